package com.norvolix.studyapp.ui.courseLearning.newContract;

import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseLocalIp;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseSub;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseVideoBarrage;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseVideoQuestion;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseWorkContext;

import java.util.List;

public interface CourseLearnVideoContract {
    interface Presenter {
        void GetWorkContext(String courseId, String workContextId, String workId);

        void OverWorkContext(String workContextId, String workId);

        void LoadVideoQuestion(String myQuestionId);

        void SubmitNonProgram(String myAnswer, String myQuestionId, boolean isVideo);

        /**
         * time is an int, like the other time points in this contract. myWorkContextId is
         * forwarded as given.
         */
        void UpdateVideoLastTime(String myVideoId, String videoId, int time, String myWorkContextId);

        void GetVideoLocalIPList();

        void SendVideoBarrage(int timePoint, String barrage, String videoId);

        /**
         * StartTimePoint and EndTimePoint are ints in the same form as
         * CourseVideoBarrage.TimePoint. offset and limit are forwarded as given.
         */
        void GetVideoBarrage(int StartTimePoint, int EndTimePoint, String videoId, int offset, int limit);

        void startTaskTime(String courseId, String courceSectionId, String classId, int taskType);
        void VideoPlayOver(String myVideoId,int timePoint,String myWorkContextId);
    }

    interface View extends BaseView {
        void setInfo(CourseWorkContext workContext);
        void setQuestion(CourseVideoQuestion question);

        void getFailed(String msg);
        void getQuestionFailed(String msg);
        void subFailed(String msg);

        void subResult(CourseSub cSub);

        /**
         * Both outcomes of SendVideoBarrage come through here: isSuccess gives the result and
         * message the failure's message, empty on success.
         */
        void sendBarrage(boolean isSuccess, String message);
        void setVideoBarrage(List<CourseVideoBarrage> courseVideoBarrage);

        void getVideoBarrageFailed(String msg);

        void setLocalIPList(List<CourseLocalIp> courseLocalIpList);
        /**
         * getIPList takes a message string, like the other failure callbacks, rather than a list.
         */
        void getIPList(String msg);
    }
}
