package com.norvolix.studyapp.ui.work.objectiveWork.tea.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.ObjWorkStuAnswer;

/**
 * Teacher-side view of one student's answers to a task, fetched a page at a time through offset.
 */
public interface TeaObjWorkStuAnswerContract {

    interface View extends BaseView {

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(MyError error);

        void setStuQuestionAnalysis(ObjWorkStuAnswer answer);
    }

    interface Presenter {

        void getStuTaskQuestionListByTeacher(String taskId, boolean onlyShowError, int offset, int pageSize);
    }
}
