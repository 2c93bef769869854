/*
 * Describes one student's answer sheet for an objective assignment. The top level holds identity,
 * totals, display flags and submission data, and MyQuestionList holds one MyQuestion per question
 * entry. Everything is passive storage: setters overwrite and getters return fields as they are,
 * so any agreement between the counts and the list is up to whoever fills the object. Field names
 * match the capitalised keys in the sample comments.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.bean;

import java.util.List;

/**
 * "ShowType": 0,
 * "StuID": "StuID",
 * "StuName": "StuName",
 * "StuCode": "StuCode",
 * "QuestionNum": 0,
 * "TrueNum": 0,
 * "UpsetOption": true,
 * "UpsetQuestion": true,
 */

public class ObjWorkStuAnswer {

    /**
     * MyMinute : 0
     * SubmitTime : SubmitTime
     * MyScore : 0
     * Score : 0
     * ScreenCut : 0
     * MyQuestionList : [{"Sort":0,"ObjectID":"ObjectID","IsTrue":true,"Type":0,"Content":"Content","MyAnswer":"MyAnswer","Answer":"Answer"}]
     */

    int ShowType;
    /**
     * Fields have package access, so classes in this package can read or write them directly and
     * skip the accessors.
     */
    String StuID;
    String StuName;
    String StuCode;
    /**
     * QuestionNum and TrueNum are independent ints and nothing ties them to MyQuestionList, so a
     * sheet with QuestionNum 5 can hold a list of any length, or none.
     */
    int QuestionNum;
    int TrueNum;
    /**
     * Booleans read false and ints 0 until set, so a missing value looks the same as an explicit
     * false or 0.
     */
    boolean UpsetOption;
    boolean UpsetQuestion;

    int MyMinute;
    String SubmitTime;
    int MyScore;
    int Score;
    int ScreenCut;
    /**
     * Null until set. The getter returns this same list and the setter keeps the caller's list, so
     * changes made through either reference show up in both.
     */
    List<MyQuestion> MyQuestionList;

    public String getStuID() {
        return StuID;
    }

    public void setStuID(String stuID) {
        StuID = stuID;
    }

    public String getStuName() {
        return StuName;
    }

    public void setStuName(String stuName) {
        StuName = stuName;
    }

    public String getStuCode() {
        return StuCode;
    }

    public int getShowType() {
        return ShowType;
    }

    public void setShowType(int showType) {
        ShowType = showType;
    }

    public void setStuCode(String stuCode) {
        StuCode = stuCode;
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

    public boolean isUpsetOption() {
        return UpsetOption;
    }

    public void setUpsetOption(boolean upsetOption) {
        UpsetOption = upsetOption;
    }

    public boolean isUpsetQuestion() {
        return UpsetQuestion;
    }

    public void setUpsetQuestion(boolean upsetQuestion) {
        UpsetQuestion = upsetQuestion;
    }

    public int getMyMinute() {
        return MyMinute;
    }

    public void setMyMinute(int myMinute) {
        MyMinute = myMinute;
    }

    public String getSubmitTime() {
        return SubmitTime;
    }

    public void setSubmitTime(String submitTime) {
        SubmitTime = submitTime;
    }

    public int getMyScore() {
        return MyScore;
    }

    public void setMyScore(int myScore) {
        MyScore = myScore;
    }

    public int getScore() {
        return Score;
    }

    public void setScore(int score) {
        Score = score;
    }

    public int getScreenCut() {
        return ScreenCut;
    }

    public void setScreenCut(int screenCut) {
        ScreenCut = screenCut;
    }

    public List<MyQuestion> getMyQuestionList() {
        return MyQuestionList;
    }

    public void setMyQuestionList(List<MyQuestion> myQuestionList) {
        MyQuestionList = myQuestionList;
    }

    /**
     * A non-static inner class, so creating one with new needs an enclosing ObjWorkStuAnswer
     * instance.
     */
    public class MyQuestion{

        /**
         * Sort : 0
         * ObjectID : ObjectID
         * IsTrue : true
         * Type : 0
         * Content : Content
         * MyAnswer : MyAnswer
         * Answer : Answer
         */

        int Sort;
        String ObjectID;
        boolean IsTrue;
        int Type;
        String Content;
        String MyAnswer;
        String Answer;

        public String getObjectID() {
            return ObjectID;
        }

        public void setObjectID(String objectID) {
            ObjectID = objectID;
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

        public String getMyAnswer() {
            return MyAnswer;
        }

        public void setMyAnswer(String myAnswer) {
            MyAnswer = myAnswer;
        }

        public String getAnswer() {
            return Answer;
        }

        public void setAnswer(String answer) {
            Answer = answer;
        }

        /**
         * Reads IsTrue. The getter is isTrue while the setter is setIsTrue, so the two names
         * differ by more than the get/set prefix.
         */
        public boolean isTrue() {
            return IsTrue;
        }

        public void setIsTrue(boolean isTrue) {
            IsTrue = isTrue;
        }

        public int getSort() {
            return Sort;
        }

        public void setSort(int sort) {
            Sort = sort;
        }
    }
}
