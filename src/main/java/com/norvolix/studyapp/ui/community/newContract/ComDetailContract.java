/*
 * Declares the contract for a topic's detail screen. The presenter loads, closes and reclassifies
 * a topic, pages its answers, posts replies and answers, reads the remaining score and pays. The
 * View receives each result type through its own callback, with getFailed and getReplayFailed as
 * separate failure paths.
 */
package com.norvolix.studyapp.ui.community.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.community.bean.ClassInfo;
import com.norvolix.studyapp.ui.community.bean.CommunityDetail;
import com.norvolix.studyapp.ui.community.bean.CommunityReplay;

import java.util.List;

public class ComDetailContract {

    public interface View extends BaseView {
        void getFailed(String msg);
        /**
         * A second failure callback, so a failure tied to replies can be handled apart from the
         * general getFailed.
         */
        void getReplayFailed(String msg);



        void setComDetail(CommunityDetail comDetail);

        void setReplayList(List<CommunityReplay> replayList);

        void replaySuccess(boolean isSuccess);

        void answerSuccess(boolean isSuccess);

        void closeSuccess(boolean isSuccess);

        void paySuccess(boolean isSuccess);

        void setReScore(int score);

        void setClassList(List<ClassInfo> classInfoList);

        void modifyClass(boolean state);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(MyError error);
    }

    public interface Presenter {

        void GetTopic(String id);

        void CloseMyTopic(String id);

        /**
         * Answers are paged with the same Offset and Limit pair the list screens use.
         */
        void GetAnswerList(String TopicID,int Offset,int Limit);

        void GetClassList();

        void Reply(String TopicID,String SuperiorID,String ParentID,String Content);

        void Answer(String Id,String Content);

        /**
         * modifyClass is declared on both sides: here it takes topic and class ids, and on the
         * View it takes a boolean state.
         */
        void modifyClass(String topicId,String classId);
        void GetRemainingScore(String TopicID);

        /**
         * The order here is topic id, answer id, score, the same as
         * AnswerDetailContract.Pay.
         */
        void Pay(String TopicID,String AnswerID,int Score );
    }

}
