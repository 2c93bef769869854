package com.norvolix.studyapp.ui.classroom.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.classroom.teacher.bean.TestItemAnalysisInfo;

import java.util.List;

public interface TeaTestItemAnalysisContract {
    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void setResultNum(int resultNum);

        void setStuResult(List<TestItemAnalysisInfo> resultInfos);

        void onError(MyError error);
    }

    interface Presenter {
        /**
         * classId, questionCode and questionType are ints, while testPlanId is a String.
         */
        void getQuestionAnalysisList(String testPlanId, int classId, int questionCode, int questionType);
    }
}
