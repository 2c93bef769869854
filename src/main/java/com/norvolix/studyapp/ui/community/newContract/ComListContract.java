package com.norvolix.studyapp.ui.community.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.community.bean.CommunityAsk;

import java.util.List;

/**
 * Roles for the community question list. Both requests deliver their rows through setComAskList.
 */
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
         * ClassID is an int here but a String in TeachingTopicListContract.
         */
        void GetComAskList(int Offset, int Limit, String SearchStr, int ClassID,
                           int state, List<String> tags);

        void GetMyComAskList(int Offset, int Limit, String SearchStr, int ClassID,
                           int state, List<String> tags);
    }

}
