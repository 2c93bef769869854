/*
 * Declares the view and presenter roles for recovering a password by phone. The presenter sends a
 * reset SMS code and checks a code. For each request, the view receives loading toggles and then
 * either a success flag or error text.
 */
package com.norvolix.studyapp.ui.login.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;

public interface FindPwdByPhoneContract {

    interface View extends BaseView {

        void showLoading();

        void hideLoading();

        void sendSmsSuccess(boolean sendSmsFlag);

        void sendSmsFailed(String error);

        void checkSmsSuccess(boolean checkSmsFlag);

        void checkSmsFailed(String error);

        void onError(MyError error);
    }

    interface Presenter {

        /**
         * 发送短信验证码
         *
         * @param phoneNumber 手机号码
         */
        void sendSmsByResetPwd(String phoneNumber);

        /**
         * 校验短信验证码
         *
         * @param phoneNumber 手机号码
         */
        void checkSMSCode(String phoneNumber, String smsCode);
    }
}
