/*
 * Carries the details of one discussion activity: time limit and remaining time, start and end
 * text, theme, closed and deleted flags, AllNum and FinishNum counts, and a list of
 * TeachingTalkDetails entries. Values are only stored and returned through getters and setters.
 * Because the class is Serializable, Java serialization of it also requires every element placed
 * in that list to be serializable, or writing fails with NotSerializableException.
 */
package com.norvolix.studyapp.ui.classroom.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape, and adding or
 * changing a field makes previously serialized copies unreadable.
 */
public class DiscussDetailBean implements Serializable {


    private int LimitTime;
    private int RemainingTime;
    private String StartTimeStr;
    private String EndTimeStr;

    /**
     * The field shares its name with its element type. Java resolves type names and field names
     * separately, so the declaration compiles and the accessors refer to the field.
     */
    private List<TeachingTalkDetails> TeachingTalkDetails;

    private boolean IsClose;
    /**
     * A long here, while CourseTree keeps ObjectID as a String, so passing or comparing IDs
     * between them needs a conversion.
     */
    private long ObjectID;
    private String TeachingActivityID;
    private String Theme;
    private boolean IsDelete;

    private int AllNum;
    private int FinishNum;

    public int getLimitTime() {
        return LimitTime;
    }

    public void setLimitTime(int limitTime) {
        LimitTime = limitTime;
    }

    public int getRemainingTime() {
        return RemainingTime;
    }

    public void setRemainingTime(int remainingTime) {
        RemainingTime = remainingTime;
    }

    public void setStartTimeStr(String StartTimeStr) {
        this.StartTimeStr = StartTimeStr;
    }

    public String getStartTimeStr() {
        return StartTimeStr;
    }

    public void setEndTimeStr(String EndTimeStr) {
        this.EndTimeStr = EndTimeStr;
    }

    public String getEndTimeStr() {
        return EndTimeStr;
    }

    public void setTeachingTalkDetails(List<TeachingTalkDetails> TeachingTalkDetails) {
        this.TeachingTalkDetails = TeachingTalkDetails;
    }

    public List<TeachingTalkDetails> getTeachingTalkDetails() {
        return TeachingTalkDetails;
    }

    public void setIsClose(boolean IsClose) {
        this.IsClose = IsClose;
    }

    public boolean getIsClose() {
        return IsClose;
    }

    public void setObjectID(long ObjectID) {
        this.ObjectID = ObjectID;
    }

    public long getObjectID() {
        return ObjectID;
    }

    public void setTeachingActivityID(String TeachingActivityID) {
        this.TeachingActivityID = TeachingActivityID;
    }

    public String getTeachingActivityID() {
        return TeachingActivityID;
    }

    public void setTheme(String Theme) {
        this.Theme = Theme;
    }

    public String getTheme() {
        return Theme;
    }

    public void setIsDelete(boolean IsDelete) {
        this.IsDelete = IsDelete;
    }

    public boolean getIsDelete() {
        return IsDelete;
    }

    public int getAllNum() {
        return AllNum;
    }

    public void setAllNum(int allNum) {
        AllNum = allNum;
    }

    public int getFinishNum() {
        return FinishNum;
    }

    public void setFinishNum(int finishNum) {
        FinishNum = finishNum;
    }
}
