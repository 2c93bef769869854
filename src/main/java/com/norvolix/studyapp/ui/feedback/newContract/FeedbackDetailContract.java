/*
 * Declares the view and presenter interfaces for a feedback detail screen: the presenter loads an
 * entry and a page of its comments, sends a like and posts a comment, and the view gets a result
 * callback per request, failure callbacks for all but commenting, and shared loading and error
 * callbacks.
 */
package com.norvolix.studyapp.ui.feedback.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.feedback.bean.FeedbackComment;
import com.norvolix.studyapp.ui.feedback.bean.FeedbackDetail;

public interface FeedbackDetailContract {

    interface View extends BaseView {
        void setDetail(FeedbackDetail detail);
        void setCommentList(FeedbackComment comment);
        void setLikeSuccess (boolean success, String msg);
        /**
         * Carries both outcomes of posting a comment, since there is no separate failure callback
         * for it.
         */
        void setComment(boolean success, String msg);

        void getDetailFailed(String errorMsg);
        void getCommentListFailed(String errorMsg);
        void setLikeFailed(String errorMsg);

        void showLoading();

        void hideLoading();

        void onError(MyError error);
    }

    interface Presenter {
        void getFeedbackDetail(String feedbackId);

        void getFeedbackCommentList(String feedbackId, int limit, int offset);

        void setLike(String feedbackId, boolean islike);

        void setComment(String feedbackId, String content, boolean isAnonymity);
    }

}
