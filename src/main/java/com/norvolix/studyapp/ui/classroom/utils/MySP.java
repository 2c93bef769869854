/*
 * Wraps SharedPreferences storage for classroom session values and screen state. Every method
 * except the two course methods opens the iflySp file through the application context in
 * multi-process mode. Each setter writes through commit, so the value is on disk when the setter
 * returns. String setters store null as an empty string, and each string getter returns an empty
 * string for an absent key, so callers cannot tell a stored null from an unset key. initSp resets
 * the session keys to the same defaults their getters use.
 */
package com.norvolix.studyapp.ui.classroom.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.norvolix.studyapp.application.MyApplication;

public class MySP {

    /**
     * Writes key screenID, which getSp reads back; initSp clears it to an empty string.
     */
    public static void setSp(String s) {
        SharedPreferences sharedPreferences =
                MyApplication.getContext().getSharedPreferences("iflySp", Activity.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (s == null) {
            editor.putString("screenID", "");
        } else {
            editor.putString("screenID", s);
        }
        editor.commit();
    }

    public static String getSp() {
        SharedPreferences sharedPreferences =
                MyApplication.getContext().getSharedPreferences("iflySp", Activity.MODE_MULTI_PROCESS);
        return sharedPreferences.getString("screenID", "");
    }

    /**
     * The teacherId key behind this pair is cleared by initSp, unlike the searchName key that
     * setTeacherName uses.
     */
    public static void setSpTeachingId(String s) {
        SharedPreferences sharedPreferences =
                MyApplication.getContext().getSharedPreferences("iflySp", Activity.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (s == null) {
            editor.putString("teacherId", "");
        } else {
            editor.putString("teacherId", s);
        }
        editor.commit();
    }

    public static String getSpTeachingId() {
        SharedPreferences sharedPreferences =
                MyApplication.getContext().getSharedPreferences("iflySp", Activity.MODE_MULTI_PROCESS);
        return sharedPreferences.getString("teacherId", "");
    }


    /**
     * Stores num as a string. It is a separate key from the int numPage, so the two values do not
     * affect each other.
     */
    public static void setSpNum(String s) {
        SharedPreferences sharedPreferences =
                MyApplication.getContext().getSharedPreferences("iflySp", Activity.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (s == null) {
            editor.putString("num", "");
        } else {
            editor.putString("num", s);
        }
        editor.commit();
    }

    public static String getSpNum() {
        SharedPreferences sharedPreferences =
                MyApplication.getContext().getSharedPreferences("iflySp", Activity.MODE_MULTI_PROCESS);
        return sharedPreferences.getString("num", "");
    }

    /**
     * The page number is stored as an int with no range check. getSpPageNum falls back to 1, the
     * same value initSp writes, so the page reads as 1 both before first use and after a reset.
     */
    public static void setSpPageNum(int s) {
        SharedPreferences sharedPreferences =
                MyApplication.getContext().getSharedPreferences("iflySp", Activity.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("numPage", s);
        editor.commit();
    }

    public static int getSpPageNum() {
        SharedPreferences sharedPreferences =
                MyApplication.getContext().getSharedPreferences("iflySp", Activity.MODE_MULTI_PROCESS);
        return sharedPreferences.getInt("numPage", 1);
    }

    /**
     * pptID and pptName are written by separate setters with separate commits, so a caller who
     * wants both saved must call both. Reading one does not show that the other was set.
     */
    public static void setSpPptId(String s) {
        SharedPreferences sharedPreferences =
                MyApplication.getContext().getSharedPreferences("iflySp", Activity.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (s == null) {
            editor.putString("pptID", "");
        } else {
            editor.putString("pptID", s);
        }
        editor.commit();
    }

    public static String getSpPptId() {
        SharedPreferences sharedPreferences =
                MyApplication.getContext().getSharedPreferences("iflySp", Activity.MODE_MULTI_PROCESS);
        return sharedPreferences.getString("pptID", "");
    }

    public static void setSpPptName(String s) {
        SharedPreferences sharedPreferences =
                MyApplication.getContext().getSharedPreferences("iflySp", Activity.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (s == null) {
            editor.putString("pptName", "");
        } else {
            editor.putString("pptName", s);
        }
        editor.commit();
    }

    public static String getSpPptName() {
        SharedPreferences sharedPreferences =
                MyApplication.getContext().getSharedPreferences("iflySp", Activity.MODE_MULTI_PROCESS);
        return sharedPreferences.getString("pptName", "");
    }

    /**
     * classId and className also sit under independent keys, and initSp resets each to an empty
     * string.
     */
    public static void setSpClassId(String s) {
        SharedPreferences sharedPreferences =
                MyApplication.getContext().getSharedPreferences("iflySp", Activity.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (s == null) {
            editor.putString("classId", "");
        } else {
            editor.putString("classId", s);
        }
        editor.commit();
    }

    public static String getSpClassId() {
        SharedPreferences sharedPreferences =
                MyApplication.getContext().getSharedPreferences("iflySp", Activity.MODE_MULTI_PROCESS);
        return sharedPreferences.getString("classId", "");
    }

    public static void setSpClassName(String s) {
        SharedPreferences sharedPreferences =
                MyApplication.getContext().getSharedPreferences("iflySp", Activity.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (s == null) {
            editor.putString("className", "");
        } else {
            editor.putString("className", s);
        }
        editor.commit();
    }

    public static String getSpClassName() {
        SharedPreferences sharedPreferences =
                MyApplication.getContext().getSharedPreferences("iflySp", Activity.MODE_MULTI_PROCESS);
        return sharedPreferences.getString("className", "");
    }


    /**
     * Overwrites the eight session keys in one editor with one commit, so they are reset together.
     * The boolean flags, the two teacher-name keys and the four tab-state ints are left as they
     * are.
     */
    public static void initSp() {
        SharedPreferences sharedPreferences =
                MyApplication.getContext().getSharedPreferences("iflySp", Activity.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("screenID", "");
        editor.putString("teacherId", "");
        editor.putString("num", "");
        editor.putInt("numPage", 1);
        editor.putString("pptID", "");
        editor.putString("pptName", "");
        editor.putString("classId", "");
        editor.putString("className", "");
        editor.commit();
    }

    /**
     * Stores a flag under any key the caller chooses, in the same file. A key equal to one used
     * elsewhere here, such as openState, shares that entry with the dedicated methods. getBoolean
     * returns false for an absent key.
     */
    public static void setBoolean(String key, boolean b) {
        SharedPreferences sharedPreferences =
                MyApplication.getContext().getSharedPreferences("iflySp", Activity.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, b);
        editor.commit();
    }

    public static boolean getBoolean(String key) {
        SharedPreferences sharedPreferences =
                MyApplication.getContext().getSharedPreferences("iflySp", Activity.MODE_MULTI_PROCESS);
        return sharedPreferences.getBoolean(key, false);
    }


    /**
     * The value is stored under key searchName. getTeacherName returns an empty string until it is
     * set.
     */
    public static void setTeacherName(String s) {
        SharedPreferences sharedPreferences =
                MyApplication.getContext().getSharedPreferences("iflySp", Activity.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (s == null) {
            editor.putString("searchName", "");
        } else {
            editor.putString("searchName", s);
        }
        editor.commit();
    }


    public static String getTeacherName() {
        SharedPreferences sharedPreferences =
                MyApplication.getContext().getSharedPreferences("iflySp", Activity.MODE_MULTI_PROCESS);
        return sharedPreferences.getString("searchName", "");
    }

    //听课报告老师App端，保存加载的老师名称
    public static void setListenTeacherName(String s) {
        // Kept under searchNameListen, apart from searchName, so the two teacher names do not
        // overwrite each other.
        SharedPreferences sharedPreferences =
                MyApplication.getContext().getSharedPreferences("iflySp", Activity.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (s == null) {
            editor.putString("searchNameListen", "");
        } else {
            editor.putString("searchNameListen", s);
        }
        editor.commit();
    }


    public static String getListenTeacherName() {
        SharedPreferences sharedPreferences =
                MyApplication.getContext().getSharedPreferences("iflySp", Activity.MODE_MULTI_PROCESS);
        return sharedPreferences.getString("searchNameListen", "");
    }


    //老师保存概览里面问题分析那个页面切换的状态值，主观题和客观题分析
    public static void setTeaQuestionAnalysisType(int s) {
        // The tab state is stored as a plain int with no validation. This getter defaults to 0,
        // while the matching student-detail getter defaults to 1.
        SharedPreferences sharedPreferences =
                MyApplication.getContext().getSharedPreferences("iflySp", Activity.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("questionType", s);
        editor.commit();
    }


    public static int getTeaQuestionAnalysisType() {
        SharedPreferences sharedPreferences =
                MyApplication.getContext().getSharedPreferences("iflySp", Activity.MODE_MULTI_PROCESS);
        return sharedPreferences.getInt("questionType", 0);
    }

    //老师保存概览里面学生详情那个页面切换的状态值，主观和客观题
    public static void setTeaStuDetailType(int s) {
        // stuDetailType defaults to 1, so a fresh install reads 1 here but 0 from
        // getTeaQuestionAnalysisType.
        SharedPreferences sharedPreferences =
                MyApplication.getContext().getSharedPreferences("iflySp", Activity.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("stuDetailType", s);
        editor.commit();
    }


    public static int getTeaStuDetailType() {
        SharedPreferences sharedPreferences =
                MyApplication.getContext().getSharedPreferences("iflySp", Activity.MODE_MULTI_PROCESS);
        return sharedPreferences.getInt("stuDetailType", 1);
    }

    //客观题作业老师保存概览里面问题分析那个页面切换的状态值，分析和查看
    public static void setTeaObjWorkQuestionAnalysisType(int s) {
        // objWorkQuestionType has the same default of 0 as questionType but its own key, so each
        // screen keeps its own choice.
        SharedPreferences sharedPreferences =
                MyApplication.getContext().getSharedPreferences("iflySp", Activity.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("objWorkQuestionType", s);
        editor.commit();
    }


    public static int getTeaObjWorkQuestionAnalysisType() {
        SharedPreferences sharedPreferences =
                MyApplication.getContext().getSharedPreferences("iflySp", Activity.MODE_MULTI_PROCESS);
        return sharedPreferences.getInt("objWorkQuestionType", 0);
    }

    //保存老师概览页面，客观题作业切换"学生详情"中页面Tab的切换
    public static void setObjWorkTeaStuDetailType(int s) {
        // The key starts with a capital letter, ObjWorkStuDetailType. Keys are case-sensitive, so
        // a read spelled in lowercase would find nothing and fall back to the default of 1.
        SharedPreferences sharedPreferences =
                MyApplication.getContext().getSharedPreferences("iflySp", Activity.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("ObjWorkStuDetailType", s);
        editor.commit();
    }


    public static int getObjWorkTeaStuDetailType() {
        SharedPreferences sharedPreferences =
                MyApplication.getContext().getSharedPreferences("iflySp", Activity.MODE_MULTI_PROCESS);
        return sharedPreferences.getInt("ObjWorkStuDetailType", 1);
    }

    //用户学生端和老师端，Nes调试服是否开启
    public static void setNesOpen(boolean bools) {
        // getNesOpen defaults openState to true, so the flag reads as on until false has been
        // written.
        SharedPreferences sharedPreferences =
                MyApplication.getContext().getSharedPreferences("iflySp", Activity.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("openState", bools);
        editor.commit();
    }

    public static boolean getNesOpen() {
        SharedPreferences sharedPreferences =
                MyApplication.getContext().getSharedPreferences("iflySp", Activity.MODE_MULTI_PROCESS);
        return sharedPreferences.getBoolean("openState", true);
    }

    /**
     * Uses a separate private file, ifly_course, opened from the caller's Context, so these keys
     * never collide with the iflySp keys. getSettingCourse returns an empty string for an absent
     * key.
     */
    public static void saveSettingCourse(Context context, String key, String value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ifly_course", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static String getSettingCourse(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ifly_course", Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, "");
    }

}
