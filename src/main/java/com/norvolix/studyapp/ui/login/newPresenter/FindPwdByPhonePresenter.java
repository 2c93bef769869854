/*
 * Forwards the two password-recovery requests to the shared data manager and relays each callback
 * to the attached view. Each request builds its own anonymous listener, so a send and a check
 * report through separate success and failure methods. Both requests route showLoading and
 * hideLoading to the same view methods. Every callback checks mView for null first; when no view
 * is attached, the result is dropped without reaching anyone.
 */
package com.norvolix.studyapp.ui.login.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;
import com.norvolix.studyapp.ui.login.newContract.FindPwdByPhoneContract;

public class FindPwdByPhonePresenter extends BasePresenter<FindPwdByPhoneContract.View> implements FindPwdByPhoneContract.Presenter {

    @Override
    public void sendSmsByResetPwd(String phoneNumber) {
        // The Boolean passed to getSuccess goes to the view unchanged, so the view, not this
        // presenter, decides what a false flag means.
        mDataManager.sendSmsByResetPwd(phoneNumber, new CommonCallBack.OnGetObjectListener<Boolean>() {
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
            public void getSuccess(Boolean flag) {
                if (mView != null) {
                    mView.sendSmsSuccess(flag);
                }
            }

            @Override
            public void getFailed(String error) {
                if (mView != null) {
                    mView.sendSmsFailed(error);
                }
            }
        });
    }

    @Override
    public void checkSMSCode(String phoneNumber, String smsCode) {
        // Same relay pattern as sendSmsByResetPwd, but success and failure map to the
        // check-specific view methods, letting the view tell the two requests apart.
        mDataManager.checkSMSCode(phoneNumber, smsCode, new CommonCallBack.OnGetObjectListener<Boolean>() {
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
            public void getSuccess(Boolean flag) {
                if (mView != null) {
                    mView.checkSmsSuccess(flag);
                }
            }

            @Override
            public void getFailed(String error) {
                if (mView != null) {
                    mView.checkSmsFailed(error);
                }
            }
        });
    }
}
