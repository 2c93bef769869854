package com.norvolix.studyapp.ui.classroom.newPresenter;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.classroom.newContract.WorkStuSearchContract;
import com.norvolix.studyapp.ui.classroom.teacher.bean.WorkStuDetailInfo;

public class WorkStuSearchPresenter extends BasePresenter<WorkStuSearchContract.View>
        implements WorkStuSearchContract.Presenter {

    @Override
    public void getTeaWorkStuDetailList(String stuName, String taskId, int type, int offset, int limit) {
        // Each callback checks mView for null because the view can be gone by the time the request
        // reports back; events that arrive then are dropped.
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
                if (mView != null){
                    mView.setStuDetail(workStuDetailInfo);
                }
            }

            @Override
            public void getFailed(MyError error) {
                if (mView != null){
                    mView.onError(error);
                }
            }
        });
    }
}
