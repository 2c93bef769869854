/*
 * Integer IDs for usage-tracking points, grouped by role into two inner classes and named by
 * module and screen position. Most IDs have six digits: a three-digit module block (101 home, 102
 * live, 103 community, 104 market, 105 course, 106 classroom, 107 alumni circle, 108 personal
 * center) followed by a three-digit position. The student and teacher groups draw from the same
 * blocks without reusing a number, so every non-negative ID is distinct across both classes.
 */
package com.norvolix.studyapp.config;

/**
 * The inner classes hold nothing but compile-time constants, so a value is read as
 * BuriedPointCode.student.home_icon without any instance, and the compiler inlines it at each use.
 */
public class BuriedPointCode {
    /*
    * 专业名称+模块+统计位置，id值 */
    public class student {
        /*各模块自定义*/
//主页
        public static final int home_icon = 101000;
        /**
         * Home positions run from 101000 to 101008 here, and Teacher continues the same block from
         * 101009, so a new home ID for either role needs a suffix above 101016 to stay unique.
         */
        public static final int home_task = 101001;//任务栏
        public static final int home_live_icon = 101002;//直播图标
        public static final int home_group_icon = 101003;//学习小组
        public static final int home_market_icon = 101004;//专业市场
        public static final int home_achievement_icon = 101005;//我的成就
        public static final int home_course_card = 101006;//课程卡
        public static final int home_course_sign = 101007;//签名
        public static final int home_information_more = 101008;//咨询更多
//直播
        public static final int live_history = 102001;//历史
        public static final int live_detail = 102002;//直播详情
        public static final int live_detail_outline_tab = 102003;//大纲
        public static final int live_detail_qa_tab = 102004;//问答
//课程
        public static final int course_page = 105000;
//专业市场-学习天地
        public static final int community_hot_click = 103000;
        public static final int community_interview_click = 103001;
        public static final int community_system_click = 103002;
        public static final int community_end_tab = 103003;
        /**
         * Suffixes in this block are not in declaration order: 103005 comes before 103004, so
         * check the whole block before picking a new value.
         */
        public static final int community_discussion_tab = 103005;
        public static final int community_posting = 103004;
        public static final int community_choose = 103006;
//专业市场-专业交易所-综合交易所
        public static final int market_exchange_icon = 104000;
        public static final int market_auction_icon = 104001;
        /**
         * -1 sits outside the six-digit scheme and belongs to no module block, so it cannot
         * collide with the 104 range.
         */
        public static final int market_recent_list_item = -1;

//课堂
        public static final int classroom_icon = 106000;
        /**
         * Classroom IDs interleave with Teacher's: 106012 to 106015, which fall between this and
         * classroom_page_ended, belong to Teacher.
         */
        public static final int classroom_page_ing = 106003;
        public static final int classroom_page_ended = 106018;
        public static final int classroom_course_detail_tobe_completed = 106004;
        public static final int classroom_course_detail_plan = 106005;
        public static final int classroom_course_detail_video = 106006;
        public static final int classroom_course_task_test_card_submit = 106007;
        public static final int classroom_course_task_question_card_submit = 106008;
        public static final int classroom_course_detail_item_task = 106009;
        public static final int classroom_course_detail_item_work = 106010;
        public static final int classroom_course_detail_item_sign = 106011;
        public static final int classroom_course_detail_completed = 106019;
        public static final int classroom_course_detail_over = 106020;
//校友圈
        public static final int alumniCircle_icon = 107000;

//个人中心
        public static final int Personal_Center = 108000;
        public static final int Personal_setting = 108007;
        public static final int Personal_study = 108002;
        public static final int Personal_msg = 108003;
        public static final int Personal_msg_detail = 108004;
        public static final int Personal_Learning_files = 108006;
        public static final int Personal_posted = 108005;
        public static final int Personal_head = 108008;


    }

    public class Teacher {
        /*各模块自定义*/
//主页
        public static final int home_icon = 101009;
        public static final int home_Teaching_log = 101010;//教学日志
        public static final int home_Teaching_log_submit_succ = 101011;//日志提交成功
        public static final int home_Attendance_management = 101012;//考勤管理统计tab
        public static final int home_Attendance_management_detail = 101013;//考勤管理列表tab

        public static final int home_course_card = 101014;//课程卡
        /**
         * Unlike student.course_page (105000), the teacher course page takes its number from the
         * home block.
         */
        public static final int course_page = 101015;
        public static final int home_information_more = 101016;//咨询更多

        //教学课程
        public static final int classroom_icon = 106012;
        public static final int classroom_course_detail_teach = 106014;
        public static final int classroom_course_detail_test_card = 106015;
        public static final int classroom_page_ing = 106013;
        public static final int classroom_page_ended = 106021;
        public static final int classroom_page_fav = 106022;
        public static final int classroom_course_detail_add = 106024;
        public static final int classroom_course_detail_plan = 106023;
        public static final int classroom_course_detail_video = 106025;
        public static final int classroom_course_detail_order = 106026;

        //校友圈
        public static final int alumniCircle_icon = 107002;

//个人中心
        public static final int Personal_Center = 108009;

    }
}
