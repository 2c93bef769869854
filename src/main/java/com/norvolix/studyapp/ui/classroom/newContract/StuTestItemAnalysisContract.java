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

    interface Presenter {
        /**
         * classId is an int here, while several other contracts pass it as a String.
         */
        void getStuQuestionAnalysis(String testPlanId,boolean isAll,int type,int classId);
    }
}
