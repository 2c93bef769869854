/*
 * Pages through a work's student details for a search screen, sending each query through the
 * inherited mDataManager and passing the result to the inherited mView. Every request is tagged
 * with a number from a counter shared by all calls. Callbacks compare their tag against that
 * counter before touching the view.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.TeaObjWorkStuDetailInfo;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.newContract.TeaObjWorkStuSearchContract;

public class TeaObjWorkStuSearchPresenter extends BasePresenter<TeaObjWorkStuSearchContract.View> implements TeaObjWorkStuSearchContract.Presenter {
    /** Requests sent so far; only the answer to the last one reaches the view. */
    private int requests = 0;

    @Override
    public void getTeaObjWorkStuDetailList(String stuName, String taskId, int type, int offset, int pageSize) {
        // An answer to a request that a later one has replaced is dropped, in whatever order
        // the answers arrive.
        final int request = ++requests;
        mDataManager.getTeaObjWorkStuDetailList(stuName, taskId, type, offset, pageSize, new CommonCallBack.OnGetObjectListener<TeaObjWorkStuDetailInfo>() {
            @Override
            public void showLoading() {
                if (mView != null) {
                    // Loading calls are not checked against the counter, so a replaced request
                    // still shows and hides the indicator.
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
            public void getSuccess(TeaObjWorkStuDetailInfo detailInfo) {
                // Example: queries for "a" and then "ab" set requests to 1 and then 2. If the
                // answer for "a" arrives last, its tag 1 differs from 2, so it is ignored.
                if (mView != null && request == requests) {
                    mView.setStuDetail(detailInfo);
                }
            }

            @Override
            public void getFailed(String msg) {
                if (mView != null && request == requests) {
                    // A failure of a replaced request is ignored the same way, so an old error
                    // cannot override a newer result.
                    mView.onError(null);
                }
            }
        });
    }
}
