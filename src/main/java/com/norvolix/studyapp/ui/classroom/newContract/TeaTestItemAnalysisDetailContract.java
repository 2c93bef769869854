/*
 * Lists question details for a test by testId and type, and marks or unmarks single questions by
 * testPlanQuestionId.
 */
package com.norvolix.studyapp.ui.classroom.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.classroom.teacher.bean.TestItemAnalysisDetailInfo;

import java.util.List;

public interface TeaTestItemAnalysisDetailContract {
    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void setTestItemList(List<TestItemAnalysisDetailInfo> testItemList);

        void onError(MyError error);

        /**
         * Marking has its own MyError callback, separate from onError.
         */
        void markFailed(MyError error);

        /**
         * signSuccess and cancelSuccess each carry a boolean and a message string.
         */
        void signSuccess(boolean success, String msg);

        void cancelSuccess(boolean success, String msg);
    }

    interface Presenter {
        /**
         * type is an int; testPlanQuestionId is a String in signQuestion and cancelSignQuestion.
         */
        void getQuestionDetailList(String testId, int type);

        void signQuestion(String testPlanQuestionId);

        void cancelSignQuestion(String testPlanQuestionId);
    }
}
