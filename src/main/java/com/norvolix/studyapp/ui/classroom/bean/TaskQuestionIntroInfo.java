/*
 * Holds the details of one question set as plain mutable state: timing, counts, scores, several
 * flags and identifiers, each read and written through a one-line getter or setter. Nothing is
 * derived or checked, so IsExpired is not worked out from EndTime, and State, RemainingTimes and
 * the rest are stored exactly as given. Unset booleans read false, ints zero and strings null.
 */
package com.norvolix.studyapp.ui.classroom.bean;

/**
 * 描述：课程详情页面bean
 */

public class TaskQuestionIntroInfo {

    private String StartTime;
    private int QuestionNum;
    private String EndTime;
    /**
     * UpsetQuestion and UpsetOption are only stored; no method in this class acts on them, so any
     * change in behaviour depends on the code that reads them.
     */
    private boolean UpsetQuestion;
    /**
     * CheckAnswer is an int, not a boolean, so it can carry more than two states and is stored
     * without a range check.
     */
    private int CheckAnswer;
    private boolean IsDelete;
    private String Name;
    private String Explain;
    private int State;
    /**
     * RemainingTimes is never decremented here; it changes only through setRemainingTimes, and a
     * negative value would be kept.
     */
    private int RemainingTimes;
    private int Exp;
    private int TeachingactivityExp;
    /**
     * Time and Minute are separate ints with no conversion between them.
     */
    private int Time;
    private int Minute;
    private String MyteachingTestID;
    /**
     * EndTimeStr is kept apart from EndTime; setting one leaves the other unchanged.
     */
    private String EndTimeStr;
    private String TeachingActivityID;
    private boolean UpsetOption;
    private boolean IsExpired;//过期与否
    private String ObjectID;//课程ID
    /**
     * Boolean getters here mix two forms, isExpired and isUpsetQuestion beside isIsDelete, while
     * the setters are setIsExpired and setIsDelete; name-based lookups must match each one.
     */
    public boolean isExpired() {
        return IsExpired;
    }

    public void setIsExpired(boolean isExpired) {
        IsExpired = isExpired;
    }

    public boolean isUpsetQuestion() {
        return UpsetQuestion;
    }

    public void setUpsetQuestion(boolean upsetQuestion) {
        UpsetQuestion = upsetQuestion;
    }

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public int getTeachingactivityExp() {
        return TeachingactivityExp;
    }

    public void setTeachingactivityExp(int teachingactivityExp) {
        TeachingactivityExp = teachingactivityExp;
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

    public int getExp() {
        return Exp;
    }

    public void setExp(int exp) {
        Exp = exp;
    }

    public int getCheckAnswer() {
        return CheckAnswer;
    }

    public void setCheckAnswer(int checkAnswer) {
        CheckAnswer = checkAnswer;
    }

    public String getMyteachingTestID() {
        return MyteachingTestID;
    }

    public void setMyteachingTestID(String myteachingTestID) {
        MyteachingTestID = myteachingTestID;
    }

    public int getRemainingTimes() {
        return RemainingTimes;
    }

    public void setRemainingTimes(int remainingTimes) {
        RemainingTimes = remainingTimes;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public int getMinute() {
        return Minute;
    }

    public void setMinute(int minute) {
        Minute = minute;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public String getExplain() {
        return Explain;
    }

    public void setExplain(String explain) {
        Explain = explain;
    }

    public int getTime() {
        return Time;
    }

    public void setTime(int time) {
        Time = time;
    }

    public boolean isUpsetOption() {
        return UpsetOption;
    }

    public void setUpsetOption(boolean upsetOption) {
        UpsetOption = upsetOption;
    }

    public String getTeachingActivityID() {
        return TeachingActivityID;
    }

    public void setTeachingActivityID(String teachingActivityID) {
        TeachingActivityID = teachingActivityID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

}
