/*
 * Forwards a remaining-times request to the shared data manager and relays its four callbacks to
 * the view. Every callback first checks mView for null, so a result that arrives while no view is
 * held is dropped without error.
 */
package com.norvolix.studyapp.ui.independentStudy.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;
import com.norvolix.studyapp.ui.independentStudy.bean.KnowledgeRemainTimes;
import com.norvolix.studyapp.ui.independentStudy.newContract.ApplyExerciseContract;

public class ApplyExercisePresenter extends BasePresenter<ApplyExerciseContract.View> implements ApplyExerciseContract.Presenter {

    @Override
    public void getRemainTimes(String classId) {
        // A new anonymous listener is built for each call, and it reads mView when each callback
        // runs, not when the request starts.
        mDataManager.getRemainTimes(classId, new CommonCallBack.OnGetObjectListener<KnowledgeRemainTimes>() {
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
            public void getSuccess(KnowledgeRemainTimes t) {
                if (mView != null) {
                    mView.setRemainTimes(t);
                }
            }

            @Override
            public void getFailed(String failMsg) {
                if (mView != null) {
                    mView.getTimesFailed(failMsg);
                }
            }
        });
    }
}
