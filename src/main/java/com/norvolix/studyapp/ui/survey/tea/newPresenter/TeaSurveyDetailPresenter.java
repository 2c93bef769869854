/*
 * Loads the per-question detail of one survey and hands it to the view, routing the data manager's
 * loading, success and failure callbacks to mView.
 */
package com.norvolix.studyapp.ui.survey.tea.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;
import com.norvolix.studyapp.ui.survey.tea.bean.TeaSurveyDetailInfo;
import com.norvolix.studyapp.ui.survey.tea.newContract.TeaSurveyDetailContract;

import java.util.List;

/**
 * Presenter for the survey detail screen, with one list load keyed by surveyId.
 */
public class TeaSurveyDetailPresenter extends BasePresenter<TeaSurveyDetailContract.View> implements TeaSurveyDetailContract.Presenter {
    @Override
    public void getQuestionDetailList(String surveyId) {
        // Results arrive as a list of TeaSurveyDetailInfo. Each callback does nothing if mView is
        // null at the moment it runs.
        mDataManager.getQuestionDetailList(surveyId, new CommonCallBack.OnGetListListener<TeaSurveyDetailInfo>() {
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
            public void getSuccess(List<TeaSurveyDetailInfo> data) {
                if (mView != null) {
                    mView.setSurveyDetailList(data);
                }
            }

            @Override
            public void getFailed(String error) {
                if (mView != null) {
                    // The error string from the data manager is not forwarded. The view's onError
                    // always receives null here, so the specific failure text never reaches it.
                    mView.onError(null);
                }
            }
        });
    }
}
