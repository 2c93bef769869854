/*
 * Fetches the LiveChartInfo entries for one liveId through the inherited data manager and passes
 * loading, success and failure on to the view. Every callback first checks that a view is set, so
 * an answer that arrives while none is set is dropped.
 */
package com.norvolix.studyapp.ui.ibsLive.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveChartInfo;
import com.norvolix.studyapp.ui.ibsLive.newContract.LiveChartContract;

import java.util.List;

public class LiveChartPresenter extends BasePresenter<LiveChartContract.View> implements LiveChartContract.Presenter {

    @Override
    public void getLiveChart(String liveId) {
        mDataManager.getLiveChart(liveId, new CommonCallBack.OnGetList2Listener<LiveChartInfo>() {
            @Override
            public void showLoading() {
                if (mView != null) {
                    mView.showLoading();
                }
            }

            @Override
            public void hideLoading() {
                if (mView != null) {
                    mView.hideLoading();
                }
            }

            @Override
            public void getSuccess(List<LiveChartInfo> infos, Object object) {
                if (mView != null) {
                    // The second success value is cast to Integer, so the data layer must put an
                    // Integer there; any other type throws ClassCastException here.
                    mView.setLiveChart(infos, (Integer) object);
                }
            }

            @Override
            public void getFailed(String msg) {
                if (mView != null) {
                    mView.getFail(msg);
                }
            }
        });
    }
}
