package com.norvolix.studyapp.ui.classroom.newPresenter;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.classroom.newContract.TeaTestStuSearchContract;
import com.norvolix.studyapp.ui.classroom.teacher.bean.TeaTestStuDetailInfo;

/**
 * Runs the same detail request as TeaTestStuDetailPresenter and reuses its listener type.
 */
public class TeaTestStuSearchPresenter extends BasePresenter<TeaTestStuSearchContract.View> implements
        TeaTestStuSearchContract.Presenter {

    /** Requests sent so far; only the answer to the last one reaches the view. */
    private int requests = 0;

    @Override
    public void getTeaTestStuDetailList(String stuName, String testId, int type, int offset, int limit) {
        // An answer to a request that a later one has replaced is dropped, in whatever order
        // the answers arrive.
        final int request = ++requests;
        mDataManager.getTeaTestStuDetailList(stuName, testId, type, offset, limit, new TeaTestStuDetailPresenter
                .OnTeaTestStuDetailListener() {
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
            public void getSuccess(TeaTestStuDetailInfo bean) {
                // Only the detail is pushed. There is no setNumber call, so this view gets no
                // finished or total counts from here.
                if (mView != null && request == requests) {
                    mView.setStuDetail(bean);
                }
            }

            @Override
            public void getFailed(MyError e) {
                if (mView != null && request == requests) {
                    mView.onError(e);
                }
            }
        });
    }
}
