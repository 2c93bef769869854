/*
 * Pairs the per-question answer detail screen with its presenter: an exercise id and an
 * errors-only flag go in, and the view gets the question list together with a showType value.
 */
package com.norvolix.studyapp.ui.independentStudy.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.ObjWorkStuAnswerQuestion;

import java.util.List;

public interface StuExerciseAnswerQuestionContract {

    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void onError(MyError error);

        //获取学生答题具体信息成功
        void setQuestionList(List<ObjWorkStuAnswerQuestion> questionList, int showType);
    }

    interface Presenter {
        /**
         * 获取学生答题具体信息
         * */
        void getStuExerciseQuestionDetailList(String ExerciseId, boolean onlyShowError);
    }
}
