/*
 * Backs the independent-study home screen with three data-manager requests: today's exercise for a
 * class, submitting that exercise's answers, and the class's remaining application times. Each
 * request gets its own anonymous listener that forwards loading, success and failure to the view,
 * and every forward is skipped when mView is null. The presenter holds no state of its own, so the
 * requests can be issued in any order.
 */
package com.norvolix.studyapp.ui.independentStudy.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;
import com.norvolix.studyapp.ui.independentStudy.bean.ExerciseInfo;
import com.norvolix.studyapp.ui.independentStudy.bean.KnowledgeRemainTimes;
import com.norvolix.studyapp.ui.independentStudy.newContract.IndependentStudyContract;
import com.norvolix.studyapp.ui.work.objectiveWork.stu.bean.SubQuestion;

import java.util.List;

public class IndependentStudyPresenter extends BasePresenter<IndependentStudyContract.View> implements IndependentStudyContract.Presenter {

    @Override
    public void getTodayExercise(String ClassId) {
        // Any check on what today's exercise contains is left to the view, because the bean is
        // passed on unchanged.
        mDataManager.getTodayExercise(ClassId, new CommonCallBack.OnGetObjectListener<ExerciseInfo>() {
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
            public void getSuccess(ExerciseInfo t) {
                if (mView != null) {
                    mView.setExerciseInfo(t);
                }
            }

            @Override
            public void getFailed(String failMsg) {
                if (mView != null) {
                    mView.getExerciseFailed(failMsg);
                }
            }
        });
    }

    @Override
    public void submitExercise(String ExerciseId, List<SubQuestion> QuestionList) {
        // StuDoExercisePresenter.SubmitExercise calls this same data-manager method with an
        // exercise item id, so both screens submit through one path.
        mDataManager.submitExercise(ExerciseId, QuestionList, new CommonCallBack.OnGetObjectListener<Boolean>() {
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
            public void getSuccess(Boolean success) {
                if (mView != null) {
                    // The Boolean is unboxed into submitExercise(boolean), so a null result would
                    // throw NullPointerException, while true or false reaches the view unchanged.
                    mView.submitExercise(success);
                }
            }

            @Override
            public void getFailed(String failMsg) {
                if (mView != null) {
                    // A failure is folded into submitExercise(false), so the view cannot tell a
                    // failed request from a false result and never sees failMsg.
                    mView.submitExercise(false);
                }
            }
        });
    }

    @Override
    public void getRemainTimes(String ClassId) {
        // Makes the same request with the same callbacks as ApplyExercisePresenter.getRemainTimes,
        // relayed to this contract's view.
        mDataManager.getRemainTimes(ClassId, new CommonCallBack.OnGetObjectListener<KnowledgeRemainTimes>() {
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
            public void getSuccess(KnowledgeRemainTimes t) {
                if (mView != null) {
                    mView.setRemainTimes(t);
                }
            }

            @Override
            public void getFailed(String failMsg) {
                if (mView != null) {
                    mView.getTimesFailed(failMsg);
                }
            }
        });
    }
}
