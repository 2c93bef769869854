/*
 * Sends new content and attachments for an existing feedback entry through the inherited data
 * manager, and relays the listener's loading, success and failure events to the matching view
 * methods. Each event checks mView for null first, so an event that arrives while no view is set
 * is dropped.
 */
package com.norvolix.studyapp.ui.feedback.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.feedback.bean.Attach;
import com.norvolix.studyapp.ui.feedback.newContract.AddFbContentContract;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;

import java.util.List;

public class AddFbContentPresenter extends BasePresenter<AddFbContentContract.View> implements AddFbContentContract.Presenter {
    @Override
    public void addFbContent(String feedbackid, String content, List<Attach> attachList) {
        mDataManager.addFbContent(feedbackid, content, attachList, new CommonCallBack.OnGetObjectListener<Boolean>() {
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
                    // The Boolean is unboxed into the view's boolean parameter, so the data layer
                    // must deliver a non-null value here.
                    mView.addSuccess(object);
                }
            }

            @Override
            public void getFailed(String errorMsg) {
                if (mView != null) {
                    mView.addFailed(errorMsg);
                }
            }
        });
    }
}
