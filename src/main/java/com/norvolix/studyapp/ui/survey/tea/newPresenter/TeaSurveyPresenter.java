/*
 * Requests one page of a class's surveys for a teacher and delivers that page to the view, with
 * loading and failure sent through mView.
 */
package com.norvolix.studyapp.ui.survey.tea.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;
import com.norvolix.studyapp.ui.survey.tea.bean.TeaSurveyListInfo;
import com.norvolix.studyapp.ui.survey.tea.newContract.TeaSurveyContract;

public class TeaSurveyPresenter extends BasePresenter<TeaSurveyContract.View> implements TeaSurveyContract.Presenter {
    @Override
    public void getSurveyList(String classId, int type, int offset, int limit) {
        // classId, type, offset and limit all go through unchanged. Offsets and type
        // values are not checked or adjusted here.
        mDataManager.getTeaSurveyList(classId, type, offset, limit, new CommonCallBack.OnGetObjectListener<TeaSurveyListInfo>() {
            @Override
            public void showLoading() {
                // If mView is null when a callback runs, that callback does nothing.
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
            public void getSuccess(TeaSurveyListInfo data) {
                if (mView != null) {
                    // The page arrives as one TeaSurveyListInfo object rather than a bare list,
                    // and setSurveyList receives that object as it is.
                    mView.setSurveyList(data);
                }
            }

            @Override
            public void getFailed(String error) {
                if (mView != null) {
                    // The failure text is passed to getSurveyListFailed unchanged.
                    mView.getSurveyListFailed(error);
                }
            }
        });
    }
}
