/*
 * Requests and results in this contract are paired by name: knowledge statistics fail through
 * getFailed and activities through getActFailed. The plan and knowledge-point student requests
 * have setters but no failure callbacks. GetKnowledgeStatistics, GetKnowledgeStuList and
 * GetActivityListByTeachingTheme all take the same int link alongside the theme ID.
 */
package com.norvolix.studyapp.ui.teachingTheme.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.teachingTheme.bean.ActivityByTheme;
import com.norvolix.studyapp.ui.teachingTheme.bean.KnowledgeStuInfo;
import com.norvolix.studyapp.ui.teachingTheme.bean.TeachingThemeKnowledge;

/**
 * Combines the knowledge statistics, activity list, knowledge-point students and teaching plan
 * for one theme.
 */
public class TeachingLinkKnowledgeAndActContract {

    public interface View extends BaseView{

        void onError(MyError error);


        void getFailed(String msg);

        void setKnowledge(TeachingThemeKnowledge knowledge);


        void getActFailed(String msg);

        void setActsByTheme(ActivityByTheme activityByTheme);



        void setKnowledgeStuList(String knowledgeName, KnowledgeStuInfo info);



        /**
         * The plan arrives as a single string, not a bean.
         */
        void setTeachingPlan(String teachingPlan);


    }

    public interface Presenter{

        //获取教学主题教学计划
        void GetTeachingThemePlan(String themeID);

        //获取知识点
        void GetKnowledgeStatistics(String themeID, int link);

        //获取教学主题对应的教学活动列表
        void GetActivityListByTeachingTheme(String themeID, int offset, int limit, int link);

        //根据知识点ID获取学生列表
        void GetKnowledgeStuList(String themeID, String knowledgeName, String knowledgeID, int link);

    }



}
