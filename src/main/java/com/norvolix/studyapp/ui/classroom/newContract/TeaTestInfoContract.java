/*
 * Loads a TeaTestInfo by testId and releases the same test, with the release result given to the
 * View as a boolean and a message string.
 */
package com.norvolix.studyapp.ui.classroom.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.classroom.teacher.bean.TeaTestInfo;

public interface TeaTestInfoContract {
    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void setTestInfo(TeaTestInfo testInfo);

        void releaseSuccess(boolean success, String msg);

        void onError(MyError error);

    }

    interface Presenter {
        void getTestInfo(String testId);

        void releaseTest(String testId);
    }
}
