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
        void GetWorkContext(String courseId, String courseSectionId, String studentId);

        void OverWorkContext(String courseId, String courseContextId);

        void LoadVideoQuestion(String courseContextId);

        void SubmitNonProgram(String courseContextId, String answer, boolean isRight);

        /**
         * lastTime is a String, while the other time points in this contract are ints. sign is
         * forwarded as given.
         */
        void UpdateVideoLastTime(String courseContextId, String studentId, int sign, String lastTime);

        void GetVideoLocalIPList();

        void SendVideoBarrage(int timePoint, String stuId, String barrage);

        /**
         * StartTimePoint and EndTimePoint are ints in the same form as
         * CourseVideoBarrage.TimePoint. type and action are forwarded as given.
         */
        void GetVideoBarrage(int StartTimePoint, int EndTimePoint, String stuId, int type, int action);

        void startTaskTime(String courseId, String courceSectionId, String courceWorkId, int taskType);
        void VideoPlayOver(String courseWorkId,int timePoint,String courseId);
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
         * barrageId comes with it.
         */
        void sendBarrage(boolean isSuccess, String barrageId);
        void setVideoBarrage(List<CourseVideoBarrage> courseVideoBarrage);

        void getVideoBarrageFailed(String msg);

        void setLocalIPList(List<CourseLocalIp> courseLocalIpList);
        /**
         * getIPList takes a message string, like the other failure callbacks, rather than a list.
         */
        void getIPList(String msg);
    }
}
