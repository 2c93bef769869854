/*
 * Submits a new feedback entry through the inherited data manager, and relays the listener's
 * loading, success and failure events to the matching view methods. Each event checks mView for
 * null first, so an event that arrives while no view is set is dropped.
 */
package com.norvolix.studyapp.ui.feedback.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.feedback.bean.Attach;
import com.norvolix.studyapp.ui.feedback.newContract.AddFeedbackContract;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;

import java.util.List;

public class AddFeedbackPresenter extends BasePresenter<AddFeedbackContract.View> implements AddFeedbackContract.Presenter {
    @Override
    public void addFeedback(String type, String title, String client, String content, int objType, String tel, String qq, boolean anonymity, List<Attach> attachList) {
        // All nine form values are forwarded unchanged and in the same order; empty or missing
        // fields are not checked here.
        mDataManager.addFeedback(type, title, client, content, objType, tel, qq, anonymity, attachList, new CommonCallBack.OnGetObjectListener<Boolean>() {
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
                    // The Boolean is unboxed into the view's boolean parameter, so the result must
                    // be non-null.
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
