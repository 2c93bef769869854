/*
 * Fetches a page of a student's answers for one exercise record and hands the single
 * ObjWorkStuAnswer result to the view. Loading and failure callbacks are forwarded too, each only
 * while mView is non-null.
 */
package com.norvolix.studyapp.ui.independentStudy.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;
import com.norvolix.studyapp.ui.independentStudy.newContract.StuExerciseAnswerContract;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.ObjWorkStuAnswer;

public class StuExerciseAnswerPresenter extends BasePresenter<StuExerciseAnswerContract.View> implements StuExerciseAnswerContract.Presenter {
    @Override
    public void getStuExerciseQuestionList(String recordId, boolean onlyShowError, int offset, int limit) {
        // recordId, onlyShowError, offset and limit go to the data manager unchanged, and the
        // presenter keeps no paging state of its own.
        mDataManager.getStuExerciseQuestionList(recordId, onlyShowError, offset, limit, new CommonCallBack.OnGetObjectListener<ObjWorkStuAnswer>() {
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
            public void getSuccess(ObjWorkStuAnswer result) {
                if (mView != null)
                    mView.setStuQuestionAnalysis(result);
            }

            @Override
            public void getFailed(String error) {
                // The failure text in error is not passed on; the view receives null.
                if (mView != null)
                    mView.onError(null);
            }
        });
    }
}
