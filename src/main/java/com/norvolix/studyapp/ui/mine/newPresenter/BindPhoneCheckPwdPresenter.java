/*
 * Passes a password to the data manager and relays its four callbacks to the view: loading on and
 * off, the Boolean result to checkPwdSuccess, and any failure text to checkFailed.
 */
package com.norvolix.studyapp.ui.mine.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;
import com.norvolix.studyapp.ui.mine.newContract.BindPhoneCheckPwdContract;

public class BindPhoneCheckPwdPresenter extends BasePresenter<BindPhoneCheckPwdContract.View> implements BindPhoneCheckPwdContract.Presenter{
    @Override
    public void checkPwd(String pwd) {
        // Every callback checks mView first, so a reply that arrives while no view is set is
        // dropped. The view's onError is never called here; failures arrive only as text.
        mDataManager.checkPwd(pwd, new CommonCallBack.OnGetObjectListener<Boolean>() {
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
                    // The Boolean is unboxed into checkPwdSuccess's boolean parameter, so a null
                    // result would throw a NullPointerException here.
                    mView.checkPwdSuccess(object);
                }
            }

            @Override
            public void getFailed(String msg) {
                if(mView != null){
                    mView.checkFailed(msg);
                }
            }
        });
    }
}
