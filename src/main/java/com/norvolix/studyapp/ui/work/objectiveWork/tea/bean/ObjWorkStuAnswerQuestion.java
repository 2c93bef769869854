/*
 * Represents one question of an objective assignment as seen for one student. It pairs the
 * student's answer with the key, the analysis text, class-wide correct counts and the choices in
 * OptionList. Like the other beans here it only stores values, so the option list and the Type
 * value are kept as supplied without cross-checks.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.bean;

import java.util.List;

/**
 * {
 "ObjectID": "ObjectID",
 "TaskQuestionID": "TaskQuestionID",
 "Type": 0,
 "Content": "Content",
 "Sort": 0,
 "MyAnswer": "MyAnswer",
 “Answer": "Answer",
 "Analysis": "Analysis",
 "IsTrue": true,
 "CorrectNum": 0,
 "CorrectRate": 0,
 }
 */

public class ObjWorkStuAnswerQuestion {

    /**
     * Analysis : Analysis
     * IsTrue : true
     * CorrectNum : 0
     * CorrectRate : 0
     * OptionList : [{"IsTrue":true,"Name":"Name","Content":"Content","ObjectID":"ObjectID"}]
     * ObjectID : ObjectID
     * TaskQuestionID : TaskQuestionID
     * Type : 0
     * Content : Content
     * Sort : 0
     * MyAnswer : MyAnswer
     * Answer : Answer
     */

    String Analysis;
    /**
     * IsTrue here belongs to the question, while each Option has its own IsTrue. The two are set
     * separately and never reconciled in this class.
     */
    boolean IsTrue;
    int CorrectNum;
    /**
     * CorrectNum and CorrectRate are stored separately as ints. The rate is not computed from the
     * count here, so any rounding happens before it is set.
     */
    int CorrectRate;
    String ObjectID;
    String TaskQuestionID;
    int Type;
    String Content;
    int Sort;
    String MyAnswer;
    String Answer;
    /**
     * Null until set. The getter returns the stored list itself rather than a copy.
     */
    List<Option> OptionList;

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public String getTaskQuestionID() {
        return TaskQuestionID;
    }

    public void setTaskQuestionID(String taskQuestionID) {
        TaskQuestionID = taskQuestionID;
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

    public int getSort() {
        return Sort;
    }

    public void setSort(int sort) {
        Sort = sort;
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

    /**
     * MyAnswer and Answer are plain strings. Comparing them is left to callers, and the stored
     * IsTrue is not derived from them.
     */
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

    public int getCorrectNum() {
        return CorrectNum;
    }

    public void setCorrectNum(int correctNum) {
        CorrectNum = correctNum;
    }

    public int getCorrectRate() {
        return CorrectRate;
    }

    public void setCorrectRate(int correctRate) {
        CorrectRate = correctRate;
    }

    public List<Option> getOptionList() {
        return OptionList;
    }

    public void setOptionList(List<Option> optionList) {
        OptionList = optionList;
    }

    /**
     * A non-static inner class, so an instance needs an enclosing ObjWorkStuAnswerQuestion. It
     * holds one choice's name, text, identifier and IsTrue flag.
     */
    public class Option{

        /**
         * IsTrue : true
         * Name : Name
         * Content : Content
         * ObjectID : ObjectID
         */

        boolean IsTrue;
        String Name;
        String Content;
        String ObjectID;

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
