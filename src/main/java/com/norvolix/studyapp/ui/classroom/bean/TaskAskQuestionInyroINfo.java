/*
 * Holds one questionnaire task for a student: ids tying it to a teaching activity, questionnaire
 * and student, its name and explanation, a time window, several counters and the questions
 * themselves. Every accessor only stores or returns its field, with no checks and no value derived
 * from another field. Questions is typed as Object, so its shape is fixed only by whoever sets it.
 */
package com.norvolix.studyapp.ui.classroom.bean;

public class TaskAskQuestionInyroINfo {
    private String ObjectID;
    private String TeachingActivityID;
    private String MyTeachingActivityID;
    private String TeachingQuestionnaireID;
    private String StuID;
    private String StuName;
    private String Name;
    private String Explain;
    /**
     * Stored on its own and not derived from Questions, so it can differ from the number of
     * questions the object actually holds.
     */
    private int QuestionNum;
    /**
     * StartTime, EndTime and EndTimeStr are unparsed strings; EndTimeStr is not derived from
     * EndTime.
     */
    private String StartTime;
    private String EndTime;
    /**
     * CheckAnswer, BrowseSec and TeachingactivityExp are ints that default to 0 when never set.
     */
    private int CheckAnswer;
    private int BrowseSec;
    private String MyQuestionnaireQuestionID;
    private String EndTimeStr;
    private int TeachingactivityExp;
    /**
     * Any object can be stored here, including null, so a reader must check its runtime type, for
     * example with instanceof List, before casting it.
     */
    private Object Questions;

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public String getTeachingActivityID() {
        return TeachingActivityID;
    }

    public void setTeachingActivityID(String teachingActivityID) {
        TeachingActivityID = teachingActivityID;
    }

    public String getMyTeachingActivityID() {
        return MyTeachingActivityID;
    }

    public void setMyTeachingActivityID(String myTeachingActivityID) {
        MyTeachingActivityID = myTeachingActivityID;
    }

    public String getTeachingQuestionnaireID() {
        return TeachingQuestionnaireID;
    }

    public void setTeachingQuestionnaireID(String teachingQuestionnaireID) {
        TeachingQuestionnaireID = teachingQuestionnaireID;
    }

    public String getStuID() {
        return StuID;
    }

    public void setStuID(String stuID) {
        StuID = stuID;
    }

    public String getStuName() {
        return StuName;
    }

    public void setStuName(String stuName) {
        StuName = stuName;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getExplain() {
        return Explain;
    }

    public void setExplain(String explain) {
        Explain = explain;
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

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public int getCheckAnswer() {
        return CheckAnswer;
    }

    public void setCheckAnswer(int checkAnswer) {
        CheckAnswer = checkAnswer;
    }

    public int getBrowseSec() {
        return BrowseSec;
    }

    public void setBrowseSec(int browseSec) {
        BrowseSec = browseSec;
    }

    public String getMyQuestionnaireQuestionID() {
        return MyQuestionnaireQuestionID;
    }

    public void setMyQuestionnaireQuestionID(String myQuestionnaireQuestionID) {
        MyQuestionnaireQuestionID = myQuestionnaireQuestionID;
    }

    public String getEndTimeStr() {
        return EndTimeStr;
    }

    public void setEndTimeStr(String endTimeStr) {
        EndTimeStr = endTimeStr;
    }

    public int getTeachingactivityExp() {
        return TeachingactivityExp;
    }

    public void setTeachingactivityExp(int teachingactivityExp) {
        TeachingactivityExp = teachingactivityExp;
    }

    /**
     * Returns the stored object unchanged, so a wrong cast by the caller fails only at run time
     * with a ClassCastException.
     */
    public Object getQuestions() {
        return Questions;
    }

    public void setQuestions(Object questions) {
        Questions = questions;
    }
}
