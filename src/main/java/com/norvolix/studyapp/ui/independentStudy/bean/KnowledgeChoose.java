/*
 * Holds one knowledge choice: id, name, a Num that starts at 3, a maxNum and a questionNum; it
 * implements Serializable, so Java serialization can write and read it.
 */
package com.norvolix.studyapp.ui.independentStudy.bean;

import java.io.Serializable;

public class KnowledgeChoose  implements Serializable {
    String ObjectID;
    String Name;
    /**
     * Starts at 3 in each new instance, while maxNum and questionNum start at 0.
     */
    int Num = 3;
    int maxNum;
    int questionNum;

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getNum() {
        return Num;
    }

    public void setNum(int num) {
        Num = num;
    }

    public int getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public int getQuestionNum() {
        return questionNum;
    }

    public void setQuestionNum(int questionNum) {
        this.questionNum = questionNum;
    }
}
