/*
 * Pairs the independent-study home screen with its presenter, which loads today's exercise,
 * submits its answers and reads the remaining application times. Each lookup has a success method
 * and a failure method on the view, but submission reports through one boolean.
 */
package com.norvolix.studyapp.ui.independentStudy.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.independentStudy.bean.ExerciseInfo;
import com.norvolix.studyapp.ui.independentStudy.bean.KnowledgeRemainTimes;
import com.norvolix.studyapp.ui.work.objectiveWork.stu.bean.SubQuestion;

import java.util.List;

public interface IndependentStudyContract {

    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void onError(MyError error);

        //获取今日练习成功
        void setExerciseInfo(ExerciseInfo exerciseInfo);

        //获取今日练习失败
        void getExerciseFailed(String msg);

        //提交今日练习成功
        void submitExercise(boolean success);

        //获取知识点的剩余可申请次数成功
        void setRemainTimes(KnowledgeRemainTimes remainTimes);

        void getTimesFailed(String msg);
    }

    /**
     * getRemainTimes and its two view methods match ApplyExerciseContract, so both screens receive
     * the same remaining-times bean.
     */
    interface Presenter {
        /**
         * 获取今日练习
         * @ClassId 班级Id
         * */
        void getTodayExercise(String ClassId);
        //提交今日练习
        void submitExercise(String ExerciseId, List<SubQuestion> QuestionList);
        /**
         * 获取知识点的剩余可申请次数
         * */
        void getRemainTimes(String ClassId);
    }
}
