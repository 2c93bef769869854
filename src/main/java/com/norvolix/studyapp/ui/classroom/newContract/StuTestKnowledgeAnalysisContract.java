/*
 * Pairs a View that takes a list of KnowledgeCurrentInfo, a failure message or a MyError with a
 * Presenter that loads correct rates by myTestId and an int type.
 */
package com.norvolix.studyapp.ui.classroom.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.KnowledgeCurrentInfo;

import java.util.List;

public interface StuTestKnowledgeAnalysisContract {
    interface View extends BaseView {
        void showLoading();

        void hideLoading();
        void setKnowledgeCurrent(List<KnowledgeCurrentInfo> knowledge);

        /**
         * Failure comes as a plain string here, apart from the MyError passed to onError.
         */
        void getKnowledgeFailed(String msg);

        void onError(MyError error);
    }

    interface Presenter {
        /**
         * type is an int, while myTestId stays a String.
         */
        void getStuTestKnowledgeCorrectRate(String myTestId,int type);
    }
}
