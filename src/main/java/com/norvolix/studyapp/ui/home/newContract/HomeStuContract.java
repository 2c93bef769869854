/*
 * Pairs the requests a student home presenter can make with the View callbacks that receive their
 * results. In HomeStuPresenter each request goes to the data layer, and loading, success and
 * failure are relayed to the matching View method. For example, getStuToDoList ends in
 * setStuToDoList plus setTodoNum, or in getStuToDoFailed.
 */
package com.norvolix.studyapp.ui.home.newContract;

import com.norvolix.studyapp.bean.MyBanner;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.bean.NewHomeTitle;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.home.agent.AgentStudentInfo;
import com.norvolix.studyapp.ui.home.bean.LiveNotice;

import java.util.List;

public interface HomeStuContract {

    interface Presenter {
        void getTitleAndNotice();

        void getBanner(String type,String userId);

        void getStuToDoList(int page,int pagesize,String studentId);

        void getLiveNotice();

        void getStuSurveyNum();
    }

    interface View extends BaseView {

        void setTitleAndNotice(NewHomeTitle title);
        void setBanner(List<MyBanner> banner);
        /**
         * Also receives null when loading live notices fails.
         */
        void onError(MyError e);
        void showLoading();
        void hideLoading();
        void setStuToDoList(List<AgentStudentInfo> list);
        void getStuToDoFailed(MyError e);
        void setTodoNum(int todoNum);

        void setLiveNotices(List<LiveNotice> list);

        void setSurveyNum(int num);
        void getSurveyNumFailed(String message);

    }
}
