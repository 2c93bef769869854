/*
 * Summarises one objective assignment for the teacher side: its naming, the schedule strings,
 * state and scoring settings, the Upset flags, and the question and knowledge counts. Setters
 * overwrite and getters return single fields, with no validation or derived values.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.bean;

/**
 * {
 "ObjectID": "ObjectID",
 "Name": "Name",
 "TeacherName": "TeacherName",
 "StartTime": "StartTime",
 "CreateTime": "CreateTime",
 "SubmitEndTime": "SubmitEndTime",
 "BJEndTime": "BJEndTime",
 "Exp": 0,
 "IsBJ": true,
 "StateDetail": 0,
 "UpsetQuestion": true,
 "UpsetOption": true,
 "ViewScore": 0,
 "QuestionNum": 0,
 "KnowledgeNum": 0,
 "Countdown": 0
 }
 */

public class ObjectiveWork {
    /**
     * Field names mirror the capitalised keys of the sample above and have package access.
     */
    String ObjectID;
    String Name;
    String TeacherName;
    /**
     * StartTime, CreateTime, SubmitEndTime and BJEndTime are raw strings. No format is checked or
     * parsed here, so putting them in order needs parsing by the caller.
     */
    String StartTime;
    String CreateTime;
    String SubmitEndTime;
    String BJEndTime;
    int Exp;
    boolean IsBJ;
    /**
     * StateDetail and ViewScore are bare ints with no named constants here. Any value, including a
     * negative one, is stored as given.
     */
    int StateDetail;
    /**
     * UpsetQuestion and UpsetOption also appear on ObjWorkStuAnswer. The two objects keep separate
     * copies, and this class does not sync them.
     */
    boolean UpsetQuestion;
    boolean UpsetOption;
    int ViewScore;
    int QuestionNum;
    int KnowledgeNum;
    /**
     * Countdown is an int with no unit stated here. StuRoster carries a Countdown of its own.
     */
    int Countdown;

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public void setTeacherName(String teacherName) {
        TeacherName = teacherName;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getSubmitEndTime() {
        return SubmitEndTime;
    }

    public void setSubmitEndTime(String submitEndTime) {
        SubmitEndTime = submitEndTime;
    }

    public String getBJEndTime() {
        return BJEndTime;
    }

    public void setBJEndTime(String bJEndTime) {
        BJEndTime = bJEndTime;
    }

    public int getExp() {
        return Exp;
    }

    public void setExp(int exp) {
        Exp = exp;
    }

    /**
     * The getter for IsBJ is isBJ and its setter is setIsBJ, while the field name keeps the Is
     * prefix.
     */
    public boolean isBJ() {
        return IsBJ;
    }

    public void setIsBJ(boolean isBJ) {
        IsBJ = isBJ;
    }

    public int getStateDetail() {
        return StateDetail;
    }

    public void setStateDetail(int stateDetail) {
        StateDetail = stateDetail;
    }

    public boolean isUpsetQuestion() {
        return UpsetQuestion;
    }

    public void setUpsetQuestion(boolean upsetQuestion) {
        UpsetQuestion = upsetQuestion;
    }

    public boolean isUpsetOption() {
        return UpsetOption;
    }

    public void setUpsetOption(boolean upsetOption) {
        UpsetOption = upsetOption;
    }

    public int getViewScore() {
        return ViewScore;
    }

    public void setViewScore(int viewScore) {
        ViewScore = viewScore;
    }

    public int getQuestionNum() {
        return QuestionNum;
    }

    public void setQuestionNum(int questionNum) {
        QuestionNum = questionNum;
    }

    public int getKnowledgeNum() {
        return KnowledgeNum;
    }

    public void setKnowledgeNum(int knowledgeNum) {
        KnowledgeNum = knowledgeNum;
    }

    public int getCountdown() {
        return Countdown;
    }

    public void setCountdown(int countdown) {
        Countdown = countdown;
    }
}
