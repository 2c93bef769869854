/*
 * Pairs a question's ID with the chosen answer as two Strings that stay null until set; the fields
 * are package-private, so code in the same package can bypass the accessors.
 */
package com.norvolix.studyapp.ui.home.bean;

public class MbtiAnswerInfo {
    String QuestionID;
    String MyAnswer;

    public String getQuestionID() {
        return QuestionID;
    }

    public void setQuestionID(String questionID) {
        QuestionID = questionID;
    }

    public String getMyAnswer() {
        return MyAnswer;
    }

    public void setMyAnswer(String myAnswer) {
        MyAnswer = myAnswer;
    }
}
