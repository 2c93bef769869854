/*
 * Requests the MBTI report from mDataManager and passes the MbtiReport to setMBTIReport, or the
 * failure text to getFailed. It also forwards the loading hooks, and each callback does nothing
 * while mView is null.
 */
package com.norvolix.studyapp.ui.home.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.home.bean.MbtiReport;
import com.norvolix.studyapp.ui.home.newContract.StuMBTIReportContract;

public class StuMBTIReportPresenter extends BasePresenter<StuMBTIReportContract.View> implements StuMBTIReportContract.Presenter {
    @Override
    public void GetMBTIReport() {
        mDataManager.GetMBTIReport(new CommonCallBack.OnGetObjectListener<MbtiReport>() {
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
            public void getSuccess(MbtiReport mbtiReport) {
                if (mView != null) {
                    mView.setMBTIReport(mbtiReport);
                }
            }

            @Override
            public void getFailed(String result) {
                if (mView != null) {
                    mView.getFailed(result);
                }
            }
        });
    }
}
