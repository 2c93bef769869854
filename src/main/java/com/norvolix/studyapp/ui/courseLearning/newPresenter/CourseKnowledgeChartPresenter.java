package com.norvolix.studyapp.ui.courseLearning.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseKnowledgeMenu;
import com.norvolix.studyapp.ui.courseLearning.newContract.CourseKnowledgeChartContract;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;

import java.util.List;

/**
 * Fetches the course knowledge tree for a course as a list of CourseKnowledgeMenu items.
 */
public class CourseKnowledgeChartPresenter extends BasePresenter<CourseKnowledgeChartContract.View>
        implements CourseKnowledgeChartContract.Presenter{

    @Override
    public void GetCourseKnowledgeTree(String courseId, boolean isOnlyWeak) {
        // isOnlyWeak is passed through unchanged, and the data layer decides its effect. Results
        // reach setInfo only while mView is non-null.
        mDataManager.GetCourseKnowledgeTree(courseId, isOnlyWeak, new CommonCallBack.OnGetListListener<CourseKnowledgeMenu>() {
            @Override
            public void showLoading() {
                if (mView != null) mView.showLoading();
            }

            @Override
            public void hideLoading() {
                if (mView != null) mView.hideLoading();
            }

            @Override
            public void getSuccess(List<CourseKnowledgeMenu> data) {
                if (mView != null) mView.setInfo(data);
            }

            @Override
            public void getFailed(String msg) {
                if (mView != null) mView.getFailed(msg);
            }
        });
    }
}
