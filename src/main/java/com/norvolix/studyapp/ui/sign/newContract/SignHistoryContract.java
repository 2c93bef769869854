/*
 * Pairs the sign-in history screen's View callbacks (list delivery, error and loading indicator)
 * with a one-method Presenter. SignHistoryPresenter implements the Presenter and feeds its results
 * to that View.
 */
package com.norvolix.studyapp.ui.sign.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.sign.bean.SignHistoryInfo;

import java.util.List;

/**
 * 签到记录功能协议接口
 */

public class SignHistoryContract {
    //视图
    public interface View extends BaseView {
        void setSignHistoryList(List<SignHistoryInfo> list);

        void onError(MyError e);

        void showLoading();

        void hideLoading();
    }

    public interface Presenter{
        void getSignHistoryList();
    }




}
