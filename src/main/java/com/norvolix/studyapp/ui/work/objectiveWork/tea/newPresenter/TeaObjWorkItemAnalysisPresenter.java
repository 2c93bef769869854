/*
 * Presenter for the per-question analysis list: it relays one page request to the data manager and
 * turns the list callback into View updates, each skipped while mView is null.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.TeaObjWorkAnalysisInfo;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.newContract.TeaObjWorkItemAnalysisContract;

import java.util.List;

public class TeaObjWorkItemAnalysisPresenter extends BasePresenter<TeaObjWorkItemAnalysisContract.View> implements TeaObjWorkItemAnalysisContract.Presenter {
    /**
     * taskId, type, offset and pageSize are passed to the data manager unchanged.
     */
    @Override
    public void getTObjWorkQuestionAnalysisList(String taskId, int type, int offset, int pageSize) {
        mDataManager.getTObjWorkQuestionAnalysisList(taskId, type, offset, pageSize, new CommonCallBack.OnGetList2Listener<TeaObjWorkAnalysisInfo>() {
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
            public void getSuccess(List<TeaObjWorkAnalysisInfo> list, Object total) {
                if (mView != null) {
                    mView.setStuResult(list);
                    // total comes as Object and the cast unboxes it, so it must be an Integer; it
                    // is set after the page, e.g. 10 items of 37 give setStuResult with 10 items,
                    // then setResultNum(37).
                    mView.setResultNum((int) total);
                }
            }

            @Override
            public void getFailed(String msg) {
                if (mView != null) {
                    // The failure message is discarded and onError receives null, so the View's
                    // onError must accept a null error.
                    mView.onError(null);
                }
            }
        });
    }
}
