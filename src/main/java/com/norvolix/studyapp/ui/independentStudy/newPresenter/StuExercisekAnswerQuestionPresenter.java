package com.norvolix.studyapp.ui.independentStudy.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;
import com.norvolix.studyapp.ui.independentStudy.newContract.StuExerciseAnswerQuestionContract;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.ObjWorkStuAnswerQuestion;

import java.util.List;

/**
 * Loads the question detail list of one exercise for the view. Each callback checks mView for
 * null before use.
 */
public class StuExercisekAnswerQuestionPresenter extends BasePresenter<StuExerciseAnswerQuestionContract.View> implements StuExerciseAnswerQuestionContract.Presenter {
    @Override
    public void getStuExerciseQuestionDetailList(String exerciseId, boolean onlyShowError) {
        mDataManager.getStuExerciseQuestionDetailList(exerciseId, onlyShowError, new CommonCallBack.OnGetList2Listener<ObjWorkStuAnswerQuestion>() {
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

            // showType must be an Integer or null. Any other type makes this cast throw
            // ClassCastException.
            @Override
            public void getSuccess(List<ObjWorkStuAnswerQuestion> list1, Object showType) {
                if (mView != null)
                    mView.setQuestionList(list1, (Integer) showType);
            }

            @Override
            public void getFailed(String error) {
                if (mView != null)
                    mView.onError(null);
            }
        });
    }


}
