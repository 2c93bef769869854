/*
 * Loads a student's test report for one activity and test through mDataManager and passes the
 * outcome to mView. Loading state is shown and hidden, a report goes to setStuTestReport, and an
 * error goes to onError. Each forward checks mView for null first, so callbacks that arrive after
 * the view is gone are dropped.
 */
package com.norvolix.studyapp.ui.classroom.newPresenter;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.classroom.bean.StuTestReport;
import com.norvolix.studyapp.ui.classroom.newContract.StuTestReportContract;

public class StuTestReportPresenter extends BasePresenter<StuTestReportContract.View> implements StuTestReportContract.Presenter {
    public interface OnGetTestInfoListener {
        void showLoading();
        void hideLoading();
        void getSuccess(StuTestReport stuTestReport);
        void getFailed(MyError error);
    }

    //查看考试报告的监听
    @Override
    public void getStuTestReport(String myActivityId, String myTestId) {
        // Both myActivityId and myTestId are passed through unchanged, and this listener is the
        // only path by which the report reaches the view.
        mDataManager.getStuTestReport(myActivityId, myTestId, new OnGetTestInfoListener() {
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
            public void getSuccess(StuTestReport stuTestReport) {
                if (mView != null) {
                    mView.setStuTestReport(stuTestReport);
                }
            }

            @Override
            public void getFailed(MyError error) {
                if (mView != null) {
                    mView.onError(error);
                }
            }
        });
    }
}
