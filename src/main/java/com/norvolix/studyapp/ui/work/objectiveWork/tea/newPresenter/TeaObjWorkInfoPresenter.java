/*
 * Presenter that forwards the info screen's two requests to the shared data manager and relays
 * each callback to the View. Both methods follow one pattern: an anonymous OnGetObjectListener
 * maps the data manager's loading, success and failure events to the matching View methods. mView
 * is read when each event fires, not when the request starts, and every relay is skipped while it
 * is null, so events that arrive then are dropped.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.ObjectiveWork;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.newContract.TeaObjWorkInfoContract;

public class TeaObjWorkInfoPresenter extends BasePresenter<TeaObjWorkInfoContract.View> implements TeaObjWorkInfoContract.Presenter {
    @Override
    public void getWorkInfo(String workId) {
        mDataManager.getObjectiveWorkInfo(workId, new CommonCallBack.OnGetObjectListener<ObjectiveWork>() {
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
            public void getSuccess(ObjectiveWork object) {
                if (mView != null) {
                    mView.setWorkInfo(object);
                }
            }

            @Override
            public void getFailed(String msg) {
                // A failed load reaches getWorkFailed with its message; onError is not called on
                // this path.
                if (mView != null) {
                    mView.getWorkFailed(msg);
                }
            }
        });
    }

    @Override
    public void releaseWork(String workId) {
        mDataManager.releaseObjectiveWork(workId, new CommonCallBack.OnGetObjectListener<Boolean>() {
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
            public void getSuccess(Boolean object) {
                if (mView != null) {
                    // The Boolean result is passed on as is, including false, so releaseSuccess
                    // must check its value rather than assume the release went through.
                    mView.releaseSuccess(object);
                }
            }

            @Override
            public void getFailed(String msg) {
                if (mView != null) {
                    mView.releaseFailed(msg);
                }
            }
        });
    }
}
