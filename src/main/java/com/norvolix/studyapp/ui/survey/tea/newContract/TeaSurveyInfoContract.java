/*
 * Declares the View/Presenter pair for fetching a survey's basic info by id. The View gets a
 * TeaSurveyInfo through setSurveyInfo, and errors only through onError, since it has no
 * message-based failure callback.
 */
package com.norvolix.studyapp.ui.survey.tea.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.survey.tea.bean.TeaSurveyInfo;

public interface TeaSurveyInfoContract {

    interface View extends BaseView {

        void showLoading();

        void hideLoading();

        void onError(MyError error);

        void setSurveyInfo(TeaSurveyInfo info);
    }

    interface Presenter {

        //获取问卷基本信息
        void getTeaSurveyInfo(String surveyId);
    }
}
