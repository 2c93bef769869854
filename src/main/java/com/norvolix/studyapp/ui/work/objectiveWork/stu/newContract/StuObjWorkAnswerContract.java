/*
 * Pairs a presenter that asks for a student's task question list by taskId, an error-only flag and
 * paging ints with a view that gets one ObjWorkStuAnswer, loading toggles and errors.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.stu.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.ObjWorkStuAnswer;

public interface StuObjWorkAnswerContract {

    interface Presenter{

        /**
         * offset and pageSize are plain ints with no range checked here.
         */
        void getStuTaskQuestionList(String taskId, boolean onlyShowError, int offset, int pageSize);
    }

    interface View extends BaseView {


        void showLoading();

        void hideLoading();

        void onError(MyError error);

        void setStuQuestionAnalysis(ObjWorkStuAnswer data);

    }
}
