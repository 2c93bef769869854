/*
 * Carries the details of one live room and turns a server reply into such an object.
 * parsejsonToMyLTDetails passes the JSON through MyHttpMessage.parseJsonToClass and has fastjson
 * map the resulting object text onto a fresh MyLTDetails, including its nested LiveInfo list. The
 * rest is getter and setter pairs: fastjson uses them while filling the object, and screens read
 * through them afterwards.
 */
package com.norvolix.studyapp.bean;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * 实时直播/我的课堂直播间详情列表
 */

public class MyLTDetails {

    /**
     * The fields keep the capitalised spelling of the keys they receive. fastjson fills these
     * private fields through the public setters, so renaming a setter can stop its key from being
     * read.
     */
    private String ObjectID;
    private String Name;
    private String TeacherID;
    private String TeacherName;
    /**
     * Type, State and the three counts are ints, so a reply without those keys leaves them at 0,
     * and callers cannot tell that from a real zero.
     */
    private int Type;
    private String StartTime;
    private String EndTime;
    private int MaxNum;
    private int ApplyNum;
    private int JoinNum;
    private String Introduce;
    private String Profile;
    private String CoverUrl;
    private int State;
    private String StartTimeStr;
    private String EndTimeStr;
    /**
     * StateStr and TypeStr are separate text values taken from the reply; nothing in this class
     * derives them from State or Type or keeps them in step.
     */
    private String StateStr;
    private String TypeStr;
    /**
     * These are declared as Object, so after parsing they hold whatever fastjson makes of the JSON
     * value: a number, a string, a nested JSON object or null. Callers must check the runtime type
     * before casting.
     */
    private Object ApplyMax;
    private String DateStr;
    private Object LiveTime;
    private Object LiveDay;
    /**
     * Both flags stay false when the reply omits them.
     */
    private boolean IsApply;
    private boolean IsHandle;
    private String PlayingID;
    /**
     * fastjson reads the element type from the generic List<LiveInfo> declaration and builds a
     * LiveInfo for each array entry; a missing key leaves the list null rather than empty.
     */
    private List<LiveInfo> LiveInfos;


    /**
     * Returns a new object and leaves the fields of the instance it is called on untouched, so the
     * caller must keep the return value. Returns null when json is empty or the extracted text is
     * empty.
     */
    public MyLTDetails parsejsonToMyLTDetails(Activity activity, String json){
        if (!TextUtils.isEmpty(json)){
            String jsonSub = MyHttpMessage.parseJsonToClass(json);
            if (!TextUtils.isEmpty(jsonSub)){
                return JSONObject.parseObject(jsonSub,MyLTDetails.class);
            }
        }
        return null;
    }

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String ObjectID) {
        this.ObjectID = ObjectID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getTeacherID() {
        return TeacherID;
    }

    public void setTeacherID(String TeacherID) {
        this.TeacherID = TeacherID;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public void setTeacherName(String TeacherName) {
        this.TeacherName = TeacherName;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public int getMaxNum() {
        return MaxNum;
    }

    public void setMaxNum(int MaxNum) {
        this.MaxNum = MaxNum;
    }

    public int getApplyNum() {
        return ApplyNum;
    }

    public void setApplyNum(int ApplyNum) {
        this.ApplyNum = ApplyNum;
    }

    public int getJoinNum() {
        return JoinNum;
    }

    public void setJoinNum(int JoinNum) {
        this.JoinNum = JoinNum;
    }

    public String getIntroduce() {
        return Introduce;
    }

    public void setIntroduce(String Introduce) {
        this.Introduce = Introduce;
    }

    public String getProfile() {
        return Profile;
    }

    public void setProfile(String Profile) {
        this.Profile = Profile;
    }

    public String getCoverUrl() {
        return CoverUrl;
    }

    public void setCoverUrl(String CoverUrl) {
        this.CoverUrl = CoverUrl;
    }

    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
    }

    public String getStartTimeStr() {
        return StartTimeStr;
    }

    public void setStartTimeStr(String StartTimeStr) {
        this.StartTimeStr = StartTimeStr;
    }

    public String getEndTimeStr() {
        return EndTimeStr;
    }

    public void setEndTimeStr(String EndTimeStr) {
        this.EndTimeStr = EndTimeStr;
    }

    public String getStateStr() {
        return StateStr;
    }

    public void setStateStr(String StateStr) {
        this.StateStr = StateStr;
    }

    public String getTypeStr() {
        return TypeStr;
    }

    public void setTypeStr(String TypeStr) {
        this.TypeStr = TypeStr;
    }

    public Object getApplyMax() {
        return ApplyMax;
    }

    public void setApplyMax(Object ApplyMax) {
        this.ApplyMax = ApplyMax;
    }

    public String getDateStr() {
        return DateStr;
    }

    public void setDateStr(String DateStr) {
        this.DateStr = DateStr;
    }

    public Object getLiveTime() {
        return LiveTime;
    }

    public void setLiveTime(Object LiveTime) {
        this.LiveTime = LiveTime;
    }

    public Object getLiveDay() {
        return LiveDay;
    }

    public void setLiveDay(Object LiveDay) {
        this.LiveDay = LiveDay;
    }

    public boolean isIsApply() {
        return IsApply;
    }

    public void setIsApply(boolean IsApply) {
        this.IsApply = IsApply;
    }

    public boolean isIsHandle() {
        return IsHandle;
    }

    public void setIsHandle(boolean IsHandle) {
        this.IsHandle = IsHandle;
    }

    public String getPlayingID() {
        return PlayingID;
    }

    public void setPlayingID(String PlayingID) {
        this.PlayingID = PlayingID;
    }

    public List<LiveInfo> getLiveInfos() {
        return LiveInfos;
    }

    public void setLiveInfos(List<LiveInfo> LiveInfos) {
        this.LiveInfos = LiveInfos;
    }
}
