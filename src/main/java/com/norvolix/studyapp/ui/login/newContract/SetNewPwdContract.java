/*
 * Declares the view and presenter roles for setting a new password. The presenter submits the
 * phone number, SMS code and new password in one call, and the view gets loading toggles and then
 * either a success flag or an error message.
 */
package com.norvolix.studyapp.ui.login.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;

public interface SetNewPwdContract {

    interface View extends BaseView {

        void showLoading();

        void hideLoading();

        void resetSuccess(boolean resetFlag);

        void resetFailed(String error);

        void onError(MyError error);
    }

    interface Presenter {

        /**
         * 找回密码重置
         *
         * @param phoneNumber 手机号码
         * @param smsCode     短信验证码
         * @param newPwd      新密码
         */
        void resetPwd(String phoneNumber, String smsCode, String newPwd);
    }
}
