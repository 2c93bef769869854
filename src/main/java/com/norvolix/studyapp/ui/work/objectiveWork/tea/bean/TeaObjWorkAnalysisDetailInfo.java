/*
 * Describes one question's class-wide analysis for the teacher. It holds the question header,
 * answer key and explanation, correct totals, and in OptionList one Option per choice with its
 * selection count and share. Values are stored exactly as set, and totals, rates and per-option
 * counts are not derived from each other, so keeping them consistent is up to the code that fills
 * the object. TeaObjWorkAnalysisInfo holds the same header fields without Answer, Analysis or the
 * option list.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.bean;

import java.util.List;

/**
 * Level : 0
 * Answer : Answer
 * Analysis : Analysis
 * CorrectRate : 0
 * CorrectNum : 0
 * TotalNum : 0
 * OptionList : [{"Name":"Name","Content":"Content","IsTrue":true,"Proportion":0,"SelectNum":0}]
 * ObjectID : ObjectID
 * Content : Content
 * Type : 0
 * Sort : 0
 * Sign : true
 */

public class TeaObjWorkAnalysisDetailInfo {
    /**
     * Level, Type and Sort are bare ints with no named values in this class.
     */
    int Level;
    String Answer;
    String Analysis;
    /**
     * CorrectRate is stored, not computed. With CorrectNum 12 and TotalNum 40 it holds whatever
     * value was set, whether 30 or anything else.
     */
    int CorrectRate;
    int CorrectNum;
    int TotalNum;
    String ObjectID;
    String Content;
    int Type;
    int Sort;
    /**
     * Sign reads false until set. Its accessors are isSign and setSign.
     */
    boolean Sign;
    List<Option> OptionList;

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int sort) {
        Sort = sort;
    }

    public boolean isSign() {
        return Sign;
    }

    public void setSign(boolean sign) {
        Sign = sign;
    }

    public int getLevel() {
        return Level;
    }

    public void setLevel(int level) {
        Level = level;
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

    public int getTotalNum() {
        return TotalNum;
    }

    public void setTotalNum(int totalNum) {
        TotalNum = totalNum;
    }

    public List<Option> getOptionList() {
        return OptionList;
    }

    public void setOptionList(List<Option> optionList) {
        OptionList = optionList;
    }

    /**
     * A non-static inner class, so constructing one needs an enclosing
     * TeaObjWorkAnalysisDetailInfo instance.
     */
    public class Option{

        /**
         * Name : Name
         * Content : Content
         * IsTrue : true
         * Proportion : 0
         * SelectNum : 0
         * ObjectID : ObjectID
         */

        String Name;
        String Content;
        boolean IsTrue;
        /**
         * Proportion and SelectNum are independent ints, and the Proportion values across the list
         * are not checked to add up to any total.
         */
        int Proportion;
        int SelectNum;
        String ObjectID;
        /**
         * TeachingActivityID and TaskQuestionID are absent from the sample above and stay null
         * unless set.
         */
        String TeachingActivityID;
        String TaskQuestionID;

        public int getSelectNum() {
            return SelectNum;
        }

        public void setSelectNum(int selectNum) {
            SelectNum = selectNum;
        }

        public int getProportion() {
            return Proportion;
        }

        public void setProportion(int proportion) {
            Proportion = proportion;
        }

        public String getObjectID() {
            return ObjectID;
        }

        public void setObjectID(String objectID) {
            ObjectID = objectID;
        }

        /**
         * Writes the same IsTrue field as setIsTrue below, so either setter changes what isTrue
         * returns.
         */
        public void setTrue(boolean aTrue) {
            IsTrue = aTrue;
        }

        public String getTaskQuestionID() {
            return TaskQuestionID;
        }

        public void setTaskQuestionID(String taskQuestionID) {
            TaskQuestionID = taskQuestionID;
        }

        public String getTeachingActivityID() {
            return TeachingActivityID;
        }

        public void setTeachingActivityID(String teachingActivityID) {
            TeachingActivityID = teachingActivityID;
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
