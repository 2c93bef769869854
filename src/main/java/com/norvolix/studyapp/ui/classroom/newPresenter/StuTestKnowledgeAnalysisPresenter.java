/*
 * Fetches per-knowledge-point correct rates for a test and a type through mDataManager's
 * knowledge-analysis request, then shows the list. It uses the generic list listener from
 * CommonCallBack, so failures arrive as a message string, and every view call is skipped when
 * mView is null.
 */
package com.norvolix.studyapp.ui.classroom.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.classroom.newContract.StuTestKnowledgeAnalysisContract;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.KnowledgeCurrentInfo;

import java.util.List;

public class StuTestKnowledgeAnalysisPresenter extends BasePresenter<StuTestKnowledgeAnalysisContract.View>
        implements StuTestKnowledgeAnalysisContract.Presenter {
    @Override
    public void getStuTestKnowledgeCorrectRate(String myTestId, int type) {
        // The generic listener is typed to KnowledgeCurrentInfo, and type is passed through
        // unchanged.
        mDataManager.getStuTestKnowledgeAnalysis(myTestId, type, new CommonCallBack.OnGetListListener<KnowledgeCurrentInfo>() {
            @Override
            public void showLoading() {
                if (mView != null)
                    mView.showLoading();
            }

            @Override
            public void hideLoading() {
                if (mView != null)
                    mView.hideLoading();
            }

            @Override
            public void getSuccess(List<KnowledgeCurrentInfo> list) {
                if (mView != null) {
                    mView.setKnowledgeCurrent(list);
                }
            }

            @Override
            public void getFailed(String msg) {
                // The failure goes to a screen-specific callback with the raw message rather than
                // to onError.
                if (mView != null)
                    mView.getKnowledgeFailed(msg);
            }
        });
    }
}
