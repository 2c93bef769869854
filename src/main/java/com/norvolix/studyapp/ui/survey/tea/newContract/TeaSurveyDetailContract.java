/*
 * Declares the View/Presenter pair for loading one survey's per-question detail by survey id. The
 * View has only a list setter, so failures reach it through onError with a MyError rather than
 * through a message callback.
 */
package com.norvolix.studyapp.ui.survey.tea.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.survey.tea.bean.TeaSurveyDetailInfo;

import java.util.List;

public interface TeaSurveyDetailContract {

    interface View extends BaseView {

        void showLoading();

        void hideLoading();

        void onError(MyError error);

        void setSurveyDetailList(List<TeaSurveyDetailInfo> list);
    }

    interface Presenter {

        //获取问卷题目明细
        void getQuestionDetailList(String surveyId);
    }
}
