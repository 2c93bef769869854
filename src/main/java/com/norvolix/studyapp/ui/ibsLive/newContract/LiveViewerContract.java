/*
 * LiveViewerFragment implements this View. The Presenter makes three requests by live id: the
 * viewer list is answered by setLiveCourses or getFail, the not-joined names by setNoJoin or
 * getNoJoinFail, and the counts by setLiveNum.
 */
package com.norvolix.studyapp.ui.ibsLive.newContract;

import com.norvolix.studyapp.bean.LiveVideoCustomInfo;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveNoJoinNameInfo;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveViewerNum;

import java.util.List;

public interface LiveViewerContract {

    interface View extends BaseView {

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(MyError error);

        void setLiveCourses(List<LiveVideoCustomInfo> list);

        void getFail(String msg);

        /**
         * nowTime is handed on to the not-joined dialog.
         */
        void setNoJoin(List<LiveNoJoinNameInfo> liveNoJoinNameInfoList, String nowTime);

        void getNoJoinFail(String msg);

        /**
         * LiveViewerFragment builds the count string and the badge from this overload; its body
         * for the int overload below is empty.
         */
        void setLiveNum(LiveViewerNum liveViewerNum);

        void setLiveNum(int num);

    }

    interface Presenter {

        void getLiveViewer(String liveId);

        void getLiveViewerNoJoin(String liveId);

        void getViewerNum(String liveId);

    }
}
