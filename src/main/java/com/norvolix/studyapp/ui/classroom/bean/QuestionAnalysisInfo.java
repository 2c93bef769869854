/*
 * Describes one test question together with the current user's result: plain and rich-text
 * content, analysis, answer, difficulty, type, order, the user's answer and whether it was
 * correct, and correct-answer counts. It also holds a list of OptionsBean options, each with its
 * own correctness flag. Both classes are Serializable and hold values only through getters and
 * setters, with no checks or derived values.
 */
package com.norvolix.studyapp.ui.classroom.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Without a declared serialVersionUID, Java computes one from the class shape, so changing any
 * field breaks reading back older serialized copies.
 */
public class QuestionAnalysisInfo implements Serializable{

    private String HtmlContent;// 富文本编辑

    /**
     * Index and OldIndex are separate ints, so reordering questions through setIndex leaves
     * OldIndex as it was.
     */
    private int Index;

    private String Analysis;//  分析

    private int Level;// 难度

    private String TeachingTestQuestionID;

    /**
     * Answer and MyAnswer are both Strings. IsTrue is stored rather than computed by comparing
     * them, so it changes only through setIsTrue.
     */
    private String Answer;//答案

    private String ObjectID;

    private boolean IsTrue;// 我的选项是否正确

    private String MyAnswer;// 我的选项

    private int Type;//题型

    private String MyTeachingTestID;

    private String Content;//问题内容

    private String CreateTime;//出现时间

    /**
     * TrueNum and TrueRate are separate ints, and setting one does not recompute the other.
     */
    private int TrueNum;
    private int OldIndex;//排序
    private int TrueRate;//正确率

    private String TeachingActivityID;//id

    /**
     * Null until setOptions is called. For the question to serialize, every element has to be
     * serializable, which OptionsBean is.
     */
    private List<OptionsBean> options;

    public String getHtmlContent() {
        return HtmlContent;
    }

    public void setHtmlContent(String htmlContent) {
        HtmlContent = htmlContent;
    }

    public int getIndex() {
        return Index;
    }

    public void setIndex(int index) {
        Index = index;
    }

    public String getAnalysis() {
        return Analysis;
    }

    public void setAnalysis(String analysis) {
        Analysis = analysis;
    }

    public int getLevel() {
        return Level;
    }

    public void setLevel(int level) {
        Level = level;
    }

    public String getTeachingTestQuestionID() {
        return TeachingTestQuestionID;
    }

    public void setTeachingTestQuestionID(String teachingTestQuestionID) {
        TeachingTestQuestionID = teachingTestQuestionID;
    }

    public String getAnswer() {
        return Answer;
    }

    public void setAnswer(String answer) {
        Answer = answer;
    }

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public boolean isIsTrue() {
        return IsTrue;
    }

    public void setIsTrue(boolean isTrue) {
        IsTrue = isTrue;
    }

    public String getMyAnswer() {
        return MyAnswer;
    }

    public void setMyAnswer(String myAnswer) {
        MyAnswer = myAnswer;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getMyTeachingTestID() {
        return MyTeachingTestID;
    }

    public void setMyTeachingTestID(String myTeachingTestID) {
        MyTeachingTestID = myTeachingTestID;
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

    public int getTrueNum() {
        return TrueNum;
    }

    public void setTrueNum(int trueNum) {
        TrueNum = trueNum;
    }

    public int getOldIndex() {
        return OldIndex;
    }

    public void setOldIndex(int oldIndex) {
        OldIndex = oldIndex;
    }

    public int getTrueRate() {
        return TrueRate;
    }

    public void setTrueRate(int trueRate) {
        TrueRate = trueRate;
    }

    public String getTeachingActivityID() {
        return TeachingActivityID;
    }

    public void setTeachingActivityID(String teachingActivityID) {
        TeachingActivityID = teachingActivityID;
    }

    public List<OptionsBean> getOptions() {
        return options;
    }

    public void setOptions(List<OptionsBean> options) {
        this.options = options;
    }

    /**
     * A non-static inner class, so each option keeps a hidden reference to the question that
     * created it. Construction from outside needs question.new OptionsBean(), and serializing an
     * option alone also writes that question with all its options.
     */
    public class OptionsBean implements Serializable {

        private String Content;

        /**
         * The option holds MyTeachingTestQuestionID while the question holds MyTeachingTestID and
         * TeachingTestQuestionID, and nothing in these classes links the three IDs.
         */
        private String MyTeachingTestQuestionID;

        /**
         * An int, unlike the String ObjectID of the enclosing question.
         */
        private int ObjectID;

        /**
         * Separate from the enclosing question's IsTrue; the two flags are set independently.
         */
        private boolean IsTrue;

        private String TeachingActivityID;

        private String Name;

        public String getContent() {
            return Content;
        }

        public void setContent(String content) {
            Content = content;
        }

        public String getMyTeachingTestQuestionID() {
            return MyTeachingTestQuestionID;
        }

        public void setMyTeachingTestQuestionID(String myTeachingTestQuestionID) {
            MyTeachingTestQuestionID = myTeachingTestQuestionID;
        }

        public int getObjectID() {
            return ObjectID;
        }

        public void setObjectID(int objectID) {
            ObjectID = objectID;
        }

        public boolean isIsTrue() {
            return IsTrue;
        }

        public void setIsTrue(boolean isTrue) {
            IsTrue = isTrue;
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
    }
}
