/*
 * Holds one knowledge point's tallies as plain fields with get/set pairs and no logic. Values go
 * out exactly as they were stored. Field names copy the keys of the sample in the comment below,
 * capital first letters included.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.bean;

public class KnowledgeCurrentInfo {

    /**
     * KnowledgeName :
     * QuestionNum : 0
     * TrueNum : 0
     * Acc : 0
     * AvgAcc : 0
     */

    String KnowledgeName;
    /**
     * Counts are stored as given with no range check, so a TrueNum larger than QuestionNum is kept
     * unchanged.
     */
    int QuestionNum;
    int TrueNum;
    int Acc;
    int AvgAcc;

    public String getKnowledgeName() {
        return KnowledgeName;
    }

    public void setKnowledgeName(String knowledgeName) {
        KnowledgeName = knowledgeName;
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

    public int getAcc() {
        return Acc;
    }

    public void setAcc(int acc) {
        Acc = acc;
    }

    public int getAvgAcc() {
        return AvgAcc;
    }

    public void setAvgAcc(int avgAcc) {
        AvgAcc = avgAcc;
    }
}
