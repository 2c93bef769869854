/*
 * Holds one student's result for an assignment as the teacher views it. It covers submission state
 * and times, score and question counts, experience values, a remark, time tips and several flags,
 * plus the class totals AllPeopleNum and SubmitNum. It has no inner types or logic: each field is
 * written and read through its own accessor pair, and no value is derived from the others.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.bean;

/**
 * Exp : 0
 * IsBF : true
 * IsBJ : true
 * IsDH : true
 * IsGoodWork : true
 * SubmitEndTime : SubmitEndTime
 * SubmitTime : SubmitTime
 * TeachingactivityExp : 0
 * TimeTips : TimeTips
 * IsShowScore : true
 * Remark : Remark
 * StuID : StuID
 * StuName : StuName
 * IsSubmit : true
 * Score : 0
 * IsOpenBJ : true
 * AllPeopleNum : 0
 * SubmitNum : 0
 * QuestionNum : 0
 * TrueNum : 0
 */

public class TeaObjWorkStuResultInfo {
    /**
     * Field names copy the capitalised keys of the sample above, and TeachingactivityExp keeps its
     * lowercase a. Renaming a field changes which key it lines up with.
     */
    int Exp;
    boolean IsBF;
    boolean IsBJ;
    boolean IsDH;
    boolean IsGoodWork;
    String SubmitEndTime;
    String SubmitTime;
    /**
     * Exp and TeachingactivityExp are separate ints, and neither is computed from the other here.
     */
    int TeachingactivityExp;
    String TimeTips;
    /**
     * IsShowScore is only stored. getScore returns Score whether or not this flag is set, so
     * hiding the score is left to the caller.
     */
    boolean IsShowScore;
    String Remark;
    String StuID;
    String StuName;
    /**
     * IsSubmit and SubmitTime are independent, and SubmitEndTime is a raw string, so no deadline
     * comparison happens in this class.
     */
    boolean IsSubmit;
    int Score;
    boolean IsOpenBJ;
    /**
     * AllPeopleNum and SubmitNum are class totals stored alongside one student's data. Values such
     * as 35 and 30 are kept as set, with no check that SubmitNum stays at or below AllPeopleNum.
     */
    int AllPeopleNum;
    int SubmitNum;
    int QuestionNum;
    int TrueNum;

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

    public boolean isShowScore() {
        return IsShowScore;
    }

    public void setIsShowScore(boolean isShowScore) {
        IsShowScore = isShowScore;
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

    public boolean isSubmit() {
        return IsSubmit;
    }

    public void setIsSubmit(boolean isSubmit) {
        IsSubmit = isSubmit;
    }

    public int getScore() {
        return Score;
    }

    public void setScore(int score) {
        Score = score;
    }

    public String getSubmitEndTime() {
        return SubmitEndTime;
    }

    public void setSubmitEndTime(String submitEndTime) {
        SubmitEndTime = submitEndTime;
    }

    public String getSubmitTime() {
        return SubmitTime;
    }

    public void setSubmitTime(String submitTime) {
        SubmitTime = submitTime;
    }

    public int getExp() {
        return Exp;
    }

    public void setExp(int exp) {
        Exp = exp;
    }

    public boolean isBF() {
        return IsBF;
    }

    public void setIsBF(boolean isBF) {
        IsBF = isBF;
    }

    public boolean isBJ() {
        return IsBJ;
    }

    public void setIsBJ(boolean isBJ) {
        IsBJ = isBJ;
    }

    public boolean isDH() {
        return IsDH;
    }

    public void setIsDH(boolean isDH) {
        IsDH = isDH;
    }

    public boolean isGoodWork() {
        return IsGoodWork;
    }

    public void setIsGoodWork(boolean isGoodWork) {
        IsGoodWork = isGoodWork;
    }

    public boolean isOpenBJ() {
        return IsOpenBJ;
    }

    public void setIsOpenBJ(boolean isOpenBJ) {
        IsOpenBJ = isOpenBJ;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public int getTeachingactivityExp() {
        return TeachingactivityExp;
    }

    public void setTeachingactivityExp(int teachingactivityExp) {
        TeachingactivityExp = teachingactivityExp;
    }

    public String getTimeTips() {
        return TimeTips;
    }

    public void setTimeTips(String timeTips) {
        TimeTips = timeTips;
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
}
