/*
 * Holds three remaining amounts, RemainTime, RemainIntegral and RemainCard, each an int that
 * starts at 0, with a getter and a setter per field that only read and write it.
 */
package com.norvolix.studyapp.ui.independentStudy.bean;

public class KnowledgeRemainTimes {
    int RemainTime;
    int RemainIntegral;
    int RemainCard;

    public int getRemainTime() {
        return RemainTime;
    }

    public void setRemainTime(int remainTime) {
        RemainTime = remainTime;
    }

    public int getRemainIntegral() {
        return RemainIntegral;
    }

    public void setRemainIntegral(int remainIntegral) {
        RemainIntegral = remainIntegral;
    }

    public int getRemainCard() {
        return RemainCard;
    }

    public void setRemainCard(int remainCard) {
        RemainCard = remainCard;
    }
}
