package com.norvolix.studyapp.ui.courseLearning.newContract;

import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseBean;

import java.util.List;

public interface CourseListContract {
    interface Presenter{
        /**
         * labels is a list, while keyWords and department are single strings. sortType and
         * evalType are plain ints with no range shown.
         */
        void GetCourseList(String keyWords,String department,List<String> labels,int sortType,int evalType);
    }

    interface View extends BaseView{
        void setList(List<CourseBean> courseBeans);

        void getFailed(String msg);
    }
}
