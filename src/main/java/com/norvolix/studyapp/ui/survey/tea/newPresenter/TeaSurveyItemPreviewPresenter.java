/*
 * Loads the preview list of one survey's items by surveyId and hands it to the view, with loading
 * and failure routed through mView.
 */
package com.norvolix.studyapp.ui.survey.tea.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;
import com.norvolix.studyapp.ui.survey.tea.bean.TeaSurveyPreviewInfo;
import com.norvolix.studyapp.ui.survey.tea.newContract.TeaSurveyItemPreviewContract;

import java.util.List;

public class TeaSurveyItemPreviewPresenter extends BasePresenter<TeaSurveyItemPreviewContract.View> implements TeaSurveyItemPreviewContract.Presenter {
    @Override
    public void getSurveyPreview(String surveyId) {
        // The preview arrives as a List of TeaSurveyPreviewInfo and is passed to setSurveyItemList
        // as it is.
        mDataManager.getSurveyPreview(surveyId, new CommonCallBack.OnGetListListener<TeaSurveyPreviewInfo>() {
            @Override
            public void showLoading() {
                // Each callback skips its view call when mView is null.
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
            public void getSuccess(List<TeaSurveyPreviewInfo> data) {
                if (mView != null) {
                    mView.setSurveyItemList(data);
                }
            }

            @Override
            public void getFailed(String error) {
                if (mView != null) {
                    // Unlike the detail and info presenters, this one passes the error string on
                    // to the view through getSurveyPreviewFailed.
                    mView.getSurveyPreviewFailed(error);
                }
            }
        });
    }
}
