/*
 * Requests the per-question answer details for one task through the inherited mDataManager and
 * relays the outcome to the inherited mView. No state is kept between calls, so repeated calls are
 * independent.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.ObjWorkStuAnswerQuestion;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.newContract.TeaObjWorkStuAnswerQuestionContract;

import java.util.List;

/**
 * Fetches the answer details a teacher sees for one question, with onlyShowError passed through unchanged.
 * Each callback does nothing once mView is null.
 */
public class TeaObjWorkStuAnswerQuestionPresenter extends BasePresenter<TeaObjWorkStuAnswerQuestionContract.View> implements TeaObjWorkStuAnswerQuestionContract.Presenter {
    @Override
    public void getStuTaskQuestionDetailListByTeacher(String taskId, boolean onlyShowError) {
        // OnGetListListener delivers a plain list with no separate count, so the view receives
        // only setQuestionList.
        mDataManager.getStuTaskQuestionDetailListByTeacher(taskId, onlyShowError, new CommonCallBack.OnGetListListener<ObjWorkStuAnswerQuestion>() {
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
            public void getSuccess(List<ObjWorkStuAnswerQuestion> answerQuestionList) {
                if (mView != null) {
                    // The list reaches the view exactly as received; an empty list is passed on
                    // the same way, with no separate empty case here.
                    mView.setQuestionList(answerQuestionList);
                }
            }

            @Override
            public void getFailed(String msg) {
                if (mView != null) {
                    // msg is not forwarded, so every failure reaches the view as onError(null).
                    mView.onError(null);
                }
            }
        });
    }
}
