/*
 * Pairs one question's ObjectID with the student's answer string, a slimmer form of
 * StuObjWorkItemInfo.Question.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.stu.bean;

public class SubQuestion {
    String ObjectID;
    String MyAnswer;

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public String getMyAnswer() {
        return MyAnswer;
    }

    public void setMyAnswer(String myAnswer) {
        MyAnswer = myAnswer;
    }
}
