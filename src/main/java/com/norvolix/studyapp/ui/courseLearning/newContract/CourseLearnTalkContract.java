package com.norvolix.studyapp.ui.courseLearning.newContract;

import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.courseLearning.bean.Conversation;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseWorkContext;

/**
 * Adds LoadMessage by conversation ID to the same startTaskTime, GetWorkContext and
 * OverWorkContext requests the chapter and learn contracts declare. Its View has two failure
 * callbacks, getFailed and getTalkFailed, beside setInfo for a CourseWorkContext and setTalkNext
 * for a Conversation.
 */
public interface CourseLearnTalkContract {
    interface Presenter {
        void LoadMessage(String conversationID);
        void startTaskTime(String courseId,String courceSectionId,String classId,int taskType);
        void GetWorkContext(String courseId,String workContextId,String workId);
        void OverWorkContext(String workContextId,String workId);
    }


    interface View extends BaseView{
        void setInfo(CourseWorkContext workContext);
        void setTalkNext(Conversation conversation);

        void getFailed(String msg);
        void getTalkFailed(String msg);
    }
}
