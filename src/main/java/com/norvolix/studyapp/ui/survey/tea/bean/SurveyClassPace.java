/*
 * Carries a survey's submission progress: total people, submitted and not-submitted counts, a
 * submit rate, and whether a reminder screen should pop up.
 */
package com.norvolix.studyapp.ui.survey.tea.bean;

/**
 * 进度
 */
public class SurveyClassPace {
    int AllPeopleNum;
    int SubmitNum;
    int NoSubmitNum;
    /**
     * The rate arrives as a whole number. Nothing here derives it from the counts or checks that
     * NoSubmitNum equals AllPeopleNum minus SubmitNum.
     */
    int SubmitRate;
    boolean IsOpenPage;//是否需要弹出提醒界面   true 需要   false  不需要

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

    public int getSubmitRate() {
        return SubmitRate;
    }

    public void setSubmitRate(int submitRate) {
        SubmitRate = submitRate;
    }

    public boolean isOpenPage() {
        return IsOpenPage;
    }

    public void setIsOpenPage(boolean openPage) {
        IsOpenPage = openPage;
    }
}
