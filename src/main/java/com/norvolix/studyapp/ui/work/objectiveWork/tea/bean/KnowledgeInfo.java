/*
 * Carries a knowledge point's ObjectID, name, question count, correct count and Acc as a plain
 * record. Each setter overwrites one field and each getter returns it unchanged, with no checks
 * between them.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.bean;

/**
 * {
 "ObjectID" : "ObjectID",
 "KnowledgeName" : "KnowledgeName",
 "QuestionNum" : 1,
 "TrueNum" : 1,
 "Acc" : 1
 }
 */

public class KnowledgeInfo {
    /**
     * Unlike KnowledgeCurrentInfo, this record has ObjectID and no AvgAcc. Unset strings read back
     * as null and unset ints as 0.
     */
    String ObjectID;
    String KnowledgeName;
    int QuestionNum;
    int TrueNum;
    int Acc;

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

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
}
