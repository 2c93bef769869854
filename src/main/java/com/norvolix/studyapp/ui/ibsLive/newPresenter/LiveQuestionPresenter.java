/*
 * Requests the LiveQuestion list for one question, live session and time through the inherited
 * data manager and passes loading, the list and failures on to the view. Every callback skips the
 * view while none is set.
 */
package com.norvolix.studyapp.ui.ibsLive.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveQuestion;
import com.norvolix.studyapp.ui.ibsLive.newContract.LiveQuestionContract;

import java.util.List;

public class LiveQuestionPresenter extends BasePresenter<LiveQuestionContract.View> implements LiveQuestionContract.Presenter {

    @Override
    public void getLiveQuestion(long questionId, String liveId, String time) {
        // questionId, liveId and time are passed to the data manager unchanged. Time is a string,
        // so no formatting or parsing happens here.
        mDataManager.getLiveQuestion(questionId, liveId, time, new CommonCallBack.OnGetListListener<LiveQuestion>() {

            @Override
            public void showLoading() {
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
            public void getSuccess(List<LiveQuestion> infos) {
                if (mView != null) {
                    // The list goes to the view as received, with no empty or null check here.
                    mView.setLiveQuestion(infos);
                }
            }

            @Override
            public void getFailed(String msg) {
                if (mView != null) {
                    mView.getFail(msg);
                }
            }
        });
    }
}
