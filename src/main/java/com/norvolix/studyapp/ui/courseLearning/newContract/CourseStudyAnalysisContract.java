package com.norvolix.studyapp.ui.courseLearning.newContract;

import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseStudyAnalysis;

/**
 * GetCourseRadarChart answers with one CourseStudyAnalysis bean for the given course and student.
 */
public interface CourseStudyAnalysisContract {
    interface Presenter {
        void GetCourseRadarChart(String courseId, String studentId);
    }

    interface View extends BaseView {
        void setInfo(CourseStudyAnalysis courseStudyAnalysis);

        void getFailed(String msg);
    }
}
