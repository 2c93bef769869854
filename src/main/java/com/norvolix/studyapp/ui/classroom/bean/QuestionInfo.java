/*
 * Holds a test-style record as plain mutable state in three nested levels: a QuestionInfo holds a
 * list of QuestionsBean, and each QuestionsBean holds a list of OptionsBean. Both lists start as
 * empty ArrayLists, so a freshly built object can be iterated or appended to without a null check
 * until a setter replaces the list. None of the three classes implements Serializable, so unlike
 * QuestionAskInfo these objects cannot go through Java serialization. Accessors read and write
 * fields directly, with no checks, copies or derived values.
 */
package com.norvolix.studyapp.ui.classroom.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument constructor runs the list initializers
 * and leaves every other field at its Java default.
 */
public class QuestionInfo {
    private int CheckAnswer;
    private String StuName;
    private String StuID;
    /**
     * IsHighestScore and IsSubmit default to false and are exposed as isIsHighestScore and
     * isIsSubmit; an unset flag reads the same as an explicit false.
     */
    private boolean IsHighestScore;
    private String MyTeachingActivityID;
    /**
     * Minute, TestTime, Time and MyTime are four independent ints, all 0 until set; none is
     * computed from another here.
     */
    private int Minute;
    private int TestTime;
    private boolean IsSubmit;
    private String Explain;
    private int Time;
    private String TeachingActivityID;
    private int MyTime;
    private String Name;
    /**
     * Initialized here, so getQuestions never returns null unless setQuestions(null) is called.
     */
    private List<QuestionsBean> Questions = new ArrayList<>();
    private String TeachingTestID;
    private String ObjectID;
    private int TeachingactivityExp;
    /**
     * QuestionNum is stored as given and is not kept equal to Questions.size(), so the two can
     * differ.
     */
    private int QuestionNum;
    private String StartTime;
    private String EndTimeStr;

    public String getTeachingTestID() {
        return TeachingTestID;
    }

    public void setTeachingTestID(String teachingTestID) {
        TeachingTestID = teachingTestID;
    }

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public int getTeachingactivityExp() {
        return TeachingactivityExp;
    }

    public void setTeachingactivityExp(int teachingactivityExp) {
        TeachingactivityExp = teachingactivityExp;
    }

    public int getQuestionNum() {
        return QuestionNum;
    }

    public void setQuestionNum(int questionNum) {
        QuestionNum = questionNum;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getEndTimeStr() {
        return EndTimeStr;
    }

    public void setEndTimeStr(String endTimeStr) {
        EndTimeStr = endTimeStr;
    }

    public int getCheckAnswer() {
        return CheckAnswer;
    }

    public void setCheckAnswer(int CheckAnswer) {
        this.CheckAnswer = CheckAnswer;
    }

    public String getStuName() {
        return StuName;
    }

    public void setStuName(String StuName) {
        this.StuName = StuName;
    }

    public String getStuID() {
        return StuID;
    }

    public void setStuID(String StuID) {
        this.StuID = StuID;
    }

    public boolean isIsHighestScore() {
        return IsHighestScore;
    }

    public void setIsHighestScore(boolean IsHighestScore) {
        this.IsHighestScore = IsHighestScore;
    }

    public String getMyTeachingActivityID() {
        return MyTeachingActivityID;
    }

    /**
     * Whatever is passed lands in MyTeachingActivityID; the parameter's name does not route the
     * value to any other field.
     */
    public void setMyTeachingActivityID(String MyTeachingTestID) {
        this.MyTeachingActivityID = MyTeachingTestID;
    }

    public int getMinute() {
        return Minute;
    }

    public void setMinute(int Minute) {
        this.Minute = Minute;
    }

    public int getTestTime() {
        return TestTime;
    }

    public void setTestTime(int TestTime) {
        this.TestTime = TestTime;
    }

    public boolean isIsSubmit() {
        return IsSubmit;
    }

    public void setIsSubmit(boolean IsSubmit) {
        this.IsSubmit = IsSubmit;
    }

    public String getExplain() {
        return Explain;
    }

    public void setExplain(String Explain) {
        this.Explain = Explain;
    }

    public int getTime() {
        return Time;
    }

    public void setTime(int Time) {
        this.Time = Time;
    }

    public String getTeachingActivityID() {
        return TeachingActivityID;
    }

    public void setTeachingActivityID(String TeaochingActivityID) {
        this.TeachingActivityID = TeaochingActivityID;
    }

    public int getMyTime() {
        return MyTime;
    }

    public void setMyTime(int MyTime) {
        this.MyTime = MyTime;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    /**
     * Returns the live list, so changes through the result alter this object.
     */
    public List<QuestionsBean> getQuestions() {
        return Questions;
    }

    /**
     * Replaces the list reference; the empty default list is dropped and the caller's list is
     * shared from then on.
     */
    public void setQuestions(List<QuestionsBean> Questions) {
        this.Questions = Questions;
    }

    /**
     * Static nested class with plain fields; Content is declared after its accessors, which Java
     * allows, so field order does not matter.
     */
    public static class QuestionsBean {
        private String Answer;
        private String ObjectID;
        /**
         * IsTrue is stored as given; nothing in this class compares MyAnswer with Answer to work
         * it out.
         */
        private boolean IsTrue;
        private String MyAnswer;
        private int Type;
        /**
         * HtmlContent and Content are two separate strings; setting one never fills or clears the
         * other.
         */
        private String HtmlContent;

        public String getContent() {
            return Content;
        }

        public void setContent(String content) {
            Content = content;
        }

        private String Content;
        private String MyTeachingTestID;
        private String CreateTime;
        /**
         * OldIndex and Index are separate ints; setting one leaves the other untouched, and both
         * start at 0.
         */
        private int OldIndex;
        private String TeachingActivityID;
        /**
         * Starts as an empty ArrayList, so a question with no options set still yields an empty
         * list rather than null.
         */
        private List<OptionsBean> options = new ArrayList<>();
        private int Index;
        private String Analysis;
        private int Level;
        private String TeachingTestQuestionID;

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

        public void setAnswer(String Answer) {
            this.Answer = Answer;
        }

        public String getObjectID() {
            return ObjectID;
        }

        public void setObjectID(String ObjectID) {
            this.ObjectID = ObjectID;
        }

        public boolean isIsTrue() {
            return IsTrue;
        }

        public void setIsTrue(boolean IsTrue) {
            this.IsTrue = IsTrue;
        }

        public String getMyAnswer() {
            return MyAnswer;
        }

        public void setMyAnswer(String MyAnswer) {
            this.MyAnswer = MyAnswer;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public String getMyTeachingTestID() {
            return MyTeachingTestID;
        }

        public void setMyTeachingTestID(String MyTeachingTestID) {
            this.MyTeachingTestID = MyTeachingTestID;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getOldIndex() {
            return OldIndex;
        }

        public void setOldIndex(int OldIndex) {
            this.OldIndex = OldIndex;
        }

        public String getTeachingActivityID() {
            return TeachingActivityID;
        }

        public void setTeachingActivityID(String TeaochingActivityID) {
            this.TeachingActivityID = TeaochingActivityID;
        }

        public List<OptionsBean> getOptions() {
            return options;
        }

        public void setOptions(List<OptionsBean> options) {
            this.options = options;
        }

        /**
         * ObjectID here is an int, while the enclosing classes keep ObjectID as a String.
         */
        public static class OptionsBean {
            /**
             * Defaults to false, so an option whose flag was never set reads as not true.
             */
            private boolean IsTrue;
            private String Content;
            private String MyTeachingTestQuestionID;
            private int ObjectID;
            private String TeachingActivityID;
            private String Name;

            public String getContent() {
                return Content;
            }

            public void setContent(String Content) {
                this.Content = Content;
            }

            public String getMyTeachingTestQuestionID() {
                return MyTeachingTestQuestionID;
            }

            public void setMyTeachingTestQuestionID(String MyTeachingTestQuestionID) {
                this.MyTeachingTestQuestionID = MyTeachingTestQuestionID;
            }

            public int getObjectID() {
                return ObjectID;
            }

            public void setObjectID(int ObjectID) {
                this.ObjectID = ObjectID;
            }

            public boolean isIsTrue() {
                return IsTrue;
            }

            public void setIsTrue(boolean IsTrue) {
                this.IsTrue = IsTrue;
            }

            public String getTeachingActivityID() {
                return TeachingActivityID;
            }

            public void setTeachingActivityID(String TeaochingActivityID) {
                this.TeachingActivityID = TeaochingActivityID;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }
        }
    }
}
