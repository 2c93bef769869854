/*
 * Backs the feedback detail screen with four independent requests through the inherited data
 * manager: loading the entry, loading a page of its comments, sending a like and posting a
 * comment. Each request builds its own listener that forwards loading, success and failure events
 * to the view. Every event checks mView for null, so late events that arrive while no view is set
 * are dropped. All four requests drive the same showLoading and hideLoading methods, and the view
 * is not told which request an event belongs to.
 */
package com.norvolix.studyapp.ui.feedback.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.feedback.bean.FeedbackComment;
import com.norvolix.studyapp.ui.feedback.bean.FeedbackDetail;
import com.norvolix.studyapp.ui.feedback.newContract.FeedbackDetailContract;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;

public class FeedbackDetailPresenter extends BasePresenter<FeedbackDetailContract.View> implements FeedbackDetailContract.Presenter {
    @Override
    public void getFeedbackDetail(String feedbackId) {
        mDataManager.getFeedbackDetail(feedbackId, new CommonCallBack.OnGetObjectListener<FeedbackDetail>() {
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
            public void getSuccess(FeedbackDetail object) {
                if (mView != null) {
                    // The detail object is passed on as received, with no null or content check
                    // here.
                    mView.setDetail(object);
                }
            }

            @Override
            public void getFailed(String errorMsg) {
                if (mView != null) {
                    mView.getDetailFailed(errorMsg);
                }
            }
        });
    }

    @Override
    public void getFeedbackCommentList(String feedbackId, int limit, int offset) {
        // The limit and offset are passed through unchanged. This presenter does not track
        // which page was loaded last.
        mDataManager.getFeedbackCommentList(feedbackId, limit, offset, new CommonCallBack.OnGetObjectListener<FeedbackComment>() {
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
            public void getSuccess(FeedbackComment object) {
                if (mView != null) {
                    // A single FeedbackComment object holds the whole page, and the view gets it
                    // unchanged; whether it extends or replaces what is already shown is decided
                    // in the view.
                    mView.setCommentList(object);
                }
            }

            @Override
            public void getFailed(String errorMsg) {
                if (mView != null) {
                    mView.getCommentListFailed(errorMsg);
                }
            }
        });
    }

    @Override
    public void setLike(String feedbackId, boolean islike) {
        // islike is forwarded as given, and the presenter keeps no like state, so the caller must
        // pass the wanted state on every call.
        mDataManager.setLike(feedbackId, islike, new CommonCallBack.OnGetObjectListener<Boolean>() {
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
            public void getSuccess(Boolean object) {
                if (mView != null) {
                    // A fixed success message is sent with whatever Boolean the data layer
                    // returned, so a false result still arrives with that message.
                    mView.setLikeSuccess(object, "点赞成功");
                }
            }

            @Override
            public void getFailed(String errorMsg) {
                if (mView != null) {
                    mView.setLikeFailed(errorMsg);
                }
            }
        });
    }

    @Override
    public void setComment(String feedbackId, String content, boolean isAnonymity) {
        mDataManager.setComment(feedbackId, content, isAnonymity, new CommonCallBack.OnGetObjectListener<Boolean>() {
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
            public void getSuccess(Boolean object) {
                if (mView != null) {
                    mView.setComment(object, "评论成功");
                }
            }

            @Override
            public void getFailed(String errorMsg) {
                if (mView != null) {
                    // A failure reuses setComment with false and the error text, so the view has
                    // to check the flag to tell the two outcomes apart.
                    mView.setComment(false, errorMsg);
                }
            }
        });
    }
}
