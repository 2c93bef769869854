/*
 * Contract for the teacher's view of a student's per-question answers on a task: one presenter
 * call, which can be limited to wrong answers through onlyShowError and has no offset or page
 * size, fills the View with a list.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.ObjWorkStuAnswerQuestion;

import java.util.List;

public interface TeaObjWorkStuAnswerQuestionContract {


    interface View extends BaseView {

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(MyError error);

        void setQuestionList(List<ObjWorkStuAnswerQuestion> list);
    }

    interface Presenter {

        void getStuTaskQuestionDetailListByTeacher(String taskId, boolean onlyShowError);
    }
}
