/*
 * Holds the data of one homework report, with a field set that largely matches HomeworkDetailInfo.
 * Each getter returns its field and each setter overwrites it, with no validation or derived
 * values. Unlike the detail class, EvaluationList is a typed List<Integer>, and it starts empty
 * along with pickList and taskAttaches. Primitive fields default to zero or false, and the
 * remaining object fields stay null until set. The nested TaskAttachesBean holds one attachment's
 * fields.
 */
package com.norvolix.studyapp.ui.classroom.teacher.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 作业报告信息
 */
public class HomeworkReportInfo {


    /**
     * Questions and QuestionsByQuestionnaire are plain Object fields. They carry any assigned
     * value, so readers must check the type before casting and must handle null.
     */
    private Object Questions;
    private Object QuestionsByQuestionnaire;
    private String ObjectID;
    private String Name;
    private String ClassID;
    private String ClassName;
    private int Type;
    private String BusinessID;
    private int Exp;
    private String CreaterID;
    private String CreaterName;
    private String CreateTime;
    private String UpdateTime;
    private String StartTime;
    private String EndTime;
    private int State;
    private boolean IsDelete;
    /**
     * EvaluationList is List<Integer> here, while HomeworkDetailInfo types it as Object. Copying
     * between the two classes needs a conversion step.
     */
    private List<Integer> EvaluationList = new ArrayList<>();
    /**
     * pickList and taskAttaches start as empty ArrayLists, so a fresh instance returns non-null
     * lists until a setter stores null.
     */
    private List<String> pickList = new ArrayList<>();
    private List<TaskAttachesBean> taskAttaches = new ArrayList<>();
    private int Number;
    private Object ScheduleName;
    private String StartTimeStr;
    private String EndTimeStr;
    /**
     * RemainingTime, Countdown and the time strings are unrelated fields. Changing one does not
     * recompute another.
     */
    private int RemainingTime;

    public int getNumber() {
        return Number;
    }

    public void setNumber(int number) {
        Number = number;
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

    public int getRemainingTime() {
        return RemainingTime;
    }

    public void setRemainingTime(int remainingTime) {
        RemainingTime = remainingTime;
    }

    public Object getQuestions() {
        return Questions;
    }

    /**
     * The parameter has the same name as the field, so the "this." prefix is required. Without it
     * the parameter would be assigned to itself and the field would keep its old value.
     */
    public void setQuestions(Object Questions) {
        this.Questions = Questions;
    }

    public Object getQuestionsByQuestionnaire() {
        return QuestionsByQuestionnaire;
    }

    public void setQuestionsByQuestionnaire(Object QuestionsByQuestionnaire) {
        this.QuestionsByQuestionnaire = QuestionsByQuestionnaire;
    }

    public String getObjectID() {
        return ObjectID;
    }

    /**
     * The same shadowing applies to every setter here whose parameter is spelled like its field.
     * Removing "this." from any of them silently turns the setter into a no-op.
     */
    public void setObjectID(String ObjectID) {
        this.ObjectID = ObjectID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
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

    /**
     * The getter is named isIsDelete because the boolean field is IsDelete. It returns false until
     * setIsDelete(true) is called.
     */
    public boolean isIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(boolean IsDelete) {
        this.IsDelete = IsDelete;
    }

    public List<String> getPickList() {
        return pickList;
    }

    public void setPickList(List<String> pickList) {
        this.pickList = pickList;
    }

    /**
     * Returns the live list, not a copy, so edits through the result change this report. A null
     * element would throw NullPointerException if auto-unboxed to int.
     */
    public List<Integer> getEvaluationList() {
        return EvaluationList;
    }

    /**
     * Stores the caller's reference directly. Passing null makes getEvaluationList return null
     * instead of an empty list.
     */
    public void setEvaluationList(List<Integer> evaluationList) {
        EvaluationList = evaluationList;
    }

    /**
     * These fields are declared after several methods, but placement inside a class has no effect
     * on access or initialization. They start at null, zero or false like the rest.
     */
    private String StateStr;
    /**
     * The finish and no-finish counts and rates are independent ints. For example, setting
     * FinishNum to 5 leaves NoFinishNum, FinishRate and NoFinishRate as they were. Nothing checks
     * that they add up.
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
     * Countdown is stored apart from RemainingTime. Neither is derived from the other or from
     * EndTime.
     */
    private int Countdown;
    private String ReviewTeacherName;
    private String SubmitEndTimeStr;
    private String ReviewEndTimeStr;

    public String getStateStr() {
        return StateStr;
    }

    public void setStateStr(String stateStr) {
        StateStr = stateStr;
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

    public int getNoFinishNum() {
        return NoFinishNum;
    }

    public void setNoFinishNum(int noFinishNum) {
        NoFinishNum = noFinishNum;
    }

    public int getNoFinishRate() {
        return NoFinishRate;
    }

    public void setNoFinishRate(int noFinishRate) {
        NoFinishRate = noFinishRate;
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

    public Object getFinishState() {
        return FinishState;
    }

    public void setFinishState(Object finishState) {
        FinishState = finishState;
    }

    public int getCountdown() {
        return Countdown;
    }

    public void setCountdown(int countdown) {
        Countdown = countdown;
    }

    public String getReviewTeacherName() {
        return ReviewTeacherName;
    }

    public void setReviewTeacherName(String reviewTeacherName) {
        ReviewTeacherName = reviewTeacherName;
    }

    public String getSubmitEndTimeStr() {
        return SubmitEndTimeStr;
    }

    public void setSubmitEndTimeStr(String submitEndTimeStr) {
        SubmitEndTimeStr = submitEndTimeStr;
    }

    public String getReviewEndTimeStr() {
        return ReviewEndTimeStr;
    }

    public void setReviewEndTimeStr(String reviewEndTimeStr) {
        ReviewEndTimeStr = reviewEndTimeStr;
    }

    /**
     * Returns the stored attachment list itself, so adding entries through it mutates this report.
     */
    public List<TaskAttachesBean> getTaskAttaches() {
        return taskAttaches;
    }

    /**
     * Keeps the given list reference without copying. Later changes the caller makes to that list
     * appear here.
     */
    public void setTaskAttaches(List<TaskAttachesBean> taskAttaches) {
        this.taskAttaches = taskAttaches;
    }

    /**
     * This is a separate type from HomeworkDetailInfo.TaskAttachesBean despite identical fields. A
     * list of one cannot be assigned to the other without copying each field.
     */
    public static class TaskAttachesBean {

        private String ObjectID;
        private int Type;
        private String FileName;
        /**
         * Size is an int, capping it at Integer.MAX_VALUE (2147483647). Nothing rejects negative
         * values.
         */
        private int Size;
        private String Format;
        private String StoreName;
        private String UploadTime;
        private String UploadID;
        private String UploadName;
        private String Folder;
        private String UploadTimeStr;
        private String Url;
        /**
         * FinishNum and AllNum are independent per attachment. No code keeps FinishNum at or below
         * AllNum.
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
