/*
 * Requests a page of feedback entries through the inherited data manager with a list listener. It
 * forwards the loading events, the resulting list and failures to the view, each only while mView
 * is non-null.
 */
package com.norvolix.studyapp.ui.feedback.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.feedback.bean.FeedbackBean;
import com.norvolix.studyapp.ui.feedback.newContract.FeedbackListContract;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;

import java.util.List;

/**
 * Loads one page of feedback for the given index and hands the list to the view.
 */
public class FeedbackListPresenter extends BasePresenter<FeedbackListContract.View> implements FeedbackListContract.Presenter {

    @Override
    public void getFeedbackList(int index,int offset, int pageSize) {
        // index, offset and pageSize are forwarded as given; nothing here remembers the last page,
        // so the caller has to advance offset between calls.
        mDataManager.getFeedbackList(index,offset, pageSize, new CommonCallBack.OnGetListListener<FeedbackBean>() {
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
            public void getSuccess(List<FeedbackBean> list) {
                if (mView != null) {
                    // The list is handed over as received, empty or not, with no copy or
                    // filtering.
                    mView.setList(list);
                }
            }

            @Override
            public void getFailed(String errorMsg) {
                if (mView != null) {
                    mView.getFailed(null);
                }
            }

        });
    }
}
