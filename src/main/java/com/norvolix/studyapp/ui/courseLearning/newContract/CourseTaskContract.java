package com.norvolix.studyapp.ui.courseLearning.newContract;

import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseTaskInfo;

public interface CourseTaskContract {
    interface Presenter {
        /**
         * offset and limit are forwarded as ints. Each call answers with one CourseTaskInfo
         * through setInfo.
         */
        void GetCourseTaskList(String classId, String courseId, int offset, int limit);
    }

    interface View extends BaseView {
        void setInfo(CourseTaskInfo courseTaskInfo);

        void getFailed(String msg);
    }
}
