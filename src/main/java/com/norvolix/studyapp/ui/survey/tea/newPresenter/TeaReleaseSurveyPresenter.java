/*
 * Loads the data a teacher needs to publish a survey to a class and then submits it, passing each
 * result to the view. Each of the four public methods hands its arguments to mDataManager with an
 * anonymous callback, and each callback forwards loading, success and failure to mView through a
 * matching view method. A likely order is class info and the template list first, then grade
 * questions for a chosen questionnaireId, then releaseSurvey with those questions, but nothing in
 * this class enforces that order. The class keeps no state of its own beyond the mView and
 * mDataManager fields it inherits.
 */
package com.norvolix.studyapp.ui.survey.tea.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;
import com.norvolix.studyapp.ui.survey.tea.bean.SurveyClassInfo;
import com.norvolix.studyapp.ui.survey.tea.bean.SurveyGradeQues;
import com.norvolix.studyapp.ui.survey.tea.bean.SurveyTemplate;
import com.norvolix.studyapp.ui.survey.tea.newContract.TeaReleaseSurveyContract;

import java.util.List;

public class TeaReleaseSurveyPresenter extends BasePresenter<TeaReleaseSurveyContract.View> implements TeaReleaseSurveyContract.Presenter {
    @Override
    public void getClassInfoBySurvey(String classId) {
        // The listener is typed for a single SurveyClassInfo object, not a list. The result for
        // classId goes to setSurveyClass, and any error string goes unchanged to
        // getSurveyClassFailed.
        mDataManager.getClassInfoBySurvey(classId, new CommonCallBack.OnGetObjectListener<SurveyClassInfo>() {
            @Override
            public void showLoading() {
                // Every callback in this class checks mView first. If mView is null when a
                // callback runs, the event is dropped, with no retry or caching.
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
            public void getSuccess(SurveyClassInfo data) {
                if (mView != null) {
                    mView.setSurveyClass(data);
                }
            }

            @Override
            public void getFailed(String error) {
                if (mView != null) {
                    mView.getSurveyClassFailed(error);
                }
            }
        });
    }

    @Override
    public void getSurveyTemplateList() {
        // This call takes no argument. The List it returns goes to setSurveyTempList as given,
        // whether it is empty or not, and failures go to getTempListFailed with the raw text.
        mDataManager.getSurveyTemplateList(new CommonCallBack.OnGetListListener<SurveyTemplate>() {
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
            public void getSuccess(List<SurveyTemplate> data) {
                if (mView != null) {
                    mView.setSurveyTempList(data);
                }
            }

            @Override
            public void getFailed(String error) {
                if (mView != null) {
                    mView.getTempListFailed(error);
                }
            }
        });
    }

    @Override
    public void getTeacherGradeQuestion(String questionnaireId) {
        // The questionnaireId chooses which grade questions are loaded. The list passed to
        // setTeaGradeQues has the same element type that releaseSurvey later accepts as sgq.
        mDataManager.getTeacherGradeQuestion(questionnaireId, new CommonCallBack.OnGetListListener<SurveyGradeQues>() {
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
            public void getSuccess(List<SurveyGradeQues> data) {
                if (mView != null) {
                    mView.setTeaGradeQues(data);
                }
            }

            @Override
            public void getFailed(String error) {
                if (mView != null) {
                    mView.getTeaGradeQuesFailed(error);
                }
            }
        });
    }

    @Override
    public void releaseSurvey(String m_classId, String questionnaireId, String name, int inte, List<SurveyGradeQues> sgq) {
        // All arguments go to the data manager unchanged. Nothing here checks for an empty name,
        // questionnaireId or sgq list, so the caller or the data manager must do any validation.
        mDataManager.releaseSurvey(m_classId, questionnaireId, name, inte, sgq, new CommonCallBack.OnGetObjectListener<Boolean>() {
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
            public void getSuccess(Boolean data) {
                // The Boolean from the data manager is passed to release as it is, without being
                // unboxed or checked, so the view receives whatever value was delivered.
                if (mView != null) {
                    mView.release(data);
                }
            }

            @Override
            public void getFailed(String error) {
                if (mView != null) {
                    mView.releaseFailed(error);
                }
            }
        });
    }
}
