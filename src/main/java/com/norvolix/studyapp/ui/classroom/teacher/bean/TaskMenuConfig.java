/*
 * Defines numeric menu types 0 to 10 and the TaskMenu entries that pair each type with a label, a
 * drawable icon and a tip. The entries are created once when the class loads and every user of a
 * field shares that same instance.
 */
package com.norvolix.studyapp.ui.classroom.teacher.bean;

import com.norvolix.studyapp.R;

public class TaskMenuConfig {

    /**
     * Type values run 0 to 10 with no gaps; TYPE_DELETE is the only one used by two entries below.
     */
    public static final int TYPE_RELEASE = 0;
    public static final int TYPE_UPDATE_RELEASE_TIME = 1;
    public static final int TYPE_DELETE = 2;
    public static final int TYPE_UPDATE_TEA_REVIEW_TIME = 3;
    public static final int TYPE_UPDATE_STU_SUB_TIME = 4;
    public static final int TYPE_UPDATE_STU_BJ_TIME = 5;
    public static final int TYPE_UPDATE_END_TIME = 6;
    public static final int TYPE_DELAY = 7;
    public static final int TYPE_END = 8;
    public static final int TYPE_TOPIC = 9;
    public static final int TYPE_TOPIC_SEE = 10;


    /**
     * Fields are public static but not final, and TaskMenu has setters, so reassigning a field or
     * calling a setter on it affects every later reader.
     */
    public static TaskMenu RELEASE_MENU = new TaskMenu("立即发布", TYPE_RELEASE, R.drawable.ic_pop_release, "");

    public static TaskMenu UPDATE_RELEASE_TIME_MENU = new TaskMenu("调整定时发布时间",TYPE_UPDATE_RELEASE_TIME, R.drawable.icon_work_ds_release, "");

    public static TaskMenu DElETE_MENU = new TaskMenu("删除",TYPE_DELETE,R.drawable.ic_pop_delete,"");

    /**
     * Shares TYPE_DELETE and the icon with DElETE_MENU and differs only in its tip, so code
     * switching on getMenuType cannot tell the two apart.
     */
    public static TaskMenu SIGN_DElETE_MENU = new TaskMenu("删除",TYPE_DELETE,R.drawable.ic_pop_delete,"仅限点名当天可删除");

    public static TaskMenu UPDATE_TEA_TIME_MENU = new TaskMenu("调整教师批阅时间",TYPE_UPDATE_TEA_REVIEW_TIME,R.drawable.icon_work_pi_yue,"");

    /**
     * Uses the same ic_pop_delay icon as UPDATE_END_TIME_MENU and DELAY_MENU, though each of the
     * three has its own type.
     */
    public static TaskMenu UPDATE_STU_TIME_MENU = new TaskMenu("调整学生提交截止时间",TYPE_UPDATE_STU_SUB_TIME,R.drawable.ic_pop_delay,"");

    public static TaskMenu UPDATE_STU_BJ_TIME_MENU = new TaskMenu("调整学生补交截止时间",TYPE_UPDATE_STU_BJ_TIME,R.drawable.icon_work_bu_jiao,"");

    public static TaskMenu UPDATE_END_TIME_MENU = new TaskMenu("调整截止时间",TYPE_UPDATE_END_TIME,R.drawable.ic_pop_delay,"");

    public static TaskMenu DELAY_MENU = new TaskMenu("延时",TYPE_DELAY,R.drawable.ic_pop_delay,"");

    public static TaskMenu END_MENU = new TaskMenu("立即结束",TYPE_END,R.drawable.ic_pop_end,"");

    public static TaskMenu TOPIC_MENU = new TaskMenu("生成话题",TYPE_TOPIC,R.drawable.ic_pop_topic,"");

    public static TaskMenu TOPIC_MENU_SEE = new TaskMenu("查看话题",TYPE_TOPIC_SEE,R.drawable.ic_pop_topic,"");

}
