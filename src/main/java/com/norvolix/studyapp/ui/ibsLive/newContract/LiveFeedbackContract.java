/*
 * getFeedback on the Presenter is answered on the View either with the feedback list and a minute
 * total through setLiveFeedback or with a message through getFail.
 */
package com.norvolix.studyapp.ui.ibsLive.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveFeedbackInfo;

import java.util.List;

public interface LiveFeedbackContract {

    interface View extends BaseView {

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(MyError error);

        /**
         * totalMin is passed alongside the list rather than taken from its size.
         */
        void setLiveFeedback(List<LiveFeedbackInfo> liveFeedbackInfoList, int totalMin);

        void getFail(String msg);

    }

    interface Presenter {

        /**
         * The single id is the only input; there are no paging parameters, unlike the history and
         * evaluation contracts.
         */
        void getFeedback(String id);

    }
}
