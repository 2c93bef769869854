/*
 * Holds one Serializable record with many counters, rates and timestamps plus a list of
 * PickListBean entries. Every accessor reads or writes its field directly; no count, rate or time
 * is derived here, so FinishNum, NoFinishNum, FinishRate and NoFinishRate can disagree with one
 * another or with pickList unless the code that fills them keeps them consistent. The list starts
 * as an empty ArrayList, so iteration needs no null check until setPickList(null). Several times
 * are kept both raw and as a separate Str string, each set on its own.
 */
package com.norvolix.studyapp.ui.classroom.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * For Java serialization of the whole object to succeed, the TeachingTopic held in TeachingTheme
 * must itself be serializable unless that field is null, and so must the list implementation in
 * pickList.
 */
public class ScreenPickInfo implements Serializable {

    private String StartTimeStr;
    private String ClassID;
    /**
     * StateStr and State are set independently; neither is derived from the other.
     */
    private String StateStr;
    private String ClassName;
    private TeachingTopic TeachingTheme;
    private int AverageTime;
    private String Name;
    private int Type;
    private int State;
    private int AverageRate;
    private String CreateTime;
    private String UpdateTime;
    private String CreaterName;
    /**
     * Countdown and RemainingTime are separate ints; this class never decrements or updates either
     * one over time.
     */
    private int Countdown;
    private int FinishRate;
    private String CreaterID;
    /**
     * Defaults to false, so an unset record reads as not deleted.
     */
    private boolean IsDelete;
    private int FinishNum;
    private String ObjectID;
    private int NoFinishNum;
    private String EndTime;
    private String EndTimeStr;
    private int ClassNum;
    private int NoFinishRate;
    private int TaskType;
    private int RemainingTime;
    private int Number;
    /**
     * Starts as an empty ArrayList, so getPickList returns a usable list before any setter runs.
     */
    private List<PickListBean> pickList = new ArrayList<>();
    private int QuestionNum;
    private String StartTime;

    public int getClassNum() {
        return ClassNum;
    }

    public void setClassNum(int classNum) {
        ClassNum = classNum;
    }

    public int getNoFinishRate() {
        return NoFinishRate;
    }

    public void setNoFinishRate(int noFinishRate) {
        NoFinishRate = noFinishRate;
    }

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public int getAverageTime() {
        return AverageTime;
    }

    public void setAverageTime(int averageTime) {
        AverageTime = averageTime;
    }

    public int getAverageRate() {
        return AverageRate;
    }

    public void setAverageRate(int averageRate) {
        AverageRate = averageRate;
    }

    public boolean isIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(boolean isDelete) {
        IsDelete = isDelete;
    }

    public int getQuestionNum() {
        return QuestionNum;
    }

    public void setQuestionNum(int questionNum) {
        QuestionNum = questionNum;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getEndTimeStr() {
        return EndTimeStr;
    }

    public void setEndTimeStr(String endTimeStr) {
        EndTimeStr = endTimeStr;
    }

    public String getClassID() {
        return ClassID;
    }

    public void setClassID(String classID) {
        ClassID = classID;
    }

    public int getCountdown() {
        return Countdown;
    }

    public void setCountdown(int countdown) {
        Countdown = countdown;
    }

    public int getFinishNum() {
        return FinishNum;
    }

    public void setFinishNum(int finishNum) {
        FinishNum = finishNum;
    }

    public String getCreaterID() {
        return CreaterID;
    }

    public void setCreaterID(String createrID) {
        CreaterID = createrID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getRemainingTime() {
        return RemainingTime;
    }

    public void setRemainingTime(int remainingTime) {
        RemainingTime = remainingTime;
    }

    public String getStateStr() {
        return StateStr;
    }

    public void setStateStr(String stateStr) {
        StateStr = stateStr;
    }

    public int getNumber() {
        return Number;
    }

    public void setNumber(int number) {
        Number = number;
    }

    public String getStartTimeStr() {
        return StartTimeStr;
    }

    public void setStartTimeStr(String startTimeStr) {
        StartTimeStr = startTimeStr;
    }

    public int getFinishRate() {
        return FinishRate;
    }

    public void setFinishRate(int finishRate) {
        FinishRate = finishRate;
    }

    public int getTaskType() {
        return TaskType;
    }

    public void setTaskType(int taskType) {
        TaskType = taskType;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public String getCreaterName() {
        return CreaterName;
    }

    public void setCreaterName(String createrName) {
        CreaterName = createrName;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public int getNoFinishNum() {
        return NoFinishNum;
    }

    public void setNoFinishNum(int noFinishNum) {
        NoFinishNum = noFinishNum;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public TeachingTopic getTeachingTheme() {
        return TeachingTheme;
    }

    public void setTeachingTheme(TeachingTopic teachingTheme) {
        TeachingTheme = teachingTheme;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this
     * object.
     */
    public List<PickListBean> getPickList() {
        return pickList;
    }

    /**
     * Keeps the caller's list by reference; null is accepted and is then returned by getPickList.
     */
    public void setPickList(List<PickListBean> pickList) {
        this.pickList = pickList;
    }

    /**
     * Static nested Serializable class, so entries can be created on their own and serialized
     * along with the parent's list.
     */
    public static class PickListBean implements Serializable {
        private String StuName;
        private String StuID;
        private boolean IsDelete;
        private int Operation;
        private String ObjectID;
        private String MyTeachingActivityID;
        private String TeachingActivityID;
        private int Exp;
        /**
         * A String field separate from the int Exp, starting as the empty string, so getGetExp
         * returns a non-null value until setGetExp(null); setting either field leaves the other
         * unchanged.
         */
        private String getExp = "";
        private String Photo;

        /**
         * This pair and isIsDelete/setIsDelete both read and write the same IsDelete field, so a
         * change through either pair is seen by the other.
         */
        public boolean isDelete() {
            return IsDelete;
        }

        public void setDelete(boolean delete) {
            IsDelete = delete;
        }

        public String getGetExp() {
            return getExp;
        }

        public void setGetExp(String getExp) {
            this.getExp = getExp;
        }

        public String getPhoto() {
            return Photo;
        }

        public void setPhoto(String photo) {
            Photo = photo;
        }

        /**
         * Returns the int Exp, not the String field that shares this method's name; that string is
         * read through getGetExp.
         */
        public int getExp() {
            return Exp;
        }

        public void setExp(int exp) {
            Exp = exp;
        }

        public String getStuName() {
            return StuName;
        }

        public void setStuName(String stuName) {
            StuName = stuName;
        }

        public String getStuID() {
            return StuID;
        }

        public void setStuID(String stuID) {
            StuID = stuID;
        }

        public String getMyTeachingActivityID() {
            return MyTeachingActivityID;
        }

        public void setMyTeachingActivityID(String myTeachingActivityID) {
            MyTeachingActivityID = myTeachingActivityID;
        }

        public int getOperation() {
            return Operation;
        }

        public void setOperation(int operation) {
            Operation = operation;
        }

        public String getObjectID() {
            return ObjectID;
        }

        public void setObjectID(String objectID) {
            ObjectID = objectID;
        }

        public boolean isIsDelete() {
            return IsDelete;
        }

        public void setIsDelete(boolean isDelete) {
            IsDelete = isDelete;
        }

        public String getTeachingActivityID() {
            return TeachingActivityID;
        }

        public void setTeachingActivityID(String teachingActivityID) {
            TeachingActivityID = teachingActivityID;
        }
    }
}
