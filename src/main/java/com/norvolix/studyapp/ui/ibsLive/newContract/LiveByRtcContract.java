/*
 * Restates BaseView's loading and error callbacks on the View side and declares no Presenter
 * methods, so a presenter implementing it adds nothing the View can call.
 */
package com.norvolix.studyapp.ui.ibsLive.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;

public interface LiveByRtcContract {
    interface View extends BaseView {
        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(MyError error);

    }

    interface Presenter {

    }
}
