/*
 * Drives a topic's detail screen. It loads the topic, its paged answer list and the class list
 * used to move the topic, and runs the close, answer, reply, change-class and pay actions.
 * Single-object requests use the inner Listener, whose loading and failure steps are shared; the
 * two list requests build their own list listeners. Each success goes to exactly one view method,
 * and every view call is skipped while mView is null. The presenter adds no fields of its own, so
 * these calls carry no ordering requirement between them.
 */
package com.norvolix.studyapp.ui.community.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.community.bean.ClassInfo;
import com.norvolix.studyapp.ui.community.bean.CommunityDetail;
import com.norvolix.studyapp.ui.community.bean.CommunityReplay;
import com.norvolix.studyapp.ui.community.newContract.ComDetailContract;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;

import java.util.List;

/**
 * A community topic's detail screen. A failed reply-list load goes to getReplayFailed, every other
 * failure to getFailed.
 */
public class ComDetailPresenter extends BasePresenter<ComDetailContract.View> implements ComDetailContract.Presenter {
    @Override
    public void GetTopic(String topicId) {
        // A failed topic load goes to getFailed, the same method the action failures use.
        mDataManager.GetTopic(topicId, new Listener<CommunityDetail>() {
            @Override
            public void getSuccess(CommunityDetail detail) {
                if (mView != null)
                    mView.setComDetail(detail);
            }
        });
    }

    @Override
    public void CloseMyTopic(String topicId) {
        // The close result reaches closeSuccess even when it is false; only a failed request goes
        // to getFailed.
        mDataManager.closeMyTopic(topicId, new Listener<Boolean>() {
            @Override
            public void getSuccess(Boolean success) {
                if (mView != null)
                    mView.closeSuccess(success);
            }
        });
    }

    @Override
    public void GetAnswerList(String topicId, int offset, int limit) {
        // offset and limit page the answers, which arrive as CommunityReplay rows and are handed
        // to setReplayList as given.
        mDataManager.GetAnswerList(topicId, offset, limit, new CommonCallBack.OnGetListListener<CommunityReplay>() {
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
            public void getSuccess(List<CommunityReplay> list) {
                if (mView != null)
                    mView.setReplayList(list);
            }

            // This is the only request whose failure goes to getReplayFailed, so the view can show
            // an error specific to the answer list.
            @Override
            public void getFailed(String msg) {
                if (mView != null)
                    mView.getReplayFailed(msg);
            }
        });
    }

    @Override
    public void GetClassList() {
        // The class list is what modifyClass chooses from; unlike the answer list, its failure
        // goes to getFailed.
        mDataManager.GetClassList(new CommonCallBack.OnGetListListener<ClassInfo>() {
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
            public void getSuccess(List<ClassInfo> list) {
                if (mView != null)
                    mView.setClassList(list);
            }

            @Override
            public void getFailed(String msg) {
                if (mView != null)
                    mView.getFailed(msg);
            }
        });
    }

    @Override
    public void Reply(String topicId, String superiorId, String parentId, String content) {
        // Replying to an answer and posting a new one report through separate view methods,
        // replaySuccess and answerSuccess.
        mDataManager.Reply(topicId, superiorId, parentId, content, new Listener<Boolean>() {
            @Override
            public void getSuccess(Boolean success) {
                if (mView != null)
                    mView.replaySuccess(success);
            }
        });
    }

    @Override
    public void Answer(String topicId, String content) {
        mDataManager.Answer(topicId, content, new Listener<Boolean>() {
            @Override
            public void getSuccess(Boolean success) {
                if (mView != null)
                    mView.answerSuccess(success);
            }
        });
    }

    /**
     * An empty classId unlinks the topic from its class.
     */
    @Override
    public void modifyClass(String topicId, String classId) {
        // classId is passed through untouched, and the result flag reaches the view method of the
        // same name.
        mDataManager.modifyClass(topicId, classId, new Listener<Boolean>() {
            @Override
            public void getSuccess(Boolean success) {
                if (mView != null)
                    mView.modifyClass(success);
            }
        });
    }

    @Override
    public void GetRemainingScore(String topicId) {
        // These two calls behave like the ones in AnswerDetailPresenter and use the same view
        // methods.
        mDataManager.GetRemainingScore(topicId, new Listener<Integer>() {
            @Override
            public void getSuccess(Integer score) {
                if (mView != null)
                    mView.setReScore(score);
            }
        });
    }

    @Override
    public void Pay(String topicId, String answerId, int score) {
        mDataManager.Pay(topicId, answerId, score, new Listener<Boolean>() {
            @Override
            public void getSuccess(Boolean success) {
                if (mView != null)
                    mView.paySuccess(success);
            }
        });
    }

    /**
     * Loading goes to the view's loading hooks and failures to getFailed; subclasses give the
     * success step.
     */
    private abstract class Listener<T> implements CommonCallBack.OnGetObjectListener<T> {
        /**
         * Shared by every Listener here, since none of this presenter's subclasses overrides a
         * step.
         */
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
        public void getFailed(String msg) {
            if (mView != null)
                mView.getFailed(msg);
        }
    }
}
