/*
 * Contract for the study report screen. Presenter requests cover knowledge statistics, the
 * students behind one knowledge point, the class roster by status, students who need attention
 * from all teachers, and teaching-activity statistics. Each result returns through a View setter;
 * most have a matching failure callback carrying a message.
 */
package com.norvolix.studyapp.ui.teachingTheme.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.teachingTheme.bean.KnowledgeStuInfo;
import com.norvolix.studyapp.ui.teachingTheme.bean.NeedCareInfo;
import com.norvolix.studyapp.ui.teachingTheme.bean.TachingThemeStuInfo;
import com.norvolix.studyapp.ui.teachingTheme.bean.TeachingThemeKnowledge;
import com.norvolix.studyapp.ui.teachingTheme.bean.TheachingLink;

public class StudyReportContract {

    public interface View extends BaseView{

        void onError(MyError error);

        //知识点
        void getKnowledgeFailed(String failedMsg);

        void setKnowledge(TeachingThemeKnowledge teachingThemeKnowledge);


        //学生名单
        void getStuListFailed(String failedMsg);

        /**
         * The status label is passed back with the roster, so the view knows which request this
         * result answers.
         */
        void setStuList(String status, TachingThemeStuInfo info);


        //知识点对应的学生
        void setKnowledgeStuList(String knowledgeName, KnowledgeStuInfo info);


        //需要全班老师关注的学生
        void getNeedCareFailed(String failedMsg);

        void setNeedCare(NeedCareInfo info);


        //教学活动统计
        void getTeachingLinkFailed(String failedMsg);

        void setTeachingLink(TheachingLink teachingLink);
    }

    /**
     * GetKnowledgeStuList has a setter on View but no failure callback of its own, unlike the
     * other four requests.
     */
    public interface Presenter{

        //获取知识点
        void GetKnowledgeStatistics(String themeID, int link);

        //根据知识点ID获取学生列表
        void GetKnowledgeStuList(String themeID, String knowledgeName, String knowledgeID, int link);

        //指定班级id获取仪表盘学生报告详情
        void GetStuRosterByTeachingTheme(String status, String themeID, String classID,  int stuType);

        //获取当前教学主题需要全班老师重点关注的学生
        void GetNeedCareStu(String themeID, String classID);


        //获取教学活动统计
        void GetTeachingActivityStatistics(String themeID);
    }



}
