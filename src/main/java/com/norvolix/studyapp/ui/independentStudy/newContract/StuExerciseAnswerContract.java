/*
 * Pairs the answer-review screen with its presenter: the presenter asks for one page of a
 * student's answers by exercise id, offset and limit, optionally errors only, and the view gets
 * one answer bean.
 */
package com.norvolix.studyapp.ui.independentStudy.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.ObjWorkStuAnswer;

public interface StuExerciseAnswerContract {

    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void onError(MyError error);

        //获取学生答题具体信息成功
        void setStuQuestionAnalysis(ObjWorkStuAnswer analysis);
    }

    interface Presenter {
        /**
         * 获取学生答题具体信息
         * */
        void getStuExerciseQuestionList(String ExerciseId, boolean onlyShowError, int Offset, int Limit);
    }
}
