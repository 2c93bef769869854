/*
 * Pairs a View that takes a total count and a list of TestItemAnalysisInfo with a Presenter that
 * pages question analysis by testId and type.
 */
package com.norvolix.studyapp.ui.classroom.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.classroom.teacher.bean.TestItemAnalysisInfo;

import java.util.List;

public interface TeaTestItemAnalysisContract {
    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        /**
         * The count arrives on its own call, apart from the list.
         */
        void setResultNum(int resultNum);

        void setStuResult(List<TestItemAnalysisInfo> resultInfos);

        void onError(MyError error);
    }

    interface Presenter {
        /**
         * type, offset and limit are ints, while testId is a String.
         */
        void getQuestionAnalysisList(String testId, int type, int offset, int limit);
    }
}
