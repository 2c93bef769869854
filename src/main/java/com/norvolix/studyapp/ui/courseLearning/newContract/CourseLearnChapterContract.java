/*
 * The Presenter offers a work-context lookup by course, work-context and work ID, and
 * startTaskTime with an int taskType; the View takes a CourseWorkContext through setInfo or a
 * message through getFailed.
 */
package com.norvolix.studyapp.ui.courseLearning.newContract;

import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseWorkContext;

public interface CourseLearnChapterContract {
    interface Presenter {
        void GetWorkContext(String courseId, String workContextId, String workId);

        void startTaskTime(String courseId, String courceSectionId, String classId, int taskType);
    }

    interface View extends BaseView {
        void setInfo(CourseWorkContext workContext);

        void getFailed(String msg);
    }
}
