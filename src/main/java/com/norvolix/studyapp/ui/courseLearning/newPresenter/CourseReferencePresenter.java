/*
 * Fetches the attachments of one course and hands the CourseReference list to the view through
 * setInfo. Failures go to getFailed, and loading signals are forwarded as they arrive. Each
 * callback is skipped when no view is attached.
 */
package com.norvolix.studyapp.ui.courseLearning.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseReference;
import com.norvolix.studyapp.ui.courseLearning.newContract.CourseReferenceContract;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;

import java.util.List;

public class CourseReferencePresenter extends BasePresenter<CourseReferenceContract.View> implements CourseReferenceContract.Presenter {

    /**
     * CourseID is the only argument. The list reaches the view unmodified, so an empty reply shows
     * up as an empty list in setInfo.
     */
    @Override
    public void GetCourseAttach(String CourseID) {
        mDataManager.GetCourseAttach(CourseID, new CommonCallBack.OnGetListListener<CourseReference>() {
            @Override
            public void getFailed(String msg) {
                if(mView!=null){
                    mView.getFailed(msg);
                }
            }

            @Override
            public void getSuccess(List<CourseReference> data) {
                if(mView!=null){
                    mView.setInfo(data);
                }
            }

            @Override
            public void hideLoading() {
                if(mView!=null){
                    mView.hideLoading();
                }
            }

            @Override
            public void showLoading() {
                if(mView!=null){
                    mView.showLoading();
                }
            }
        });
    }
}
