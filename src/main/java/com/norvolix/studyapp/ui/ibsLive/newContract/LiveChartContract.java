package com.norvolix.studyapp.ui.ibsLive.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveChartInfo;

import java.util.List;

/**
 * getLiveChart answers with setLiveChart, which carries the items and the total minutes, or with getFail and
 * a message.
 */
public interface LiveChartContract {

    interface View extends BaseView {

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(MyError error);

        /**
         * totalMin is passed with the list, separate from the list's size.
         */
        void setLiveChart(List<LiveChartInfo> liveItemInfos, int totalMin);

        void getFail(String msg);

    }

    interface Presenter {

        void getLiveChart(String id);

    }
}
