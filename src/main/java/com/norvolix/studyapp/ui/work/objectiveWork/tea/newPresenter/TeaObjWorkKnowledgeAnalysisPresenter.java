/*
 * Presenter that loads a work's knowledge list through the data manager and relays the listener's
 * loading, success and failure events to the View, skipping each one while mView is null, since
 * mView is read only when the event fires.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.KnowledgeInfo;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.newContract.TeaObjWorkKnowledgeAnalysisContract;

import java.util.List;

public class TeaObjWorkKnowledgeAnalysisPresenter extends BasePresenter<TeaObjWorkKnowledgeAnalysisContract.View>
        implements TeaObjWorkKnowledgeAnalysisContract.Presenter {
    @Override
    public void getWorkKnowledgeList(String workId) {
        mDataManager.getWorkKnowledgeList(workId, new CommonCallBack.OnGetListListener<KnowledgeInfo>() {
            @Override
            public void showLoading() {
                if (mView != null) {
                    mView.showLoading();
                }
            }

            @Override
            public void hideLoading() {
                if (mView != null) {
                    mView.hideLoading();
                }
            }

            @Override
            public void getSuccess(List<KnowledgeInfo> list) {
                if (mView != null) {
                    // The list goes to the View as received, with no copying or filtering here.
                    mView.setWorkKnowledgeList(list);
                }
            }

            @Override
            public void getFailed(String msg) {
                if (mView != null) {
                    // Unlike the item analysis and item detail presenters, failure here keeps the
                    // message and uses getKnowledgeFailed rather than onError.
                    mView.getKnowledgeFailed(msg);
                }
            }
        });
    }
}
