package com.norvolix.studyapp.ui.classroom.teacher.bean;

/**
 * One bar of a work's student result chart: a result type (the X of a KeyValuePairs entry) and
 * how many students fall under it (its Y).
 */
public class WorkStuResultInfo {

    private String ResultType;
    private int Number;

    public String getResultType() {
        return ResultType;
    }

    public void setResultType(String resultType) {
        ResultType = resultType;
    }

    public int getNumber() {
        return Number;
    }

    public void setNumber(int number) {
        Number = number;
    }
}
