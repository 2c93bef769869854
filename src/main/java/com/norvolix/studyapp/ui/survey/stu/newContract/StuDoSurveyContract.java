/*
 * Contract between a presenter that loads one survey by object ID and submits the answered
 * questions, and the view that shows the loaded survey and the submit outcome.
 */
package com.norvolix.studyapp.ui.survey.stu.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.survey.stu.bean.DoSurveyInfo;
import com.norvolix.studyapp.ui.work.objectiveWork.stu.bean.SubQuestion;

import java.util.List;

public interface StuDoSurveyContract {

    interface Presenter {
        void getMySurveyQuesList(String objectID);//获取问卷信息

        void SubmitSurvey(String objectID, List<SubQuestion> questionList);//提交问卷
    }

    interface View extends BaseView{
        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(MyError error);

        void setSurveyItemList(DoSurveyInfo surveyInfo);//设置问卷信息

        /**
         * StuDoSurveyPresenter calls this for both success and failure, so result, not the call
         * itself, tells the outcome.
         */
        void subSuccess(boolean result, String message);//提交结果
    }
}
