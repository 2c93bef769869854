/*
 * Fetches a page of per-question analysis for a test and hands it to the view.
 * getQuestionAnalysisList passes its arguments to mDataManager with an anonymous listener, whose
 * callbacks reach the view only while mView is set.
 */
package com.norvolix.studyapp.ui.classroom.newPresenter;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.classroom.newContract.TeaTestItemAnalysisContract;
import com.norvolix.studyapp.ui.classroom.teacher.bean.TestItemAnalysisInfo;

import java.util.List;

/**
 * Loads one page of per-question analysis for a test. type, offset and limit are forwarded
 * unchanged.
 */
public class TeaTestItemAnalysisPresenter extends BasePresenter<TeaTestItemAnalysisContract.View> implements TeaTestItemAnalysisContract
        .Presenter {
    @Override
    public void getQuestionAnalysisList(String testId, int type, int offset, int limit) {
        mDataManager.getQuestionAnalysisList(testId, type, offset, limit, new OnGetListListener() {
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
            public void getSuccess(List<TestItemAnalysisInfo> list, int resultNum) {
                // The rows go to setStuResult before resultNum goes to setResultNum; resultNum
                // arrives from the reply as a separate value and is not taken from list.size().
                if (mView != null) {
                    mView.setStuResult(list);
                    mView.setResultNum(resultNum);
                }
            }

            @Override
            public void getFailed(MyError e) {
                if (mView != null) {
                    mView.onError(e);
                }
            }
        });
    }

    /**
     * Reply shape for the analysis page: a list together with a separate int count.
     */
    public interface OnGetListListener {
        void showLoading();

        void hideLoading();

        void getSuccess(List<TestItemAnalysisInfo> list, int resultNum);

        void getFailed(MyError e);
    }
}
