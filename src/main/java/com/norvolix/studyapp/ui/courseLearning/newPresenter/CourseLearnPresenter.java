/*
 * Wraps two data-manager calls for a course's learning page. One loads the CourseLearnCatalog and
 * passes loading, result and failure to the view; the other tells the data layer that a work
 * context is done. Only the first drives the view.
 */
package com.norvolix.studyapp.ui.courseLearning.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseLearnCatalog;
import com.norvolix.studyapp.ui.courseLearning.newContract.CourseLearnContract;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;

/**
 * Loads the course catalogue for a course and can mark a work context as finished.
 */
public class CourseLearnPresenter extends BasePresenter<CourseLearnContract.View>
        implements CourseLearnContract.Presenter {

    @Override
    public void GetCourseCatalogByPage(String courseId) {
        // Each callback checks mView first, so a catalogue that arrives when no view is attached
        // is dropped.
        mDataManager.GetCourseCatalogByPage(courseId, new CommonCallBack.OnGetObjectListener<CourseLearnCatalog>() {
            @Override
            public void showLoading() {
                if (mView != null) mView.showLoading();
            }

            @Override
            public void hideLoading() {
                if (mView != null) mView.hideLoading();
            }

            @Override
            public void getSuccess(CourseLearnCatalog courseLearnCatalog) {
                if (mView != null) mView.setInfo(courseLearnCatalog);
            }

            @Override
            public void getFailed(String msg) {
                if (mView != null) mView.getFailed(msg);
            }
        });
    }

    @Override
    public void OverWorkContext(String workContextId, String workId) {
        // All four callbacks are empty, so no loading indicator shows and neither the result nor a
        // failure message reaches the view.
        mDataManager.OverWorkContext(workContextId, workId, new CommonCallBack.OnGetObjectListener<Boolean>() {
            @Override
            public void showLoading() {

            }

            @Override
            public void hideLoading() {

            }

            @Override
            public void getSuccess(Boolean aBoolean) {

            }

            @Override
            public void getFailed(String msg) {

            }
        });

    }


}
