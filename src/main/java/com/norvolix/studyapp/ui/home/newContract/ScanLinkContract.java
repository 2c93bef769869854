package com.norvolix.studyapp.ui.home.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;

/**
 * Presenter calls take the same AiClassIp, SyncClassID and linkID triple. The View receives the state as
 * a plain int.
 */
public interface ScanLinkContract {
    interface Presenter{
        void LinkCallback(String AiClassIp,  String SyncClassID, String linkID,int state);
        void GetLinkState(String AiClassIp, String SyncClassID, String linkID);
    }
    interface View extends BaseView {

        void onError(MyError e);

        void showLoading();

        void hideLoading();

        void setLinkState(int state);

    }
}
