/*
 * Shared int codes: three list categories and six handler message IDs numbered 101 to 106.
 */
package com.norvolix.studyapp.ui.ibsLive.bean;

public class LiveCommon {

    public static final int All_LIVE = 0;//全部直播

    public static final int COMPUL_LIVE = 1;//必修直播

    public static final int MY_LIVE = 2;//我的直播
    /**
     * Unlike the three constants above, these are not final, so they are not compile-time
     * constants, cannot serve as switch case labels, and can be reassigned by any code.
     */
    public static int HANDLER_UPDATE_VIEWER = 101;
    public static int HANDLER_UPDATE_WACTH_TIME = 102;
    public static int HANDLER_UPDATE_QUESTION = 103;
    public static int HANDLER_UPDATE_CHART = 104;
    public static int HANDLER_UPDATE_FEEDBACK = 105;
    public static int HANDLER_QUESTION_COUNTDOWN = 106;
}
