/*
 * Shared string keys and device facts, with the screen size and version name computed once when
 * the class initializes. Static fields initialize from top to bottom, so CURRENTAPIVERSION and wm
 * both call MyApplication.getContext() during class loading, and the static block runs after wm is
 * set. The final String literals are compile-time constants that the compiler inlines, so reading
 * them alone never loads the class. Reading any non-constant field does load it, and that must
 * happen after the application context exists.
 */
package com.norvolix.studyapp.config;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.WindowManager;

import com.norvolix.studyapp.application.MyApplication;

public class Contants {
    /**
     * Model, SDK level and release joined by single spaces: on an SDK 28 device with release 9,
     * this is the model name followed by " 28 9".
     */
    public static String PRODUCTMODEL = Build.MODEL + " " + Build.VERSION.SDK_INT + " " + Build.VERSION.RELEASE;
    /**
     * Holds the manifest version name, or an empty string when the package lookup throws.
     */
    public static String CURRENTAPIVERSION = getVersionName(MyApplication.getContext());
    public static final String LIVE_CURSOR_TITLE = "live_cursor_title";
    public static final String SP_ACCOUNT = "sp_account";
    public static final String GROUPTYPE = "grouptype";
    public static final String GROUPASKID = "groupaskId";
    public static final String DAILYREPOTE = "DAILYREPOTE";
    public static final String LIVECOVERURL = "CoverUrl";
    public static final String LIVEINFONAME = "liveInfoName";
    public static final String LIVESTATE = "liveState";
    public static final String PRAISEINFO = "PraiseInfo";
    public static final String DATESTR = "DateStr";
    public static final String LIVETELECASTLIVEINFO = "livetelecastliveinfo";
    public static final String LIVETELECASTOBJECTID = "livetelecastobjectid";
    public static final String ORDERINDEX = "orderindex";
    public static final String ROLLCALLRECOND = "rollCallRecond";
    public static final String RECORDCANACTON = "recordcanacton";
    public static final String RECORDID = "recordID";
    public static final String SYSACCOUNT = "SYSACCOUNT";

    public static final int TASK_TIME_INTERVAL = 15;

    // 资讯全部标签返回资讯详情页以及新闻评论
    public static final String NEWS_ENTRANCE = "news_entrance";
    public static final String NEWS = "news";
    public static final String NEWSCOMMENT = "newscomment";
    // 资讯话题的返回
    public static final String TOPICDETAILS = "topicdetails";
    public static final String TOPICNEWSLIST = "topicnewslist";
    public static final String ENTRANCE = "entrance";
    public static final String SCHEDULE = "schedule";
    public static final String TOOTHERCHILD = "to_other_child";
    public static final String SURVEYQUESTION = "surveyquestion";
    public static final String MESSAGE = "message";

    public static final String ALUMNICIRCLECOMMENT = "AlumniCircleComment";
    public static final String ALUMNICIRCLEAT = "AlumniCircleAt";
    public static final String ALUMNICIRCLECOMMENTAT = "AlumniCircleCommentAt";
    /**
     * Width and height are captured once, at class load, and are never updated afterwards, so they
     * reflect the orientation at that moment.
     */
    public static int SCREENWIDTH;
    public static int SCREENHEIGHT;
    static WindowManager wm = (WindowManager) MyApplication.getContext().getSystemService(Context.WINDOW_SERVICE);

    static {
        //得到自己手机基本信息，包括宽高
        SCREENWIDTH = wm.getDefaultDisplay().getWidth();
        SCREENHEIGHT = wm.getDefaultDisplay().getHeight();
    }

    /**
     * These keys are not final, so unlike the constants above, reading them initializes the class
     * and runs the screen and version lookups.
     */
    public static String SURVEYPAPER = "surveyPaper";
    public static String SCHEDULEID = "scheduleid";
    public static String SURVEYPAPERID = "surveyPaperId";
    public static String CANMODIFY = "SURVEYPAPER";
    public static String PAPERTITLE = "paperTitle";

    //取得软件版本号
    private static String getVersionName(Context context) {
        PackageManager manager = context.getPackageManager();
        String name = "";
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            name = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return name;
    }


}
