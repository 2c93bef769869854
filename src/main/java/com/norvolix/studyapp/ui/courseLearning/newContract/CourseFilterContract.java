/*
 * GetCourseLabelList takes no arguments; the View gets labels as a List of String via setList, or
 * a message via getFailed.
 */
package com.norvolix.studyapp.ui.courseLearning.newContract;

import com.norvolix.studyapp.newbase.BaseView;

import java.util.List;

public interface CourseFilterContract {
    interface Presenter {
        void GetCourseLabelList();
    }

    interface View extends BaseView {
        void setList(List<String> list);

        void getFailed(String msg);
    }
}
