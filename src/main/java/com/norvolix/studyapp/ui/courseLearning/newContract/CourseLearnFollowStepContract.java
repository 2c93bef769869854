/*
 * GetFllowStep takes questionId, myFllowId and courseId; the View gets the step as one String via
 * setFollowContent, or a message via getFollowContentFailed.
 */
package com.norvolix.studyapp.ui.courseLearning.newContract;

import com.norvolix.studyapp.newbase.BaseView;

public interface CourseLearnFollowStepContract {
    interface Presenter {
        void GetFllowStep(String questionId,String myFllowId,String courseId);
    }

    interface View extends BaseView {
        void setFollowContent(String followContent);
        void getFollowContentFailed(String msg);
    }
}
