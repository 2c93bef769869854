/*
 * Carries one past exercise record: its id, counts of knowledge points, questions and right
 * answers, score, status flags, Inte and Exp values, minutes used, and start and end times.
 * StuExerciseHistoryAdapter reads ObjectID, KnowledgeNum, QuestionNum, TrueNum, MyScore, MyMinute
 * and StartTime to fill a history row and to open that exercise.
 */
package com.norvolix.studyapp.ui.independentStudy.bean;

public class ExerciseHistory {
    /**
     * Passed to StuExerciseActivity.start when the history row is tapped.
     */
    String ObjectID;
    int KnowledgeNum;
    int QuestionNum;
    int TrueNum;
    int MyScore;
    boolean IsSubmit;
    boolean IsMarking;
    int Inte;
    int Exp;
    /**
     * Whole minutes; the history row shows any value below 1 as "<1".
     */
    int MyMinute;
    boolean IsOver;
    String EndTime;
    /**
     * Kept as text and passed to TimeParsingUtils.dateFormat with the pattern yyyy-MM-dd HH:mm for
     * display.
     */
    String StartTime;

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public int getKnowledgeNum() {
        return KnowledgeNum;
    }

    public void setKnowledgeNum(int knowledgeNum) {
        KnowledgeNum = knowledgeNum;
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

    public int getMyScore() {
        return MyScore;
    }

    public void setMyScore(int myScore) {
        MyScore = myScore;
    }

    /**
     * Boolean getters use the is prefix, while the setters keep the field's Is prefix, as in
     * setIsSubmit.
     */
    public boolean isSubmit() {
        return IsSubmit;
    }

    public void setIsSubmit(boolean isSubmit) {
        IsSubmit = isSubmit;
    }

    public boolean isMarking() {
        return IsMarking;
    }

    public void setIsMarking(boolean isMarking) {
        IsMarking = isMarking;
    }

    public int getInte() {
        return Inte;
    }

    public void setInte(int inte) {
        Inte = inte;
    }

    public int getExp() {
        return Exp;
    }

    public void setExp(int exp) {
        Exp = exp;
    }

    public int getMyMinute() {
        return MyMinute;
    }

    public void setMyMinute(int myMinute) {
        MyMinute = myMinute;
    }

    public boolean isOver() {
        return IsOver;
    }

    public void setIsOver(boolean isOver) {
        IsOver = isOver;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }
}
