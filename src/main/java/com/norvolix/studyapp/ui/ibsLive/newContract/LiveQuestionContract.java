/*
 * The Presenter asks for questions by question id, live id and a time string, and the View
 * receives either a list through setLiveQuestion or a message through getFail.
 */
package com.norvolix.studyapp.ui.ibsLive.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveQuestion;

import java.util.List;

public interface LiveQuestionContract {

    interface View extends BaseView {

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(MyError error);

        /**
         * The whole result comes as one list, with no paging parameters in the request.
         */
        void setLiveQuestion(List<LiveQuestion> questionList);

        void getFail(String msg);

    }

    interface Presenter {

        /**
         * questionId is a long here, while the other contracts take String ids.
         */
        void getLiveQuestion(long questionId, String liveId, String time);

    }
}
