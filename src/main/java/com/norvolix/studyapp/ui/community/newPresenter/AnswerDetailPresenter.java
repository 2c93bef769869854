/*
 * Each of the four requests gives the data manager a Listener whose loading and failure steps are
 * shared. Its own success step forwards the result to one view method: the answer detail, a reply
 * flag, a payment flag or the remaining score. The detail request also replaces the failure step,
 * so the view can tell a failed load from a failed action. Every view call is skipped while mView
 * is null.
 */
package com.norvolix.studyapp.ui.community.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.community.bean.AnswerDetail;
import com.norvolix.studyapp.ui.community.newContract.AnswerDetailContract;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;

/**
 * One answer of a topic with its replies. A failed detail load goes to getAnswerDetailFailed, every
 * other failure to getFailed.
 */
public class AnswerDetailPresenter extends BasePresenter<AnswerDetailContract.View> implements AnswerDetailContract.Presenter {
    @Override
    public void GetAnswerDetail(String topicId, String answerId, int offset, int limit) {
        // offset and limit page the answer's replies and are passed through unchanged.
        mDataManager.GetAnswerDetail(topicId, answerId, offset, limit, new Listener<AnswerDetail>() {
            @Override
            public void getSuccess(AnswerDetail detail) {
                if (mView != null)
                    mView.setAnswerDetail(detail);
            }

            // This override replaces Listener's getFailed, so a failed detail load does not also
            // reach getFailed.
            @Override
            public void getFailed(String msg) {
                if (mView != null)
                    mView.getAnswerDetailFailed(msg);
            }
        });
    }

    @Override
    public void Reply(String topicId, String superiorId, String parentId, String content) {
        // Reply, Pay and GetRemainingScore keep Listener's failure step, so their errors go to
        // getFailed.
        mDataManager.Reply(topicId, superiorId, parentId, content, new Listener<Boolean>() {
            @Override
            public void getSuccess(Boolean success) {
                if (mView != null)
                    mView.replaySuccess(success);
            }
        });
    }

    @Override
    public void Pay(String topicId, String answerId, int score) {
        // The amount is sent as given; the view learns the remaining points only through
        // GetRemainingScore, which is a separate request.
        mDataManager.Pay(topicId, answerId, score, new Listener<Boolean>() {
            @Override
            public void getSuccess(Boolean success) {
                if (mView != null)
                    mView.paySuccess(success);
            }
        });
    }

    @Override
    public void GetRemainingScore(String topicId) {
        mDataManager.GetRemainingScore(topicId, new Listener<Integer>() {
            @Override
            public void getSuccess(Integer score) {
                if (mView != null)
                    mView.setReScore(score);
            }
        });
    }

    /**
     * Loading goes to the view's loading hooks and failures to getFailed; subclasses give the
     * success step.
     */
    private abstract class Listener<T> implements CommonCallBack.OnGetObjectListener<T> {
        /**
         * Subclasses share these three steps unless they override one, as GetAnswerDetail does
         * with getFailed.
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
