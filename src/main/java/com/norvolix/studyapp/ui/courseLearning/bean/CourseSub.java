/*
 * Carries the outcome of one submitted question: counts, two state codes, a progress percentage,
 * the time spent and the integral rewards. All fields are package-private with matching getters
 * and setters, and no method derives one value from another. State and SubmitState use the same
 * code values according to their comments, but each is set independently.
 */
package com.norvolix.studyapp.ui.courseLearning.bean;

//课程完成情况分析实休类
public class CourseSub {
    int AllNum;//总共的空关数，1代表1关

    public int getAllNum() {
        return AllNum;
    }

    public void setAllNum(int allNum) {
        AllNum = allNum;
    }

    public int getWrongNum() {
        return WrongNum;
    }

    public void setWrongNum(int wrongNum) {
        WrongNum = wrongNum;
    }

    int WrongNum;//做错的次数

    int State;//问题状态，0表示答错，1表示已完成，2表示未完成

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public int getSubmitState() {
        return SubmitState;
    }

    public void setSubmitState(int submitState) {
        SubmitState = submitState;
    }

    public int getSubmitProgress() {
        return SubmitProgress;
    }

    public void setSubmitProgress(int submitProgress) {
        SubmitProgress = submitProgress;
    }

    public String getCareInfo() {
        return CareInfo;
    }

    public void setCareInfo(String careInfo) {
        CareInfo = careInfo;
    }

    int SubmitState;//问题状态，0表示答错，1表示已完成，2表示未完成
    /**
     * No check clamps SubmitProgress, so a value such as 150 or -1 is returned exactly as set.
     */
    int SubmitProgress;//答对的百分比，100表示正确，50表示百分之50正确，优先级小于WrongNum
    String CareInfo;
    int SpanTime;//花费时间

    public int getSpanTime() {
        return SpanTime;
    }

    public void setSpanTime(int spanTime) {
        SpanTime = spanTime;
    }

    /**
     * Analysis is a String even when it holds a count, so readers must parse it themselves, and a
     * null or non-numeric value reaches them unchanged.
     */
    String Analysis;//解析题目为填空题，表示答对的空格个数，例如3，表示三个空都是对的
    int integral;//积分奖励
    /**
     * integralAll is kept apart from integral, and neither setter updates the other.
     */
    int integralAll;

    public String getAnalysis() {
        return Analysis;
    }

    public void setAnalysis(String analysis) {
        Analysis = analysis;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getIntegralAll() {
        return integralAll;
    }

    public void setIntegralAll(int integralAll) {
        this.integralAll = integralAll;
    }
}
