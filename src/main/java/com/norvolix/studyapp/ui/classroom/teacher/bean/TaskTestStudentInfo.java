/*
 * Carries per-student results for one task as a mutable container: two top-level counts plus a
 * list of ListBean rows. Every accessor reads or writes its field with no checks and no derived
 * values. FinishNum and NoFinishNum hold whatever was set and are never recounted from the rows.
 * Neither class implements Serializable, unlike the question and option beans in the same package,
 * so these objects cannot pass through Java serialization. Unset fields read as 0, false or null,
 * and only the list starts non-null.
 */
package com.norvolix.studyapp.ui.classroom.teacher.bean;

import java.util.ArrayList;
import java.util.List;

public class TaskTestStudentInfo {

    /**
     * These totals are supplied by the caller. With five rows, three of which have IsFinish true,
     * both counts still read 0 until they are set.
     */
    private int FinishNum;
    private int NoFinishNum;

    /**
     * list starts as an empty ArrayList. setList keeps the given reference, null included, so a
     * caller that passes null gets null back from getList.
     */
    private List<ListBean> list = new ArrayList<>();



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
     * Returns the stored list, not a copy, so sorting or filtering the result in place reorders
     * this object's own rows.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * ListBean holds one student's row. It is a static nested class, so a row can be created and
     * kept without an enclosing TaskTestStudentInfo. With only the default constructor, a row is
     * filled field by field through its setters.
     */
    public static class ListBean {

        private String ObjectID;
        private String ClassID;
        private String TeachingActivityID;
        /**
         * StuID and StuName are separate strings, so changing one leaves the other as it was.
         */
        private String StuID;
        private String StuName;
        private String Name;
        private int Type;
        private String BusinessID;
        private int Exp;
        /**
         * StartTime, EndTime, StartTimeStr and EndTimeStr are four independent strings. None is
         * parsed or formatted from another here.
         */
        private String StartTime;
        private String EndTime;
        /**
         * IsReward and IsFinish are read through isIsReward and isIsFinish. IsFinish is not tied
         * to FinishTime, so a row can hold IsFinish true with a null FinishTime.
         */
        private boolean IsReward;
        private boolean IsFinish;
        private String FinishTime;
        private int FinishNum;
        /**
         * This row's count is named NotFinishNum, while the outer class uses NoFinishNum. Code
         * that copies a value between them must name each one as spelled.
         */
        private int NotFinishNum;
        /**
         * AllNum is not checked against FinishNum plus NotFinishNum, so the values 10, 6 and 3 are
         * accepted together.
         */
        private int AllNum;
        private int State;
        private String EndTimeStr;
        private int LimitTime;
        private String FinishTimeStr;
        private int TopicNum;
        /**
         * FinishTopicNum may exceed TopicNum, since the setters do no range check.
         */
        private int FinishTopicNum;
        private int Time;
        private int MyTime;
        /**
         * MyMinute is stored separately from MyTime and Time and is never computed from them, so
         * whoever sets these values must keep them consistent.
         */
        private int MyMinute;
        /**
         * The rate fields are ints, so any rounding happens before the setter. A share of two out
         * of three has to be passed as 66 or 67, not 66.7.
         */
        private int MyRate;
        private int TrueRate;
        private int TeachingactivityExp;
        private int Progress;
        private boolean IsReview;
        /**
         * IsSumbit keeps this spelling in the field and in both accessors, isIsSumbit and
         * setIsSumbit. Any lookup by name must match it exactly.
         */
        private boolean IsSumbit;
        /**
         * Evaluation is typed Object, so any value fits, and readers must check the runtime type
         * before casting.
         */
        private Object Evaluation;
        private int TestTime;
        private int ClassTime;
        private int RemainingTimes;
        private Object Explain;
        private String StartTimeStr;
        private String TypeStr;
        /**
         * TaskType and Type are two separate ints, so setting one does not change the other.
         */
        private int TaskType;
        private int ClassTaskFinishRate;
        private int AverageTime;
        private int AverageRate;
        /**
         * GenerateTime is an Object while the other time fields are Strings. Reading it as text
         * needs a type check or toString rather than a cast to String.
         */
        private Object GenerateTime;
        private boolean IsShow;
        private int TrueNum;
        /**
         * The Object fields from MyContentList through MytaskAttaches carry no element type. A
         * list stored in one of them comes back as a plain Object and needs a cast before use.
         */
        private Object MyContentList;
        private Object MyWork;
        private Object ReviewTeacherName;
        private Object ScoreStr;
        private Object ReviewTimeStr;
        private Object ReviewComment;
        private Object taskAttaches;
        private Object MytaskAttaches;
        /**
         * SubmitTime is a String like FinishTime. Neither is derived from IsSumbit or IsFinish.
         */
        private String SubmitTime;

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

        public boolean isIsFinish() {
            return IsFinish;
        }

        public void setIsFinish(boolean IsFinish) {
            this.IsFinish = IsFinish;
        }

        public String getFinishTime() {
            return FinishTime;
        }

        public void setFinishTime(String FinishTime) {
            this.FinishTime = FinishTime;
        }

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

        public int getLimitTime() {
            return LimitTime;
        }

        public void setLimitTime(int LimitTime) {
            this.LimitTime = LimitTime;
        }

        public String getFinishTimeStr() {
            return FinishTimeStr;
        }

        public void setFinishTimeStr(String FinishTimeStr) {
            this.FinishTimeStr = FinishTimeStr;
        }

        public int getTopicNum() {
            return TopicNum;
        }

        public void setTopicNum(int TopicNum) {
            this.TopicNum = TopicNum;
        }

        public int getFinishTopicNum() {
            return FinishTopicNum;
        }

        public void setFinishTopicNum(int FinishTopicNum) {
            this.FinishTopicNum = FinishTopicNum;
        }

        public int getTime() {
            return Time;
        }

        public void setTime(int Time) {
            this.Time = Time;
        }

        public int getMyTime() {
            return MyTime;
        }

        public void setMyTime(int MyTime) {
            this.MyTime = MyTime;
        }

        public int getMyMinute() {
            return MyMinute;
        }

        public void setMyMinute(int MyMinute) {
            this.MyMinute = MyMinute;
        }

        public int getMyRate() {
            return MyRate;
        }

        public void setMyRate(int MyRate) {
            this.MyRate = MyRate;
        }

        public int getTrueRate() {
            return TrueRate;
        }

        public void setTrueRate(int TrueRate) {
            this.TrueRate = TrueRate;
        }

        public int getTeachingactivityExp() {
            return TeachingactivityExp;
        }

        public void setTeachingactivityExp(int TeachingactivityExp) {
            this.TeachingactivityExp = TeachingactivityExp;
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

        public int getClassTaskFinishRate() {
            return ClassTaskFinishRate;
        }

        public void setClassTaskFinishRate(int ClassTaskFinishRate) {
            this.ClassTaskFinishRate = ClassTaskFinishRate;
        }

        public int getAverageTime() {
            return AverageTime;
        }

        public void setAverageTime(int AverageTime) {
            this.AverageTime = AverageTime;
        }

        public int getAverageRate() {
            return AverageRate;
        }

        public void setAverageRate(int AverageRate) {
            this.AverageRate = AverageRate;
        }

        public Object getGenerateTime() {
            return GenerateTime;
        }

        public void setGenerateTime(Object GenerateTime) {
            this.GenerateTime = GenerateTime;
        }

        public boolean isIsShow() {
            return IsShow;
        }

        public void setIsShow(boolean IsShow) {
            this.IsShow = IsShow;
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

        /**
         * The accessor keeps the field's spelling as getMytaskAttaches, while the other attachment
         * field uses getTaskAttaches. Look each one up by its exact name.
         */
        public Object getMytaskAttaches() {
            return MytaskAttaches;
        }

        public void setMytaskAttaches(Object MytaskAttaches) {
            this.MytaskAttaches = MytaskAttaches;
        }

        public String getSubmitTime() {
            return SubmitTime;
        }

        public void setSubmitTime(String SubmitTime) {
            this.SubmitTime = SubmitTime;
        }
    }
}
