/*
 * Contract for the knowledge analysis of one work: the presenter requests the work's knowledge
 * list by id, and the View gets either the list or a failure message through getKnowledgeFailed.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.KnowledgeInfo;

import java.util.List;

public interface TeaObjWorkKnowledgeAnalysisContract {


    interface View extends BaseView {

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(MyError error);

        void setWorkKnowledgeList(List<KnowledgeInfo> list);

        void getKnowledgeFailed(String msg);

    }

    interface Presenter {

        void getWorkKnowledgeList(String workId);
    }
}
