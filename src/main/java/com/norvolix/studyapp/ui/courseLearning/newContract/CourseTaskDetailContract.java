package com.norvolix.studyapp.ui.courseLearning.newContract;

import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseTaskDetail;

/**
 * The lookup uses myActivityId alone, and the result arrives as one CourseTaskDetail through setInfo.
 */
public interface CourseTaskDetailContract {
    interface Presenter {
        void GetCourseTaskDetail(String myActivityId);
    }

    interface View extends BaseView {
        void setInfo(CourseTaskDetail courseTaskDetail);
        void getFailed(String msg);
    }
}
