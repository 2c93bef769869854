/*
 * Holds a task's per-student results: completed and uncompleted counts at the top, and a
 * StuListBean per student entry with that student's progress, timing, scores and review details.
 * Every member is a plain field behind a getter and setter with no computation or checks, so each
 * value is whatever was last set or its declared default. stuList starts as an empty ArrayList, so
 * a fresh object can be iterated without a null check until setStuList is given null.
 */
package com.norvolix.studyapp.ui.classroom.teacher.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Only the implicit constructor exists. Each new instance builds its own empty list, so two
 * objects never share the default stuList.
 */
public class TaskStudentInfo {

    private int FinishNum=0;//完成人数
    private int NoFinishNum=0;//未完成人数
    /**
     * The initializer runs per instance before any setter, so getStuList returns a non-null empty
     * list on a fresh object. setStuList replaces it with the caller's reference, and the original
     * empty list is dropped.
     */
    private List<StuListBean> stuList=new ArrayList<>();

    public int getFinishNum() {
        return FinishNum;
    }

    public void setFinishNum(int finishNum) {
        FinishNum = finishNum;
    }

    public int getNoFinishNum() {
        return NoFinishNum;
    }

    public void setNoFinishNum(int noFinishNum) {
        NoFinishNum = noFinishNum;
    }

    /**
     * Returns the live list, not a copy, so a caller adding entries to the result changes this
     * object directly.
     */
    public List<StuListBean> getStuList() {
        return stuList;
    }

    /**
     * Stores the given reference unchanged, including null, after which getStuList returns null.
     */
    public void setStuList(List<StuListBean> stuList) {
        this.stuList = stuList;
    }

    /**
     * One student's row, declared static so it can be built without an outer instance. Its
     * FinishNum and other counts are separate from the outer fields of the same names.
     */
    public static class StuListBean {
        private int FinishNum=0;//完成人数
        private int NotFinishNum=0;//未完成人数
        /**
         * Nothing keeps FinishNum plus NotFinishNum equal to AllNum. A caller showing a share, for
         * example 6 of 8 as 6 * 100 / 8 = 75, must check AllNum for 0 before dividing.
         */
        private int AllNum=0;//所有人数

        /**
         * Evaluation, Explain, the content, work, review and attachment fields, SubmitTime and
         * GenerateTime are all typed Object, so their runtime type is whatever was passed in.
         * Readers must check with instanceof before casting.
         */
        private Object Evaluation;
        /**
         * Both flags default to false and are read through isIsReview and isIsSumbit. Neither is
         * tied to State, IsFinish or SubmitTime, so each must be set on its own.
         */
        private boolean IsReview = false;
        private boolean IsSumbit = false;
        /**
         * TestTime, LimitTime, ClassTime, Time, MyTime and MyMinute are separate ints with no
         * conversion between them. Setting one never updates another, and any check against
         * LimitTime is left to the caller.
         */
        private int TestTime = 0;
        private String ClassID = null;
        private String TeachingActivityID = null;
        private int State = 0;
        private String EndTimeStr = null;
        private int LimitTime = 0;
        /**
         * FinishTimeStr and FinishTime are stored separately as given, as are StartTimeStr and
         * StartTime and EndTimeStr and EndTime, so one can be set while the other stays null.
         */
        private String FinishTimeStr = null;
        /**
         * Progress is not derived from these. A caller computing it, for example 4 of 10 topics as
         * 4 * 100 / 10 = 40, must guard against a TopicNum of 0 and store the result itself.
         */
        private int TopicNum = 0;
        private int FinishTopicNum = 0;
        private int ClassTime = 0;
        private int Time = 0;
        private int MyTime = 0;
        private int MyMinute = 0;
        /**
         * MyRate and TrueRate are ints, so any fractional rate must be rounded before it is set.
         * TrueRate is not computed from TrueNum and TopicNum here.
         */
        private int MyRate = 0;
        private int TrueRate = 0;
        private int TeachingactivityExp = 0;
        /**
         * A plain int count set from outside. Nothing here decrements it or stops it from going
         * below 0.
         */
        private int RemainingTimes = 0;
        private int Progress = 0;
        private Object Explain;
        private String ObjectID = null;
        private String StuID = null;
        private String StuName = null;
        private String Name = null;
        private int Type = 0;
        private String BusinessID = null;
        private int Exp = 0;
        private String StartTime = null;
        private String EndTime = null;
        private boolean IsReward = false;
        /**
         * IsFinish is not linked to FinishTime or FinishTopicNum, so a row can report finished
         * with a null FinishTime if only the flag was set.
         */
        private boolean IsFinish = false;
        private String FinishTime = null;
        private boolean IsShow = false;
        private int TrueNum = 0;
        private Object MyContentList;
        private Object MyWork;
        private Object ReviewTeacherName;
        private Object ScoreStr;
        private Object ReviewTimeStr;
        private Object ReviewComment;
        private Object taskAttaches;
        private Object MytaskAttaches;
        private Object SubmitTime;
        /**
         * Class-wide figures held in each student row as plain ints, so each row has its own copy
         * and changing one row's value leaves every other row unchanged.
         */
        private int ClassTaskFinishRate = 0;
        private int AverageTime = 0;
        private int AverageRate = 0;
        private int TaskType = 0;
        private String StartTimeStr = null;
        /**
         * Stored independently of the int Type, so the text and the number can disagree if only
         * one is set.
         */
        private String TypeStr = null;
        private Object GenerateTime;

        public int getFinishNum() {
            return FinishNum;
        }

        public void setFinishNum(int finishNum) {
            FinishNum = finishNum;
        }

        /**
         * Uses NotFinish in its name, unlike getNoFinishNum on TaskStudentInfo and TaskReportInfo,
         * so code moving counts between these classes must map the two by hand.
         */
        public int getNotFinishNum() {
            return NotFinishNum;
        }

        public void setNotFinishNum(int notFinishNum) {
            NotFinishNum = notFinishNum;
        }

        public int getAllNum() {
            return AllNum;
        }

        public void setAllNum(int allNum) {
            AllNum = allNum;
        }

        public int getState() {
            return State;
        }

        public void setState(int state) {
            State = state;
        }

        public String getEndTimeStr() {
            return EndTimeStr;
        }

        public void setEndTimeStr(String endTimeStr) {
            EndTimeStr = endTimeStr;
        }

        public int getLimitTime() {
            return LimitTime;
        }

        public void setLimitTime(int limitTime) {
            LimitTime = limitTime;
        }

        public String getFinishTimeStr() {
            return FinishTimeStr;
        }

        public void setFinishTimeStr(String finishTimeStr) {
            FinishTimeStr = finishTimeStr;
        }

        public int getTopicNum() {
            return TopicNum;
        }

        public void setTopicNum(int topicNum) {
            TopicNum = topicNum;
        }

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

        public void setProgress(int progress) {
            Progress = progress;
        }

        public boolean isIsReview() {
            return IsReview;
        }

        public void setIsReview(boolean isReview) {
            IsReview = isReview;
        }

        public boolean isIsSumbit() {
            return IsSumbit;
        }

        public void setIsSumbit(boolean isSumbit) {
            IsSumbit = isSumbit;
        }

        public Object getEvaluation() {
            return Evaluation;
        }

        public void setEvaluation(Object evaluation) {
            Evaluation = evaluation;
        }

        public int getTestTime() {
            return TestTime;
        }

        public void setTestTime(int testTime) {
            TestTime = testTime;
        }

        public int getClassTime() {
            return ClassTime;
        }

        public void setClassTime(int classTime) {
            ClassTime = classTime;
        }

        public int getRemainingTimes() {
            return RemainingTimes;
        }

        public void setRemainingTimes(int remainingTimes) {
            RemainingTimes = remainingTimes;
        }

        public Object getExplain() {
            return Explain;
        }

        public void setExplain(Object explain) {
            Explain = explain;
        }

        public String getStartTimeStr() {
            return StartTimeStr;
        }

        public void setStartTimeStr(String startTimeStr) {
            StartTimeStr = startTimeStr;
        }

        public String getTypeStr() {
            return TypeStr;
        }

        public void setTypeStr(String typeStr) {
            TypeStr = typeStr;
        }

        public int getTaskType() {
            return TaskType;
        }

        public void setTaskType(int taskType) {
            TaskType = taskType;
        }

        public int getClassTaskFinishRate() {
            return ClassTaskFinishRate;
        }

        public void setClassTaskFinishRate(int classTaskFinishRate) {
            ClassTaskFinishRate = classTaskFinishRate;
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

        public boolean isIsShow() {
            return IsShow;
        }

        public void setIsShow(boolean isShow) {
            IsShow = isShow;
        }

        public int getTrueNum() {
            return TrueNum;
        }

        public void setTrueNum(int trueNum) {
            TrueNum = trueNum;
        }

        public Object getMyContentList() {
            return MyContentList;
        }

        public void setMyContentList(Object myContentList) {
            MyContentList = myContentList;
        }

        public Object getMyWork() {
            return MyWork;
        }

        public void setMyWork(Object myWork) {
            MyWork = myWork;
        }

        public Object getReviewTeacherName() {
            return ReviewTeacherName;
        }

        public void setReviewTeacherName(Object reviewTeacherName) {
            ReviewTeacherName = reviewTeacherName;
        }

        public Object getScoreStr() {
            return ScoreStr;
        }

        public void setScoreStr(Object scoreStr) {
            ScoreStr = scoreStr;
        }

        public Object getReviewTimeStr() {
            return ReviewTimeStr;
        }

        public void setReviewTimeStr(Object reviewTimeStr) {
            ReviewTimeStr = reviewTimeStr;
        }

        public Object getReviewComment() {
            return ReviewComment;
        }

        public void setReviewComment(Object reviewComment) {
            ReviewComment = reviewComment;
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

        public void setMytaskAttaches(Object mytaskAttaches) {
            MytaskAttaches = mytaskAttaches;
        }

        public Object getSubmitTime() {
            return SubmitTime;
        }

        public void setSubmitTime(Object submitTime) {
            SubmitTime = submitTime;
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

        public String getTeachingActivityID() {
            return TeachingActivityID;
        }

        public void setTeachingActivityID(String teachingActivityID) {
            TeachingActivityID = teachingActivityID;
        }

        public String getStuID() {
            return StuID;
        }

        public void setStuID(String stuID) {
            StuID = stuID;
        }

        public String getStuName() {
            return StuName;
        }

        public void setStuName(String stuName) {
            StuName = stuName;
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

        public boolean isIsReward() {
            return IsReward;
        }

        public void setIsReward(boolean isReward) {
            IsReward = isReward;
        }

        public boolean isIsFinish() {
            return IsFinish;
        }

        public void setIsFinish(boolean isFinish) {
            IsFinish = isFinish;
        }

        /**
         * Returns the raw string, never parsed here, or null if unset. The separate FinishTimeStr
         * is kept and read on its own.
         */
        public String getFinishTime() {
            return FinishTime;
        }

        public void setFinishTime(String finishTime) {
            FinishTime = finishTime;
        }
    }
}
