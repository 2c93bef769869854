package com.norvolix.studyapp.ui.courseLearning.newContract;

import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseBean;

import java.util.List;

/**
 * Only a class ID is needed. The recent courses arrive as a List of CourseBean through setList.
 */
public interface RecentCourseListContract {
    interface Presenter {
        void GetRecentCourseList(String classId);
    }

    interface View extends BaseView {
        void setList(List<CourseBean> courseBean);
        void getFailed(String msg);
    }
}
