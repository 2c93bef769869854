/*
 * Holds one pick record with its counts, rates, times and state as plain fields, read and written
 * through getters and setters with no logic between them. Several values come in pairs that the
 * class keeps independent: FinishNum and NoFinishNum, FinishRate and NoFinishRate, StartTime and
 * StartTimeStr, EndTime and EndTimeStr, State and StateStr. The class is neither Serializable nor
 * Parcelable, so it cannot be placed in an Intent or Bundle as it is.
 */
package com.norvolix.studyapp.ui.classroom.bean;

import java.util.List;

public class NewPickInfo {

    /**
     * Rates are ints, so they carry no fractional part. Nothing in the class checks that
     * NoFinishRate and FinishRate add up to any total.
     */
    private int NoFinishRate;
    private String ObjectID;
    private int AverageTime;
    private int AverageRate;
    private boolean IsDelete;
    private int QuestionNum;
    /**
     * StartTime and StartTimeStr are separate Strings with separate setters, so updating one
     * leaves the other unchanged.
     */
    private String StartTime;
    private String EndTimeStr;
    private String ClassID;
    /**
     * Countdown and RemainingTime are separate ints, and neither is derived from the other or from
     * the time strings.
     */
    private int Countdown;
    private int FinishNum;
    /**
     * A second ID alongside ObjectID; the two are stored and set independently.
     */
    private String PickDetailID;
    /**
     * The creator's ID and name are separate fields, so changing one does not change the other.
     */
    private String CreaterID;
    private String Name;
    private int RemainingTime;
    /**
     * Text form kept beside State. setState does not touch it, so both have to be set together to
     * stay consistent.
     */
    private String StateStr;
    private int Number;
    private String StartTimeStr;
    private int FinishRate;
    /**
     * TaskType and Type are two distinct int fields, and the class defines no mapping between
     * them.
     */
    private int TaskType;
    private int Type;
    private String ClassName;
    private String CreaterName;
    private String EndTime;
    private int NoFinishNum;
    private int State;
    private String CreateTime;
    private String UpdateTime;
    /**
     * Wildcard-typed list: any List can be set, and its elements come back as Object, so a reader
     * has to cast them to the type that was stored. It stays null until setPickList is called.
     */
    private List<?> pickList;

    public String getPickDetailID() {
        return PickDetailID;
    }

    public void setPickDetailID(String pickDetailID) {
        PickDetailID = pickDetailID;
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

    public List<?> getPickList() {
        return pickList;
    }

    public void setPickList(List<?> pickList) {
        this.pickList = pickList;
    }
}
