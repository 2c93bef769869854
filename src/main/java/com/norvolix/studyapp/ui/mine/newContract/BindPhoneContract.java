/*
 * Pairs a phone-binding presenter with its view for two steps: sending an SMS code, then checking
 * it. Each step has its own boolean success and failure-message callbacks, while the loading and
 * error callbacks are shared.
 */
package com.norvolix.studyapp.ui.mine.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;

public interface BindPhoneContract {

    interface View extends BaseView {

        void showLoading();

        void hideLoading();

        void sendSmsSuccess(boolean sendSmsFlag);

        void sendSmsFailed(String msg);

        void checkSmsSuccess(boolean checkSmsFlag);

        void checkSmsFailed(String msg);

        void onError(MyError error);
    }


    interface Presenter {
        void sendSmsByPhone(String pwd, String phone);

        /**
         * The argument order follows sendSmsByPhone: pwd comes first here, code last.
         */
        void checkSmsByPhone(String pwd,String phone,String code);
    }
}
