/*
 * Loads one page of per-student details for a work and hands it, with submission counts, to the
 * inherited mView. The request goes through the inherited mDataManager, and its callback does the
 * relaying.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.TeaObjWorkStuDetailInfo;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.newContract.TeaObjWorkStuDetailContract;

/**
 * Pages through student details for one work, filtered by stuName and type. All arguments reach
 * the data manager untouched, with no range checks on the paging values.
 */
public class TeaObjWorkStuDetailPresenter extends BasePresenter<TeaObjWorkStuDetailContract.View> implements TeaObjWorkStuDetailContract.Presenter {
    @Override
    public void getTeaObjWorkStuDetailList(String stuName, String taskId, int type, int offset, int pageSize) {
        mDataManager.getTeaObjWorkStuDetailList(stuName, taskId, type, offset, pageSize, new CommonCallBack.OnGetObjectListener<TeaObjWorkStuDetailInfo>() {
            @Override
            public void showLoading() {
                // Loading state is relayed as is, so each page request shows and hides the
                // indicator on its own.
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
            public void getSuccess(TeaObjWorkStuDetailInfo detailInfo) {
                if (mView != null) {
                    // The same detailInfo feeds both calls, so it must not be null. setNumber gets
                    // the submitted count first and the total second, for example 12 and 40 when
                    // 12 of 40 students have handed in.
                    mView.setStuDetail(detailInfo);
                    mView.setNumber(detailInfo.getSubmitNum(), detailInfo.getAllPeopleNum());
                }
            }

            @Override
            public void getFailed(String msg) {
                if (mView != null) {
                    // The error message is dropped, and the view is told onError(null).
                    mView.onError(null);
                }
            }
        });
    }
}
