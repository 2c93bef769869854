/*
 * Holds one exam entry as package-private fields with plain accessors: its experience values,
 * name, type, submit time and state.
 */
package com.norvolix.studyapp.ui.home.bean;

public class SyExam {
    /**
     * Exp and MyExp are independent ints that read 0 until set; nothing here checks MyExp against
     * Exp.
     */
    int Exp;
    int MyExp;
    String ExamName;
    int ExamType;
    /**
     * SubmitTime is kept as an unparsed String.
     */
    String SubmitTime;
    int State;

    public String getSubmitTime() {
        return SubmitTime;
    }

    public void setSubmitTime(String submitTime) {
        SubmitTime = submitTime;
    }

    public String getExamName() {
        return ExamName;
    }

    public void setExamName(String examName) {
        ExamName = examName;
    }

    public int getExamType() {
        return ExamType;
    }

    public void setExamType(int examType) {
        ExamType = examType;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public int getExp() {
        return Exp;
    }

    public void setExp(int exp) {
        Exp = exp;
    }

    public int getMyExp() {
        return MyExp;
    }

    public void setMyExp(int myExp) {
        MyExp = myExp;
    }
}
