/*
 * Declares the View/Presenter pair for the teacher's survey list. A class id, a type, and an
 * offset/limit window are sent to the Presenter. The View receives a TeaSurveyListInfo or a
 * failure message, plus loading toggles and onError.
 */
package com.norvolix.studyapp.ui.survey.tea.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.survey.tea.bean.TeaSurveyListInfo;

public interface TeaSurveyContract {

    interface View extends BaseView {

        void showLoading();

        void hideLoading();

        void onError(MyError error);

        void setSurveyList(TeaSurveyListInfo info);

        void getSurveyListFailed(String msg);
    }

    interface Presenter {

        //获取问卷列表
        void getSurveyList(String classId, int type, int offset, int limit);
    }
}
