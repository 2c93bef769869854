/*
 * Loads a class's course knowledge through the data manager and relays the result to the view,
 * skipping every callback when mView is null.
 */
package com.norvolix.studyapp.ui.independentStudy.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;
import com.norvolix.studyapp.ui.independentStudy.bean.CourseKnowledgeInfo;
import com.norvolix.studyapp.ui.independentStudy.newContract.CourseKnowledgeContract;

public class CourseKnowledgePresenter extends BasePresenter<CourseKnowledgeContract.View> implements CourseKnowledgeContract.Presenter {

    @Override
    public void getCourseKnowledge(String ClassId, boolean onlyShowMust) {
        // onlyShowMust is passed through untouched, so this presenter makes no choice about which
        // knowledge points to show.
        mDataManager.getCourseKnowledge(ClassId, onlyShowMust, new CommonCallBack.OnGetObjectListener<CourseKnowledgeInfo>() {
            @Override
            public void showLoading() {
                // Showing and hiding the loading indicator follow the data manager's callbacks;
                // this presenter keeps no loading state of its own.
                if (mView != null) {
                    mView.showLoading();
                }
            }

            @Override
            public void hideLoading() {
                if (mView != null) {
                    mView.hideLoading();
                }
            }

            @Override
            public void getSuccess(CourseKnowledgeInfo knowledgeInfo) {
                if (mView != null) {
                    // The info bean is passed on exactly as received, so whatever the data layer
                    // returns, null included, reaches setCourseKnowledge.
                    mView.setCourseKnowledge(knowledgeInfo);
                }
            }

            @Override
            public void getFailed(String failMsg) {
                if (mView != null) {
                    // Failure text goes to getCourseKnowledgeFailed rather than onError, which
                    // leaves it to the view to decide how to show it.
                    mView.getCourseKnowledgeFailed(failMsg);
                }
            }
        });
    }
}
