/*
 * Holds one history entry: a start time and an identifier as strings, a highest-score flag, and
 * integer counts and rates, each read and written through a direct accessor with no checks.
 */
package com.norvolix.studyapp.ui.classroom.bean;

public class StuTeaHistoryInfo {
    /**
     * Fields have package-private access, so classes in this package can read or change them
     * without going through the accessors; they start as false, null or 0.
     */
    boolean IsHighestScore;
    String StartTime;
    String ObjectID;
    int QuestionNum;
    int TrueNum;
    int CheckAnswer;
    int MyMinute;
    /**
     * Stored as given; nothing derives it from TrueNum and QuestionNum, so the stored rate and
     * those two counts can disagree.
     */
    int CorrectRate;

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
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

    public int getMyMinute() {
        return MyMinute;
    }

    public void setMyMinute(int myMinute) {
        MyMinute = myMinute;
    }

    public int getCheckAnswer() {
        return CheckAnswer;
    }

    public void setCheckAnswer(int checkAnswer) {
        CheckAnswer = checkAnswer;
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

    public int getCorrectRate() {
        return CorrectRate;
    }

    public void setCorrectRate(int correctRate) {
        CorrectRate = correctRate;
    }
}
