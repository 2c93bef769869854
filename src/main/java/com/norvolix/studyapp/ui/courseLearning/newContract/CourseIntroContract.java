/*
 * GetCourseInfo takes only a course ID; the View gets the description as one String through
 * setInfo, or a message through getFailed.
 */
package com.norvolix.studyapp.ui.courseLearning.newContract;

import com.norvolix.studyapp.newbase.BaseView;

public interface CourseIntroContract {
    interface Presenter {
        void GetCourseInfo(String courseId);
    }

    interface View extends BaseView {
        void setInfo(String desc);

        void getFailed(String msg);
    }
}
