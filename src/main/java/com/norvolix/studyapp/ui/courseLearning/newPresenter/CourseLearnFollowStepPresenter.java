/*
 * Requests follow-step content from the data manager and hands the String result or the failure
 * message to the view's follow-specific methods, setFollowContent and getFollowContentFailed.
 * Loading start and end are passed on too.
 */
package com.norvolix.studyapp.ui.courseLearning.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.courseLearning.newContract.CourseLearnFollowStepContract;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;

/**
 * Fetches the follow-step content for a question, follow ID and course.
 */
public class CourseLearnFollowStepPresenter extends BasePresenter<CourseLearnFollowStepContract.View>
        implements CourseLearnFollowStepContract.Presenter{


    @Override
    public void GetFllowStep(String QuestionID, String MyFllowID, String CourseID) {
        // The three IDs are passed in the order QuestionID, MyFllowID, CourseID. Each callback
        // skips the view while mView is null.
        mDataManager.GetFllowStep(QuestionID, MyFllowID, CourseID,  new CommonCallBack.OnGetObjectListener<String>() {
            @Override
            public void showLoading() {
                if(mView!=null){
                    mView.showLoading();
                }
            }

            @Override
            public void hideLoading() {
                if(mView!=null){
                    mView.hideLoading();
                }
            }

            @Override
            public void getSuccess(String data) {
                if(mView!=null){
                    mView.setFollowContent(data);
                }
            }

            @Override
            public void getFailed(String msg) {
                if(mView!=null){
                    mView.getFollowContentFailed(msg);
                }
            }
        });
    }
}
