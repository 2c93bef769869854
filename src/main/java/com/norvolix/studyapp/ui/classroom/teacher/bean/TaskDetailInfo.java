/*
 * Holds the full details of one task: identifiers, creator, timing, state, finish counts and
 * rates, a list of picked strings and a list of TaskContentsBean items. All members are stored and
 * returned as given, with no validation or derived values, so rates and counts agree only if the
 * caller sets them that way. The two lists start empty but are handed out and replaced by
 * reference. Unset fields keep Java defaults: 0, false or null.
 */
package com.norvolix.studyapp.ui.classroom.teacher.bean;

import java.util.ArrayList;
import java.util.List;

public class TaskDetailInfo {

    /**
     * Identifier and name fields are plain Strings that stay null until set; nothing checks them
     * for emptiness or format.
     */
    private String ObjectID;
    private String ClassID;
    private String ClassName;
    private String Name;
    /**
     * Type and TaskType are two separate int fields, each defaulting to 0; setting one never
     * changes the other.
     */
    private int Type;
    private String BusinessID;
    private int Exp;
    private String CreaterID;
    private String CreaterName;
    private String CreateTime;
    private String UpdateTime;
    private String StartTime;
    private String EndTime;
    /**
     * State and StateStr are kept separately; setState does not refresh StateStr, so a caller that
     * updates one must update the other to keep them matching.
     */
    private int State;
    private boolean IsDelete;
    private String StateStr;
    /**
     * Object-typed fields such as FinishState and ReviewState take any reference and default to
     * null; callers must check the type before casting.
     */
    private Object FinishState;
    /**
     * Counts and rates are independent ints; e.g. after setFinishNum(3) and setNoFinishNum(2),
     * FinishRate and NoFinishRate still read 0 until set explicitly.
     */
    private int FinishNum;
    private int FinishRate;
    private int NoFinishRate;
    private int NoFinishNum;
    private Object ReviewState;
    private int AverageRate;
    private int AverageTime;
    private int QuestionNum;
    /**
     * These end-time strings are typed Object, unlike StartTimeStr and EndTimeStr, which are
     * String; a caller must not assume the same type across the two groups.
     */
    private Object ReviewEndTimeStr;
    private Object SubmitEndTimeStr;
    private Object ReviewTeacherName;
    /**
     * Countdown and RemainingTime are plain ints with no unit conversion or decrement here; they
     * change only through their setters.
     */
    private int Countdown;
    private Object ScheduleName;
    private String StartTimeStr;
    private String EndTimeStr;
    private int Number;
    private int RemainingTime;
    /**
     * Questions, QuestionsByQuestionnaire and EvaluationList are untyped Object holders; their
     * structure is whatever reference was last assigned.
     */
    private Object Questions;
    private Object QuestionsByQuestionnaire;
    private Object EvaluationList;
    private Object taskAttaches;
    private int TaskType;
    /**
     * Typed String here, while the Explain field of TaskAskStudentInfo.StuListBean is Object, so
     * getExplain returns different types on the two classes.
     */
    private String Explain;
    /**
     * Lowercase field name with accessors getPickList and setPickList; starts as an empty
     * ArrayList so a fresh instance never returns null from getPickList.
     */
    private List<String> pickList = new ArrayList<>();
    /**
     * Also starts empty, so iterating getTaskContents on a fresh instance yields no items instead
     * of failing.
     */
    private List<TaskContentsBean> TaskContents = new ArrayList<>();

    public String getStateStr() {
        return StateStr;
    }

    public void setStateStr(String StateStr) {
        this.StateStr = StateStr;
    }

    public Object getFinishState() {
        return FinishState;
    }

    public void setFinishState(Object FinishState) {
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

    public Object getQuestions() {
        return Questions;
    }

    public void setQuestions(Object Questions) {
        this.Questions = Questions;
    }

    public Object getQuestionsByQuestionnaire() {
        return QuestionsByQuestionnaire;
    }

    public void setQuestionsByQuestionnaire(Object QuestionsByQuestionnaire) {
        this.QuestionsByQuestionnaire = QuestionsByQuestionnaire;
    }

    public Object getEvaluationList() {
        return EvaluationList;
    }

    public void setEvaluationList(Object EvaluationList) {
        this.EvaluationList = EvaluationList;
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

    public void setTaskType(int TaskType) {
        this.TaskType = TaskType;
    }

    public String getExplain() {
        return Explain;
    }

    public void setExplain(String Explain) {
        this.Explain = Explain;
    }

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

    /**
     * Field already has the Is prefix, so the getter reads isIsDelete; default false when never
     * set.
     */
    public boolean isIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(boolean IsDelete) {
        this.IsDelete = IsDelete;
    }

    /**
     * Returns the live list; changes made through it alter this object, and after
     * setPickList(null) it returns null.
     */
    public List<String> getPickList() {
        return pickList;
    }

    public void setPickList(List<String> pickList) {
        this.pickList = pickList;
    }

    /**
     * Hands out the stored list itself; adding an item through it adds it to this task's contents.
     */
    public List<TaskContentsBean> getTaskContents() {
        return TaskContents;
    }

    /**
     * Keeps the caller's reference without copying, so the caller and this object then share one
     * list.
     */
    public void setTaskContents(List<TaskContentsBean> TaskContents) {
        this.TaskContents = TaskContents;
    }

    /**
     * One content item of a task; stores its identifiers, position, counts and file-like
     * attributes with no checks or computed values.
     */
    public static class TaskContentsBean {

        private String ObjectID;
        private String TeachingActivityID;
        private String TeachingTaskID;
        private String CourseID;
        private String CourseSectionID;
        private String BusinessID;
        private String BusinessName;
        private int Type;
        /**
         * Index is stored as given; nothing here keeps indices unique or ordered across the
         * TaskContents list.
         */
        private int Index;
        private boolean IsDelete;
        /**
         * FinishNum and AllNum are not compared; FinishNum larger than AllNum is accepted, and no
         * rate is derived from them.
         */
        private int FinishNum;
        private int AllNum;
        /**
         * Suffix, Url and Size are kept raw; no parsing, normalisation or range check is done, and
         * Size is limited to the int range.
         */
        private String Suffix;
        private String Url;
        private int Size;
        /**
         * Declared last but exposed by the first accessors below; it is independent of FinishNum
         * and defaults to 0.
         */
        private int FinishMinute;

        public int getFinishMinute() {
            return FinishMinute;
        }

        public void setFinishMinute(int finishMinute) {
            FinishMinute = finishMinute;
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

        public String getTeachingTaskID() {
            return TeachingTaskID;
        }

        public void setTeachingTaskID(String TeachingTaskID) {
            this.TeachingTaskID = TeachingTaskID;
        }

        public String getCourseID() {
            return CourseID;
        }

        public void setCourseID(String CourseID) {
            this.CourseID = CourseID;
        }

        public String getCourseSectionID() {
            return CourseSectionID;
        }

        public void setCourseSectionID(String CourseSectionID) {
            this.CourseSectionID = CourseSectionID;
        }

        public String getBusinessID() {
            return BusinessID;
        }

        public void setBusinessID(String BusinessID) {
            this.BusinessID = BusinessID;
        }

        public String getBusinessName() {
            return BusinessName;
        }

        public void setBusinessName(String BusinessName) {
            this.BusinessName = BusinessName;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public int getIndex() {
            return Index;
        }

        public void setIndex(int Index) {
            this.Index = Index;
        }

        public boolean isIsDelete() {
            return IsDelete;
        }

        public void setIsDelete(boolean IsDelete) {
            this.IsDelete = IsDelete;
        }

        public int getFinishNum() {
            return FinishNum;
        }

        public void setFinishNum(int FinishNum) {
            this.FinishNum = FinishNum;
        }

        public int getAllNum() {
            return AllNum;
        }

        public void setAllNum(int AllNum) {
            this.AllNum = AllNum;
        }

        public String getSuffix() {
            return Suffix;
        }

        public void setSuffix(String Suffix) {
            this.Suffix = Suffix;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }

        public int getSize() {
            return Size;
        }

        public void setSize(int Size) {
            this.Size = Size;
        }
    }
}
