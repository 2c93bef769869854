/*
 * Declares the View/Presenter pair for publishing a survey. The Presenter loads templates, grade
 * questions and class info, and submits the release. For each of these four steps the View has a
 * result setter and a failure callback taking a message. It also has loading toggles and a general
 * onError for MyError.
 */
package com.norvolix.studyapp.ui.survey.tea.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.survey.tea.bean.SurveyClassInfo;
import com.norvolix.studyapp.ui.survey.tea.bean.SurveyGradeQues;
import com.norvolix.studyapp.ui.survey.tea.bean.SurveyTemplate;

import java.util.List;

public interface TeaReleaseSurveyContract {

    interface View extends BaseView {

        void showLoading();

        void hideLoading();

        void onError(MyError error);

        void getTempListFailed(String msg);

        void setSurveyTempList(List<SurveyTemplate> list);

        void getTeaGradeQuesFailed(String msg);

        void setTeaGradeQues(List<SurveyGradeQues> list);

        void releaseFailed(String msg);

        void release(boolean isSuccess);

        void getSurveyClassFailed(String msg);

        void setSurveyClass(SurveyClassInfo info);
    }

    interface Presenter {

        void getSurveyTemplateList();

        void getTeacherGradeQuestion(String id);

        /**
         * The outcome is reported through release(boolean) or releaseFailed on the View.
         */
        void releaseSurvey(String classId, String questionnaireId, String name, int inte,
                           List<SurveyGradeQues> list);

        void getClassInfoBySurvey(String id);
    }

}
