/*
 * Holds one test task's details as plain mutable data, nested three levels deep: the task, a list
 * of QuestionsBean entries, and a list of OptionsBean entries inside each question. No method
 * computes anything. Every getter returns its stored field and every setter overwrites it without
 * checks, so counts, rates and time strings stay exactly as a caller put them. The outer class is
 * not Serializable while both nested classes are, so a question with its options can pass through
 * Java serialization but the whole task cannot. Unset fields keep Java defaults of 0, false or
 * null, except the lists, which start empty.
 */
package com.norvolix.studyapp.ui.classroom.teacher.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Field names start with capital letters and are used exactly as spelled. Any code that binds
 * values by field name depends on that spelling, so renaming a field changes the data format as
 * well as the code.
 */
public class TaskTestDetailInfo {

    private String ObjectID;
    private String ClassID;
    private String ClassName;
    private String Name;
    /**
     * Type is a bare int with no constants or range check here, so any int is accepted and an
     * unset value reads as 0.
     */
    private int Type;
    private String BusinessID;
    private int Exp;
    private String CreaterID;
    private String CreaterName;
    /**
     * CreateTime, UpdateTime, StartTime and EndTime are unparsed strings. StartTime and EndTime
     * are separate from StartTimeStr and EndTimeStr, so setting one never updates the other.
     */
    private String CreateTime;
    private String UpdateTime;
    private String StartTime;
    private String EndTime;
    private int State;
    /**
     * The flag is read through isIsDelete, which keeps the field's Is inside the method name. Code
     * that finds the getter by name must use that form.
     */
    private boolean IsDelete;
    private String StateStr;
    private String FinishState;
    /**
     * The two counts and the two rates are four independent ints. Nothing keeps FinishRate plus
     * NoFinishRate at 100, and no rate is derived from a count. For example, FinishNum 8 with
     * NoFinishNum 2 leaves FinishRate at whatever was last set, or 0 if it was never set.
     */
    private int FinishNum;
    private int FinishRate;
    private int NoFinishRate;
    private int NoFinishNum;
    /**
     * The Object-typed fields, such as ReviewState, accept any value. A reader must check the
     * runtime type before casting, and null means the field was never set or was set to null.
     */
    private Object ReviewState;
    private int AverageRate;
    private int AverageTime;
    private int QuestionNum;
    private Object ReviewEndTimeStr;
    private Object SubmitEndTimeStr;
    private Object ReviewTeacherName;
    private int Countdown;
    private Object ScheduleName;
    private String StartTimeStr;
    private String EndTimeStr;
    private int Number;
    private int RemainingTime;
    private Object QuestionsByQuestionnaire;
    /**
     * pickList starts as an empty ArrayList so a new object can be iterated without a null check.
     * setPickList replaces the reference and accepts null.
     */
    private List<String> pickList = new ArrayList<>();
    /**
     * The order of this list is the order in which it was filled. Nothing here sorts it by a
     * question's Index or ShowNum.
     */
    private List<QuestionsBean> Questions = new ArrayList<>();

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String ObjectID) {
        this.ObjectID = ObjectID;
    }

    public String getClassID() {
        return ClassID;
    }

    public void setClassID(String ClassID) {
        this.ClassID = ClassID;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String ClassName) {
        this.ClassName = ClassName;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public String getBusinessID() {
        return BusinessID;
    }

    public void setBusinessID(String BusinessID) {
        this.BusinessID = BusinessID;
    }

    public int getExp() {
        return Exp;
    }

    public void setExp(int Exp) {
        this.Exp = Exp;
    }

    public String getCreaterID() {
        return CreaterID;
    }

    public void setCreaterID(String CreaterID) {
        this.CreaterID = CreaterID;
    }

    public String getCreaterName() {
        return CreaterName;
    }

    public void setCreaterName(String CreaterName) {
        this.CreaterName = CreaterName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
    }

    public boolean isIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(boolean IsDelete) {
        this.IsDelete = IsDelete;
    }

    public String getStateStr() {
        return StateStr;
    }

    public void setStateStr(String StateStr) {
        this.StateStr = StateStr;
    }

    public String getFinishState() {
        return FinishState;
    }

    public void setFinishState(String FinishState) {
        this.FinishState = FinishState;
    }

    public int getFinishNum() {
        return FinishNum;
    }

    public void setFinishNum(int FinishNum) {
        this.FinishNum = FinishNum;
    }

    public int getFinishRate() {
        return FinishRate;
    }

    public void setFinishRate(int FinishRate) {
        this.FinishRate = FinishRate;
    }

    public int getNoFinishRate() {
        return NoFinishRate;
    }

    public void setNoFinishRate(int NoFinishRate) {
        this.NoFinishRate = NoFinishRate;
    }

    public int getNoFinishNum() {
        return NoFinishNum;
    }

    public void setNoFinishNum(int NoFinishNum) {
        this.NoFinishNum = NoFinishNum;
    }

    public Object getReviewState() {
        return ReviewState;
    }

    public void setReviewState(Object ReviewState) {
        this.ReviewState = ReviewState;
    }

    public int getAverageRate() {
        return AverageRate;
    }

    public void setAverageRate(int AverageRate) {
        this.AverageRate = AverageRate;
    }

    public int getAverageTime() {
        return AverageTime;
    }

    public void setAverageTime(int AverageTime) {
        this.AverageTime = AverageTime;
    }

    public int getQuestionNum() {
        return QuestionNum;
    }

    public void setQuestionNum(int QuestionNum) {
        this.QuestionNum = QuestionNum;
    }

    public Object getReviewEndTimeStr() {
        return ReviewEndTimeStr;
    }

    public void setReviewEndTimeStr(Object ReviewEndTimeStr) {
        this.ReviewEndTimeStr = ReviewEndTimeStr;
    }

    public Object getSubmitEndTimeStr() {
        return SubmitEndTimeStr;
    }

    public void setSubmitEndTimeStr(Object SubmitEndTimeStr) {
        this.SubmitEndTimeStr = SubmitEndTimeStr;
    }

    public Object getReviewTeacherName() {
        return ReviewTeacherName;
    }

    public void setReviewTeacherName(Object ReviewTeacherName) {
        this.ReviewTeacherName = ReviewTeacherName;
    }

    public int getCountdown() {
        return Countdown;
    }

    public void setCountdown(int Countdown) {
        this.Countdown = Countdown;
    }

    public Object getScheduleName() {
        return ScheduleName;
    }

    public void setScheduleName(Object ScheduleName) {
        this.ScheduleName = ScheduleName;
    }

    public String getStartTimeStr() {
        return StartTimeStr;
    }

    public void setStartTimeStr(String StartTimeStr) {
        this.StartTimeStr = StartTimeStr;
    }

    public String getEndTimeStr() {
        return EndTimeStr;
    }

    public void setEndTimeStr(String EndTimeStr) {
        this.EndTimeStr = EndTimeStr;
    }

    public int getNumber() {
        return Number;
    }

    public void setNumber(int Number) {
        this.Number = Number;
    }

    public int getRemainingTime() {
        return RemainingTime;
    }

    public void setRemainingTime(int RemainingTime) {
        this.RemainingTime = RemainingTime;
    }

    public Object getQuestionsByQuestionnaire() {
        return QuestionsByQuestionnaire;
    }

    public void setQuestionsByQuestionnaire(Object QuestionsByQuestionnaire) {
        this.QuestionsByQuestionnaire = QuestionsByQuestionnaire;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or clearing the returned list
     * changes this object's state.
     */
    public List<String> getPickList() {
        return pickList;
    }

    public void setPickList(List<String> pickList) {
        this.pickList = pickList;
    }

    /**
     * Hands out the live list, so an edit made through one reference is seen by every other holder
     * of the same list.
     */
    public List<QuestionsBean> getQuestions() {
        return Questions;
    }

    /**
     * Keeps the caller's list by reference, so any later edit the caller makes to that list shows
     * up through getQuestions.
     */
    public void setQuestions(List<QuestionsBean> Questions) {
        this.Questions = Questions;
    }

    /**
     * QuestionsBean is a static nested class, so an instance holds no link to a
     * TaskTestDetailInfo, and serializing it writes only its own fields, never the outer object.
     * It declares no serialVersionUID, so the runtime derives one from the class shape. Adding or
     * removing a field therefore makes previously serialized forms fail to read with
     * InvalidClassException.
     */
    public static class QuestionsBean implements Serializable{

        private String ObjectID;
        private String TeachingActivityID;
        private String TeachingTestID;
        private int Type;
        private String Content;
        private String Answer;
        private String HtmlContent;
        private int ShowNum;
        private String Analysis;
        private int Level;
        private String CreateTime;
        /**
         * OptionList and options are separate fields, and setting one leaves the other unchanged.
         * Serializing this object also writes whatever OptionList holds, and that throws
         * NotSerializableException if the held value is not serializable.
         */
        private Object OptionList;
        private int Index;
        /**
         * AllNum, TrueNum and TrueRate are stored as given. TrueNum 3 with AllNum 4 does not set
         * TrueRate to 75, because no method divides them.
         */
        private int AllNum;
        private int TrueNum;
        private int TrueRate;
        /**
         * options starts as an empty ArrayList, which serializes along with this question. A List
         * passed to setOptions must itself be serializable, or writing this question fails.
         */
        private List<OptionsBean> options = new ArrayList<>();

        public String getHtmlContent() {
            return HtmlContent;
        }

        /**
         * The parameter name is lower-case, so it does not shadow the field and the assignment
         * needs no this prefix.
         */
        public void setHtmlContent(String htmlContent) {
            HtmlContent = htmlContent;
        }

        public String getObjectID() {
            return ObjectID;
        }

        public void setObjectID(String ObjectID) {
            this.ObjectID = ObjectID;
        }

        public String getTeachingActivityID() {
            return TeachingActivityID;
        }

        public void setTeachingActivityID(String TeachingActivityID) {
            this.TeachingActivityID = TeachingActivityID;
        }

        public String getTeachingTestID() {
            return TeachingTestID;
        }

        public void setTeachingTestID(String TeachingTestID) {
            this.TeachingTestID = TeachingTestID;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getAnswer() {
            return Answer;
        }

        public void setAnswer(String Answer) {
            this.Answer = Answer;
        }

        public int getShowNum() {
            return ShowNum;
        }

        public void setShowNum(int ShowNum) {
            this.ShowNum = ShowNum;
        }

        public String getAnalysis() {
            return Analysis;
        }

        public void setAnalysis(String Analysis) {
            this.Analysis = Analysis;
        }

        public int getLevel() {
            return Level;
        }

        public void setLevel(int Level) {
            this.Level = Level;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getIndex() {
            return Index;
        }

        public void setIndex(int Index) {
            this.Index = Index;
        }

        public Object getOptionList() {
            return OptionList;
        }

        public void setOptionList(Object OptionList) {
            this.OptionList = OptionList;
        }

        public int getTrueNum() {
            return TrueNum;
        }

        public void setTrueNum(int TrueNum) {
            this.TrueNum = TrueNum;
        }

        public int getAllNum() {
            return AllNum;
        }

        public void setAllNum(int AllNum) {
            this.AllNum = AllNum;
        }

        public int getTrueRate() {
            return TrueRate;
        }

        public void setTrueRate(int TrueRate) {
            this.TrueRate = TrueRate;
        }

        public List<OptionsBean> getOptions() {
            return options;
        }

        public void setOptions(List<OptionsBean> options) {
            this.options = options;
        }

        /**
         * OptionsBean is also static and Serializable. Its fields are all ints, booleans or
         * Strings, so serializing it cannot fail on a field value.
         */
        public static class OptionsBean implements Serializable{

            /**
             * ObjectID is an int here, while QuestionsBean and the outer class keep ObjectID as a
             * String. Comparing the two kinds of id needs a conversion first.
             */
            private int ObjectID;
            private String TeachingActivityID;
            private String TeachingTestQuestionID;
            private String Name;
            private String Content;
            /**
             * IsTrue is read through isIsTrue and reads false when never set.
             */
            private boolean IsTrue;
            /**
             * SelectNum and Proportion are independent. Proportion is not computed from SelectNum
             * and the question's AllNum, so each must be set on its own.
             */
            private int SelectNum;
            private int Proportion;

            public int getObjectID() {
                return ObjectID;
            }

            public void setObjectID(int ObjectID) {
                this.ObjectID = ObjectID;
            }

            public String getTeachingActivityID() {
                return TeachingActivityID;
            }

            public void setTeachingActivityID(String TeachingActivityID) {
                this.TeachingActivityID = TeachingActivityID;
            }

            public String getTeachingTestQuestionID() {
                return TeachingTestQuestionID;
            }

            public void setTeachingTestQuestionID(String TeachingTestQuestionID) {
                this.TeachingTestQuestionID = TeachingTestQuestionID;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getContent() {
                return Content;
            }

            public void setContent(String Content) {
                this.Content = Content;
            }

            public boolean isIsTrue() {
                return IsTrue;
            }

            public void setIsTrue(boolean IsTrue) {
                this.IsTrue = IsTrue;
            }

            public int getSelectNum() {
                return SelectNum;
            }

            public void setSelectNum(int SelectNum) {
                this.SelectNum = SelectNum;
            }

            public int getProportion() {
                return Proportion;
            }

            /**
             * Accepts any int, including negatives or values above 100. Whoever sets the field
             * must keep it in the range the display expects.
             */
            public void setProportion(int Proportion) {
                this.Proportion = Proportion;
            }
        }
    }
}
