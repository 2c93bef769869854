/*
 * Fetches one survey's summary as a single TeaSurveyInfo object and passes it to the view, with
 * loading state and failure also forwarded through mView.
 */
package com.norvolix.studyapp.ui.survey.tea.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;
import com.norvolix.studyapp.ui.survey.tea.bean.TeaSurveyInfo;
import com.norvolix.studyapp.ui.survey.tea.newContract.TeaSurveyInfoContract;

public class TeaSurveyInfoPresenter extends BasePresenter<TeaSurveyInfoContract.View> implements TeaSurveyInfoContract.Presenter{
    @Override
    public void getTeaSurveyInfo(String surveyId) {
        // The presenter method is named getTeaSurveyInfo, but the data-manager call is
        // getSurveyInfo; both take only surveyId.
        mDataManager.getSurveyInfo(surveyId, new CommonCallBack.OnGetObjectListener<TeaSurveyInfo>() {
            @Override
            public void showLoading() {
                if (mView != null) {
                    mView.showLoading();
                }
            }

            @Override
            public void hideLoading() {
                if (mView != null) {
                    mView.hideLoading();
                }
            }

            @Override
            public void getSuccess(TeaSurveyInfo data) {
                if (mView != null) {
                    mView.setSurveyInfo(data);
                }
            }

            @Override
            public void getFailed(String error) {
                if (mView != null) {
                    // The error argument is not used, so on any failure onError gets null instead
                    // of the message.
                    mView.onError(null);
                }
            }
        });
    }
}
