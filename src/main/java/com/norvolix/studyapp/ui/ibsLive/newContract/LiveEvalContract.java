/*
 * Loads evaluations for one id, one page at a time, answered with a single LiveEvalInfo through
 * setLiveEval or with a message through getLiveEvalFail.
 */
package com.norvolix.studyapp.ui.ibsLive.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveEvalInfo;

public interface LiveEvalContract {

    interface View extends BaseView {

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(MyError error);

        void setLiveEval(LiveEvalInfo liveEvalInfo);

        void getLiveEvalFail(String msg);
    }

    interface Presenter {
        /**
         * limit and offset choose the page; one LiveEvalInfo comes back for the whole page.
         */
        void getLiveEval(String id, int limit, int offset);

    }
}
