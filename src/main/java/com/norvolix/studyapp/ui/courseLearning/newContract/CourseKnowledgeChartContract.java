package com.norvolix.studyapp.ui.courseLearning.newContract;

import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseKnowledgeMenu;

import java.util.List;

/**
 * The tree arrives as a List of CourseKnowledgeMenu through setInfo. isOnlyWeak is only forwarded
 * by this contract.
 */
public interface CourseKnowledgeChartContract {
    interface Presenter {
        void GetCourseKnowledgeTree(String courseId, boolean isOnlyWeak);
    }

    interface View extends BaseView {
        void setInfo(List<CourseKnowledgeMenu> menuList);

        void getFailed(String msg);
    }
}
