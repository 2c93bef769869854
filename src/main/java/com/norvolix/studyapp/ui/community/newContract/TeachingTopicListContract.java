/*
 * Declares the single paged query used by TeachingTopicListFragment, which implements this View
 * and receives the result through setComAskList or getFailed.
 */
package com.norvolix.studyapp.ui.community.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.community.bean.CommunityAsk;

import java.util.List;

public class TeachingTopicListContract {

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
         * The fragment passes its own fields here: Offset, which is reset to 1 on refresh, and
         * Limit, which is fixed at 10, along with SearchStr, ClassID and Type from its arguments.
         */
        void GetTeachingActivityTopicList(int Offset, int Limit, String SearchStr, String ClassID, int Type);
    }

}
