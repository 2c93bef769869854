/*
 * Holds the result of one exercise: student name, score, Exp and Inte with the ExpList and
 * InteList arrays, submit state and time, question, right-answer and knowledge counts, time used
 * and a time limit. Each accessor reads or writes one field directly.
 */
package com.norvolix.studyapp.ui.independentStudy.bean;

public class StuExerciseResultInfo {
    String StuName;
    int MyScore;
    int Exp;
    int Inte;
    boolean IsSubmit;
    /**
     * Arrays are stored and returned as the same reference, so a caller that changes the returned
     * array changes this object.
     */
    int[] ExpList;
    int[] InteList;
    String SubmitTime;
    int QuestionNum;
    int TrueNum;
    int KnowledgeNum;
    /**
     * Whole-number time used, while LimitTime is a double that may carry a fraction.
     */
    int UseTime;
    double LimitTime;

    public String getStuName() {
        return StuName;
    }

    public void setStuName(String stuName) {
        StuName = stuName;
    }

    public String getSubmitTime() {
        return SubmitTime;
    }

    public void setSubmitTime(String submitTime) {
        SubmitTime = submitTime;
    }

    public boolean isSubmit() {
        return IsSubmit;
    }

    /**
     * This setter, spelled setIsSubmitt, writes IsSubmit, which isSubmit() returns.
     */
    public void setIsSubmitt(boolean isSubmit) {
        IsSubmit = isSubmit;
    }

    public int getMyScore() {
        return MyScore;
    }

    public void setMyScore(int myScore) {
        MyScore = myScore;
    }

    public int getExp() {
        return Exp;
    }

    public void setExp(int exp) {
        Exp = exp;
    }

    public int getInte() {
        return Inte;
    }

    public void setInte(int inte) {
        Inte = inte;
    }

    public int[] getExpList() {
        return ExpList;
    }

    public void setExpList(int[] expList) {
        ExpList = expList;
    }

    public int[] getInteList() {
        return InteList;
    }

    public void setInteList(int[] inteList) {
        InteList = inteList;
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

    public int getKnowledgeNum() {
        return KnowledgeNum;
    }

    public void setKnowledgeNum(int knowledgeNum) {
        KnowledgeNum = knowledgeNum;
    }

    public int getUseTime() {
        return UseTime;
    }

    public void setUseTime(int useTime) {
        UseTime = useTime;
    }

    public double getLimitTime() {
        return LimitTime;
    }

    public void setLimitTime(double limitTime) {
        LimitTime = limitTime;
    }
}
