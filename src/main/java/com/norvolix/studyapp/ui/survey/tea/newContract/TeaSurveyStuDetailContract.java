/*
 * Declares the View/Presenter pair for paging through students' answer details for one survey,
 * using an offset and a limit. Besides the detail object, the View receives two counts, submitted
 * and total, through setNumber, plus loading toggles and onError.
 */
package com.norvolix.studyapp.ui.survey.tea.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.survey.tea.bean.TeaSurveyStuDetailInfo;

public interface TeaSurveyStuDetailContract {

    interface View extends BaseView {

        void showLoading();

        void hideLoading();

        void onError(MyError error);

        void setStuDetail(TeaSurveyStuDetailInfo detail);

        void setNumber(int submitted, int total);
    }

    interface Presenter {

        //获取单个问卷学生答卷详情
        void getTeaSurveyStuDetailList(String surveyId, int offset, int limit);
    }
}
