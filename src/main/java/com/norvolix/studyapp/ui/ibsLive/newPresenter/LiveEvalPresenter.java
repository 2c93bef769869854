/*
 * Loads one page of evaluation data for a live session through the inherited data manager. It
 * passes loading, the result object and failures on to the view and skips every step while no view
 * is set.
 */
package com.norvolix.studyapp.ui.ibsLive.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveEvalInfo;
import com.norvolix.studyapp.ui.ibsLive.newContract.LiveEvalContract;

public class LiveEvalPresenter extends BasePresenter<LiveEvalContract.View> implements LiveEvalContract.Presenter {

    @Override
    public void getLiveEval(String liveId, int limit, int offset) {
        // limit and offset are forwarded unchanged. The result object goes to setLiveEval as
        // received, with no null check here.
        mDataManager.getLiveEval(liveId, limit, offset, new CommonCallBack.OnGetObjectListener<LiveEvalInfo>() {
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
            public void getSuccess(LiveEvalInfo liveEvalInfo) {
                if (mView != null) {
                    mView.setLiveEval(liveEvalInfo);
                }
            }

            @Override
            public void getFailed(String msg) {
                if (mView != null) {
                    // Failures arrive as a plain message and go to getLiveEvalFail. Nothing is
                    // retried or cached here, so the next page needs a fresh call.
                    mView.getLiveEvalFail(msg);
                }
            }
        });
    }
}
