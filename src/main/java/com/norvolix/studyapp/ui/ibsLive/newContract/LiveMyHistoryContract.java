/*
 * Same paged shape as LiveHistoryContract, but for LiveMyHistory items: getLiveHistoryList(limit,
 * offset) is answered with setLiveHistory or getLiveHistoryFail.
 */
package com.norvolix.studyapp.ui.ibsLive.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveMyHistory;

import java.util.List;

public interface LiveMyHistoryContract {

    interface View extends BaseView {

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(MyError error);

        void setLiveHistory(List<LiveMyHistory> liveHistoryList);

        void getLiveHistoryFail(String msg);

    }

    interface Presenter {

        /**
         * limit is the page size and offset is where the page starts.
         */
        void getLiveHistoryList(int limit, int offset);

    }
}
