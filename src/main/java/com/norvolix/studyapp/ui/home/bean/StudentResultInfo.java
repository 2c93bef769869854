/*
 * Holds one exam or test result for a student as a mutable record of scores, timing, class
 * statistics and display flags, with a getter and setter per field and no derived values. Counts
 * and ranks are ints that read 0 when unset, scores are doubles, and all times are unparsed
 * Strings.
 */
package com.norvolix.studyapp.ui.home.bean;

public class StudentResultInfo {
    private String ObjectID;
    private String ExamName;
    private String SubmitTime;
    private String StartTime;
    private int Total;
    private int State;
    /**
     * ScoreAvg, AllScores and MyScore are stored as given; nothing here recomputes the average
     * from AllScores and StuNum.
     */
    private double ScoreAvg;
    private double AllScores;
    private String CreateTime;
    private int StuNum;
    private int RenewTimes;
    /**
     * An unset Rank also reads as 0, so this class cannot tell an unset rank from a stored 0.
     */
    private int Rank;
    private double MyScore;
    private int LeaveNum;
    /**
     * TimeMinutes and MySeconds are separate ints with no conversion between them here.
     */
    private int TimeMinutes;
    private int MySeconds;
    private int PaperType;
    /**
     * IsNeedStuInfo and IsShowScore are primitive booleans that default to false.
     */
    private boolean IsNeedStuInfo;
    private boolean IsShowScore;
    /**
     * BeginTime and StartTime are two separate String fields, and nothing here keeps them equal.
     */
    private String BeginTime;

    /**
     * Returns the primitive field boxed as a Boolean, so the result is never null.
     */
    public Boolean getIsShowScore() {
        return IsShowScore;
    }

    /**
     * Takes a Boolean and unboxes it into a primitive field, so passing null throws
     * NullPointerException.
     */
    public void setIsShowScore(Boolean isShowScore) {
        IsShowScore = isShowScore;
    }

    public String getBeginTime() {
        return BeginTime;
    }

    public void setBeginTime(String beginTime) {
        BeginTime = beginTime;
    }

    public int getRank() {
        return Rank;
    }

    public void setRank(int rank) {
        Rank = rank;
    }

    public double getMyScore() {
        return MyScore;
    }

    public void setMyScore(double myScore) {
        MyScore = myScore;
    }

    public String getExamName() {
        return ExamName;
    }

    public void setExamName(String examName) {
        ExamName = examName;
    }

    public int getMySeconds() {
        return MySeconds;
    }

    public void setMySeconds(int mySeconds) {
        MySeconds = mySeconds;
    }

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public String getSubmitTime() {
        return SubmitTime;
    }

    public void setSubmitTime(String submitTime) {
        SubmitTime = submitTime;
    }

    public int getLeaveNum() {
        return LeaveNum;
    }

    public void setLeaveNum(int leaveNum) {
        LeaveNum = leaveNum;
    }

    public int getPaperType() {
        return PaperType;
    }

    public void setPaperType(int paperType) {
        PaperType = paperType;
    }

    public int getTimeMinutes() {
        return TimeMinutes;
    }

    public void setTimeMinutes(int timeMinutes) {
        TimeMinutes = timeMinutes;
    }

    public boolean isIsNeedStuInfo() {
        return IsNeedStuInfo;
    }

    public void setIsNeedStuInfo(boolean isNeedStuInfo) {
        IsNeedStuInfo = isNeedStuInfo;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public int getTotal() {
        return Total;
    }

    public void setTotal(int total) {
        Total = total;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public double getScoreAvg() {
        return ScoreAvg;
    }

    public void setScoreAvg(double scoreAvg) {
        ScoreAvg = scoreAvg;
    }

    public double getAllScores() {
        return AllScores;
    }

    public void setAllScores(double allScores) {
        AllScores = allScores;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public int getStuNum() {
        return StuNum;
    }

    public void setStuNum(int stuNum) {
        StuNum = stuNum;
    }

    public int getRenewTimes() {
        return RenewTimes;
    }

    public void setRenewTimes(int renewTimes) {
        RenewTimes = renewTimes;
    }
}
