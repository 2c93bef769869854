/*
 * Serves the knowledge-point picker with two independent data-manager requests: one for the
 * class's knowledge tree and one for a single point's question count. Each request relays loading,
 * success and failure to the view through its own listener, skipping the call when mView is null.
 * Both requests drive the same showLoading and hideLoading methods.
 */
package com.norvolix.studyapp.ui.independentStudy.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;
import com.norvolix.studyapp.ui.independentStudy.bean.KnowledgeMenu;
import com.norvolix.studyapp.ui.independentStudy.newContract.ChooseKnowPointContract;

import java.util.List;

public class ChooseKnowPointPresenter extends BasePresenter<ChooseKnowPointContract.View> implements ChooseKnowPointContract.Presenter {

    @Override
    public void getMyClassKnowledgeTree(String ClassId) {
        // The list listener hands the whole tree list to the view unchanged; nothing here filters
        // or reorders it.
        mDataManager.getMyClassKnowledgeTree(ClassId, new CommonCallBack.OnGetListListener<KnowledgeMenu>() {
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
            public void getSuccess(List<KnowledgeMenu> list) {
                if (mView != null) {
                    mView.setKnowledgeTree(list);
                }
            }

            @Override
            public void getFailed(String failMsg) {
                if (mView != null) {
                    mView.getKnowledgeTreeFailed(failMsg);
                }
            }
        });
    }

    @Override
    public void getQuestionNumByKnowledge(String KnowledgeID) {
        mDataManager.getQuestionNumByKnowledge(KnowledgeID, new CommonCallBack.OnGetObjectListener<Integer>() {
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
            public void getSuccess(Integer t) {
                if (mView != null) {
                    // KnowledgeID is captured from the method argument, so each count stays paired
                    // with the point that asked for it even when several requests are in flight.
                    // The Integer is unboxed to int here, so a null count would throw
                    // NullPointerException.
                    mView.setQuesNum(KnowledgeID, t);
                }
            }

            @Override
            public void getFailed(String failMsg) {
                if (mView != null) {
                    mView.getQuesNumFailed(failMsg);
                }
            }
        });
    }
}
