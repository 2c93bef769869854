/*
 * Requests one page of a test's question analysis, using limit and offset, and shows the returned
 * StuTestItemAnalysis. It delegates to mDataManager and relays loading and MyError failures to
 * mView when a view is attached.
 */
package com.norvolix.studyapp.ui.classroom.newPresenter;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.classroom.bean.StuTestItemAnalysis;
import com.norvolix.studyapp.ui.classroom.newContract.StuTestItemAnalysisContract;

/**
 * 学生测验试题分析
 */
public class StuTestItemAnalysisPresenter extends BasePresenter<StuTestItemAnalysisContract.View>
        implements StuTestItemAnalysisContract.Presenter {
    @Override
    public void getStuQuestionAnalysis(String myTestId, boolean onlyShowError, int limit, int offset) {
        // The presenter keeps no paging state. The caller must track the offset, for example
        // passing limit 10 and offset 20 to get the third page of ten.
        mDataManager.getStuQuestionAnalysis(myTestId, onlyShowError, limit, offset, new OnGetStuTestAnalysisListener() {
            @Override
            public void showLoading() {
                if (mView != null)
                    mView.showLoading();
            }

            @Override
            public void hideLoading() {
                if (mView != null)
                    mView.hideLoading();
            }

            @Override
            public void getSuccess(StuTestItemAnalysis stuTestItemAnalysis) {
                if (mView != null) {
                    mView.setStuQuestionAnalysis(stuTestItemAnalysis);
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
     * Success delivers one aggregate analysis object, not a list, so any paging metadata must live
     * inside it.
     */
    public interface OnGetStuTestAnalysisListener {
        void showLoading();

        void hideLoading();

        void getSuccess(StuTestItemAnalysis stuTestItemAnalysis);

        void getFailed(MyError e);
    }
}
