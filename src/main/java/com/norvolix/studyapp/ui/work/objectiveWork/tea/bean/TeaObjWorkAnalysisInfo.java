/*
 * Holds one question's analysis summary: identifier, content, Type, Sort, Level, Sign and the
 * correct totals. Each field is set and read through its own accessor pair.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.bean;

/**
 * {
 "Level": 0,
 "Answer": "Answer",
 "Analysis": "Analysis",
 "CorrectRate": 0,
 "CorrectNum": 0,
 "TotalNum": 0,
 "ObjectID": "ObjectID",
 "Content": "Content",
 "Type": 0,
 "Sort": 0,
 “Sign": true,
 }
 */

public class TeaObjWorkAnalysisInfo {
    /**
     * Answer and Analysis from the sample have no field here. TeaObjWorkAnalysisDetailInfo carries
     * them, together with the option list.
     */
    int Level;
    String ObjectID;
    String Content;
    int Type;
    int Sort;
    boolean Sign;
    /**
     * CorrectRate, TotalNum and CorrectNum are stored independently. For example, TotalNum 0 with
     * CorrectNum 0 stores without trouble because no rate is divided out here.
     */
    int CorrectRate;
    int TotalNum;
    int CorrectNum;

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int sort) {
        Sort = sort;
    }

    public boolean isSign() {
        return Sign;
    }

    public void setSign(boolean sign) {
        Sign = sign;
    }

    public int getLevel() {
        return Level;
    }

    public void setLevel(int level) {
        Level = level;
    }

    public int getCorrectRate() {
        return CorrectRate;
    }

    public void setCorrectRate(int correctRate) {
        CorrectRate = correctRate;
    }

    public int getTotalNum() {
        return TotalNum;
    }

    public void setTotalNum(int totalNum) {
        TotalNum = totalNum;
    }

    public int getCorrectNum() {
        return CorrectNum;
    }

    public void setCorrectNum(int correctNum) {
        CorrectNum = correctNum;
    }
}
