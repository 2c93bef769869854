/*
 * Declares the View/Presenter pair for a survey's analysis screen, with four queries keyed by
 * survey id. They cover keywords, statistics, class pace, and a student roster filtered by type.
 * The View has a setter and a failure callback for each result, plus loading toggles and onError.
 * The roster result uses StuRoster from the objective work package.
 */
package com.norvolix.studyapp.ui.survey.tea.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.survey.tea.bean.SurveyClassPace;
import com.norvolix.studyapp.ui.survey.tea.bean.SurveyStatistics;
import com.norvolix.studyapp.ui.survey.tea.bean.WordCloud;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.StuRoster;

import java.util.List;

public interface TeaSurveyAnalysisContract {
    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void onError(MyError error);

        void setSurveyKeyword(List<WordCloud> list);

        void getSurveyKeywordFailed(String msg);

        void setSurveyStatistics(List<SurveyStatistics> list);

        void getSurveyStatisticsFailed(String msg);

        void setSurveyClassPace(SurveyClassPace pace);

        void getSurveyClassPaceFailed(String msg);

        void setSurveyKStuList(StuRoster roster);

        void getSurveyKStuFailed(String msg);
    }

    interface Presenter {
        void getSurveyKeyword(String id);

        void getSurveyStatistics(String id);

        void getSurveyClassPace(String id);

        /**
         * type is passed straight through to the roster query, and its result arrives through
         * setSurveyKStuList or getSurveyKStuFailed.
         */
        void getSurveyStuRoster(String id, int type);
    }
}
