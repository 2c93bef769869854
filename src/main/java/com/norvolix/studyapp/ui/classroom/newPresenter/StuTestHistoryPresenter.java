/*
 * Fetches a student's earlier attempts for one test id through mDataManager and hands the returned
 * list to the view. Loading and MyError failures are relayed as well. Each view call is skipped
 * when no view is attached.
 */
package com.norvolix.studyapp.ui.classroom.newPresenter;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.classroom.bean.StuTeaHistoryInfo;
import com.norvolix.studyapp.ui.classroom.newContract.StuTestHistoryContract;

import java.util.List;

/**
 * Lists a student's past tests for one test.
 */
public class StuTestHistoryPresenter extends BasePresenter<StuTestHistoryContract.View> implements StuTestHistoryContract.Presenter {
    @Override
    public void getStuHistoryTest(String testId) {
        // The list is passed straight through to setTestHistory, with no filtering or sorting
        // here.
        mDataManager.getStuHistoryTest(testId, new OnGetListListener() {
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
            public void getSuccess(List<StuTeaHistoryInfo> list) {
                if (mView != null)
                    mView.setTestHistory(list);
            }

            @Override
            public void getFailed(MyError e) {
                if (mView != null)
                    mView.onError(e);
            }
        });
    }

    /**
     * Despite the parameter name testInfo, success delivers a list of StuTeaHistoryInfo.
     */
    public interface OnGetListListener {
        void showLoading();

        void hideLoading();

        void getSuccess(List<StuTeaHistoryInfo> testInfo);

        void getFailed(MyError e);
    }
}
