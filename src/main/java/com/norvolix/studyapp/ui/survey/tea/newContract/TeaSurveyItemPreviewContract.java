/*
 * Declares the View/Presenter pair for previewing a survey's items by survey id. The View receives
 * a list of TeaSurveyPreviewInfo or a failure message, along with loading toggles and onError.
 */
package com.norvolix.studyapp.ui.survey.tea.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.survey.tea.bean.TeaSurveyPreviewInfo;

import java.util.List;

public interface TeaSurveyItemPreviewContract {

    interface View extends BaseView {

        void showLoading();

        void hideLoading();

        void onError(MyError error);

        void setSurveyItemList(List<TeaSurveyPreviewInfo> list);

        void getSurveyPreviewFailed(String msg);
    }

    interface Presenter {

        void getSurveyPreview(String surveyId);
    }
}
