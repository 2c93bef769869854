/*
 * Carries one activity record with a typed list of questions, and each question holds a list of
 * options. It is mutable state with no logic: every getter returns its field and every setter
 * overwrites it without checks or copies. Callers fill it through the setters or by adding to the
 * lists the getters return, and read it back the same way. The question list starts empty and the
 * pick list starts null, so the questions of a new object can be iterated but its picks cannot.
 * Fields typed Object take any value and need a type check before a cast.
 */
package com.norvolix.studyapp.ui.classroom.teacher.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 学生提问
 */
public class AskStudentDetailInfo {

    /**
     * Setters assign capitalized fields from lower-case parameters, so the names differ and no
     * this. is needed. Keep that difference when renaming, or the assignment would target the
     * parameter instead of the field.
     */
    private String StateStr;
    private Object FinishState;
    /**
     * The finish counts and rates are independent ints, and no method derives one from another.
     * For example, setFinishNum(3) on a new object leaves getFinishRate() at 0 until it is set as
     * well.
     */
    private int FinishNum;
    private int FinishRate;
    private int NoFinishRate;
    private int NoFinishNum;
    private Object ReviewState;
    /**
     * AverageRate and AverageTime hold whole numbers only, so any fraction has to be converted by
     * the caller before the setter is called.
     */
    private int AverageRate;
    private int AverageTime;
    private int QuestionNum;
    private int Exp;
    private Object ReviewEndTimeStr;
    private Object SubmitEndTimeStr;
    private Object ReviewTeacherName;
    /**
     * Countdown and RemainingTime are not decremented anywhere in this class; they change only
     * through their setters.
     */
    private int Countdown;
    private Object ScheduleName;
    private String StartTimeStr;
    private String EndTimeStr;
    private int Number;
    private int RemainingTime;
    private Object Questions;
    /**
     * EvaluationList and taskAttaches are untyped Objects that stay null until set. Whatever is
     * stored comes back unchanged, so a reader must check for null and the runtime type before
     * casting.
     */
    private Object EvaluationList;
    private Object taskAttaches;
    private String ObjectID;
    private String ClassID;
    private String ClassName;
    private String Name;
    private int Type;
    private String BusinessID;
    private String CreaterID;
    private String CreaterName;
    /**
     * These time values are Strings stored as given. Nothing here parses or orders them, and the
     * *Str fields are set separately rather than formatted from these.
     */
    private String CreateTime;
    private String UpdateTime;
    private String StartTime;
    private String EndTime;
    /**
     * State accepts any int, including negatives, with no range check.
     */
    private int State;
    private boolean IsDelete;
    /**
     * This list is null on a new object, so getPickList() returns null until setPickList is
     * called, and adding to it before then throws NullPointerException.
     */
    private List<String> pickList;
    /**
     * This list starts as an empty ArrayList, so iterating getQuestionsByQuestionnaire() right
     * after construction runs zero times instead of failing.
     */
    private List<QuestionsByQuestionnaireBean> QuestionsByQuestionnaire=new ArrayList<>();

    public String getStateStr() {
        return StateStr;
    }

    public void setStateStr(String stateStr) {
        StateStr = stateStr;
    }

    public Object getFinishState() {
        return FinishState;
    }

    public void setFinishState(Object finishState) {
        FinishState = finishState;
    }

    public int getFinishNum() {
        return FinishNum;
    }

    public void setFinishNum(int finishNum) {
        FinishNum = finishNum;
    }

    public int getFinishRate() {
        return FinishRate;
    }

    public void setFinishRate(int finishRate) {
        FinishRate = finishRate;
    }

    public int getNoFinishRate() {
        return NoFinishRate;
    }

    public void setNoFinishRate(int noFinishRate) {
        NoFinishRate = noFinishRate;
    }

    public int getNoFinishNum() {
        return NoFinishNum;
    }

    public void setNoFinishNum(int noFinishNum) {
        NoFinishNum = noFinishNum;
    }

    public Object getReviewState() {
        return ReviewState;
    }

    public void setReviewState(Object reviewState) {
        ReviewState = reviewState;
    }

    public int getAverageRate() {
        return AverageRate;
    }

    public void setAverageRate(int averageRate) {
        AverageRate = averageRate;
    }

    public int getAverageTime() {
        return AverageTime;
    }

    public void setAverageTime(int averageTime) {
        AverageTime = averageTime;
    }

    public int getQuestionNum() {
        return QuestionNum;
    }

    public void setQuestionNum(int questionNum) {
        QuestionNum = questionNum;
    }

    public Object getReviewEndTimeStr() {
        return ReviewEndTimeStr;
    }

    public void setReviewEndTimeStr(Object reviewEndTimeStr) {
        ReviewEndTimeStr = reviewEndTimeStr;
    }

    public Object getSubmitEndTimeStr() {
        return SubmitEndTimeStr;
    }

    public void setSubmitEndTimeStr(Object submitEndTimeStr) {
        SubmitEndTimeStr = submitEndTimeStr;
    }

    public Object getReviewTeacherName() {
        return ReviewTeacherName;
    }

    public void setReviewTeacherName(Object reviewTeacherName) {
        ReviewTeacherName = reviewTeacherName;
    }

    public int getCountdown() {
        return Countdown;
    }

    public void setCountdown(int countdown) {
        Countdown = countdown;
    }

    public Object getScheduleName() {
        return ScheduleName;
    }

    public void setScheduleName(Object scheduleName) {
        ScheduleName = scheduleName;
    }

    public String getStartTimeStr() {
        return StartTimeStr;
    }

    public void setStartTimeStr(String startTimeStr) {
        StartTimeStr = startTimeStr;
    }

    public String getEndTimeStr() {
        return EndTimeStr;
    }

    public void setEndTimeStr(String endTimeStr) {
        EndTimeStr = endTimeStr;
    }

    public int getNumber() {
        return Number;
    }

    public void setNumber(int number) {
        Number = number;
    }

    public int getRemainingTime() {
        return RemainingTime;
    }

    public void setRemainingTime(int remainingTime) {
        RemainingTime = remainingTime;
    }

    public Object getQuestions() {
        return Questions;
    }

    public void setQuestions(Object questions) {
        Questions = questions;
    }

    public Object getEvaluationList() {
        return EvaluationList;
    }

    public void setEvaluationList(Object evaluationList) {
        EvaluationList = evaluationList;
    }

    public Object getTaskAttaches() {
        return taskAttaches;
    }

    public void setTaskAttaches(Object taskAttaches) {
        // Uses this. because the parameter has exactly the field's name; without it the parameter
        // would be reassigned and the field would stay null.
        this.taskAttaches = taskAttaches;
    }

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public String getClassID() {
        return ClassID;
    }

    public void setClassID(String classID) {
        ClassID = classID;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getBusinessID() {
        return BusinessID;
    }

    public void setBusinessID(String businessID) {
        BusinessID = businessID;
    }

    public int getExp() {
        return Exp;
    }

    public void setExp(int exp) {
        Exp = exp;
    }

    public String getCreaterID() {
        return CreaterID;
    }

    public void setCreaterID(String createrID) {
        CreaterID = createrID;
    }

    public String getCreaterName() {
        return CreaterName;
    }

    public void setCreaterName(String createrName) {
        CreaterName = createrName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public boolean isIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(boolean isDelete) {
        IsDelete = isDelete;
    }



    /**
     * Returns the stored reference itself, which is null on a new object. Once a list is set,
     * changes made through the returned list alter this object's picks.
     */
    public List<String> getPickList() {
        return pickList;
    }

    public void setPickList(List<String> pickList) {
        this.pickList = pickList;
    }

    /**
     * Returns the live list, so adding questions to it changes this object without a setter call.
     */
    public List<QuestionsByQuestionnaireBean> getQuestionsByQuestionnaire() {
        return QuestionsByQuestionnaire;
    }

    /**
     * Replaces the list reference; passing null discards the empty starting list, so the getter
     * then returns null.
     */
    public void setQuestionsByQuestionnaire(List<QuestionsByQuestionnaireBean> questionsByQuestionnaire) {
        QuestionsByQuestionnaire = questionsByQuestionnaire;
    }

    /**
     * This class is separate from the like-named nested class in AskAskInfo. Although their fields
     * match, instances of one cannot be stored in the other's typed lists.
     */
    public static class QuestionsByQuestionnaireBean {

        private String ObjectID;
        private String TeachingActivityID;
        private String TeachingQuestionnaireID;
        private int Type;
        private String Content;
        /**
         * MostPick and Index are stored as given. MostPick is not computed from the options'
         * PickNum values, so the two can disagree when set separately.
         */
        private int MostPick;
        private String CreateTime;
        private int Index;
        /**
         * MyTeachingQuestionnaireQuestionID and MyAnswer are typed Object; they are null until set
         * and may hold any type.
         */
        private Object MyTeachingQuestionnaireQuestionID;
        private Object MyAnswer;
        /**
         * Created empty with each question, so getOptions() on a new question returns an empty
         * list rather than null.
         */
        private List<OptionsBean> options =new ArrayList<>();


        public String getObjectID() {
            return ObjectID;
        }

        public void setObjectID(String objectID) {
            ObjectID = objectID;
        }

        public String getTeachingActivityID() {
            return TeachingActivityID;
        }

        public void setTeachingActivityID(String teachingActivityID) {
            TeachingActivityID = teachingActivityID;
        }

        public String getTeachingQuestionnaireID() {
            return TeachingQuestionnaireID;
        }

        public void setTeachingQuestionnaireID(String teachingQuestionnaireID) {
            TeachingQuestionnaireID = teachingQuestionnaireID;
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

        public int getMostPick() {
            return MostPick;
        }

        public void setMostPick(int mostPick) {
            MostPick = mostPick;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public int getIndex() {
            return Index;
        }

        public void setIndex(int index) {
            Index = index;
        }

        public Object getMyTeachingQuestionnaireQuestionID() {
            return MyTeachingQuestionnaireQuestionID;
        }

        public void setMyTeachingQuestionnaireQuestionID(Object myTeachingQuestionnaireQuestionID) {
            MyTeachingQuestionnaireQuestionID = myTeachingQuestionnaireQuestionID;
        }

        public Object getMyAnswer() {
            return MyAnswer;
        }

        public void setMyAnswer(Object myAnswer) {
            MyAnswer = myAnswer;
        }

        public List<OptionsBean> getOptions() {
            return options;
        }

        /**
         * Passing null here makes getOptions() return null, so the question no longer starts from
         * an empty list.
         */
        public void setOptions(List<OptionsBean> options) {
            this.options = options;
        }

        /**
         * Represents one option. Its TeachingQuestionnaireQuestionID string is not compared with
         * the owning question's ObjectID anywhere in this class.
         */
        public static class OptionsBean {

            /**
             * This ObjectID is an int, while the question's ObjectID is a String, so the two
             * cannot be compared without conversion.
             */
            private int ObjectID;
            private String TeachingActivityID;
            private String TeachingQuestionnaireQuestionID;
            private String Name;
            private String Content;
            /**
             * PickNum and PickRate are independent ints, so updating one leaves the other as it
             * was.
             */
            private int PickNum;
            private int PickRate;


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

            public String getTeachingQuestionnaireQuestionID() {
                return TeachingQuestionnaireQuestionID;
            }

            public void setTeachingQuestionnaireQuestionID(String teachingQuestionnaireQuestionID) {
                TeachingQuestionnaireQuestionID = teachingQuestionnaireQuestionID;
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

            public int getPickNum() {
                return PickNum;
            }

            public void setPickNum(int pickNum) {
                PickNum = pickNum;
            }

            public int getPickRate() {
                return PickRate;
            }

            public void setPickRate(int pickRate) {
                PickRate = pickRate;
            }
        }
    }
}
