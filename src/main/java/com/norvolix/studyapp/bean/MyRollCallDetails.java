/*
 * Holds one roll-call entry for a student as sent by the server: who was marked, when, from which
 * phone and with which position values, plus timing, paging and token values that travel with it.
 * The two static factories take a raw response and pass it through MyHttpMessage.parseJsonToClass.
 * They then let fastjson build either a single object or a list from the extracted JSON, filling
 * fields through the setters. Most members are plain accessors, but the class-name and
 * schedule-name getters write a placeholder into the field when the value is missing.
 */
package com.norvolix.studyapp.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class MyRollCallDetails {
    private int TimeRemaining;
    private String ObjectID;

    private String RollCallID;
    private String StuID;
    private String StuName;
    private boolean IsPunch;
    private String ClassID;
    private String PunchTime;
    private String PhoneID;
    private String PhoneBrand;

    private int PointX;
    private int PointY;
    private int PointZ;
    private String PunchTimeStr;


    private String PuncherID;
    private String PuncherName;
    private String CreateTime;
    private String EndTime;
    /**
     * Inside this class the field name System obscures the java.lang.System type, so any use of
     * that type here has to be written as java.lang.System.
     */
    private String Code;
    private String System;
    private int Type;
    private String PointString;
    /**
     * PageStart, PageSize and the other int and boolean fields stay at 0 or false when the JSON
     * does not carry them.
     */
    private int PageStart;
    private int PageSize;
    private String Token;
    private String ClassName;
    private String StuNum;
    private boolean IsOutdate;
    private String CreateTimeStr;
    private String EndTimeStr;
    private String ScheduleName;
    private String ServerTime;

    /**
     * Returns null for a null or empty response, and also when the extracted JSON text is empty;
     * otherwise fastjson maps the object's keys onto the fields.
     */
    public static MyRollCallDetails getRollCallReCond(String result) {
        if (TextUtils.isEmpty(result)||result==null){
            return null;
        }
        // The raw result is not parsed directly; only the text that MyHttpMessage.parseJsonToClass
        // returns is handed to fastjson.
        String jsonData = MyHttpMessage.parseJsonToClass(result);
        MyRollCallDetails myRollCallDetails = null;
        if (!TextUtils.isEmpty(jsonData)) {
            myRollCallDetails = JSONObject.parseObject(jsonData, MyRollCallDetails.class);
        }
        return myRollCallDetails;
    }
    /**
     * Follows the same steps as getRollCallReCond but expects a JSON array and gives one object
     * per element. It returns null, not an empty list, for an empty response or empty extracted
     * JSON, so callers must check before iterating.
     */
    public static List<MyRollCallDetails> getRollCallReCondList(String result) {
        if (TextUtils.isEmpty(result)||result==null){
            return null;
        }
        String jsonData = MyHttpMessage.parseJsonToClass(result);
        List<MyRollCallDetails> myRollCallDetails = null;
        if (!TextUtils.isEmpty(jsonData)) {
            myRollCallDetails = JSONArray.parseArray(jsonData, MyRollCallDetails.class);
        }
        return myRollCallDetails;
    }

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public String getRollCallID() {
        return RollCallID;
    }

    public void setRollCallID(String rollCallID) {
        RollCallID = rollCallID;
    }

    public String getStuID() {
        return StuID;
    }

    public void setStuID(String stuID) {
        StuID = stuID;
    }

    public String getStuName() {
        return StuName;
    }

    /**
     * isPunch/setPunch and isIsPunch/setIsPunch all read and write the same IsPunch field, so a
     * change through either pair is seen by the other.
     */
    public boolean isPunch() {
        return IsPunch;
    }

    public int getTimeRemaining() {
        return TimeRemaining;
    }

    public void setTimeRemaining(int timeRemaining) {
        TimeRemaining = timeRemaining;
    }

    public void setPunch(boolean punch) {
        IsPunch = punch;
    }

    /**
     * isOutdate/setOutdate and isIsOutdate/setIsOutdate likewise share the IsOutdate field.
     */
    public boolean isOutdate() {
        return IsOutdate;
    }

    public void setOutdate(boolean outdate) {
        IsOutdate = outdate;
    }


    public String getServerTime() {
        return ServerTime;
    }

    public void setServerTime(String serverTime) {
        ServerTime = serverTime;
    }


    public void setStuName(String stuName) {
        StuName = stuName;
    }

    public String getClassID() {
        return ClassID;
    }

    public void setClassID(String classID) {
        ClassID = classID;
    }

    public String getPunchTime() {
        return PunchTime;
    }

    public void setPunchTime(String punchTime) {
        PunchTime = punchTime;
    }

    public String getPhoneID() {
        return PhoneID;
    }

    public void setPhoneID(String phoneID) {
        PhoneID = phoneID;
    }

    public String getPhoneBrand() {
        return PhoneBrand;
    }

    public void setPhoneBrand(String phoneBrand) {
        PhoneBrand = phoneBrand;
    }

    public boolean isIsPunch() {
        return IsPunch;
    }

    public void setIsPunch(boolean isPunch) {
        IsPunch = isPunch;
    }

    public int getPointX() {
        return PointX;
    }

    public void setPointX(int pointX) {
        PointX = pointX;
    }

    public int getPointY() {
        return PointY;
    }

    public void setPointY(int pointY) {
        PointY = pointY;
    }

    public int getPointZ() {
        return PointZ;
    }

    public void setPointZ(int pointZ) {
        PointZ = pointZ;
    }

    public String getPuncherID() {
        return PuncherID;
    }

    public void setPuncherID(String puncherID) {
        PuncherID = puncherID;
    }

    public String getPuncherName() {
        return PuncherName;
    }

    public void setPuncherName(String puncherName) {
        PuncherName = puncherName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getSystem() {
        return System;
    }

    public void setSystem(String system) {
        System = system;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getPointString() {
        return PointString;
    }

    public void setPointString(String pointString) {
        PointString = pointString;
    }

    public int getPageStart() {
        return PageStart;
    }

    public void setPageStart(int pageStart) {
        PageStart = pageStart;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public String getClassName() {
        // When ClassName is null or empty, the getter stores a fixed placeholder in the field
        // itself. After the first read the field is no longer empty, and anything that later
        // serializes or compares this object sees the placeholder instead of the missing value.
        if (ClassName==null||ClassName.equals("")){
            ClassName="暂无班级";
        }
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public String getStuNum() {
        return StuNum;
    }

    public void setStuNum(String stuNum) {
        StuNum = stuNum;
    }

    public boolean isIsOutdate() {
        return IsOutdate;
    }

    public void setIsOutdate(boolean isOutdate) {
        IsOutdate = isOutdate;
    }

    public String getPunchTimeStr() {
        return PunchTimeStr;
    }

    public void setPunchTimeStr(String punchTimeStr) {
        PunchTimeStr = punchTimeStr;
    }

    public String getCreateTimeStr() {
        return CreateTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        CreateTimeStr = createTimeStr;
    }

    public String getEndTimeStr() {
        return EndTimeStr;
    }

    public void setEndTimeStr(String endTimeStr) {
        EndTimeStr = endTimeStr;
    }

    public String getScheduleName() {
        // Uses the same substitution as getClassName: a null or empty ScheduleName is replaced in
        // the field by a fixed placeholder, which then stays for later reads and serialization.
        if (ScheduleName==null||ScheduleName.equals("")){
            ScheduleName="暂无课程";
        }
        return ScheduleName;
    }

    public void setScheduleName(String scheduleName) {
        ScheduleName = scheduleName;
    }
}
