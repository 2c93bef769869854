/*
 * Searches students by name within a class and activity, and shows the matches. getStuList hands
 * the query to mDataManager and relays loading, the AppointStu list and the failure text to mView,
 * skipping each call when no view is attached.
 */
package com.norvolix.studyapp.ui.classroom.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.classroom.newContract.RandomStuSearchContract;
import com.norvolix.studyapp.ui.classroom.teacher.bean.AppointStu;

import java.util.List;

public class RandomStuSearchPresenter extends BasePresenter<RandomStuSearchContract.View> implements RandomStuSearchContract.Presenter {
    @Override
    public void getStuList(String name, String classId, String activityId) {
        // Reuses the listener type declared in RandomTeaAppointPresenter, so failures arrive as a
        // plain message string rather than a MyError.
        mDataManager.getStuList(name, classId, activityId, new RandomTeaAppointPresenter.OnStuListListener() {
            @Override
            public void showLoading() {
                if (mView != null)
                    mView.showLoading();
            }

            @Override
            public void hideLoading() {
                if (mView != null)
                    mView.hideLoading();
            }

            @Override
            public void getSuccess(List<AppointStu> list) {
                if (mView != null)
                    mView.setStuDetail(list);
            }

            @Override
            public void getFailed(String msg) {
                if (mView != null)
                    mView.getStuFailed(msg);
            }
        });
    }
}
