/*
 * GetRedDotByCourseTask takes a class and course ID; the View gets a boolean through setHave, or a
 * message through getFailed.
 */
package com.norvolix.studyapp.ui.courseLearning.newContract;

import com.norvolix.studyapp.newbase.BaseView;

public interface CourseDetailContract {
    interface Presenter {
        void GetRedDotByCourseTask(String classId,String courseId);
    }

    interface View extends BaseView {
        void setHave(boolean have);
        void getFailed(String msg);
    }
}
