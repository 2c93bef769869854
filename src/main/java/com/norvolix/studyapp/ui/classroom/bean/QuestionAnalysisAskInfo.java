/*
 * Describes one questionnaire question: its type, order, text, creation time, the most-picked
 * option, the current user's answer, and a list of OptionsBean options that each carry a pick
 * count and rate. The outer class and OptionsBean are both Serializable, and both only store
 * values through getters and setters.
 */
package com.norvolix.studyapp.ui.classroom.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure, and adding or
 * changing a field makes previously serialized copies fail to read back.
 */
public class QuestionAnalysisAskInfo implements Serializable {

    private int Type;// 问题题型

    private int Index;//排序

    private String Content;//问题内容

    private String CreateTime;//出题时间

    /**
     * MostPick is an int while MyAnswer is a String, and the class does nothing to relate the two.
     */
    private int MostPick;//选的最多的选项

    private String ObjectID;

    private String TeachingQuestionnaireID;//问卷编号

    private String MyAnswer;

    private String TeachingActivityID;

    /**
     * Null until setOptions is called. For the question to serialize, each element has to be
     * serializable, which OptionsBean is.
     */
    private List<OptionsBean> options;

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public int getIndex() {
        return Index;
    }

    public void setIndex(int index) {
        Index = index;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public String getTeachingQuestionnaireID() {
        return TeachingQuestionnaireID;
    }

    public void setTeachingQuestionnaireID(String teachingQuestionnaireID) {
        TeachingQuestionnaireID = teachingQuestionnaireID;
    }

    public String getMyAnswer() {
        return MyAnswer;
    }

    public void setMyAnswer(String myAnswer) {
        MyAnswer = myAnswer;
    }

    public String getTeachingActivityID() {
        return TeachingActivityID;
    }

    public void setTeachingActivityID(String teachingActivityID) {
        TeachingActivityID = teachingActivityID;
    }

    public int getMostPick() {
        return MostPick;
    }

    public void setMostPick(int mostPick) {
        MostPick = mostPick;
    }

    public List<OptionsBean> getOptions() {
        return options;
    }

    public void setOptions(List<OptionsBean> options) {
        this.options = options;
    }

    /**
     * A non-static inner class, so each OptionsBean holds a hidden reference to its enclosing
     * question. Creating one outside this class needs outer.new OptionsBean(), and serializing an
     * option on its own also writes the enclosing question and its whole options list.
     */
    public class OptionsBean implements Serializable {

        /**
         * PickRate and PickNum are stored separately; the rate is not computed from the count
         * here.
         */
        private int PickRate;
        private String Content;
        private String TeachingQuestionnaireQuestionID;
        /**
         * An int here but a String on the enclosing question, so IDs from the two levels are not
         * directly comparable.
         */
        private int ObjectID;
        private String TeachingActivityID;
        private int PickNum;
        private String Name;

        public int getPickRate() {
            return PickRate;
        }

        public void setPickRate(int pickRate) {
            PickRate = pickRate;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String content) {
            Content = content;
        }

        public String getTeachingQuestionnaireQuestionID() {
            return TeachingQuestionnaireQuestionID;
        }

        public void setTeachingQuestionnaireQuestionID(String teachingQuestionnaireQuestionID) {
            TeachingQuestionnaireQuestionID = teachingQuestionnaireQuestionID;
        }

        public int getObjectID() {
            return ObjectID;
        }

        public void setObjectID(int objectID) {
            ObjectID = objectID;
        }

        public String getTeachingActivityID() {
            return TeachingActivityID;
        }

        public void setTeachingActivityID(String teachingActivityID) {
            TeachingActivityID = teachingActivityID;
        }

        public int getPickNum() {
            return PickNum;
        }

        public void setPickNum(int pickNum) {
            PickNum = pickNum;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }
    }
}
