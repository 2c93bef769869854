/*
 * Loads per-student results for a survey and gives the view both the detail object and its
 * submitted and total counts.
 */
package com.norvolix.studyapp.ui.survey.tea.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;
import com.norvolix.studyapp.ui.survey.tea.bean.TeaSurveyStuDetailInfo;
import com.norvolix.studyapp.ui.survey.tea.newContract.TeaSurveyStuDetailContract;

/**
 * Presenter for per-student detail on one survey, keyed by surveyId and paged by offset and
 * limit.
 */
public class TeaSurveyStuDetailPresenter extends BasePresenter<TeaSurveyStuDetailContract.View> implements TeaSurveyStuDetailContract.Presenter{
    @Override
    public void getTeaSurveyStuDetailList(String surveyId, int offset, int limit) {
        // The surveyId, offset and limit go to the data manager unchanged, and no range checks are
        // made here.
        mDataManager.getTeaSurveyStuDetailList(surveyId, offset, limit, new CommonCallBack.OnGetObjectListener<TeaSurveyStuDetailInfo>() {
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
            public void getSuccess(TeaSurveyStuDetailInfo data) {
                if (mView != null) {
                    // This runs after setStuDetail and reads getSubmitNum and getAllPeopleNum from
                    // the same data object, so the success path relies on data being non-null.
                    mView.setStuDetail(data);
                    mView.setNumber(data.getSubmitNum(),data.getAllPeopleNum());
                }
            }

            @Override
            public void getFailed(String error) {
                if (mView != null) {
                    // The error string is discarded, and onError receives null.
                    mView.onError(null);
                }
            }
        });
    }
}
