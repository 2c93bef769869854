/*
 * Pairs a View that takes a KnowledgeInfo list, a failure message or a MyError with a Presenter
 * that loads the list by testId alone, while StuTestKnowledgeAnalysisContract also passes an int
 * type.
 */
package com.norvolix.studyapp.ui.classroom.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.KnowledgeInfo;

import java.util.List;

public interface TeaTestKnowledgeAnalysisContract {
    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void setTestKnowledgeList(List<KnowledgeInfo> knowledgeInfos);

        void getKnowledgeFailed(String msg);

        void onError(MyError error);
    }

    interface Presenter {
        void getTestKnowledgeList(String testId);
    }
}
