/*
 * Holds a report for one test attempt: identifiers and name, question and correct counts, limit
 * values next to the attempt's own time values, best-score and rate fields, counters and flags.
 * Each accessor reads or writes one package-private field with no checks. Nothing computes
 * CorrectRate from TrueNum and QuestionNum, or compares MyMinute and MyTime with Minute and Time.
 */
package com.norvolix.studyapp.ui.classroom.bean;

public class StuTestReport {
    /**
     * Fields are package-private, so code in this package can bypass the accessors; fields never
     * set read as null, 0 or false.
     */
    String ObjectID;
    String Name;
    String TeachingTestID;
    int QuestionNum;
    int TrueNum;
    int Minute;
    int Time;
    int MyMinute;
    int MyTime;
    /**
     * Stored as given rather than worked out by comparing CorrectRate with HighestCorrectRate.
     */
    boolean IsHighestScore;
    String StartTime;
    int CorrectRate;
    int HighestCorrectRate;
    int ShowType;
    int HighestExp;
    /**
     * SurplusNum and HistoryNum are plain counters set from outside; nothing here changes them
     * when IsEnd is set.
     */
    int SurplusNum;
    int HistoryNum;
    /**
     * Its getter is named getIsEnd, unlike isHighestScore for the other boolean, so callers must
     * use that exact name.
     */
    boolean IsEnd;
    int Terminal;
    int ActivityExp;
    /**
     * Stored as given, with no range enforced.
     */
    int ScreenCut;
    String MyActivityID;

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public String getTeachingTestID() {
        return TeachingTestID;
    }

    public void setTeachingTestID(String teachingTestID) {
        TeachingTestID = teachingTestID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getQuestionNum() {
        return QuestionNum;
    }

    public void setQuestionNum(int questionNum) {
        QuestionNum = questionNum;
    }

    public int getTrueNum() {
        return TrueNum;
    }

    public void setTrueNum(int trueNum) {
        TrueNum = trueNum;
    }

    public int getMinute() {
        return Minute;
    }

    public void setMinute(int minute) {
        Minute = minute;
    }

    public int getMyMinute() {
        return MyMinute;
    }

    public void setMyMinute(int myMinute) {
        MyMinute = myMinute;
    }

    public int getTime() {
        return Time;
    }

    public void setTime(int time) {
        Time = time;
    }

    public int getMyTime() {
        return MyTime;
    }

    public void setMyTime(int myTime) {
        MyTime = myTime;
    }

    public int getShowType() {
        return ShowType;
    }

    public void setShowType(int showType) {
        ShowType = showType;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public boolean isHighestScore() {
        return IsHighestScore;
    }

    public void setIsHighestScore(boolean isHighestScore) {
        IsHighestScore = isHighestScore;
    }

    public int getScreenCut() {
        return ScreenCut;
    }

    public void setScreenCut(int screenCut) {
        ScreenCut = screenCut;
    }

    public int getCorrectRate() {
        return CorrectRate;
    }

    public void setCorrectRate(int correctRate) {
        CorrectRate = correctRate;
    }

    public int getHighestCorrectRate() {
        return HighestCorrectRate;
    }

    public void setHighestCorrectRate(int highestCorrectRate) {
        HighestCorrectRate = highestCorrectRate;
    }

    public int getHighestExp() {
        return HighestExp;
    }

    public void setHighestExp(int highestExp) {
        HighestExp = highestExp;
    }

    public int getSurplusNum() {
        return SurplusNum;
    }

    public void setSurplusNum(int surplusNum) {
        SurplusNum = surplusNum;
    }

    public boolean getIsEnd() {
        return IsEnd;
    }

    public void setIsEnd(boolean isEnd) {
        IsEnd = isEnd;
    }

    public int getHistoryNum() {
        return HistoryNum;
    }

    public void setHistoryNum(int historyNum) {
        HistoryNum = historyNum;
    }

    public int getTerminal() {
        return Terminal;
    }

    public void setTerminal(int terminal) {
        Terminal = terminal;
    }

    public int getActivityExp() {
        return ActivityExp;
    }

    public void setActivityExp(int activityExp) {
        ActivityExp = activityExp;
    }

    public String getMyActivityID() {
        return MyActivityID;
    }

    public void setMyActivityID(String myActivityID) {
        MyActivityID = myActivityID;
    }
}
