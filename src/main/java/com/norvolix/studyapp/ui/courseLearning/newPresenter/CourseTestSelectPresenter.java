/*
 * Serves a question screen that offers analysis cards and answer submission, sending three
 * independent requests through mDataManager. GetAnalysisCardNum gives the card count to
 * setCardNum, and UseAnalysisCard spends a card on one question and returns its explanation to
 * setExplain. SubmitNonProgram sends an answer. Each request has its own failure method on the
 * view except the card count, which uses the generic getFailed. Every callback is skipped while no
 * view is attached.
 */
package com.norvolix.studyapp.ui.courseLearning.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseSub;
import com.norvolix.studyapp.ui.courseLearning.newContract.CourseLearnTestSelectContract;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;

public class CourseTestSelectPresenter extends BasePresenter<CourseLearnTestSelectContract.View> implements CourseLearnTestSelectContract.Presenter {

    /**
     * Takes no arguments. The Integer reply is handed to setCardNum as is, so the view receives
     * the server's count directly.
     */
    @Override
    public void GetAnalysisCardNum() {
        mDataManager.GetAnalysisCardNum(new CommonCallBack.OnGetObjectListener<Integer>() {
            @Override
            public void getFailed(String msg) {
                if(mView!=null){
                    mView.getFailed(msg);
                }
            }

            @Override
            public void getSuccess(Integer data) {
                if(mView!=null){
                    mView.setCardNum(data);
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

    /**
     * Spends an analysis card on the question identified by MyQuestionID. The String reply is the
     * explanation shown through setExplain. A failure goes to useCardFailed instead of getFailed,
     * so the view can tell a refused card apart from a failed count lookup.
     */
    @Override
    public void UseAnalysisCard(String MyQuestionID) {
        mDataManager.UseAnalysisCard(MyQuestionID, new CommonCallBack.OnGetObjectListener<String>() {
            @Override
            public void getFailed(String msg) {
                // The failure message is passed through unchanged to the view's card-specific
                // handler.
                if(mView!=null){
                    mView.useCardFailed(msg);
                }
            }

            @Override
            public void getSuccess(String data) {
                if(mView!=null){
                    mView.setExplain(data);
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

    @Override
    public void SubmitNonProgram(String MyAnswer, String MyQuestionID, boolean IsVideo) {
        // IsVideo fills the same argument that CourseLearnVideoPresenter fills with IsVideo. The
        // reply reaches the view through subResult and a failure through subFailed.
        mDataManager.SubmitNonProgram(MyAnswer, MyQuestionID, IsVideo, new CommonCallBack.OnGetObjectListener<CourseSub>() {
            @Override
            public void getFailed(String msg) {
                if(mView!=null){
                    mView.subFailed(msg);
                }
            }

            @Override
            public void getSuccess(CourseSub data) {
                if(mView!=null){
                    mView.subResult(data);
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
