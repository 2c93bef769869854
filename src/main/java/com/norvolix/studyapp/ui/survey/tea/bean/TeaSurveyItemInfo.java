/*
 * Holds one row of the teacher's survey list. The row covers identity, title and description,
 * creator and time window. It also carries the figures shown for the survey: satisfaction, submit
 * rate, average score, submit count and class size, plus a State code. Values are stored exactly
 * as set. Nothing here computes the rate from SubmitNum and AllPeopleNum.
 */
package com.norvolix.studyapp.ui.survey.tea.bean;

/**
 *  问卷列表Item
 */
public class TeaSurveyItemInfo {

    String ObjectID;//ID
    String Title;//问卷标题
    String Illustrate;//说明
    String CreateName;//创建人名字
    String EndTime;//结束时间
    String StartTime;//开始时间
    int Satisfaction;//满意度
    int SubmitRate;//提交率
    /**
     * A double here, while other beans keep averages as strings, so fractional scores need no
     * parsing.
     */
    double AvgScore;//平均得分
    int SubmitNum;//提交人数
    int State;//问卷状态 0草稿 1未开始 2已开始 3已结束 4暂停发布 5已发布

    /**
     * These accessors sit above their field, which is declared further down. Field order in Java
     * does not affect them.
     */
    public int getAllPeopleNum() {
        return AllPeopleNum;
    }

    public void setAllPeopleNum(int allPeopleNum) {
        AllPeopleNum = allPeopleNum;
    }

    int AllPeopleNum;//班级总人数

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectId) {
        ObjectID = objectId;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public String getIllustrate() {
        return Illustrate;
    }

    public void setIllustrate(String illustrate) {
        Illustrate = illustrate;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public int getSatisfaction() {
        return Satisfaction;
    }

    public void setSatisfaction(int satisfaction) {
        Satisfaction = satisfaction;
    }

    public int getSubmitRate() {
        return SubmitRate;
    }

    public void setSubmitRate(int submitRate) {
        SubmitRate = submitRate;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public String getCreateName() {
        return CreateName;
    }

    public void setCreateName(String createName) {
        CreateName = createName;
    }

    public int getSubmitNum() {
        return SubmitNum;
    }

    public void setSubmitNum(int submitNum) {
        SubmitNum = submitNum;
    }

    public double getAvgScore() {
        return AvgScore;
    }

    public void setAvgScore(double avgScore) {
        AvgScore = avgScore;
    }
}
