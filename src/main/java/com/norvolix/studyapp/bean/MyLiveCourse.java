/*
 * Holds one live course record and turns a server response into a list of them.
 * parseJsonToLiveCourse passes the raw text to MyHttpMessage.parseJsonToClass. When that returns
 * non-empty text, fastjson maps the JSON array onto MyLiveCourse objects through the setters
 * below, and callers then read the values through the getters. Every field, the bitmap included,
 * has a getter and setter that return or store it unchanged, so no value is checked or derived
 * here.
 */
package com.norvolix.studyapp.bean;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class MyLiveCourse {
    private String ObjectID;
    private String TeacherID;
    private String TeacherName;
    private int Type;
    private String StartTime;
    private String EndTime;
    private String CoverUrl;
    private String Name;
    private int MaxNum;
    private int ApplyNum;
    private int JoinNum;
    private String Introduce;
    private String Profile;
    private int State;
    private String DateStr;
    private boolean IsApply;
    private Bitmap bitmap;
    private String LiveInfoName;
    private String LiveInfoStartTime;
    private int IsHisToryLive;

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getTeacherID() {
        return TeacherID;
    }

    public void setTeacherID(String teacherID) {
        TeacherID = teacherID;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public void setTeacherName(String teacherName) {
        TeacherName = teacherName;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public int getMaxNum() {
        return MaxNum;
    }

    public void setMaxNum(int maxNum) {
        MaxNum = maxNum;
    }

    public int getApplyNum() {
        return ApplyNum;
    }

    public void setApplyNum(int applyNum) {
        ApplyNum = applyNum;
    }

    public int getJoinNum() {
        return JoinNum;
    }

    public void setJoinNum(int joinNum) {
        JoinNum = joinNum;
    }

    public String getIntroduce() {
        return Introduce;
    }

    public void setIntroduce(String introduce) {
        Introduce = introduce;
    }

    public String getProfile() {
        return Profile;
    }

    public void setProfile(String profile) {
        Profile = profile;
    }

    public String getCoverUrl() {
        return CoverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        CoverUrl = coverUrl;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public String getDateStr() {
        return DateStr;
    }

    public void setDateStr(String dateStr) {
        DateStr = dateStr;
    }

    /**
     * The boolean getter is named getIsApply rather than isApply, so code that looks the value up
     * by accessor name must use this form.
     */
    public boolean getIsApply() {
        return IsApply;
    }

    public void setIsApply(boolean isApply) {
        IsApply = isApply;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getLiveInfoName() {
        return LiveInfoName;
    }

    public void setLiveInfoName(String liveInfoName) {
        LiveInfoName = liveInfoName;
    }

    public String getLiveInfoStartTime() {
        return LiveInfoStartTime;
    }

    public void setLiveInfoStartTime(String liveInfoStartTime) {
        LiveInfoStartTime = liveInfoStartTime;
    }

    public int getIsHisToryLive() {
        return IsHisToryLive;
    }

    public void setIsHisToryLive(int isHisToryLive) {
        IsHisToryLive = isHisToryLive;
    }

    /**
     * Returns null, not an empty list, in three cases: json is null, json is empty, or
     * MyHttpMessage.parseJsonToClass returns empty text. Callers must check for null before
     * iterating.
     */
    public static List<MyLiveCourse> parseJsonToLiveCourse(Activity activity, String json) {
        List<MyLiveCourse> liveCards = null;
        // This guard comes first, so the helper is only called with non-empty input.
        if (!TextUtils.isEmpty(json)) {
            String parseJson = MyHttpMessage.parseJsonToClass(json);
            // The result of parseJsonToClass is checked again, because an empty extraction would
            // give fastjson nothing to parse.
            if (!TextUtils.isEmpty(parseJson)) {
                // parseArray expects the extracted text to be a JSON array. Each element becomes
                // one MyLiveCourse, filled through its setters, and the list order follows the
                // array order.
                liveCards = JSONObject.parseArray(parseJson, MyLiveCourse.class);
            }
        }
        return liveCards;
    }
}
