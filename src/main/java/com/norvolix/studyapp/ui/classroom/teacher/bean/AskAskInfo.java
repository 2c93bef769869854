/*
 * Carries one activity record with a list of questions, and each question carries its own list of
 * options. It is plain mutable state: every method either returns a field or overwrites it, with
 * no validation, copying or computed values. Data goes in through the setters or by adding to the
 * lists the getters return, and comes out through the getters. The three levels are linked only by
 * the list held in the outer object and the list held in each question. Fields typed Object accept
 * any value, so readers must check the runtime type before casting.
 */
package com.norvolix.studyapp.ui.classroom.teacher.bean;

import java.util.ArrayList;
import java.util.List;

public class AskAskInfo {

    /**
     * Each setter assigns a capitalized field from a lower-case parameter, so the names differ and
     * no this. is needed. If a parameter is renamed to match its field exactly, the assignment
     * would target the parameter and the field would not change.
     */
    private String StateStr;
    /**
     * FinishState, ReviewState and the other Object fields stay null until set. Their getters
     * return whatever was stored, which may be of any type or null.
     */
    private Object FinishState;
    /**
     * FinishNum, NoFinishNum, FinishRate and NoFinishRate are independent ints, and no method
     * derives one from another. A caller who changes a count must set the matching rate too: for
     * example, setFinishNum(3) on a new object leaves getFinishRate() at 0.
     */
    private int FinishNum;
    private int FinishRate;
    private int NoFinishRate;
    private int NoFinishNum;
    private Object ReviewState;
    /**
     * AverageRate and AverageTime hold whole numbers only, so the caller must convert any fraction
     * to an int before calling the setter.
     */
    private int AverageRate;
    private int AverageTime;
    private int QuestionNum;
    private int Exp;
    private Object ReviewEndTimeStr;
    private Object SubmitEndTimeStr;
    private Object ReviewTeacherName;
    /**
     * Countdown and RemainingTime are stored separately, and nothing in this class decrements
     * either one; they change only when their setters are called.
     */
    private int Countdown;
    private Object ScheduleName;
    private String StartTimeStr;
    private String EndTimeStr;
    private int Number;
    private int RemainingTime;
    /**
     * Questions is an untyped Object kept apart from the typed QuestionsByQuestionnaire list, and
     * setting one does not touch the other.
     */
    private Object Questions;
    private String ObjectID;
    private String ClassID;
    private String ClassName;
    private String Name;
    private int Type;
    private String BusinessID;
    private String CreaterID;
    private String CreaterName;
    /**
     * The time fields are Strings stored as given. Nothing here parses them or checks their order,
     * and the *Str variants are separate fields rather than values formatted from these.
     */
    private String CreateTime;
    private String UpdateTime;
    private String StartTime;
    private String EndTime;
    /**
     * State is a raw int with no range check, so negatives are accepted and returned unchanged.
     */
    private int State;
    private boolean IsDelete;
    /**
     * This list is null on a new object, so getQuestionsByQuestionnaire() returns null until the
     * setter is called, and iterating it before then throws NullPointerException.
     */
    private List<QuestionsByQuestionnaireBean> QuestionsByQuestionnaire;
    /**
     * This list starts as an empty ArrayList, so a new object reports an empty pick list while its
     * question list is still null.
     */
    private List<String> pickList=new ArrayList<>();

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
     * Returns the stored list itself, not a copy, so adding to or clearing the result changes this
     * object's pick list.
     */
    public List<String> getPickList() {
        return pickList;
    }

    /**
     * Replaces the reference outright, so the caller's list is shared with this object. Passing
     * null makes later getPickList() calls return null.
     */
    public void setPickList(List<String> pickList) {
        this.pickList = pickList;
    }

    /**
     * Returns the live list, so questions added to it become part of this object.
     */
    public List<QuestionsByQuestionnaireBean> getQuestionsByQuestionnaire() {
        return QuestionsByQuestionnaire;
    }

    public void setQuestionsByQuestionnaire(List<QuestionsByQuestionnaireBean> questionsByQuestionnaire) {
        QuestionsByQuestionnaire = questionsByQuestionnaire;
    }

    /**
     * Represents one question; its private options list is reached only through getOptions and
     * setOptions.
     */
    public static class QuestionsByQuestionnaireBean {

        private String ObjectID;
        private String TeachingActivityID;
        private String TeachingQuestionnaireID;
        private int Type;
        private String Content;
        /**
         * MostPick and Index are plain ints stored as given. Nothing here computes MostPick from
         * the options' PickNum values, so it can disagree with them when set separately.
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
             * PickNum and PickRate are independent ints, and PickRate is not recomputed when
             * PickNum changes.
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
