/*
 * Holds one exam result row, built by fastjson's JSONArray.parseArray in StudentResult and read by
 * ResultAdapter. Its fields are private with a getter and setter each, and the field names keep
 * the capitalised style of the reply. ResultAdapter reads ExamName, StartTime, AllScores, MyScore,
 * State and IsShowScore to build a row. The score columns are doubles, so a whole score such as 60
 * prints as 60.0.
 */
package com.norvolix.studyapp.ui.home.student;

public class StudentResultInfo {

    private String ObjectID;
    private String ExamName;
    private String BeginTime;
    private String SubmitTime;
    private int LeaveNum;
    private int PaperType;
    private int TimeMinutes;
    private boolean IsNeedStuInfo;
    /**
     * Kept as the raw string from the reply; ResultAdapter formats it with TimeParsingUtils for
     * display.
     */
    private String StartTime;
    /**
     * Printed by ResultAdapter as the total; being a double, 100 shows as 100.0.
     */
    private double AllScores;
    private int StuNum;
    private int Rank;
    private int Total;
    /**
     * ResultAdapter reveals MyScore only when this equals 20 and IsShowScore is true.
     */
    private int State;
    private double MyScore;
    private double ScoreAvg;
    private int MySeconds;
    private String CreateTime;
    private int RenewTimes;
    private boolean IsShowScore;

    /**
     * Boxes the primitive field, so the result is never null. The setter unboxes its argument and
     * throws NullPointerException if passed null.
     */
    public Boolean getIsShowScore() {
        return IsShowScore;
    }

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

    public void setAllScores(double AllScores) {
        this.AllScores = AllScores;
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
