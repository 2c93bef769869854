/*
 * Asks the server to set how many attempts one student has on a test and reports the outcome to
 * the attached view, hiding the loading indicator after either result.
 */
package com.norvolix.studyapp.ui.classroom.newPresenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.NewMyHttpCallback;
import com.norvolix.studyapp.ui.classroom.newContract.TeaTestAddTimesContract;

public class TeaTestAddTimesPresenter extends BasePresenter<TeaTestAddTimesContract.View>
        implements TeaTestAddTimesContract.Presenter {
    @Override
    public void addTestTimes(String testId, String stuId, int times) {
        if (mView == null) {
            return;
        }
        mView.showLoading();
        JSONObject request = new JSONObject();
        request.put("TestID", testId);
        request.put("StuID", stuId);
        request.put("Time", times);
        API api = new API();
        String url = api.ADD_STU_TEST_TIMES;
        MyOkHttpUtils.post(request.toJSONString(), url).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String extraData) {
                if (mView == null) {
                    return;
                }
                // Empty or null data reports failure with a fixed text. Otherwise the flag is
                // whether data is exactly "true", while the message stays the fixed success text
                // either way.
                if (TextUtils.isEmpty(data)) {
                    mView.addSuccess(false, "修改次数失败");
                } else {
                    mView.addSuccess("true".equals(data), "修改次数成功");
                }
                mView.hideLoading();
            }

            @Override
            protected void onFailure(String data, String message) {
                if (mView == null) {
                    return;
                }
                // The server's failure message is shown as-is, with a false flag.
                mView.addSuccess(false, message);
                mView.hideLoading();
            }
        });
    }
}
