package com.norvolix.studyapp.ui.courseLearning.newContract;

import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseTaskInfo;

public interface CourseTaskContract {
    interface Presenter {
        /**
         * taskType and pageIndex are forwarded as ints. Each call answers with one CourseTaskInfo
         * through setInfo.
         */
        void GetCourseTaskList(String stuId, String courseId, int taskType, int pageIndex);
    }

    interface View extends BaseView {
        void setInfo(CourseTaskInfo courseTaskInfo);

        void getFailed(String msg);
    }
}
