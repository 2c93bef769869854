/*
 * Holds a summary of one finished test (counts, a rate, a start time and a shuffle flag) together
 * with a list of MyQuestion entries. Accessors read and write the fields directly. Nothing checks
 * that the list size matches QuestionNum, or that TrueNum matches the number of entries whose
 * IsTrue is set.
 */
package com.norvolix.studyapp.ui.classroom.bean;

import java.util.List;

public class StuTestItemAnalysis {
    int ShowType;
    int QuestionNum;
    boolean UpsetOption;
    int TrueNum;
    int MyMinute;
    String StartTime;
    int CorrectRate;
    /**
     * Unlike the list fields in some sibling classes, this one has no initial value, so
     * getMyQuestionList returns null until setMyQuestionList is called.
     */
    List<MyQuestion> MyQuestionList;

    public int getShowType() {
        return ShowType;
    }

    public void setShowType(int showType) {
        ShowType = showType;
    }

    public int getQuestionNum() {
        return QuestionNum;
    }

    public void setQuestionNum(int questionNum) {
        QuestionNum = questionNum;
    }

    public boolean isUpsetOption() {
        return UpsetOption;
    }

    public void setUpsetOption(boolean upsetOption) {
        UpsetOption = upsetOption;
    }

    public int getTrueNum() {
        return TrueNum;
    }

    public void setTrueNum(int trueNum) {
        TrueNum = trueNum;
    }

    public int getMyMinute() {
        return MyMinute;
    }

    public void setMyMinute(int myMinute) {
        MyMinute = myMinute;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public int getCorrectRate() {
        return CorrectRate;
    }

    public void setCorrectRate(int correctRate) {
        CorrectRate = correctRate;
    }

    /**
     * Returns the stored list itself, so changes made through it reach this object.
     */
    public List<MyQuestion> getMyQuestionList() {
        return MyQuestionList;
    }

    public void setMyQuestionList(List<MyQuestion> myQuestionList) {
        MyQuestionList = myQuestionList;
    }

    /**
     * An inner, not static, class, so creating one needs an enclosing StuTestItemAnalysis
     * instance, as in analysis.new MyQuestion(). It holds MyAnswer and Answer plus an IsTrue flag
     * that is stored as given, not computed by comparing the two.
     */
    public class MyQuestion {
        String ObjectID;
        int Type;
        String Content;
        String MyAnswer;
        String Answer;
        boolean IsTrue;
        /**
         * Stored as given; nothing ties Index to the entry's position in the list.
         */
        int Index;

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

        public boolean isTrue() {
            return IsTrue;
        }

        public void setIsTrue(boolean isTrue) {
            IsTrue = isTrue;
        }

        public int getIndex() {
            return Index;
        }

        public void setIndex(int index) {
            Index = index;
        }
    }


}
