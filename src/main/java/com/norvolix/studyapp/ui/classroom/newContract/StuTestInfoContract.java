/*
 * Pairs a View that receives one StuTestInfo or a MyError with a Presenter that loads it by
 * testId; StuTestBeforeInfoContract fills the same bean but keys on myActivityId.
 */
package com.norvolix.studyapp.ui.classroom.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.classroom.bean.StuTestInfo;

public interface StuTestInfoContract {
    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void setTestInfo(StuTestInfo testInfo);

        void onError(MyError error);
    }

    interface Presenter {
        void getTestInfo(String testId);
    }
}
