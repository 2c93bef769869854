package com.norvolix.studyapp.ui.courseLearning.newContract;

import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseStudyAnalysis;

/**
 * GetCourseRadarChart answers with one CourseStudyAnalysis bean for the given class and course.
 */
public interface CourseStudyAnalysisContract {
    interface Presenter {
        void GetCourseRadarChart(String classId, String courseId);
    }

    interface View extends BaseView {
        void setInfo(CourseStudyAnalysis courseStudyAnalysis);

        void getFailed(String msg);
    }
}
