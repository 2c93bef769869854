/*
 * Holds one task's report as plain mutable data: task-level counts, rates, times and identifiers,
 * plus a list of TaskContentsBean entries for the task's individual contents. No method computes
 * or checks anything. Each getter returns its field and each setter overwrites it, so a value
 * stays at its declared default (0, false or null) until a caller sets it. List and Object fields
 * keep whatever reference is passed in, so a caller that later changes a list it set or got also
 * changes what this object returns.
 */
package com.norvolix.studyapp.ui.classroom.teacher.bean;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so an instance starts empty and is filled
 * field by field through the setters. No setter depends on another having been called first.
 */
public class TaskReportInfo {

    /**
     * Has no initializer, so it is null until setTaskContents runs, unlike the lists in
     * TaskStudentInfo and TaskTestAllInfo, which start empty. Code that iterates the result of
     * getTaskContents must check for null first.
     */
    private List<TaskReportInfo.TaskContentsBean> TaskContents;
    /**
     * The four completion fields are independent ints. Nothing keeps FinishNum plus NoFinishNum
     * equal to a class size, or FinishRate plus NoFinishRate equal to a whole. An int holds no
     * fraction, so whoever sets a rate must round it first.
     */
    private int NoFinishRate = 0;
    private int FinishNum = 0;
    private int FinishRate = 0;
    private int NoFinishNum = 0;
    /**
     * Typed as Object, like EvaluationList, taskAttaches, Questions, QuestionsByQuestionnaire and
     * the review, schedule and state fields further down, so its runtime type is whatever the
     * setter's caller passed. Readers must check with instanceof before casting, or a
     * ClassCastException follows.
     */
    private Object ReviewState;
    private int AverageTime = 0;
    private String UpdateTime = null;
    private String ClassName = null;
    private int Type = 0;
    private int Number = 0;
    private String ObjectID = null;
    /**
     * Times are kept as strings exactly as set and are never parsed. No order between StartTime
     * and EndTime is enforced here, and comparing them as text gives time order only when both use
     * the same fixed-width format.
     */
    private String EndTime = null;
    private int QuestionNum = 0;
    private Object EvaluationList;
    private String CreateTime = null;
    /**
     * StartTimeStr and StartTime are separate fields, as are EndTimeStr and EndTime, so setting
     * one form of a time leaves the other unchanged.
     */
    private String StartTimeStr = null;
    private String StartTime = null;
    private String CreaterID = null;
    private int Exp = 0;
    private String CreaterName = null;
    /**
     * Countdown and RemainingTime are plain ints set from outside. This class never decrements or
     * recalculates either one, so each holds the value from its last set call.
     */
    private int Countdown = 0;
    private Object taskAttaches;
    private int State = 0;
    private boolean IsDelete = false;
    private Object Questions;
    private Object QuestionsByQuestionnaire;
    private int RemainingTime = 0;
    private String Name = null;
    private String ClassID = null;
    private int AverageRate = 0;
    private String EndTimeStr = null;

    //老师端用到的
    private int TaskType = 0;//任务类型
    /**
     * Starts null rather than empty. setPickList stores the given list itself, so later edits to
     * that list show through getPickList.
     */
    private List<String> pickList = null;//收藏的人
    private String BusinessID = null;//业务ID
    private Object ReviewTeacherName;//批阅老师名字
    private String StateStr = null;//任务状态
    /**
     * Declared as Object here, while TaskTestAllInfo declares its own FinishState as String, so a
     * value moved between the two needs a conversion or cast.
     */
    private Object FinishState;//完成状态
    private Object ScheduleName;
    private Object ReviewEndTimeStr;
    private Object SubmitEndTimeStr;

    /**
     * Returns the stored text only. It is not derived from the int State, so the two can disagree
     * when just one of them is set.
     */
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

    public Object getQuestionsByQuestionnaire() {
        return QuestionsByQuestionnaire;
    }

    public void setQuestionsByQuestionnaire(Object questionsByQuestionnaire) {
        QuestionsByQuestionnaire = questionsByQuestionnaire;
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
        this.taskAttaches = taskAttaches;
    }

    public int getTaskType() {
        return TaskType;
    }

    public void setTaskType(int taskType) {
        TaskType = taskType;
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

    /**
     * The boolean getter is named isIsDelete, so code or tools expecting isDelete or getIsDelete
     * will not find it. TaskContentsBean follows the same pattern.
     */
    public boolean isIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(boolean isDelete) {
        IsDelete = isDelete;
    }

    public List<String> getPickList() {
        return pickList;
    }

    public void setPickList(List<String> pickList) {
        this.pickList = pickList;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result alters
     * this report. Returns null if the list was never set.
     */
    public List<TaskReportInfo.TaskContentsBean> getTaskContents() {
        return TaskContents;
    }

    /**
     * Stores the caller's reference without copying. Passing null returns the field to its
     * starting state.
     */
    public void setTaskContents(List<TaskReportInfo.TaskContentsBean> taskContents) {
        TaskContents = taskContents;
    }

    /**
     * One content item of the task, declared static so it can be created without an outer
     * TaskReportInfo instance. Its IsDelete, FinishNum, Type, BusinessID and ObjectID are separate
     * from the outer fields of the same names.
     */
    public static class TaskContentsBean {

        private int Size = 0;
        private String Url = null;
        private String Suffix = null;
        private boolean IsDelete = false;
        /**
         * Nothing keeps FinishNum at or below AllNum. A caller turning them into a rate, for
         * example 3 of 4 as 3 * 100 / 4 = 75, must guard against an AllNum of 0, since integer
         * division by zero throws ArithmeticException.
         */
        private int AllNum = 0;
        private int FinishNum = 0;
        private String BusinessName = null;
        private String BusinessID = null;
        private int Type = 0;
        /**
         * Defaults to 0, so an entry whose index was never set cannot be told apart from one set
         * to 0.
         */
        private int Index = 0;
        private String CourseSectionID = null;
        private String CourseID = null;
        private String TeachingTaskID = null;
        private String ObjectID = null;
        private String TeachingActivityID = null;

        //老师端的
        private int FinishMinute = 0;//完成时间


        public int getFinishMinute() {
            return FinishMinute;
        }

        public void setFinishMinute(int finishMinute) {
            FinishMinute = finishMinute;
        }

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

        public String getTeachingTaskID() {
            return TeachingTaskID;
        }

        public void setTeachingTaskID(String teachingTaskID) {
            TeachingTaskID = teachingTaskID;
        }

        public String getCourseID() {
            return CourseID;
        }

        public void setCourseID(String courseID) {
            CourseID = courseID;
        }

        public String getCourseSectionID() {
            return CourseSectionID;
        }

        public void setCourseSectionID(String courseSectionID) {
            CourseSectionID = courseSectionID;
        }

        public String getBusinessID() {
            return BusinessID;
        }

        public void setBusinessID(String businessID) {
            BusinessID = businessID;
        }

        public String getBusinessName() {
            return BusinessName;
        }

        public void setBusinessName(String businessName) {
            BusinessName = businessName;
        }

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

        /**
         * Named isIsDelete like the outer getter. It reads only this content's flag, not the
         * task-level one.
         */
        public boolean isIsDelete() {
            return IsDelete;
        }

        public void setIsDelete(boolean isDelete) {
            IsDelete = isDelete;
        }

        public int getFinishNum() {
            return FinishNum;
        }

        public void setFinishNum(int finishNum) {
            FinishNum = finishNum;
        }

        public int getAllNum() {
            return AllNum;
        }

        public void setAllNum(int allNum) {
            AllNum = allNum;
        }

        public String getSuffix() {
            return Suffix;
        }

        public void setSuffix(String suffix) {
            Suffix = suffix;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String url) {
            Url = url;
        }

        public int getSize() {
            return Size;
        }

        public void setSize(int size) {
            Size = size;
        }
    }
}
