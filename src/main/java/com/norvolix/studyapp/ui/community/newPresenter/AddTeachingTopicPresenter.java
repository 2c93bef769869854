/*
 * Posts a topic under a teaching activity by passing title, content and activity id to the data
 * manager, then relays its callbacks to the view. Loading goes to the loading hooks, the result
 * flag to submitSuccess and the message to getFailed.
 */
package com.norvolix.studyapp.ui.community.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.community.newContract.AddTeachingTopicContract;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;

public class AddTeachingTopicPresenter extends BasePresenter<AddTeachingTopicContract.View> implements AddTeachingTopicContract.Presenter {
    /**
     * activityId is the teaching activity the topic is posted under.
     */
    @Override
    public void buildTeachingTopic(String title, String content, String activityId) {
        mDataManager.buildTeachingTopic(title, content, activityId, new CommonCallBack.OnGetObjectListener<Boolean>() {
            @Override
            public void showLoading() {
                // mView may be null when a callback arrives with no view attached; each callback
                // then does nothing.
                if (mView != null)
                    mView.showLoading();
            }

            @Override
            public void hideLoading() {
                if (mView != null)
                    mView.hideLoading();
            }

            @Override
            public void getSuccess(Boolean success) {
                // A false flag also arrives here; only the failure path reaches getFailed.
                if (mView != null)
                    mView.submitSuccess(success);
            }

            @Override
            public void getFailed(String msg) {
                if (mView != null)
                    mView.getFailed(msg);
            }
        });
    }
}
