/*
 * Fetches the LiveFeedbackInfo entries for one liveId through the inherited data manager and
 * passes loading, the list with its extra value, and failures on to the view. Every callback does
 * nothing while no view is set.
 */
package com.norvolix.studyapp.ui.ibsLive.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveFeedbackInfo;
import com.norvolix.studyapp.ui.ibsLive.newContract.LiveFeedbackContract;

import java.util.List;

public class LiveFeedbackPresenter extends BasePresenter<LiveFeedbackContract.View> implements LiveFeedbackContract.Presenter {

    @Override
    public void getFeedback(String liveId) {
        mDataManager.getLiveFeedback(liveId, new CommonCallBack.OnGetList2Listener<LiveFeedbackInfo>() {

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
            public void getSuccess(List<LiveFeedbackInfo> infos, Object object) {
                if (mView != null) {
                    // The extra success value is cast to Integer, so the data layer must supply an
                    // Integer there; any other type throws ClassCastException before the view is
                    // called.
                    mView.setLiveFeedback(infos, (Integer) object);
                }
            }

            @Override
            public void getFailed(String msg) {
                if (mView != null) {
                    mView.getFail(msg);
                }
            }
        });
    }
}
