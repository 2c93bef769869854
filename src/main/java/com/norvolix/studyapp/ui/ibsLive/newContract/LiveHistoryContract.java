/*
 * Splits loading live history into a paged Presenter request and View callbacks, with BaseView's
 * loading and error hooks restated on the View.
 */
package com.norvolix.studyapp.ui.ibsLive.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveHistory;

import java.util.List;

/**
 * getLiveHistoryList loads one page (limit items from offset) and answers with setLiveHistory or
 * getLiveHistoryFail.
 */
public interface LiveHistoryContract {

    interface View extends BaseView {

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(MyError error);

        /**
         * Receives LiveHistory items; LiveMyHistoryContract has the same shape but delivers
         * LiveMyHistory.
         */
        void setLiveHistory(List<LiveHistory> liveHistoryList);

        void getLiveHistoryFail(String msg);

    }

    interface Presenter {

        void getLiveHistoryList(int limit, int offset);

    }
}
