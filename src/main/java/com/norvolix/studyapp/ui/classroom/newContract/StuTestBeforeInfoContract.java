/*
 * Loads a StuTestInfo by myActivityId and submits answers by myTestId, so the two Presenter calls
 * key on different ids.
 */
package com.norvolix.studyapp.ui.classroom.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.classroom.bean.StuTestAnswerInfo;
import com.norvolix.studyapp.ui.classroom.bean.StuTestInfo;

import java.util.List;

public interface StuTestBeforeInfoContract {
    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void setTestInfo(StuTestInfo info);

        /**
         * The submit outcome arrives as a boolean plus a message string.
         */
        void submitTest(boolean success, String msg);

        void onError(MyError error);
    }

    interface Presenter {
        void getStuTestBeforeInfo(String myActivityId);

        void submitTest(String myTestId, List<StuTestAnswerInfo> answerInfos);
    }
}
