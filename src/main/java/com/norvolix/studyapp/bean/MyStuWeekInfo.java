/*
 * Holds one student's weekly study figures as a bean: dates, student and class ids, learning time
 * and compile counts with their averages and totals, a lead percentage, a state code, preformatted
 * time strings and three string arrays. fastjson fills it from a server reply, and Android passes
 * it between components as a Parcel. The two static parsers send the raw response through
 * MyHttpMessage.parseJsonToClass and map the payload onto one instance or a list. writeToParcel
 * and the Parcel constructor handle the same 24 values in the same order, so each must change
 * together with the other.
 */
package com.norvolix.studyapp.bean;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class MyStuWeekInfo implements Parcelable {

    /**
     * The fields are reached only through the getters and setters below, and that is also how
     * fastjson sets them while parsing.
     */
    private String Id;
    private String SchoolID;
    private String StartDate;
    private String EndDate;
    private String StuID;
    private String StuName;
    private int     LearnTime;
    private int     CompileNum;
    private String ClassID;
    private String ClassName;
    private int TimeAvg;
    private int CompileNumAvg;
    /**
     * LeadPercent is the only double in the class and travels with writeDouble/readDouble, so
     * changing its type means changing both the write and the read.
     */
    private double  LeadPercent;
    private int     TimeTotal;
    private int     CompileNumTotal;
    private int     State;
    /**
     * LearnTimeStr/LearnTimeString and LearnTimeAvgStr/LearnTimeAvgString are four separate
     * properties, and each one is parcelled on its own.
     */
    private String  LearnTimeStr;
    private String  LearnTimeAvgStr;
    private String LearnTimeString;
    private String LearnTimeAvgString;

    /**
     * The three arrays are parcelled with writeStringArray/createStringArray, so a null array
     * comes back null and an empty one comes back empty.
     */
    private String[] x_value;
    private String[] y_value;
    private String[] z_value;

    public String[] getX_value() {
        return x_value;
    }

    public void setX_value(String[] x_value) {
        this.x_value = x_value;
    }

    public String[] getY_value() {
        return y_value;
    }

    public void setY_value(String[] y_value) {
        this.y_value = y_value;
    }

    public String[] getZ_value() {
        return z_value;
    }

    public void setZ_value(String[] z_value) {
        this.z_value = z_value;
    }

    public String getLearnTimeString() {
        return LearnTimeString;
    }

    public void setLearnTimeString(String learnTimeString) {
        LearnTimeString = learnTimeString;
    }

    public String getLearnTimeAvgString() {
        return LearnTimeAvgString;
    }

    public void setLearnTimeAvgString(String learnTimeAvgString) {
        LearnTimeAvgString = learnTimeAvgString;
    }

    /**
     * TimePeriod is declared apart from the other fields but is still parcelled, right after
     * SchoolID.
     */
    private String TimePeriod;

    public String getTimePeriod() {
        return TimePeriod;
    }

    public void setTimePeriod(String timePeriod) {
        TimePeriod = timePeriod;
    }

    /**
     * Returns null when content is null or empty, or when the extracted payload is empty.
     * Otherwise fastjson builds a new instance from the payload object.
     */
    public static MyStuWeekInfo parseJsonToMystuWeekInfo(Activity activity, String content) {
        if (!TextUtils.isEmpty(content)) {
            String json= MyHttpMessage.parseJsonToClass(content);
            if (!TextUtils.isEmpty(json)) {
                return JSONObject.parseObject(json,MyStuWeekInfo.class);
            }
        }
        return null;

    }
    /**
     * Uses the same guard as the single-object parser, but the payload must be a JSON array. On
     * empty input it returns null, not an empty list, so callers must check for null before
     * iterating.
     */
    public static List<MyStuWeekInfo> parseJsonToMystuWeekInfoList(Activity activity, String content) {
        if (!TextUtils.isEmpty(content)) {
            String json= MyHttpMessage.parseJsonToClass(content);
            if (!TextUtils.isEmpty(json)) {
                return JSONObject.parseArray(json,MyStuWeekInfo.class);
            }
        }
        return null;

    }



    public String getStuName() {
        return StuName;
    }

    public void setStuName(String stuName) {
        StuName = stuName;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public String getStuID() {
        return StuID;
    }

    public void setStuID(String stuID) {
        StuID = stuID;
    }

    public int getLearnTime() {
        return LearnTime;
    }

    public void setLearnTime(int learnTime) {
        LearnTime = learnTime;
    }

    public int getCompileNum() {
        return CompileNum;
    }

    public void setCompileNum(int compileNum) {
        CompileNum = compileNum;
    }

    public String getClassID() {
        return ClassID;
    }

    public void setClassID(String classID) {
        ClassID = classID;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public int getTimeAvg() {
        return TimeAvg;
    }

    public void setTimeAvg(int timeAvg) {
        TimeAvg = timeAvg;
    }

    public int getCompileNumAvg() {
        return CompileNumAvg;
    }

    public void setCompileNumAvg(int compileNumAvg) {
        CompileNumAvg = compileNumAvg;
    }

    public double getLeadPercent() {
        return LeadPercent;
    }

    public void setLeadPercent(double leadPercent) {
        LeadPercent = leadPercent;
    }

    public int getTimeTotal() {
        return TimeTotal;
    }

    public void setTimeTotal(int timeTotal) {
        TimeTotal = timeTotal;
    }

    public int getCompileNumTotal() {
        return CompileNumTotal;
    }

    public void setCompileNumTotal(int compileNumTotal) {
        CompileNumTotal = compileNumTotal;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public String getLearnTimeStr() {
        return LearnTimeStr;
    }

    public void setLearnTimeStr(String learnTimeStr) {
        LearnTimeStr = learnTimeStr;
    }

    public String getLearnTimeAvgStr() {
        return LearnTimeAvgStr;
    }

    public void setLearnTimeAvgStr(String learnTimeAvgStr) {
        LearnTimeAvgStr = learnTimeAvgStr;
    }

    public String getSchoolID() {
        return SchoolID;
    }

    public void setSchoolID(String schoolID) {
        SchoolID = schoolID;
    }

    /**
     * Android calls this CREATOR to rebuild instances from a Parcel. Parcelable requires a public
     * static field with exactly this name.
     */
    public static final Creator<MyStuWeekInfo> CREATOR = new Creator<MyStuWeekInfo>() {
        @Override
        public MyStuWeekInfo createFromParcel(Parcel in) {
            return new MyStuWeekInfo(in);
        }

        @Override
        public MyStuWeekInfo[] newArray(int size) {
            return new MyStuWeekInfo[size];
        }
    };

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }



    /**
     * The write order is the parcel layout, and the Parcel constructor reads in exactly this
     * sequence. Adding, removing or reordering a value here without the same change there shifts
     * every later value into the wrong field, for example an int read where a string was written.
     * SchoolID and TimePeriod are written after the four time strings, not in declaration order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Id);
        dest.writeString(this.StartDate);
        dest.writeString(this.EndDate);
        dest.writeString(this.StuID);
        dest.writeString(this.StuName);
        dest.writeInt(this.LearnTime);
        dest.writeInt(this.CompileNum);
        dest.writeString(this.ClassID);
        dest.writeString(this.ClassName);
        dest.writeInt(this.TimeAvg);
        dest.writeInt(this.CompileNumAvg);
        dest.writeDouble(this.LeadPercent);
        dest.writeInt(this.TimeTotal);
        dest.writeInt(this.CompileNumTotal);
        dest.writeInt(this.State);
        dest.writeString(this.LearnTimeStr);
        dest.writeString(this.LearnTimeAvgStr);
        dest.writeString(this.LearnTimeString);
        dest.writeString(this.LearnTimeAvgString);
        dest.writeString(this.SchoolID);
        dest.writeString(this.TimePeriod);
        dest.writeStringArray(this.x_value);
        dest.writeStringArray(this.y_value);
        dest.writeStringArray(this.z_value);
    }

    /**
     * fastjson uses this no-arg constructor to create the bean before it calls the setters.
     */
    public MyStuWeekInfo() {
    }

    /**
     * Mirrors writeToParcel value by value. The three arrays are read last, as they were written
     * last.
     */
    protected MyStuWeekInfo(Parcel in) {
        this.Id = in.readString();
        this.StartDate = in.readString();
        this.EndDate = in.readString();
        this.StuID = in.readString();
        this.StuName = in.readString();
        this.LearnTime = in.readInt();
        this.CompileNum = in.readInt();
        this.ClassID = in.readString();
        this.ClassName = in.readString();
        this.TimeAvg = in.readInt();
        this.CompileNumAvg = in.readInt();
        this.LeadPercent = in.readDouble();
        this.TimeTotal = in.readInt();
        this.CompileNumTotal = in.readInt();
        this.State = in.readInt();
        this.LearnTimeStr = in.readString();
        this.LearnTimeAvgStr = in.readString();
        this.LearnTimeString = in.readString();
        this.LearnTimeAvgString = in.readString();
        this.SchoolID = in.readString();
        this.TimePeriod = in.readString();
        this.x_value = in.createStringArray();
        this.y_value = in.createStringArray();
        this.z_value = in.createStringArray();
    }
}
