/*
 * Holds the detail for one question: identifiers, content, both answers, an analysis text, a
 * correctness flag, counts and a list of Option entries. Accessors set and return fields directly,
 * and IsTrue is stored as given rather than worked out by comparing MyAnswer with Answer.
 */
package com.norvolix.studyapp.ui.classroom.bean;

import java.util.List;

public class StuTestItemAnalysisDetailInfo {

    String ObjectID;
    String TeachingTestQuestionID;
    int Type;
    String MyAnswer;
    String Answer;
    String Analysis;
    boolean IsTrue;
    /**
     * CorrectRate and CorrectNum are stored separately, and neither is derived from the other.
     */
    int CorrectRate;
    int CorrectNum;
    String Content;
    int Index;
    /**
     * Starts as null, and setOptionList keeps the given reference without copying it.
     */
    List<Option> OptionList;

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public String getTeachingTestQuestionID() {
        return TeachingTestQuestionID;
    }

    public void setTeachingTestQuestionID(String teachingTestQuestionID) {
        TeachingTestQuestionID = teachingTestQuestionID;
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

    public int getIndex() {
        return Index;
    }

    public void setIndex(int index) {
        Index = index;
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

    public String getAnalysis() {
        return Analysis;
    }

    public void setAnalysis(String analysis) {
        Analysis = analysis;
    }

    public boolean isTrue() {
        return IsTrue;
    }

    public void setIsTrue(boolean isTrue) {
        IsTrue = isTrue;
    }

    public int getCorrectRate() {
        return CorrectRate;
    }

    public void setCorrectRate(int correctRate) {
        CorrectRate = correctRate;
    }

    public int getCorrectNum() {
        return CorrectNum;
    }

    public void setCorrectNum(int correctNum) {
        CorrectNum = correctNum;
    }

    public List<Option> getOptionList() {
        return OptionList;
    }

    public void setOptionList(List<Option> optionList) {
        OptionList = optionList;
    }

    /**
     * An inner, not static, class, so each instance needs an enclosing
     * StuTestItemAnalysisDetailInfo, as in detail.new Option(). Its own IsTrue flag is independent
     * of the outer IsTrue.
     */
    public class Option {
        /**
         * The option identifier is an int here while the outer ObjectID is a String, so the two
         * cannot be compared directly.
         */
        int ObjectID;
        String Name;
        String Content;
        boolean IsTrue;

        public int getObjectID() {
            return ObjectID;
        }

        public void setObjectID(int objectID) {
            ObjectID = objectID;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String content) {
            Content = content;
        }

        public boolean isTrue() {
            return IsTrue;
        }

        public void setIsTrue(boolean isTrue) {
            IsTrue = isTrue;
        }
    }

}
