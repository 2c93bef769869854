/*
 * Pairs the exercise-answering screen with its presenter across three steps: building an exercise
 * from a class and chosen knowledge points, saving one answer per question, and submitting the
 * answered question list. Save and submit report back only as booleans.
 */
package com.norvolix.studyapp.ui.independentStudy.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.independentStudy.bean.KnowledgeChoose;
import com.norvolix.studyapp.ui.independentStudy.bean.StuDoExerciseInfo;
import com.norvolix.studyapp.ui.work.objectiveWork.stu.bean.SubQuestion;

import java.util.List;

public interface StuDoExerciseContract {

    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void onError(MyError error);

        //获取练习列表
        void setExerciseItemList(StuDoExerciseInfo exerciseInfo);

        //提交练习成功
        void subSuccess(boolean success);

        //保存练习题目是否成功
        void saveSuccess(boolean success);
    }

    interface Presenter {

        /**
         * 学生做练习
         *
         * @ClassId:班级Id
         * */
        void doExercise(String ClassId, List<KnowledgeChoose> knowledges, String ExerciseId);

        /**
         * 保存每一题的数据
         */
        void saveStuExerciseQuestion(String exerciseItemID, String QuestionsId, String answer);

        /**
         * Keyed by an exercise item id like saveStuExerciseQuestion, not by the ExerciseId given
         * to doExercise.
         */
        void SubmitExercise(String exerciseitemId, List<SubQuestion> subQuestionList);
    }
}
