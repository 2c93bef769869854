/*
 * Fetches the analysis results of one published survey for a teacher: statistics, class progress,
 * keyword data and the student roster. Each of the four methods passes surveyId to mDataManager,
 * plus surveySubmit for the roster, with an anonymous callback that routes loading, success and
 * failure to mView. Nothing here stops the calls from overlapping, and all of them share the same
 * view's showLoading and hideLoading. No state is held here beyond the inherited mView and
 * mDataManager.
 */
package com.norvolix.studyapp.ui.survey.tea.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;
import com.norvolix.studyapp.ui.survey.tea.bean.SurveyClassPace;
import com.norvolix.studyapp.ui.survey.tea.bean.SurveyStatistics;
import com.norvolix.studyapp.ui.survey.tea.bean.WordCloud;
import com.norvolix.studyapp.ui.survey.tea.newContract.TeaSurveyAnalysisContract;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.StuRoster;

import java.util.List;

public class TeaSurveyAnalysisPresenter extends BasePresenter<TeaSurveyAnalysisContract.View> implements TeaSurveyAnalysisContract.Presenter{
    @Override
    public void getSurveyStatistics(String surveyId) {
        // Keyed by surveyId. The same key drives getSurveyKeyword, getSurveyStuRoster and
        // getSurveyClassPace.
        mDataManager.getSurveyStatistics(surveyId, new CommonCallBack.OnGetListListener<SurveyStatistics>() {
            @Override
            public void showLoading() {
                // If mView is null when any callback in this class runs, the event is silently
                // dropped.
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
            public void getSuccess(List<SurveyStatistics> data) {
                if (mView != null) {
                    // The statistics list reaches setSurveyStatistics as the data manager
                    // delivered it. Failures pass the raw error string to
                    // getSurveyStatisticsFailed.
                    mView.setSurveyStatistics( data);
                }
            }

            @Override
            public void getFailed(String error) {
                if (mView != null) {
                    mView.getSurveyStatisticsFailed(error);
                }
            }
        });
    }

    @Override
    public void getSurveyClassPace(String surveyId) {
        // Unlike the statistics and keyword loads, class progress arrives as one SurveyClassPace
        // object rather than as a list.
        mDataManager.getSurveyClassPace(surveyId, new CommonCallBack.OnGetObjectListener<SurveyClassPace>() {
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
            public void getSuccess(SurveyClassPace data) {
                if (mView != null) {
                    mView.setSurveyClassPace(data);
                }
            }

            @Override
            public void getFailed(String error) {
                if (mView != null) {
                    mView.getSurveyClassPaceFailed(error);
                }
            }
        });
    }

    @Override
    public void getSurveyKeyword(String surveyId) {
        // Keywords come back as a List of WordCloud entries and go to setSurveyKeyword unchanged,
        // so an empty list reaches the view as empty.
        mDataManager.getSurveyKeyword(surveyId, new CommonCallBack.OnGetListListener<WordCloud>() {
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
            public void getSuccess(List<WordCloud> data) {
                if (mView != null) {
                    mView.setSurveyKeyword(data);
                }
            }

            @Override
            public void getFailed(String error) {
                if (mView != null) {
                    mView.getSurveyKeywordFailed(error);
                }
            }
        });
    }

    @Override
    public void getSurveyStuRoster(String surveyId, int surveySubmit) {
        // The surveySubmit value is forwarded as given, and this class gives it no meaning of its
        // own. Any filtering it selects happens in the data manager.
        mDataManager.getSurveyStuRoster(surveyId, surveySubmit, new CommonCallBack.OnGetObjectListener<StuRoster>() {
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
            public void getSuccess(StuRoster data) {
                if (mView != null) {
                    // Roster results go to setSurveyKStuList, and failures go to
                    // getSurveyKStuFailed with the error text passed through.
                    mView.setSurveyKStuList(data);
                }
            }

            @Override
            public void getFailed(String error) {
                if (mView != null) {
                    mView.getSurveyKStuFailed(error);
                }
            }
        });
    }
}
