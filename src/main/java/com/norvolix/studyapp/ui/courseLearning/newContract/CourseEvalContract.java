/*
 * The Presenter reads a course's comments by offset and limit or adds one with content, an int
 * score and an anonymous flag; the View takes a CourseEval, an evalSuccess flag with message, or a
 * failure message.
 */
package com.norvolix.studyapp.ui.courseLearning.newContract;

import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseEval;

public interface CourseEvalContract {
    interface Presenter {
        void GetCourseComment(String courseId, int offset, int limit);

        void AddCourseComment(String courseId, String content, int score, boolean anonymous);
    }

    interface View extends BaseView {
        void setInfo(CourseEval eval);

        void evalSuccess(boolean success, String msg);

        void getFailed(String msg);

    }
}
