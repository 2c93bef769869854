/*
 * Plain mutable holder with a getter and a setter for each field and no other logic. Nothing here
 * compares Answer with MyAnswer, so IsTrue holds only what a caller sets.
 */
package com.norvolix.studyapp.bean;

/**
 * Unlike Schedule and Student, this class has no Parcel support and implements no interface, so it
 * cannot be passed as a Parcelable value.
 */
public class StuAnswer {
    private String ObjectID;

    private String ClassSurveyID;

    private String MySurveyPaperID;

    private int Type;

    private String Content;

    private String Answer;

    private String MyAnswer;

    /**
     * Plain int with no range check; it is zero until set.
     */
    private int OrderIndex;

    private boolean IsTrue;

    private String UserID;

    private String UserName;

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public String getClassSurveyID() {
        return ClassSurveyID;
    }

    public void setClassSurveyID(String classSurveyID) {
        ClassSurveyID = classSurveyID;
    }

    public String getMySurveyPaperID() {
        return MySurveyPaperID;
    }

    public void setMySurveyPaperID(String mySurveyPaperID) {
        MySurveyPaperID = mySurveyPaperID;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getAnswer() {
        return Answer;
    }

    public void setAnswer(String answer) {
        Answer = answer;
    }

    public String getMyAnswer() {
        return MyAnswer;
    }

    public void setMyAnswer(String myAnswer) {
        MyAnswer = myAnswer;
    }

    public int getOrderIndex() {
        return OrderIndex;
    }

    public void setOrderIndex(int orderIndex) {
        OrderIndex = orderIndex;
    }

    /**
     * Because the getter is named isIsTrue, JavaBeans-style introspection derives the property
     * name isTrue from it, not IsTrue.
     */
    public boolean isIsTrue() {
        return IsTrue;
    }

    public void setIsTrue(boolean isTrue) {
        IsTrue = isTrue;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }
}
