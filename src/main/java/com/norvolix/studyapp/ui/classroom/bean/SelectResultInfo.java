/*
 * Holds one result record made of string identifiers, integer counts and settings, a deletion
 * flag, four loosely typed Object fields and a list of key/value pairs held in TsrListBean. Every
 * accessor reads or writes a single field directly. Nothing computes counts or totals from the
 * other fields, so SumNum, TrueNum and SubmitNum agree only as far as whoever sets them makes them
 * agree.
 */
package com.norvolix.studyapp.ui.classroom.bean;

import java.util.ArrayList;
import java.util.List;

public class SelectResultInfo {

    private String StartTimeStr;
    private String ObjectID;
    private String TeachingActivityID;
    private int Type;
    private int OptionNum;
    private String TrueOption;
    private int Time;
    private int ShowAnswer;
    private int SumNum;
    private int TrueNum;
    private int SubmitNum;
    /**
     * Defaults to false, and its getter is named isIsDelete after the field.
     */
    private boolean IsDelete;
    private int Second;
    /**
     * These four fields are typed Object, so any value can be stored and a reader must check its
     * type and cast it before use; each starts as null.
     */
    private Object ClassID;
    private Object ClassName;
    private Object CreaterID;
    private Object CreaterName;
    /**
     * Starts as an empty list, so getTsrList returns an empty list rather than null until
     * setTsrList replaces it.
     */
    private List<TsrListBean> tsrList=new ArrayList<>();

    public String getStartTimeStr() {
        return StartTimeStr;
    }

    public void setStartTimeStr(String StartTimeStr) {
        this.StartTimeStr = StartTimeStr;
    }

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String ObjectID) {
        this.ObjectID = ObjectID;
    }

    public String getTeachingActivityID() {
        return TeachingActivityID;
    }

    public void setTeachingActivityID(String TeachingActivityID) {
        this.TeachingActivityID = TeachingActivityID;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public int getOptionNum() {
        return OptionNum;
    }

    public void setOptionNum(int OptionNum) {
        this.OptionNum = OptionNum;
    }

    public String getTrueOption() {
        return TrueOption;
    }

    public void setTrueOption(String TrueOption) {
        this.TrueOption = TrueOption;
    }

    public int getTime() {
        return Time;
    }

    public void setTime(int Time) {
        this.Time = Time;
    }

    public int getShowAnswer() {
        return ShowAnswer;
    }

    public void setShowAnswer(int ShowAnswer) {
        this.ShowAnswer = ShowAnswer;
    }

    public int getSumNum() {
        return SumNum;
    }

    public void setSumNum(int SumNum) {
        this.SumNum = SumNum;
    }

    public int getTrueNum() {
        return TrueNum;
    }

    public void setTrueNum(int TrueNum) {
        this.TrueNum = TrueNum;
    }

    public int getSubmitNum() {
        return SubmitNum;
    }

    public void setSubmitNum(int SubmitNum) {
        this.SubmitNum = SubmitNum;
    }

    public boolean isIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(boolean IsDelete) {
        this.IsDelete = IsDelete;
    }

    public int getSecond() {
        return Second;
    }

    public void setSecond(int Second) {
        this.Second = Second;
    }

    public Object getClassID() {
        return ClassID;
    }

    public void setClassID(Object ClassID) {
        this.ClassID = ClassID;
    }

    public Object getClassName() {
        return ClassName;
    }

    public void setClassName(Object ClassName) {
        this.ClassName = ClassName;
    }

    public Object getCreaterID() {
        return CreaterID;
    }

    public void setCreaterID(Object CreaterID) {
        this.CreaterID = CreaterID;
    }

    public Object getCreaterName() {
        return CreaterName;
    }

    public void setCreaterName(Object CreaterName) {
        this.CreaterName = CreaterName;
    }

    /**
     * Returns the live list, so changes made through the result change this object.
     */
    public List<TsrListBean> getTsrList() {
        return tsrList;
    }

    /**
     * Stores the reference without copying it, so passing null makes getTsrList return null
     * afterwards.
     */
    public void setTsrList(List<TsrListBean> tsrList) {
        this.tsrList = tsrList;
    }

    /**
     * A pair of a String key and an int value, starting at null and 0. Nothing keeps keys unique
     * within the list, so duplicate keys are held exactly as added.
     */
    public static class TsrListBean {
        private String Key;
        private int Value;

        public String getKey() {
            return Key;
        }

        public void setKey(String Key) {
            this.Key = Key;
        }

        public int getValue() {
            return Value;
        }

        public void setValue(int Value) {
            this.Value = Value;
        }
    }
}
