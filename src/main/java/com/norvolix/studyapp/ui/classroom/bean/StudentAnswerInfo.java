/*
 * Holds one student's answer record: ids tying it to a teaching activity, selector and student,
 * the names, start and end times, Answer, TrueOption, ShowAnswer, IsTrue and TestTime. Each
 * accessor only stores or returns its field. Nothing here compares Answer with TrueOption or sets
 * IsTrue from them, so whoever fills the object must keep those fields consistent.
 */
package com.norvolix.studyapp.ui.classroom.bean;

public class StudentAnswerInfo {
    private String ObjectID;
    private String TeachingActivityID;
    private String MyTeachingActivityID;
    private String TeachingSelectorID;
    private String StuID;
    private String StuName;
    private String Name;
    /**
     * The times are kept as strings and never parsed here, so their format is whatever the caller
     * supplies; StartTimeStr is a separate field and is not derived from StartTime.
     */
    private String StartTime;
    private String EndTime;
    /**
     * Defaults to 0 when never set; the class gives no meaning to any particular value.
     */
    private int ShowAnswer;
    private String TrueOption;
    private String StartTimeStr;
    private String Answer;
    /**
     * Defaults to false and is read through isIsTrue, not getIsTrue or isTrue.
     */
    private boolean IsTrue;
    /**
     * Defaults to 0 when never set, and no unit is fixed by this class.
     */
    private int TestTime;

    public int getTestTime() {
        return TestTime;
    }

    public void setTestTime(int testTime) {
        TestTime = testTime;
    }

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

    public String getTeachingSelectorID() {
        return TeachingSelectorID;
    }

    public void setTeachingSelectorID(String teachingSelectorID) {
        TeachingSelectorID = teachingSelectorID;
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

    public int getShowAnswer() {
        return ShowAnswer;
    }

    public void setShowAnswer(int showAnswer) {
        ShowAnswer = showAnswer;
    }

    public String getTrueOption() {
        return TrueOption;
    }

    public void setTrueOption(String trueOption) {
        TrueOption = trueOption;
    }

    public String getAnswer() {
        return Answer;
    }

    public void setAnswer(String answer) {
        Answer = answer;
    }

    public boolean isIsTrue() {
        return IsTrue;
    }

    public void setIsTrue(boolean isTrue) {
        IsTrue = isTrue;
    }

    public String getStartTimeStr() {
        return StartTimeStr;
    }

    public void setStartTimeStr(String startTimeStr) {
        StartTimeStr = startTimeStr;
    }
}
