/*
 * Loads the teacher's page of answers by forwarding the request to the inherited mDataManager. The
 * callback's loading, success and failure calls are relayed to the inherited mView, and each relay
 * is skipped while mView is null.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.ObjWorkStuAnswer;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.newContract.TeaObjWorkStuAnswerContract;

/**
 * Fetches, for the teacher, one page of students' answers to a task's questions. onlyShowError,
 * offset and pageSize go to the data manager unchanged; the presenter neither checks nor adjusts them.
 */
public class TeaObjWorkStuAnswerPresenter extends BasePresenter<TeaObjWorkStuAnswerContract.View> implements TeaObjWorkStuAnswerContract.Presenter {
    @Override
    public void getStuTaskQuestionListByTeacher(String taskId, boolean onlyShowError, int offset, int pageSize) {
        // The whole page arrives as one ObjWorkStuAnswer object rather than as a list, and is
        // handed to setStuQuestionAnalysis as received.
        mDataManager.getStuTaskQuestionListByTeacher(taskId, onlyShowError, offset, pageSize, new CommonCallBack.OnGetObjectListener<ObjWorkStuAnswer>() {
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
            public void getSuccess(ObjWorkStuAnswer stuAnswer) {
                if (mView != null) {
                    mView.setStuQuestionAnalysis(stuAnswer);
                }
            }

            @Override
            public void getFailed(String msg) {
                if (mView != null) {
                    // The data manager's failure message is discarded, so the view gets
                    // onError(null) whatever went wrong.
                    mView.onError(null);
                }
            }
        });
    }
}
