/*
 * Pairs a password-check presenter with its view, which gets loading toggles, the boolean result,
 * a failure message or an error object.
 */
package com.norvolix.studyapp.ui.mine.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;

public interface BindPhoneCheckPwdContract {

    interface View extends BaseView {

        void showLoading();

        void hideLoading();

        void checkPwdSuccess(boolean checkPwdFlag);

        void checkFailed(String msg);

        void onError(MyError error);
    }


    interface Presenter {
        void checkPwd(String pwd);
    }
}
