package com.norvolix.studyapp.ui.work.objectiveWork.stu.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.ObjWorkStuAnswerQuestion;

import java.util.List;

public interface StuObjWorkAnswerQuestionContract {

    interface Presenter{

        /**
         * The flag onlyShowError is passed straight through with taskId. This contract shows no other
         * filter.
         */
        void getStuTaskQuestionDetailList(String taskId, boolean onlyShowError);
    }

    interface View extends BaseView {


        void showLoading();

        void hideLoading();

        void onError(MyError error);

        /**
         * showType comes as one value for the whole list, not per question item.
         */
        void setQuestionList(List<ObjWorkStuAnswerQuestion> data, int showType);

    }
}
