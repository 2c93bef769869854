/*
 * Pairs the Presenter's catalogue request by class and course ID with the View's two outcomes:
 * setInfo with a CourseCatalogueInfo, or getFailed with a message.
 */
package com.norvolix.studyapp.ui.courseLearning.newContract;

import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseCatalogueInfo;

public interface CourseCatalogueContract {
    interface Presenter {
        void GetCourseCatalog(String classId, String courseId);
    }

    interface View extends BaseView {
        void setInfo(CourseCatalogueInfo info);
        void getFailed(String msg);
    }
}
