/*
 * Asks the data manager for a class's course catalogue and passes each callback step on to the
 * attached view: loading start and end, the CourseCatalogueInfo on success, or the failure
 * message.
 */
package com.norvolix.studyapp.ui.courseLearning.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseCatalogueInfo;
import com.norvolix.studyapp.ui.courseLearning.newContract.CourseCatalogueContract;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;

/**
 * Loads the course catalogue for a class and course, and passes the result to the view.
 */
public class CourseCataloguePresenter extends BasePresenter<CourseCatalogueContract.View>
        implements CourseCatalogueContract.Presenter{

    @Override
    public void GetCourseCatalog(String ClassID, String CourseID) {
        // Both IDs go to the data layer as given. Each callback checks mView first, so a reply
        // that arrives when no view is attached is dropped.
        mDataManager.GetCourseCatalog(ClassID, CourseID, new CommonCallBack.OnGetObjectListener<CourseCatalogueInfo>() {
            @Override
            public void showLoading() {
                if (mView != null) mView.showLoading();
            }

            @Override
            public void hideLoading() {
                if (mView != null) mView.hideLoading();
            }

            @Override
            public void getSuccess(CourseCatalogueInfo data) {
                if (mView != null) mView.setInfo(data);
            }

            @Override
            public void getFailed(String msg) {
                if (mView != null) mView.getFailed(msg);
            }
        });
    }
}
