/*
 * Asks the data manager whether a class's course has a task red dot and hands the Boolean answer
 * to the view through setHave. The loading and failure callbacks go to the view as well.
 */
package com.norvolix.studyapp.ui.courseLearning.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.courseLearning.newContract.CourseDetailContract;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;

public class CourseDetailPresenter extends BasePresenter<CourseDetailContract.View>
        implements CourseDetailContract.Presenter{

    @Override
    public void GetRedDotByCourseTask(String classId, String courseId) {
        mDataManager.GetRedDotByCourseTask(classId, courseId, new CommonCallBack.OnGetObjectListener<Boolean>() {
            @Override
            public void showLoading() {
                if (mView != null) mView.showLoading();
            }

            @Override
            public void hideLoading() {
                if (mView != null) mView.hideLoading();
            }

            @Override
            public void getSuccess(Boolean data) {
                // data is a boxed Boolean passed on as is; it is not unboxed or null-checked here.
                if (mView != null) mView.setHave(data);
            }

            @Override
            public void getFailed(String msg) {
                if (mView != null) mView.getFailed(msg);
            }
        });
    }
}
