package com.norvolix.studyapp.ui.classroom.newPresenter;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.classroom.newContract.WorkStuSearchContract;
import com.norvolix.studyapp.ui.classroom.teacher.bean.WorkStuDetailInfo;

public class WorkStuSearchPresenter extends BasePresenter<WorkStuSearchContract.View>
        implements WorkStuSearchContract.Presenter {
    /** Requests sent so far; only the answer to the last one reaches the view. */
    private int requests = 0;

    @Override
    public void getTeaWorkStuDetailList(String stuName, String taskId, int type, int offset, int limit) {
        final int request = ++requests;
        // Each callback checks mView for null because the view can be gone by the time the request
        // reports back; events that arrive then are dropped. So are answers to a request that a
        // later one (a newer keyword or page) has replaced, in whatever order they arrive.
        mDataManager.getTeaWorkStuDetailList(stuName, taskId, type, offset, limit, new NewStuDetailPresenter.OnTeaWorkStuDetailListener() {
            @Override
            public void showLoading() {
                if (mView != null){
                    mView.showLoading();
                }
            }

            @Override
            public void hideLoading() {
                if (mView != null){
                    mView.hideLoading();
                }
            }

            @Override
            public void getSuccess(WorkStuDetailInfo workStuDetailInfo) {
                if (mView != null && request == requests){
                    mView.setStuDetail(workStuDetailInfo);
                }
            }

            @Override
            public void getFailed(MyError error) {
                if (mView != null && request == requests){
                    mView.onError(error);
                }
            }
        });
    }
}
