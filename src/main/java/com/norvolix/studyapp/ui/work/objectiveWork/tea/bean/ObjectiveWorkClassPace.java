/*
 * Holds class-level progress numbers for an assignment together with the IsOpenPage flag, as
 * independent fields with plain accessors.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.bean;

public class ObjectiveWorkClassPace {

    /**
     * AllPeopleNum : 0
     * SubmitNum : 0
     * NoSubmitNum : 0
     * AvgScore : 0
     * AvgMinute : 0
     * SubmitRate : 0
     * IsOpenPage : true
     */

    int AllPeopleNum;
    /**
     * SubmitNum, NoSubmitNum and AllPeopleNum are stored separately and never summed here. For
     * example, 30 submitted plus 5 not submitted is not checked against an AllPeopleNum of 35.
     */
    int SubmitNum;
    int NoSubmitNum;
    int AvgScore;
    int AvgMinute;
    /**
     * SubmitRate is an int set directly rather than computed from the counts.
     */
    int SubmitRate;
    boolean IsOpenPage;

    public int getAllPeopleNum() {
        return AllPeopleNum;
    }

    public void setAllPeopleNum(int allPeopleNum) {
        AllPeopleNum = allPeopleNum;
    }

    public int getSubmitNum() {
        return SubmitNum;
    }

    public void setSubmitNum(int submitNum) {
        SubmitNum = submitNum;
    }

    public int getNoSubmitNum() {
        return NoSubmitNum;
    }

    public void setNoSubmitNum(int noSubmitNum) {
        NoSubmitNum = noSubmitNum;
    }

    public int getAvgScore() {
        return AvgScore;
    }

    public void setAvgScore(int avgScore) {
        AvgScore = avgScore;
    }

    public int getAvgMinute() {
        return AvgMinute;
    }

    public void setAvgMinute(int avgMinute) {
        AvgMinute = avgMinute;
    }

    public int getSubmitRate() {
        return SubmitRate;
    }

    public void setSubmitRate(int submitRate) {
        SubmitRate = submitRate;
    }

    public boolean isOpenPage() {
        return IsOpenPage;
    }

    public void setIsOpenPage(boolean isOpenPage) {
        IsOpenPage = isOpenPage;
    }
}
