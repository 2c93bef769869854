/*
 * Loads live courses one page at a time: the Presenter's single request is answered on the View
 * either with the courses through setLiveCourses or with a message through getLiveCourseFail.
 */
package com.norvolix.studyapp.ui.ibsLive.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveCourseInfo;

import java.util.List;

public interface LiveCourseContract {

    interface View extends BaseView {

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(MyError error);

        /**
         * Called with one page of results; whether it replaces or extends what is shown is up to
         * the implementing view.
         */
        void setLiveCourses(List<LiveCourseInfo> lists);

        void getLiveCourseFail(String msg);

    }

    interface Presenter {

        /**
         * Pages by limit and offset, narrowed by the search text, liveCourseState and type.
         */
        void getLiveCourseList(int liveCourseState, int type, String searchFilter, int limit, int offset);

    }
}
