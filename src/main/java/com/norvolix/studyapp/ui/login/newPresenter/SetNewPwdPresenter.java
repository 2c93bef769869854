/*
 * Passes a password reset request (phone, SMS code, new password) to the shared data manager and
 * relays the loading, success and failure callbacks to the view. Each callback is skipped when
 * mView is null, so a response with no attached view is discarded.
 */
package com.norvolix.studyapp.ui.login.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;
import com.norvolix.studyapp.ui.login.newContract.SetNewPwdContract;

public class SetNewPwdPresenter extends BasePresenter<SetNewPwdContract.View> implements SetNewPwdContract.Presenter {
    @Override
    public void resetPwd(String phoneNumber, String smsCode, String newPwd) {
        mDataManager.resetPwd(phoneNumber, smsCode, newPwd, new CommonCallBack.OnGetObjectListener<Boolean>() {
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

            // The flag is forwarded as given, so a false flag still arrives through resetSuccess
            // rather than resetFailed.
            @Override
            public void getSuccess(Boolean flag) {
                if (mView != null) {
                    mView.resetSuccess(flag);
                }
            }

            @Override
            public void getFailed(String error) {
                if (mView != null) {
                    mView.resetFailed(error);
                }
            }
        });
    }
}
