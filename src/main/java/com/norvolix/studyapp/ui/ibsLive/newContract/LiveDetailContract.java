/*
 * Each Presenter request has View answers: getLiveList gets setLiveList or getLiveListFailed,
 * getLiveInfo gets setLiveInfo, and following or unfollowing gets a result callback or a failure
 * callback. The getters take a live id, and the follow calls take a course id.
 */
package com.norvolix.studyapp.ui.ibsLive.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveInfo;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveItemInfo;

import java.util.List;

public interface LiveDetailContract {

    interface View extends BaseView {

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(MyError error);

        void setLiveList(List<LiveItemInfo> lists);

        void getLiveListFailed(String msg);

        void setLiveInfo(LiveInfo liveInfo);

        /**
         * No Presenter method here matches this callback.
         */
        void setCurrentLive(LiveItemInfo currentLive);

        void attentionSuccess(boolean success);

        void attentionFailed(String msg);

        void cancleSuccess(boolean success);

        void cancelFailed(String msg);
    }

    interface Presenter {
        void getLiveList(String id);

        void getLiveInfo(String id);

        /**
         * Takes a course id, unlike the two getters above, which take a live id.
         */
        void attentionLive(String courseId);

        void cancelAttentionLive(String courseId);
    }
}
