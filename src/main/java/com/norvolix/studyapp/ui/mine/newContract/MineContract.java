/*
 * Pairs the profile screen's presenter with its view. Three independent fetches each feed one
 * setter on the view (user info, UserExp and listening-check info), and all three share the
 * loading and error callbacks.
 */
package com.norvolix.studyapp.ui.mine.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.bean.User;
import com.norvolix.studyapp.bean.UserExp;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.mine.bean.CheckListenInfo;

public interface MineContract {

    interface View extends BaseView {

        void showLoading();

        void hideLoading();

        void setUserInfo(User user);

        void setUserExp(UserExp userExp);

        void setCheckListen(CheckListenInfo checkListenInfo);

        void onError(MyError error);
    }


    interface Presenter {
        void getUserInfo();

        void getUserExp();

        void getCheckListenInfo();
    }
}
