/*
 * Pairs the course-knowledge screen with its presenter: the presenter takes a class id and a flag
 * for showing only required points, and the view gets one info bean or a failure message.
 */
package com.norvolix.studyapp.ui.independentStudy.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.independentStudy.bean.CourseKnowledgeInfo;

public interface CourseKnowledgeContract {

    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void onError(MyError error);

        //获取课程知识点成功
        void setCourseKnowledge(CourseKnowledgeInfo knowledgeInfo);

        //获取课程知识点失败
        void getCourseKnowledgeFailed(String msg);
    }

    interface Presenter {
        /**
         * 获取课程知识点
         *
         * @ClassId 根据班级id，获取其下的知识点
         * */
        void getCourseKnowledge(String ClassId, boolean onlyShowMust);
    }
}
