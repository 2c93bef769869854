/*
 * Supports picking students for an activity: it fetches the student list and then posts the chosen
 * student ids to the server. getStuList goes through mDataManager and its listener. appointStus
 * builds a JSON body and posts it directly with MyOkHttpUtils, managing the loading indicator
 * itself. Both paths check mView before touching the view.
 */
package com.norvolix.studyapp.ui.classroom.newPresenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.ui.classroom.newContract.RandomTeaAppointContract;
import com.norvolix.studyapp.ui.classroom.teacher.bean.AppointStu;

import java.util.List;

public class RandomTeaAppointPresenter extends BasePresenter<RandomTeaAppointContract.View>
        implements RandomTeaAppointContract.Presenter {
    @Override
    public void getStuList(String name, String classId, String activityId) {
        mDataManager.getStuList(name, classId, activityId, new OnStuListListener() {
            @Override
            public void showLoading() {
                if (mView != null)
                    mView.showLoading();
            }

            @Override
            public void hideLoading() {
                if (mView != null)
                    mView.hideLoading();
            }

            @Override
            public void getSuccess(List<AppointStu> list) {
                if (mView != null)
                    mView.setStuDetail(list);
            }

            @Override
            public void getFailed(String msg) {
                if (mView != null)
                    mView.getStuFailed(msg);
            }
        });
    }

    @Override
    public void appointStus(String classId, String activityId, List<String> list, String themeId) {
        // With no view attached, nothing is sent at all, not just the UI updates.
        if (mView == null)
            return;
        // This request bypasses mDataManager, so loading must be shown here. It is hidden again in
        // both callbacks below.
        mView.showLoading();
        // The server expects these exact key names. StuIDList is serialized as a JSON array of the
        // given ids.
        JSONObject object = new JSONObject();
        object.put("ClassID", classId);
        object.put("StuIDList", list);
        object.put("ActivityID", activityId);
        object.put("ThemeID", themeId);
        MyOkHttpUtils.post(object.toJSONString(),
                new API().APPOINT_SELECT).execute(new MyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String nsg) {
                if (!TextUtils.isEmpty(data)) {
                    JSONObject obj = JSONObject.parseObject(data);
                    if (mView != null) {
                        // The response is parsed as a JSON object, and only its ActivityID and
                        // PickDetailIDs strings are forwarded to the view.
                        mView.appointStus(obj.getString("ActivityID"), obj.getString("PickDetailIDs"));
                        mView.hideLoading();
                    }
                }
            }

            @Override
            protected void onResetView(int code, String order, String data, String msg) {
                if (mView != null) {
                    mView.hideLoading();
                }
            }
        });
    }

    /**
     * Also used by RandomStuSearchPresenter, so changing a signature here affects both presenters.
     */
    public interface OnStuListListener {
        void showLoading();

        void hideLoading();

        void getSuccess(List<AppointStu> list);

        void getFailed(String msg);
    }
}
