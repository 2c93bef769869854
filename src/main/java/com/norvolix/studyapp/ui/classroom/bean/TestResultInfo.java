/*
 * Holds one test or task result as plain mutable state. Each private field is read and written
 * only through a getter and setter that pass the value through unchanged, with no validation,
 * conversion or derived values. Unset fields keep Java defaults, so numbers read 0, booleans false
 * and strings null until a setter runs. Related values, such as counts and rates or a time and its
 * Str twin, are stored side by side and never recomputed from one another, so whoever fills the
 * object must set each of them.
 */
package com.norvolix.studyapp.ui.classroom.bean;

public class TestResultInfo {

    /**
     * Identifier and name values are plain strings, and nothing here checks them for null or empty
     * text.
     */
    private String ObjectID;
    private String Name;
    private int FinishTopicNum;
    private String FinishTime;
    /**
     * Time, LimitTime, TestTime, MyTime, ClassTime and MyMinute are all ints, so any fractional
     * duration is lost before it reaches this object, and each value is bounded by the int range.
     */
    private int Time;
    private int LimitTime;
    private boolean IsShow;
    private int TestTime;
    private int RemainingTimes;
    private int FinishNum;
    private boolean IsReward;
    private int Progress;//任务进度
    /**
     * Type and TaskType are separate fields with separate setters, so changing one leaves the
     * other as it was.
     */
    private int Type;//任务类型
    private int TaskType;
    private boolean IsFinish;//是否已完成
    private int ClassTime;
    private int TopicNum;
    private String GenerateTime;
    private int MyTime;//耗时
    private String BusinessID;
    private boolean IsSumbit;//是否已提交
    private int MyRate;
    private int State;
    private String TeachingActivityID;
    /**
     * EndTime, FinishTime and StartTime are kept apart from EndTimeStr, FinishTimeStr and
     * StartTimeStr, and no method converts between them, so updating one leaves its partner stale.
     */
    private String EndTime;
    private int Exp;
    private int TrueNum;
    private String FinishTimeStr;
    private String StartTimeStr;
    private int MyMinute;

    /**
     * The boolean getters follow the isIsX pattern, with "is" prefixed to a field that already
     * starts with Is, so callers must use these exact names. The field sits below its accessors,
     * which Java allows because member order inside a class does not affect visibility.
     */
    public boolean isIsReview() {
        return IsReview;
    }

    public void setIsReview(boolean isReview) {
        IsReview = isReview;
    }

    private boolean IsReview;

    /**
     * Returns the stored int as set. The class does no rate arithmetic, so this value is not
     * derived from FinishNum, NotFinishNum or AllNum.
     */
    public int getClassTaskFinishRate() {
        return ClassTaskFinishRate;
    }

    public void setClassTaskFinishRate(int classTaskFinishRate) {
        ClassTaskFinishRate = classTaskFinishRate;
    }

    private int ClassTaskFinishRate;

    public int getFinishTopicNum() {
        return FinishTopicNum;
    }

    public void setFinishTopicNum(int finishTopicNum) {
        FinishTopicNum = finishTopicNum;
    }

    public String getFinishTime() {
        return FinishTime;
    }

    public void setFinishTime(String finishTime) {
        FinishTime = finishTime;
    }

    public int getLimitTime() {
        return LimitTime;
    }

    public void setLimitTime(int limitTime) {
        LimitTime = limitTime;
    }

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    /**
     * AverageRate and AverageTime are stored, not averaged here, so reading them before a setter
     * runs gives 0.
     */
    public int getAverageRate() {
        return AverageRate;
    }

    public void setAverageRate(int averageRate) {
        AverageRate = averageRate;
    }

    public int getAverageTime() {
        return AverageTime;
    }

    public void setAverageTime(int averageTime) {
        AverageTime = averageTime;
    }

    private int AverageRate;
    private int AverageTime;

    /**
     * NotFinishNum, FinishNum and AllNum are independent. For example, setting AllNum to 30 and
     * FinishNum to 25 leaves NotFinishNum at whatever it held, 0 by default, rather than 5.
     */
    public int getNotFinishNum() {
        return NotFinishNum;
    }

    public void setNotFinishNum(int notFinishNum) {
        NotFinishNum = notFinishNum;
    }

    private int NotFinishNum;

    /**
     * TypeStr is a separate string beside the int Type: setType does not update it, and setTypeStr
     * does not update Type.
     */
    private String TypeStr;

    public String getTypeStr() {
        return TypeStr;
    }

    public void setTypeStr(String typeStr) {
        TypeStr = typeStr;
    }

    /**
     * TeachingactivityExp is its own field, distinct from Exp, and each has its own accessors.
     */
    public int getTeachingactivityExp() {
        return TeachingactivityExp;
    }

    public void setTeachingactivityExp(int teachingactivityExp) {
        TeachingactivityExp = teachingactivityExp;
    }

    private int TeachingactivityExp;
    private String StartTime;

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    private String EndTimeStr;


    public String getEndTimeStr() {
        return EndTimeStr;
    }

    public void setEndTimeStr(String endTimeStr) {
        EndTimeStr = endTimeStr;
    }

    public int getExp() {
        return Exp;
    }

    public void setExp(int exp) {
        Exp = exp;
    }

    private String StuName;
    private String ClassID;

    public String getStuName() {
        return StuName;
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

    private int AllNum;
    private String StuID;
    public int getAllNum() {
        return AllNum;
    }

    public void setAllNum(int allNum) {
        AllNum = allNum;
    }

    public String getStuID() {
        return StuID;
    }

    public void setStuID(String stuID) {
        StuID = stuID;
    }

    /**
     * TrueRate is stored rather than computed from TrueNum and TopicNum. With TrueNum 8 and
     * TopicNum 10 it stays 0 until setTrueRate is called.
     */
    private int TrueRate;

    public int getFinishNum() {
        return FinishNum;
    }

    public void setFinishNum(int finishNum) {
        FinishNum = finishNum;
    }

    public int getTrueNum() {
        return TrueNum;
    }

    public void setTrueNum(int trueNum) {
        TrueNum = trueNum;
    }

    public int getTestTime() {
        return TestTime;
    }

    public void setTestTime(int testTime) {
        TestTime = testTime;
    }

    public int getMyTime() {
        return MyTime;
    }

    public void setMyTime(int myTime) {
        MyTime = myTime;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getFinishTimeStr() {
        return FinishTimeStr;
    }

    public void setFinishTimeStr(String finishTimeStr) {
        FinishTimeStr = finishTimeStr;
    }

    public String getStartTimeStr() {
        return StartTimeStr;
    }

    public void setStartTimeStr(String startTimeStr) {
        StartTimeStr = startTimeStr;
    }

    public int getMyMinute() {
        return MyMinute;
    }

    public void setMyMinute(int myMinute) {
        MyMinute = myMinute;
    }

    public int getTaskType() {
        return TaskType;
    }

    public void setTaskType(int taskType) {
        TaskType = taskType;
    }

    public boolean isIsReward() {
        return IsReward;
    }

    public void setIsReward(boolean isReward) {
        IsReward = isReward;
    }

    public int getProgress() {
        return Progress;
    }

    public void setProgress(int progress) {
        Progress = progress;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public boolean isIsShow() {
        return IsShow;
    }

    public void setIsShow(boolean isShow) {
        IsShow = isShow;
    }

    public int getRemainingTimes() {
        return RemainingTimes;
    }

    public void setRemainingTimes(int remainingTimes) {
        RemainingTimes = remainingTimes;
    }


    /**
     * Returns the stored submit flag, which is false both when it was set false and when it was
     * never set, so the two cases cannot be told apart here.
     */
    public boolean isIsSumbit() {
        return IsSumbit;
    }

    public void setIsSumbit(boolean isSumbit) {
        IsSumbit = isSumbit;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public int getMyRate() {
        return MyRate;
    }

    public void setMyRate(int myRate) {
        MyRate = myRate;
    }

    /**
     * State is a raw int with no constants or range checks here, so any int, including a negative
     * one, is accepted and returned unchanged.
     */
    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public boolean isIsFinish() {
        return IsFinish;
    }

    public void setIsFinish(boolean isFinish) {
        IsFinish = isFinish;
    }

    public int getClassTime() {
        return ClassTime;
    }

    public void setClassTime(int classTime) {
        ClassTime = classTime;
    }

    /**
     * TopicNum and FinishTopicNum are separate, and nothing keeps FinishTopicNum at or below
     * TopicNum.
     */
    public int getTopicNum() {
        return TopicNum;
    }

    public void setTopicNum(int topicNum) {
        TopicNum = topicNum;
    }

    public String getGenerateTime() {
        return GenerateTime;
    }

    public void setGenerateTime(String generateTime) {
        GenerateTime = generateTime;
    }

    public int getTime() {
        return Time;
    }

    public void setTime(int time) {
        Time = time;
    }

    public String getBusinessID() {
        return BusinessID;
    }

    public void setBusinessID(String businessID) {
        BusinessID = businessID;
    }

    public int getTrueRate() {
        return TrueRate;
    }

    public void setTrueRate(int trueRate) {
        TrueRate = trueRate;
    }

    /**
     * TeachingActivityID is stored apart from BusinessID and ObjectID, and no code here links or
     * compares them.
     */
    public String getTeachingActivityID() {
        return TeachingActivityID;
    }

    public void setTeachingActivityID(String teachingActivityID) {
        TeachingActivityID = teachingActivityID;
    }
}
