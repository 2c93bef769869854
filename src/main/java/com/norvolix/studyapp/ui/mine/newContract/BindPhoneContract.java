package com.norvolix.studyapp.ui.mine.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;

/**
 * Pairs the phone-binding view and presenter. Sending the code and checking it each report success
 * or failure to their own view method.
 */
public interface BindPhoneContract {

    interface View extends BaseView {

        void showLoading();

        void hideLoading();

        void sendSmsSuccess(boolean b);

        void sendSmsFailed(String string);

        void checkSmsSuccess(boolean b);

        void checkSmsFailed(String string);

        void onError(MyError error);
    }


    interface Presenter {
        void sendSmsByPhone(String phoneCode, String phone);

        /**
         * The argument order differs from sendSmsByPhone: phone comes first here, phoneCode last.
         */
        void checkSmsByPhone(String phone,String code,String phoneCode);
    }
}
