/*
 * Declares the requests and callbacks for one answer's detail screen. The presenter loads the
 * answer with an offset and limit, posts replies, pays a score and reads the remaining score. The
 * View has matching result callbacks plus two failure callbacks.
 */
package com.norvolix.studyapp.ui.community.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.community.bean.AnswerDetail;

public class AnswerDetailContract {

    public interface View extends BaseView {
        void getFailed(String msg);

        /**
         * A failure callback kept apart from getFailed, so a view can handle a failed detail load
         * differently from other failures.
         */
        void getAnswerDetailFailed(String msg);



        void setAnswerDetail(AnswerDetail detail);

        void replaySuccess(boolean isSuccess);

        void paySuccess(boolean isSuccess);


        void setReScore(int score);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(MyError error);
    }

    public interface Presenter {

        void GetAnswerDetail(String TopicID, String AnswerID,int Offset,int Limit);

        /**
         * Reply takes topic, superior and parent ids plus content, the same signature
         * ComDetailContract and TeachingTopicDetailContract declare.
         */
        void Reply(String TopicID, String SuperiorID, String ParentID, String Content);

        /**
         * Pay takes the topic id before the answer id, the same as ComDetailContract.Pay.
         */
        void Pay(String TopicID,String AnswerID,int Score);

        void GetRemainingScore(String TopicID);
    }

}
