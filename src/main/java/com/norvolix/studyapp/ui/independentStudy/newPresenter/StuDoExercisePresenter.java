/*
 * Runs the exercise-answering flow against the data manager. doExercise builds an exercise from a
 * class and the chosen knowledge points, saveStuExerciseQuestion stores one answer, and
 * SubmitExercise sends the answered question list. Each request relays loading, success and
 * failure to the view through its own listener, skipping every call when mView is null. This
 * presenter keeps no ids between calls, so the view must pass the exercise item id to every save
 * and submit.
 */
package com.norvolix.studyapp.ui.independentStudy.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;
import com.norvolix.studyapp.ui.independentStudy.bean.KnowledgeChoose;
import com.norvolix.studyapp.ui.independentStudy.bean.StuDoExerciseInfo;
import com.norvolix.studyapp.ui.independentStudy.newContract.StuDoExerciseContract;
import com.norvolix.studyapp.ui.work.objectiveWork.stu.bean.SubQuestion;

import java.util.List;

public class StuDoExercisePresenter extends BasePresenter<StuDoExerciseContract.View> implements StuDoExerciseContract.Presenter {

    @Override
    public void doExercise(String ClassId, List<KnowledgeChoose> knowledges, String ExerciseId) {
        // The class id, chosen knowledge points and exercise id all go to the data layer in one
        // request.
        mDataManager.doExercise(ClassId, knowledges, ExerciseId, new CommonCallBack.OnGetObjectListener<StuDoExerciseInfo>() {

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
            public void getSuccess(StuDoExerciseInfo t) {
                if (mView != null) {
                    // The StuDoExerciseInfo bean is handed on unchanged, with no sorting or
                    // filtering here.
                    mView.setExerciseItemList(t);
                }
            }

            @Override
            public void getFailed(String failMsg) {
                if (mView != null) {
                    mView.onError(null);
                }
            }
        });
    }

    @Override
    public void saveStuExerciseQuestion(String exerciseItemID, String TimuId, String answer) {
        // TimuId is forwarded in the question-id position, which matches QuestionsId in the
        // contract. The answer string is sent as given, with no trimming or empty check here.
        mDataManager.saveStuExerciseQuestion(exerciseItemID, TimuId, answer, new CommonCallBack.OnGetObjectListener<Boolean>() {

            @Override
            public void showLoading() {
                // Every single save goes through the same loading callbacks as the larger
                // requests, once for each question saved.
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
                    mView.saveSuccess(true);
                }
            }

            @Override
            public void getFailed(String failMsg) {
                if (mView != null) {
                    // A failed save reaches the view only as saveSuccess(false), and failMsg is
                    // not forwarded.
                    mView.saveSuccess(false);
                }
            }
        });
    }

    @Override
    public void SubmitExercise(String exerciseitemId, List<SubQuestion> subQuestionList) {
        // Sends through the same data-manager submitExercise as IndependentStudyPresenter, but
        // keyed by the exercise item id that is also used for saving.
        mDataManager.submitExercise(exerciseitemId, subQuestionList, new CommonCallBack.OnGetObjectListener<Boolean>() {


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
                        mView.subSuccess(true);
                    }
            }

            @Override
            public void getFailed(String failMsg) {
                if (mView != null) {
                    // A failed submit reaches the view only as subSuccess(false), and failMsg is
                    // not forwarded.
                    mView.subSuccess(false);
                }
            }
        });
    }
}
