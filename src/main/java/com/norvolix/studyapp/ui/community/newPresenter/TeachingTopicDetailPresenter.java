/*
 * Turns five teaching-topic actions into data-layer calls and routes each asynchronous result back
 * to the view: loading a topic's detail, paging its answers, posting an answer, posting a reply
 * and closing a topic. Each method passes its arguments unchanged to mDataManager along with an
 * anonymous listener, and that listener forwards loading state, the result or the failure message
 * to mView. Every callback checks mView for null first, so a result that arrives while no view is
 * attached is ignored instead of throwing. Answer, Reply and CloseMyTopic report failure through
 * the shared getFailed, while the two loads have their own failure methods.
 */
package com.norvolix.studyapp.ui.community.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.community.bean.CommunityDetail;
import com.norvolix.studyapp.ui.community.bean.CommunityReplay;
import com.norvolix.studyapp.ui.community.newContract.TeachingTopicDetailContract;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;

import java.util.List;

/**
 * mView and mDataManager come from BasePresenter. Every request calls the same showLoading and
 * hideLoading on the view, so when two requests overlap, the first to finish calls hideLoading
 * while the other is still pending.
 */
public class TeachingTopicDetailPresenter extends BasePresenter<TeachingTopicDetailContract.View> implements TeachingTopicDetailContract.Presenter{
    @Override
    public void GetTeachingActivityTopic(String activityId) {
        // The detail arrives as a single CommunityDetail and goes to setComDetail as received,
        // with no null check on the object itself.
        mDataManager.GetTeachingActivityTopic(activityId, new CommonCallBack.OnGetObjectListener<CommunityDetail>() {
            @Override
            public void showLoading() {
                if (mView!=null)
                    mView.showLoading();
            }

            @Override
            public void hideLoading() {
                if (mView!=null)
                    mView.hideLoading();
            }

            @Override
            public void getSuccess(CommunityDetail object) {
                if (mView!=null)
                    mView.setComDetail(object);
            }

            @Override
            public void getFailed(String msg) {
                if (mView!=null)
                    mView.getTopicFailed(msg);
            }
        });
    }

    @Override
    public void GetAnswerList(String topicId, int offset, int pageSize) {
        // topicId, offset and pageSize are passed on unchanged, with no range or null check here.
        mDataManager.GetAnswerList(topicId, offset,pageSize, new CommonCallBack.OnGetListListener<CommunityReplay>() {
            @Override
            public void showLoading() {
                if (mView!=null)
                    mView.showLoading();
            }

            @Override
            public void hideLoading() {
                if (mView!=null)
                    mView.hideLoading();
            }

            @Override
            public void getSuccess(List<CommunityReplay> list) {
                if (mView!=null)
                    mView.setReplayList(list);
            }

            @Override
            public void getFailed(String msg) {
                if (mView!=null)
                    mView.getReplayFailed(msg);
            }
        });
    }

    @Override
    public void Answer(String topicId, String content) {
        // The Boolean from the data layer goes straight to answerSuccess, so a false result is not
        // treated as a failure here. Only the getFailed callback reaches the view's getFailed.
        mDataManager.Answer(topicId,content, new CommonCallBack.OnGetObjectListener<Boolean>() {
            @Override
            public void showLoading() {
                if (mView!=null)
                    mView.showLoading();
            }

            @Override
            public void hideLoading() {
                if (mView!=null)
                    mView.hideLoading();
            }

            @Override
            public void getSuccess(Boolean object) {
                if (mView!=null)
                    mView.answerSuccess(object);
            }

            @Override
            public void getFailed(String msg) {
                if (mView!=null)
                    mView.getFailed(msg);
            }
        });
    }

    @Override
    public void Reply(String topicId, String superiorId, String parentId, String content) {
        // content is passed on unchanged alongside superiorId. Success goes to replaySuccess, not
        // answerSuccess.
        mDataManager.Reply(topicId, superiorId,parentId,content, new CommonCallBack.OnGetObjectListener<Boolean>() {
            @Override
            public void showLoading() {

                if (mView!=null)
                    mView.showLoading();
            }

            @Override
            public void hideLoading() {
                if (mView!=null)
                    mView.hideLoading();
            }

            @Override
            public void getSuccess(Boolean object) {
                if (mView!=null)
                    mView.replaySuccess(object);
            }

            @Override
            public void getFailed(String msg) {
                if (mView!=null)
                    mView.getFailed(msg);
            }
        });
    }

    @Override
    public void CloseMyTopic(String topicId) {
        // The view method is CloseMyTopic, but the data-layer call it makes is closeMyTopic. The
        // Boolean result reaches closeSuccess unchanged, so the view must check its value.
        mDataManager.closeMyTopic(topicId, new CommonCallBack.OnGetObjectListener<Boolean>() {
            @Override
            public void showLoading() {
                if (mView!=null)
                    mView.showLoading();
            }

            @Override
            public void hideLoading() {
                if (mView!=null)
                    mView.hideLoading();
            }

            @Override
            public void getSuccess(Boolean object) {
                if (mView!=null)
                    mView.closeSuccess(object);
            }

            @Override
            public void getFailed(String msg) {
                if (mView!=null)
                    mView.getFailed(msg);
            }
        });
    }
}
