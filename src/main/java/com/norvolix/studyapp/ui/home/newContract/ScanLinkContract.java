package com.norvolix.studyapp.ui.home.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;

/**
 * Presenter calls take the same qrCode, mobile and classId triple. The View receives the state as
 * a plain int.
 */
public interface ScanLinkContract {
    interface Presenter{
        void LinkCallback(String qrCode,  String mobile, String classId,int state);
        void GetLinkState(String qrCode, String mobile, String classId);
    }
    interface View extends BaseView {

        void onError(MyError e);

        void showLoading();

        void hideLoading();

        void setLinkState(int state);

    }
}
