/*
 * Drives the two-step phone binding: sendSmsByPhone asks the data manager to send a code, and
 * checkSmsByPhone submits that code for checking, each relaying the result to the view. Both steps
 * share showLoading and hideLoading but report success and failure through separate view methods,
 * so the view can tell which step answered. The presenter keeps no state between the steps, so the
 * caller supplies pwd and phone again along with the code.
 */
package com.norvolix.studyapp.ui.mine.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;
import com.norvolix.studyapp.ui.mine.newContract.BindPhoneContract;

public class BindPhonePresenter extends BasePresenter<BindPhoneContract.View> implements BindPhoneContract.Presenter {
    @Override
    public void sendSmsByPhone(String pwd, String phone) {
        // Arguments go on in the order this method received them: pwd, then phone.
        mDataManager.sendSmsByPhone(pwd, phone, new CommonCallBack.OnGetObjectListener<Boolean>() {
            @Override
            public void showLoading() {
                // Each callback first checks mView for null, so a reply that arrives while no view
                // is set is silently dropped.
                if(mView != null){
                    mView.showLoading();
                }
            }

            @Override
            public void hideLoading() {
                if(mView != null){
                    mView.hideLoading();
                }
            }

            @Override
            public void getSuccess(Boolean object) {
                // The Boolean is unboxed into sendSmsSuccess's boolean parameter, so a null result
                // would throw here; the same holds for checkSmsSuccess below.
                if(mView != null){
                    mView.sendSmsSuccess(object);
                }
            }

            @Override
            public void getFailed(String msg) {
                // Only the failure text reaches the view; neither step uses the view's onError.
                if(mView != null){
                    mView.sendSmsFailed(msg);
                }
            }
        });

    }

    @Override
    public void checkSmsByPhone(String pwd, String phone, String code) {
        // The order here is pwd, phone, code, which extends sendSmsByPhone, so keep it
        // matched with mDataManager.checkSmsByPhone.
        mDataManager.checkSmsByPhone(pwd, phone, code, new CommonCallBack.OnGetObjectListener<Boolean>() {
            @Override
            public void showLoading() {
                if(mView != null){
                    mView.showLoading();
                }
            }

            @Override
            public void hideLoading() {
                if(mView != null){
                    mView.hideLoading();
                }
            }

            @Override
            public void getSuccess(Boolean object) {
                if(mView != null){
                    mView.checkSmsSuccess(object);
                }
            }

            @Override
            public void getFailed(String msg) {
                if(mView != null){
                    mView.checkSmsFailed(msg);
                }
            }
        });
    }
}
