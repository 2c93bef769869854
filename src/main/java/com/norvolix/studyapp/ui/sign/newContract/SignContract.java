/*
 * Pairs the sign-in list screen's View callbacks (list delivery, error and loading indicator) with
 * a one-method Presenter. SignPresenter implements the Presenter and forwards its results to the
 * View.
 */
package com.norvolix.studyapp.ui.sign.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.sign.bean.SignInfo;

import java.util.List;

/**
 * 签到功能协议接口
 */

public class SignContract {
    //视图
    public interface View extends BaseView {
        void setSignList(List<SignInfo> list);

        void onError(MyError e);

        void showLoading();

        void hideLoading();
    }

    public interface Presenter{
        void getSignList();
    }




}
