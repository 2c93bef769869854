package com.norvolix.studyapp.ui.courseLearning.newContract;

import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseSub;

public interface CourseLearnTestSelectContract {

    interface Presenter {
        /**
         * isVideo is supplied by the caller alongside the answer, so the question's source is set before
         * submission.
         */
        void SubmitNonProgram(String myAnswer, String myQuestionId, boolean isVideo);

        void UseAnalysisCard(String myQuestionId);

        void GetAnalysisCardNum();
    }

    /**
     * Each request has its own failure callback: subFailed, useCardFailed and getFailed.
     */
    interface View extends BaseView {
        void setExplain(String explain);

        void subResult(CourseSub courseSub);

        void setCardNum(int num);

        void subFailed(String msg);

        void useCardFailed(String msg);

        void getFailed(String msg);
    }
}
