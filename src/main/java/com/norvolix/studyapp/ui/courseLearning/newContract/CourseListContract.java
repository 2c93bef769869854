package com.norvolix.studyapp.ui.courseLearning.newContract;

import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseBean;

import java.util.List;

public interface CourseListContract {
    interface Presenter{
        /**
         * labels is a list, while classId and courseName are single strings. offset and
         * limit are plain ints with no range shown.
         */
        void GetCourseList(String classId,String courseName,List<String> labels,int offset,int limit);
    }

    interface View extends BaseView{
        void setList(List<CourseBean> courseBeans);

        void getFailed(String msg);
    }
}
