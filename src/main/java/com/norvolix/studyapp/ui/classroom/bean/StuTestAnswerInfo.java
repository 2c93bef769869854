/*
 * Pairs an object identifier with an answer string; both start as null and change only through
 * their setters or through code in the same package.
 */
package com.norvolix.studyapp.ui.classroom.bean;

public class StuTestAnswerInfo {
    String ObjectID;
    String MyAnswer;

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        this.ObjectID = objectID;
    }

    public String getMyAnswer() {
        return MyAnswer;
    }

    public void setMyAnswer(String myAnswer) {
        this.MyAnswer = myAnswer;
    }
}
