/*
 * GetCourseCatalogByPage loads by course ID and OverWorkContext takes a work-context and work ID;
 * the View offers setInfo for a CourseLearnCatalog and getFailed.
 */
package com.norvolix.studyapp.ui.courseLearning.newContract;

import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseLearnCatalog;

public interface CourseLearnContract {
    interface Presenter {
        void GetCourseCatalogByPage(String courseId);
        void OverWorkContext(String workContextId,String workId);
    }

    interface View extends BaseView {
        void setInfo(CourseLearnCatalog courseLearnCatalog);
        void getFailed(String msg);
    }
}
