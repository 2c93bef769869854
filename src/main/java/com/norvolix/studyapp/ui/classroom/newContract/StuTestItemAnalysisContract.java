/*
 * Pairs a View that receives one StuTestItemAnalysis or a MyError with a Presenter that pages
 * analysis by myTestId and an onlyShowError flag.
 */
package com.norvolix.studyapp.ui.classroom.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.classroom.bean.StuTestItemAnalysis;

public interface StuTestItemAnalysisContract {
    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void setStuQuestionAnalysis(StuTestItemAnalysis itemAnalysis);

        void onError(MyError error);
    }

    /**
     * Argument order is limit then offset, the reverse of the offset, limit order in the student
     * detail contracts.
     */
    interface Presenter {
        /**
         * limit and offset are ints, while myTestId stays a String.
         */
        void getStuQuestionAnalysis(String myTestId,boolean onlyShowError,int limit,int offset);
    }
}
