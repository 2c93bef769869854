/*
 * GetCourseAttach takes only a course ID; the View gets a List of CourseReference through setInfo,
 * or a message through getFailed.
 */
package com.norvolix.studyapp.ui.courseLearning.newContract;

import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseReference;

import java.util.List;

public interface CourseReferenceContract {
    interface Presenter{
        void GetCourseAttach(String courseId);
    }
    interface View extends BaseView{
        void setInfo(List<CourseReference> list);

        void getFailed(String msg);
    }
}
