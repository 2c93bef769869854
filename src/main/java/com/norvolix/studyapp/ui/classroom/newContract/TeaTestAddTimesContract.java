/*
 * Pairs a Presenter that adds an int number of times for one stuId under a testPlanId with a View
 * that reports a boolean and message or a MyError.
 */
package com.norvolix.studyapp.ui.classroom.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;

public interface TeaTestAddTimesContract {
    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void addSuccess(boolean isSuccessful, String msg);

        void onError(MyError error);
    }

    interface Presenter {
        void addTestTimes(String testPlanId,String stuId, int times);
    }
}
