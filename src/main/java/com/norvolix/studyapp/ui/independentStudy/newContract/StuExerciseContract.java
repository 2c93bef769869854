/*
 * Pairs the exercise-result screen with its presenter, which makes two lookups by exercise id: the
 * student's score and the correct rate for each knowledge point. Only the knowledge lookup has a
 * failure method on the view.
 */
package com.norvolix.studyapp.ui.independentStudy.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.independentStudy.bean.StuExerciseResultInfo;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.KnowledgeCurrentInfo;

import java.util.List;

public interface StuExerciseContract {

    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void onError(MyError error);

        //获取学生练习成绩成功
        void setStuDetail(StuExerciseResultInfo stuDetail);

        //获取学生知识点掌握情况成功
        void setKnowledgeCurrent(List<KnowledgeCurrentInfo> currentInfos);

        //获取学生知识点掌握情况失败
        void getKnowledgeFailed(String msg);
    }

    /**
     * Type is passed through as given, and these interfaces do not fix which values stand for
     * which sort order.
     */
    interface Presenter {
        /**
         * 获取学生的练习成绩
         */
        void getStuExerciseScore(String ExerciseId);

        /**
         * 获取学生每个知识点的做题情况
         * @Type 用来判断排序方式
         * */
        void getStuExerciseCorrectRate(String ExerciseId, int Type);
    }
}
