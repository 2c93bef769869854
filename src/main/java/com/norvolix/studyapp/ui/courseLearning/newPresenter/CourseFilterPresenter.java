/*
 * Fetches the list of course labels from the data manager and passes the call's loading state, the
 * label list on success, or the failure message to the attached view.
 */
package com.norvolix.studyapp.ui.courseLearning.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.courseLearning.newContract.CourseFilterContract;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;

import java.util.List;

public class CourseFilterPresenter extends BasePresenter<CourseFilterContract.View>
        implements CourseFilterContract.Presenter{

    @Override
    public void GetCourseLabelList() {
        // Takes no arguments. The list goes to setList as received, with no copy, filter or empty
        // check.
        mDataManager.GetCourseLabelList(new CommonCallBack.OnGetListListener<String>() {
            @Override
            public void showLoading() {
                if (mView != null) mView.showLoading();
            }

            @Override
            public void hideLoading() {
                if (mView != null) mView.hideLoading();
            }

            @Override
            public void getSuccess(List<String> list) {
                if (mView != null) mView.setList(list);
            }

            @Override
            public void getFailed(String msg) {
                if (mView != null) mView.getFailed(msg);
            }
        });
    }
}
