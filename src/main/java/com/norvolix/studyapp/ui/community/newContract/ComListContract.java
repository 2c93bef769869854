/*
 * Declares a topic list contract with two paged queries that share one parameter list (offset,
 * limit, search text, type, state and tags), and a View with setComAskList and getFailed
 * callbacks.
 */
package com.norvolix.studyapp.ui.community.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.community.bean.CommunityAsk;

import java.util.List;

public class ComListContract {

    public interface View extends BaseView {
        void getFailed(String msg);

        void setComAskList(List<CommunityAsk> communityAsks);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(MyError error);
    }

    public interface Presenter {

        /**
         * Type is an int here; TeachingTopicListContract takes a String ClassID in this place.
         */
        void GetComAskList(int Offset, int Limit, String SearchStr, int Type,
                           int state, List<String> tags);

        /**
         * Takes the same parameters as GetComAskList, so a view can switch between the two queries
         * without changing the arguments it builds.
         */
        void GetMyComAskList(int Offset, int Limit, String SearchStr, int Type,
                           int state, List<String> tags);
    }

}
