/*
 * Contract for the student survey list: the presenter fetches one page by state, offset and limit,
 * and the view gets the page's items and a separate count of unanswered surveys.
 */
package com.norvolix.studyapp.ui.survey.stu.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.survey.stu.bean.StuSurveyItemInfo;

import java.util.List;

public interface StuSurveyContract {

    interface Presenter {
        void getStuSurveyList(int state, int offset, int limit);//获取某班级下的学生问卷列表
    }

    interface View extends BaseView {
        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(MyError error);

        void setSurveyList(List<StuSurveyItemInfo> itemList);//设置问卷列表

        void setNodoNum(int count);//设置未回复问卷数量
    }
}
