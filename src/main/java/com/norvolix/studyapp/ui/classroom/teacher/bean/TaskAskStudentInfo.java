/*
 * Holds a teacher-side summary of a task's student progress: two top-level counts plus a list of
 * per-student StuListBean records. Both classes are plain holders with no logic; every setter
 * stores its argument unchecked and every getter returns the stored value or reference as is.
 * Nothing ties the counts to each other or to the size of StuList, so callers must keep them
 * consistent themselves. Unset fields keep Java defaults: 0 for int, false for boolean, null for
 * String and Object.
 */
package com.norvolix.studyapp.ui.classroom.teacher.bean;

import java.util.ArrayList;
import java.util.List;

public class TaskAskStudentInfo {

    /**
     * Aggregate counts stored exactly as set; e.g. setting FinishNum to 3 and NoFinishNum to 2
     * while StuList holds 7 entries is accepted, since nothing compares these numbers with the
     * list.
     */
    private int FinishNum;
    private int NoFinishNum;
    /**
     * Starts as an empty ArrayList, so on a fresh instance getStuList returns a list that can be
     * iterated without a null check; that only holds until setStuList is called with null.
     */
    private List<StuListBean> StuList = new ArrayList<>();

    public int getFinishNum() {
        return FinishNum;
    }

    public void setFinishNum(int FinishNum) {
        this.FinishNum = FinishNum;
    }

    public int getNoFinishNum() {
        return NoFinishNum;
    }

    public void setNoFinishNum(int NoFinishNum) {
        this.NoFinishNum = NoFinishNum;
    }

    /**
     * Returns the live list, not a copy, so adding or removing entries through the result changes
     * this object's contents directly.
     */
    public List<StuListBean> getStuList() {
        return StuList;
    }

    /**
     * Keeps the caller's list reference itself; later changes the caller makes to that list show
     * up here, and passing null removes the empty-list default set at the field.
     */
    public void setStuList(List<StuListBean> StuList) {
        this.StuList = StuList;
    }

    /**
     * One per-student entry of the summary; like the outer class it only stores values, so counts,
     * rates and flags here are never derived from one another.
     */
    public static class StuListBean {

        private int FinishNum;
        /**
         * Spelled NotFinishNum here while the outer class uses NoFinishNum, so the accessors
         * differ too: getNotFinishNum on this class, getNoFinishNum on the outer one.
         */
        private int NotFinishNum;
        private String ObjectID;
        private String ClassID;
        private String TeachingActivityID;
        private String StuID;
        private String StuName;
        private String Name;
        /**
         * Stays 0 when never set; no constants in this class give meaning to its values, so
         * callers that branch on it must tell an unset 0 apart from a real 0 themselves.
         */
        private int Type;
        private String BusinessID;
        private int Exp;
        private String StartTime;
        private String EndTime;
        /**
         * Boolean fields already carry an Is prefix, so their getters come out as isIsReward,
         * isIsFinish, isIsReview, isIsSumbit and isIsShow; a caller looking for isReward will not
         * find it.
         */
        private boolean IsReward;
        private boolean IsFinish;
        private String FinishTime;
        private int AllNum;
        private int State;
        private int Time;
        private int MyTime;
        private int MyMinute;
        private int MyRate;
        private int TrueRate;
        private int TeachingactivityExp;
        private int Progress;
        private boolean IsReview;
        private boolean IsSumbit;
        /**
         * Object-typed fields accept any reference and default to null; a caller has to check the
         * runtime type before casting, or a mismatch fails with ClassCastException at the cast,
         * not here.
         */
        private Object Evaluation;
        private int TestTime;
        private int ClassTime;
        private int RemainingTimes;
        private Object Explain;
        /**
         * StartTimeStr and EndTimeStr are separate from StartTime and EndTime; setting one pair
         * leaves the other untouched, so a formatted value can fall out of step with its raw
         * counterpart.
         */
        private String StartTimeStr;
        private String EndTimeStr;
        private int TrueNum;
        private String TypeStr;
        private int TaskType;
        private Object MyContentList;
        private Object MyWork;
        private Object ReviewTeacherName;
        private Object ScoreStr;
        private Object ReviewTimeStr;
        private Object ReviewComment;
        /**
         * Named with a lowercase first letter unlike its neighbours, while its accessors are still
         * getTaskAttaches and setTaskAttaches.
         */
        private Object taskAttaches;
        private Object MytaskAttaches;
        private Object SubmitTime;
        private int ClassTaskFinishRate;
        private int AverageTime;
        private int AverageRate;
        private Object GenerateTime;
        private boolean IsShow;
        private int TopicNum;
        private int FinishTopicNum;

        public int getFinishNum() {
            return FinishNum;
        }

        public void setFinishNum(int FinishNum) {
            this.FinishNum = FinishNum;
        }

        public int getNotFinishNum() {
            return NotFinishNum;
        }

        public void setNotFinishNum(int NotFinishNum) {
            this.NotFinishNum = NotFinishNum;
        }

        public int getAllNum() {
            return AllNum;
        }

        public void setAllNum(int AllNum) {
            this.AllNum = AllNum;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public String getEndTimeStr() {
            return EndTimeStr;
        }

        public void setEndTimeStr(String EndTimeStr) {
            this.EndTimeStr = EndTimeStr;
        }

        /**
         * Reads LimitTime, whose declaration sits below these accessors; in Java a field's
         * position in the class body has no effect on its use here.
         */
        public int getLimitTime() {
            return LimitTime;
        }

        public void setLimitTime(int limitTime) {
            LimitTime = limitTime;
        }

        /**
         * Defaults to 0 until setLimitTime is called; nothing else in the class reads or writes
         * it.
         */
        private int LimitTime;

        public String getFinishTimeStr() {
            return FinishTimeStr;
        }

        public void setFinishTimeStr(String finishTimeStr) {
            FinishTimeStr = finishTimeStr;
        }

        /**
         * Independent of FinishTime: setFinishTimeStr does not touch FinishTime, so code showing a
         * finish time must pick the field that was actually filled.
         */
        private String FinishTimeStr;
        public int getTopicNum() {
            return TopicNum;
        }

        public void setTopicNum(int topicNum) {
            TopicNum = topicNum;
        }

        /**
         * TopicNum and FinishTopicNum are stored separately; no method computes a ratio or checks
         * FinishTopicNum against TopicNum.
         */
        public int getFinishTopicNum() {
            return FinishTopicNum;
        }

        public void setFinishTopicNum(int finishTopicNum) {
            FinishTopicNum = finishTopicNum;
        }

        public int getTime() {
            return Time;
        }

        public void setTime(int time) {
            Time = time;
        }

        public int getMyTime() {
            return MyTime;
        }

        public void setMyTime(int myTime) {
            MyTime = myTime;
        }

        public int getMyMinute() {
            return MyMinute;
        }

        public void setMyMinute(int myMinute) {
            MyMinute = myMinute;
        }

        /**
         * MyRate and TrueRate are plain ints with no range check, so values outside any expected
         * scale are stored unchanged.
         */
        public int getMyRate() {
            return MyRate;
        }

        public void setMyRate(int myRate) {
            MyRate = myRate;
        }

        public int getTrueRate() {
            return TrueRate;
        }

        public void setTrueRate(int trueRate) {
            TrueRate = trueRate;
        }

        public int getTeachingactivityExp() {
            return TeachingactivityExp;
        }

        public void setTeachingactivityExp(int teachingactivityExp) {
            TeachingactivityExp = teachingactivityExp;
        }

        public int getProgress() {
            return Progress;
        }

        public void setProgress(int Progress) {
            this.Progress = Progress;
        }

        public boolean isIsReview() {
            return IsReview;
        }

        public void setIsReview(boolean IsReview) {
            this.IsReview = IsReview;
        }

        public boolean isIsSumbit() {
            return IsSumbit;
        }

        public void setIsSumbit(boolean IsSumbit) {
            this.IsSumbit = IsSumbit;
        }

        public Object getEvaluation() {
            return Evaluation;
        }

        public void setEvaluation(Object Evaluation) {
            this.Evaluation = Evaluation;
        }

        public int getTestTime() {
            return TestTime;
        }

        public void setTestTime(int TestTime) {
            this.TestTime = TestTime;
        }

        public int getClassTime() {
            return ClassTime;
        }

        public void setClassTime(int ClassTime) {
            this.ClassTime = ClassTime;
        }

        public int getRemainingTimes() {
            return RemainingTimes;
        }

        public void setRemainingTimes(int RemainingTimes) {
            this.RemainingTimes = RemainingTimes;
        }

        public Object getExplain() {
            return Explain;
        }

        public void setExplain(Object Explain) {
            this.Explain = Explain;
        }

        public String getStartTimeStr() {
            return StartTimeStr;
        }

        public void setStartTimeStr(String StartTimeStr) {
            this.StartTimeStr = StartTimeStr;
        }

        public String getTypeStr() {
            return TypeStr;
        }

        public void setTypeStr(String TypeStr) {
            this.TypeStr = TypeStr;
        }

        public int getTaskType() {
            return TaskType;
        }

        public void setTaskType(int TaskType) {
            this.TaskType = TaskType;
        }

        /**
         * Parameter is named rate but the value lands in ClassTaskFinishRate unchanged, alongside
         * AverageTime and AverageRate, which are likewise set only from outside.
         */
        public int getClassTaskFinishRate() {
            return ClassTaskFinishRate;
        }

        public void setClassTaskFinishRate(int rate) {
            ClassTaskFinishRate = rate;
        }

        public int getAverageTime() {
            return AverageTime;
        }

        public void setAverageTime(int averageTime) {
            AverageTime = averageTime;
        }

        public int getAverageRate() {
            return AverageRate;
        }

        public void setAverageRate(int averageRate) {
            AverageRate = averageRate;
        }

        public Object getGenerateTime() {
            return GenerateTime;
        }

        public void setGenerateTime(Object generateTime) {
            GenerateTime = generateTime;
        }

        /**
         * Default false, so an entry whose IsShow was never set reads as hidden to any caller that
         * filters on it.
         */
        public boolean isIsShow() {
            return IsShow;
        }

        public void setIsShow(boolean isShow) {
            IsShow = isShow;
        }

        public int getTrueNum() {
            return TrueNum;
        }

        public void setTrueNum(int TrueNum) {
            this.TrueNum = TrueNum;
        }

        public Object getMyContentList() {
            return MyContentList;
        }

        public void setMyContentList(Object MyContentList) {
            this.MyContentList = MyContentList;
        }

        public Object getMyWork() {
            return MyWork;
        }

        public void setMyWork(Object MyWork) {
            this.MyWork = MyWork;
        }

        public Object getReviewTeacherName() {
            return ReviewTeacherName;
        }

        public void setReviewTeacherName(Object ReviewTeacherName) {
            this.ReviewTeacherName = ReviewTeacherName;
        }

        public Object getScoreStr() {
            return ScoreStr;
        }

        public void setScoreStr(Object ScoreStr) {
            this.ScoreStr = ScoreStr;
        }

        public Object getReviewTimeStr() {
            return ReviewTimeStr;
        }

        public void setReviewTimeStr(Object ReviewTimeStr) {
            this.ReviewTimeStr = ReviewTimeStr;
        }

        public Object getReviewComment() {
            return ReviewComment;
        }

        public void setReviewComment(Object ReviewComment) {
            this.ReviewComment = ReviewComment;
        }

        public Object getTaskAttaches() {
            return taskAttaches;
        }

        public void setTaskAttaches(Object taskAttaches) {
            this.taskAttaches = taskAttaches;
        }

        public Object getMytaskAttaches() {
            return MytaskAttaches;
        }

        public void setMytaskAttaches(Object MytaskAttaches) {
            this.MytaskAttaches = MytaskAttaches;
        }

        public Object getSubmitTime() {
            return SubmitTime;
        }

        public void setSubmitTime(Object SubmitTime) {
            this.SubmitTime = SubmitTime;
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

        public String getTeachingActivityID() {
            return TeachingActivityID;
        }

        public void setTeachingActivityID(String TeachingActivityID) {
            this.TeachingActivityID = TeachingActivityID;
        }

        public String getStuID() {
            return StuID;
        }

        public void setStuID(String StuID) {
            this.StuID = StuID;
        }

        public String getStuName() {
            return StuName;
        }

        public void setStuName(String StuName) {
            this.StuName = StuName;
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

        public boolean isIsReward() {
            return IsReward;
        }

        public void setIsReward(boolean IsReward) {
            this.IsReward = IsReward;
        }

        /**
         * Not derived from FinishNum, NotFinishNum or FinishTime; an entry can report isIsFinish
         * false while FinishTime holds a value if the two were set that way.
         */
        public boolean isIsFinish() {
            return IsFinish;
        }

        public void setIsFinish(boolean IsFinish) {
            this.IsFinish = IsFinish;
        }

        /**
         * Raw String kept apart from FinishTimeStr; no parsing or format check happens in this
         * setter or getter.
         */
        public String getFinishTime() {
            return FinishTime;
        }

        public void setFinishTime(String FinishTime) {
            this.FinishTime = FinishTime;
        }
    }
}
