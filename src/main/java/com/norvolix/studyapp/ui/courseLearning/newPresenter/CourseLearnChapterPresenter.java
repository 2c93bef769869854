/*
 * Loads the work context of a course chapter into the view and reports learning time for a task to
 * a statistics endpoint. GetWorkContext goes through the data manager and passes loading state,
 * the CourseWorkContext or the failure message to the view. startTaskTime skips the data manager:
 * it builds a JSON body and posts it directly with MyOkHttpUtils, and its reply reaches only the
 * log, never the view.
 */
package com.norvolix.studyapp.ui.courseLearning.newPresenter;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.NewMyHttpCallback;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseWorkContext;
import com.norvolix.studyapp.ui.courseLearning.newContract.CourseLearnChapterContract;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;

public class CourseLearnChapterPresenter extends BasePresenter<CourseLearnChapterContract.View>
implements CourseLearnChapterContract.Presenter{


    @Override
    public void GetWorkContext(String CourseID, String WorkContextID, String WorkID) {
        // Each callback checks mView first, so results that come back with no view attached are
        // dropped.
        mDataManager.GetWorkContext(CourseID, WorkContextID, WorkID, new CommonCallBack.OnGetObjectListener<CourseWorkContext>() {
            @Override
            public void showLoading() {
                if(mView!=null){
                    mView.showLoading();
                }
            }

            @Override
            public void hideLoading() {
                if(mView!=null){
                    mView.hideLoading();
                }
            }

            @Override
            public void getSuccess(CourseWorkContext data) {
                if(mView!=null){
                    mView.setInfo(data);
                }
            }

            @Override
            public void getFailed(String msg) {
                if(mView!=null){
                    mView.getFailed(msg);
                }
            }
        });
    }

    // Posts a learning-time statistics record for the task to the server
    @Override
    public void startTaskTime(String TaskMstID, String taskDetID, String classId, int behaviorType) {
        // Keys and fixed values are sent exactly as written in one JSON object, so renaming a key
        // changes the request body.
        JSONObject object = new JSONObject();
        object.put("TaskMstID",TaskMstID);
        object.put("TaskDetID",taskDetID);
        object.put("ClassId",classId);
        object.put("TimeType","课程学习");
        object.put("AsyncFuntion","UpdateBosiCourse_ _db");
        object.put("LimitTime","2099-12-31");
        object.put("IntervalSec",15);
        object.put("LimitValue",0);
        object.put("FinishCallBack","");
        // Remark takes one label when behaviorType is 2 and the other label for any other value,
        // such as 1 or 3.
        object.put("Remark",behaviorType == 2 ? "视频" : "任务");
        MyOkHttpUtils.post(object.toJSONString(),new API().TIMESTATISTICAL)
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String result, String msg, String extra) {
                        Log.d(" MyOkHttpUtils ","CourseLearnChapterPresenter startTaskTime onSuccess: " + result);
                    }

                    // onFailure is empty, so a failed post shows up in neither the view nor the
                    // log.
                    @Override
                    protected void onFailure(String data, String msg) {

                    }
                });
    }
}
