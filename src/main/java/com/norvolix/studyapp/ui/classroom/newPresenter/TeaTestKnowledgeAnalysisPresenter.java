/*
 * Loads the knowledge-point analysis of a test and passes it to the attached view. Unlike the
 * other presenters shown here, it uses the shared CommonCallBack.OnGetListListener typed to
 * KnowledgeInfo, whose failure callback carries a String rather than a MyError. Each callback
 * checks mView first and drops the reply once the view has gone.
 */
package com.norvolix.studyapp.ui.classroom.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.classroom.newContract.TeaTestKnowledgeAnalysisContract;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.KnowledgeInfo;

import java.util.List;

public class TeaTestKnowledgeAnalysisPresenter extends BasePresenter<TeaTestKnowledgeAnalysisContract.View>
        implements TeaTestKnowledgeAnalysisContract.Presenter {

    @Override
    public void getTestKnowledgeList(String testId) {
        mDataManager.getTestKnowledgeAnalysis(testId, new CommonCallBack.OnGetListListener<KnowledgeInfo>() {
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
                    mView.setTestKnowledgeList(list);
                }
            }

            // The failure arrives as plain text and is passed unchanged to getKnowledgeFailed, not
            // to a generic onError.
            @Override
            public void getFailed(String e) {
                if (mView != null) {
                    mView.getKnowledgeFailed(e);
                }
            }
        });
    }
}
