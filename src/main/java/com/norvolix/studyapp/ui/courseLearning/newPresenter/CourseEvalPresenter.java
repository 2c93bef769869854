/*
 * Reads a page of a course's comments and posts a new comment, each through the data manager with
 * a callback that passes loading state and results to the attached view. Reading delivers a
 * CourseEval through setInfo. Posting reports both outcomes through evalSuccess, so the view gets
 * the result of a comment through one method.
 */
package com.norvolix.studyapp.ui.courseLearning.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseEval;
import com.norvolix.studyapp.ui.courseLearning.newContract.CourseEvalContract;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;

public class CourseEvalPresenter extends BasePresenter<CourseEvalContract.View>
        implements CourseEvalContract.Presenter{


    @Override
    public void GetCourseComment(String courseId, int offset, int pageSize) {
        // offset and pageSize go to the data layer unchanged. No range check is made here.
        mDataManager.GetCourseComment(courseId, offset, pageSize, new CommonCallBack.OnGetObjectListener<CourseEval>() {
            @Override
            public void showLoading() {
                if (mView != null) mView.showLoading();
            }

            @Override
            public void hideLoading() {
                if (mView != null) mView.hideLoading();
            }

            @Override
            public void getSuccess(CourseEval data) {
                if (mView != null) mView.setInfo(data);
            }

            @Override
            public void getFailed(String msg) {
                if (mView != null) mView.getFailed(msg);
            }
        });
    }

    @Override
    public void AddCourseComment(String courseId, String content, int score, boolean anonymous) {
        // score and anonymous go to the data layer unchanged; no range check is made on score
        // here.
        mDataManager.AddCourseComment(courseId, content, score,anonymous,new CommonCallBack.OnGetObjectListener<Boolean>() {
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
                // On success the Boolean result goes through with an empty message, for example
                // evalSuccess(true, "").
                if (mView != null) mView.evalSuccess(data,"");
            }

            @Override
            public void getFailed(String msg) {
                // A failure becomes evalSuccess(false, msg) and carries the data layer's message,
                // while success carries an empty one.
                if (mView != null) mView.evalSuccess(false,msg);
            }
        });
    }


}
