package com.norvolix.studyapp.ui.ibsLive.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveCourseInfo;

import java.util.List;

/**
 * getLiveCourseList answers with setLiveCourses or getLiveCourseFail.
 */
public interface LiveCourseContract {

    interface View extends BaseView {

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(MyError error);

        void setLiveCourses(List<LiveCourseInfo> lists);

        void getLiveCourseFail(String msg);

    }

    interface Presenter {

        /**
         * Pages by pageIndex and pageSize, narrowed by the search text, eduId and grade.
         */
        void getLiveCourseList(int pageIndex, int pageSize, String searchFilter, int eduId, int grade);

    }
}
