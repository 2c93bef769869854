/*
 * Declares the contract for a teaching topic's detail screen. It mirrors ComDetailContract's load,
 * close, answer-paging, reply and answer methods, but has no class change or score calls. The
 * topic is loaded with GetTeachingActivityTopic and handed to the View as a CommunityDetail
 * through setComDetail.
 */
package com.norvolix.studyapp.ui.community.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.community.bean.CommunityDetail;
import com.norvolix.studyapp.ui.community.bean.CommunityReplay;

import java.util.List;

public class TeachingTopicDetailContract {

    public interface View extends BaseView {
        void getFailed(String msg);

        void getReplayFailed(String msg);
        /**
         * Three failure callbacks let the view tell general, reply-list and topic-load failures
         * apart.
         */
        void getTopicFailed(String msg);



        void setComDetail(CommunityDetail comDetail);

        void setReplayList(List<CommunityReplay> replayList);

        void replaySuccess(boolean isSuccess);

        void answerSuccess(boolean isSuccess);

        void closeSuccess(boolean isSuccess);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(MyError error);

    }

    public interface Presenter {

        void GetTeachingActivityTopic(String id);

        void CloseMyTopic(String id);

        /**
         * Answer paging takes the same TopicID, Offset and Limit parameters as
         * ComDetailContract.GetAnswerList.
         */
        void GetAnswerList(String TopicID,int Offset,int Limit);

        void Reply(String TopicID,String SuperiorID,String ParentID,String Content);

        void Answer(String Id,String Content);

    }

}
