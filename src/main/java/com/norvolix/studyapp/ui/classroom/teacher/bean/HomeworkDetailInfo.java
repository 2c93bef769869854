/*
 * Holds the data of one homework item as plain fields: identity, class, creator, timing, state,
 * completion statistics, task content and a list of attachments. Every accessor only reads or
 * writes its own field, with no validation, conversion or derived values. Numeric and boolean
 * fields start at zero or false, and the String and Object fields start as null, until a setter
 * runs. The two lists start as empty ArrayLists. The nested TaskAttachesBean carries the fields of
 * each attachment in the same way.
 */
package com.norvolix.studyapp.ui.classroom.teacher.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 作业详细信息
 */
public class HomeworkDetailInfo {


    private int Number;
    /**
     * RemainingTime, Countdown and EndTime are separate fields that nothing here links. Setting
     * one leaves the others unchanged, so a caller that needs them to agree must set each of them.
     */
    private int RemainingTime;
    /**
     * These fields are typed Object, so they hold whatever value is assigned, or null if none is.
     * Any reader must check the runtime type before casting.
     */
    private Object Questions;
    private Object QuestionsByQuestionnaire;
    private String ObjectID;
    private String ClassID;
    private String ClassName;
    private String Name;
    private int Type;
    private String BusinessID;
    private int Exp;
    private String CreaterID;
    private String CreaterName;
    /**
     * The time values are stored as raw strings with no parsing or format check. StartTime and
     * StartTimeStr, and EndTime and EndTimeStr, are independent pairs: updating one does not
     * refresh its partner.
     */
    private String CreateTime;
    private String UpdateTime;
    private String StartTime;
    private String EndTime;
    private int Countdown;
    private int State;
    private String StateStr;
    /**
     * IsDelete defaults to false. Its getter is named isIsDelete, so callers and any tool that
     * derives property names from accessors must use that exact name.
     */
    private boolean IsDelete;
    private Object ScheduleName;
    private String StartTimeStr;
    private String EndTimeStr;
    //教评
    private Object EvaluationList;
    private String ReviewTeacherName;
    private String SubmitEndTimeStr;
    private String ReviewEndTimeStr;
    /**
     * The finish and no-finish counts and rates are four unrelated ints with no consistency rule.
     * For example, setFinishNum(3) leaves NoFinishNum at 0 and FinishRate at its previous value.
     * Nothing checks that the rates stay within any range.
     */
    private int FinishNum;
    private int FinishRate;
    private int NoFinishNum;
    private int NoFinishRate;
    private Object ReviewState;
    private int AverageRate;
    private int AverageTime;
    private int QuestionNum;
    private Object FinishState;

    /**
     * TaskType is stored apart from Type. No code here relates the two values.
     */
    private int TaskType;
    private Object TaskContents;
    private Object Explain;

    public String getStateStr() {
        return StateStr;
    }

    /**
     * StateStr is a separate text field from State. setState does not update it, so the two can
     * disagree unless both are set.
     */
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


    public String getReviewEndTimeStr() {
        return ReviewEndTimeStr;
    }

    public void setReviewEndTimeStr(String reviewEndTimeStr) {
        ReviewEndTimeStr = reviewEndTimeStr;
    }


    public String getSubmitEndTimeStr() {
        return SubmitEndTimeStr;
    }

    public void setSubmitEndTimeStr(String submitEndTimeStr) {
        SubmitEndTimeStr = submitEndTimeStr;
    }

    public String getReviewTeacherName() {
        return ReviewTeacherName;
    }

    public void setReviewTeacherName(String reviewTeacherName) {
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

    public Object getTaskContents() {
        return TaskContents;
    }

    public void setTaskContents(Object taskContents) {
        TaskContents = taskContents;
    }

    public int getTaskType() {
        return TaskType;
    }

    public void setTaskType(int taskType) {
        TaskType = taskType;
    }

    public Object getExplain() {
        return Explain;
    }

    public void setExplain(Object explain) {
        Explain = explain;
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
     * The getter name repeats "Is" because the field itself is called IsDelete.
     */
    public boolean isIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(boolean isDelete) {
        IsDelete = isDelete;
    }

    /**
     * Both lists start empty rather than null, so their getters return a non-null list on a fresh
     * instance unless a setter later stores null.
     */
    private List<String> pickList = new ArrayList<>();
    private List<TaskAttachesBean> taskAttaches = new ArrayList<>();

    public List<String> getPickList() {
        // Returns the stored list itself, not a copy. Adding or removing entries through the
        // result changes this object's state.
        return pickList;
    }

    /**
     * Keeps the caller's list reference, so the caller's later changes to that list show up here.
     * Passing null makes getPickList return null.
     */
    public void setPickList(List<String> pickList) {
        this.pickList = pickList;
    }

    public List<TaskAttachesBean> getTaskAttaches() {
        return taskAttaches;
    }

    /**
     * Stores the given list reference without copying. A null argument makes getTaskAttaches
     * return null instead of an empty list.
     */
    public void setTaskAttaches(List<TaskAttachesBean> taskAttaches) {
        this.taskAttaches = taskAttaches;
    }

    /**
     * This static nested class has no link to an outer HomeworkDetailInfo, so an attachment can be
     * created and filled on its own. It is a different type from
     * HomeworkReportInfo.TaskAttachesBean even though the fields match.
     */
    public static class TaskAttachesBean {

        private String ObjectID;
        private int Type;
        private String FileName;
        /**
         * Size is an int, so it cannot hold values above Integer.MAX_VALUE (2147483647). Larger
         * sizes cannot be represented without changing the type.
         */
        private int Size;
        private String Format;
        private String StoreName;
        private String UploadTime;
        private String UploadID;
        private String UploadName;
        private String Folder;
        private String UploadTimeStr;
        /**
         * Url, StoreName and Folder are kept as separate strings. Nothing here builds one from the
         * others.
         */
        private String Url;

        /**
         * FinishNum and AllNum are independent per attachment. No check keeps FinishNum at or
         * below AllNum, and neither is tied to the outer object's FinishNum.
         */
        private int FinishNum;
        private int AllNum;

        public String getObjectID() {
            return ObjectID;
        }

        public void setObjectID(String objectID) {
            ObjectID = objectID;
        }

        public int getType() {
            return Type;
        }

        public void setType(int type) {
            Type = type;
        }

        public String getFileName() {
            return FileName;
        }

        public void setFileName(String fileName) {
            FileName = fileName;
        }

        public int getSize() {
            return Size;
        }

        public void setSize(int size) {
            Size = size;
        }

        public String getFormat() {
            return Format;
        }

        public void setFormat(String format) {
            Format = format;
        }

        public String getStoreName() {
            return StoreName;
        }

        public void setStoreName(String storeName) {
            StoreName = storeName;
        }

        public String getUploadTime() {
            return UploadTime;
        }

        public void setUploadTime(String uploadTime) {
            UploadTime = uploadTime;
        }

        public String getUploadID() {
            return UploadID;
        }

        public void setUploadID(String uploadID) {
            UploadID = uploadID;
        }

        public String getUploadName() {
            return UploadName;
        }

        public void setUploadName(String uploadName) {
            UploadName = uploadName;
        }

        public String getFolder() {
            return Folder;
        }

        public void setFolder(String folder) {
            Folder = folder;
        }

        public String getUploadTimeStr() {
            return UploadTimeStr;
        }

        public void setUploadTimeStr(String uploadTimeStr) {
            UploadTimeStr = uploadTimeStr;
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

        public String getUrl() {
            return Url;
        }

        public void setUrl(String url) {
            Url = url;
        }
    }
}
