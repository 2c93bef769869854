/*
 * Pairs a presenter whose five calls each take a taskId with a view, extending BaseView, that has
 * loading toggles, an error callback and result callbacks. The contract itself does not tie each
 * view callback to a given presenter call.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.stu.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.work.objectiveWork.stu.bean.StuObjWorkItemInfo;
import com.norvolix.studyapp.ui.work.objectiveWork.stu.bean.SubQuestion;

import java.util.List;

public interface StuDoObjWorkContract  {

    interface Presenter{

        /**
         * Carries one answer string for one questionId within the task.
         */
        void saveStuTaskQuestion(String taskId, String questionId, String answer);

        /**
         * Answers go as one list per task, unlike saveStuTaskQuestion, which sends a single
         * answer.
         */
        void sumbitObjectiveTask(String taskId, List<SubQuestion> questiolist);

        void recordScreenCut(String taskId);

        void getBulidTaskQuestionNum(String taskId);

        void doObjectiveTask(String taskId);
    }

    interface View extends BaseView {


        void showLoading();

        void hideLoading();

        void onError(MyError error);

        void saveSuccess(boolean isSuccess);

        void subSuccess(boolean isSuccess);

        /**
         * The count arrives as a plain int, with no range set by this contract.
         */
        void getWaitNumSuccess(int num);

        void setObjWork(StuObjWorkItemInfo data);
    }
}
