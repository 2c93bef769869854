/*
 * Holds one task record as plain mutable state: scalar fields for names, times, counts, rates and
 * flags, a list of TaskAttachesBean entries and a single MytaskAttachesBean, each reached only
 * through its own getter and setter. No method computes, checks or converts anything, so each
 * value reads back exactly as last set. Related pairs such as StartTime and StartTimeStr, or
 * TrueNum and TrueRate, are never kept in step here. Until set, booleans read false, ints zero,
 * and strings, the list and the attachment null. The two nested classes repeat the same pattern
 * for attachment data.
 */
package com.norvolix.studyapp.ui.classroom.bean;

import java.util.List;

/**
 * 描述：首页 -- 作业、测试返回信息bean
 */

public class TaskHomeworkInfo {

    /**
     * Booleans in this class are read through getters that keep the Is prefix and add another,
     * such as isIsFinish and isIsReview, while the setters are setIsFinish and so on; code that
     * finds accessors by name must use these exact spellings.
     */
    private boolean IsFinish;
    private String Name;
    private String StartTime;
    private int RemainingTimes;
    /**
     * Type and TaskType are separate ints with no link in this class; setting one leaves the other
     * unchanged, and neither is range-checked, so a value outside any expected set is stored as
     * given.
     */
    private int Type;
    private int TopicNum;
    /**
     * Progress is a bare int with no bounds, so nothing stops a negative value or one above any
     * expected maximum; a caller that displays it as a share must clamp it itself.
     */
    private int Progress;
    private String BusinessID;
    private int Exp;
    private int State;
    private int Time;
    /**
     * TypeStr is an independent text field, not derived from Type, so a caller that changes Type
     * must also set TypeStr if both are shown.
     */
    private String TypeStr;
    private String EndTime;
    private String TeachingActivityID;
    /**
     * EndTimeStr is stored separately from EndTime, as StartTimeStr is from StartTime and
     * FinishTimeStr from FinishTime; no setter updates its partner, so calling setEndTime alone
     * leaves EndTimeStr at its old value or null.
     */
    private String EndTimeStr;
    /**
     * Unlike the other fields this one starts lowercase, and it stays null until setTaskAttaches
     * runs, so callers must check for null before iterating rather than expect an empty list.
     */
    private List<TaskAttachesBean> taskAttaches;
    private String Format;
    private boolean IsReward;
    private boolean IsSumbit;
    private boolean IsShow;
    private int FinishNum;
    private String ScoreStr;
    private String StartTimeStr;
    private int TeachingactivityExp;
    /**
     * TestTime, LimitTime, ClassTime and AverageTime are plain ints with no unit fixed or
     * converted by this class; each is stored as given.
     */
    private int TestTime;//测试时间
    private int TrueNum;//回答正确数
    private int AllNum;//督察
    private int ClassTime;
    /**
     * TrueRate is not computed from TrueNum and AllNum; with TrueNum 8 and AllNum 10 it still
     * reads whatever was last set, zero by default, so a caller wanting 80 from those values must
     * compute and set it.
     */
    private int TrueRate;//正确率
    private int TaskType;//1:作业 2实验
    private String FinishTimeStr;
    private String StuName;//学生名字
    private int MyTime;//我的用时
    /**
     * A single attachment, not a list; it is null until setMytaskAttaches runs, and its type
     * shares no supertype with TaskAttachesBean, so it cannot be added to taskAttaches.
     */
    private  MytaskAttachesBean MytaskAttaches;//对应MyTaskAttach
    private int NotFinishNum;//督察用
    private int AverageTime;//督察用
    private int AverageRate;//督察用
    private int MyRate;
    private String ObjectID;
    private int LimitTime;
    private boolean IsReview;//是否批改 false是未批改
    private int FinishTopicNum;//已完成题目
    private int ClassTaskFinishRate;//班级完成率
    private String FinishTime;
    private String ReviewTimeStr;
    private String ReviewTeacherName;//点评老师名字
    private String ClassID;
    private String StuID;
    /**
     * MyMinute and MyTime are two separate ints; neither is converted from the other in this
     * class.
     */
    private int MyMinute;
    private String ReviewComment;//老师评论

    public String getFormat() {
        return Format;
    }

    public void setFormat(String format) {
        Format = format;
    }

    /**
     * Reads the review flag; it is false both for a record whose flag was set to false and for one
     * where setIsReview was never called.
     */
    public boolean isIsReview() {
        return IsReview;
    }

    public void setIsReview(boolean isReview) {
        IsReview = isReview;
    }

    public int getClassTaskFinishRate() {
        return ClassTaskFinishRate;
    }

    public void setClassTaskFinishRate(int classTaskFinishRate) {
        ClassTaskFinishRate = classTaskFinishRate;
    }

    public int getFinishTopicNum() {
        return FinishTopicNum;
    }

    public void setFinishTopicNum(int finishTopicNum) {
        FinishTopicNum = finishTopicNum;
    }

    public String getFinishTime() {
        return FinishTime;
    }

    public void setFinishTime(String finishTime) {
        FinishTime = finishTime;
    }

    public String getScoreStr() {
        return ScoreStr;
    }

    public void setScoreStr(String scoreStr) {
        ScoreStr = scoreStr;
    }

    public int getLimitTime() {
        return LimitTime;
    }

    public void setLimitTime(int limitTime) {
        LimitTime = limitTime;
    }

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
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

    public int getNotFinishNum() {
        return NotFinishNum;
    }

    public void setNotFinishNum(int notFinishNum) {
        NotFinishNum = notFinishNum;
    }

    public String getTypeStr() {
        return TypeStr;
    }

    public void setTypeStr(String typeStr) {
        TypeStr = typeStr;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getClassID() {
        return ClassID;
    }

    public void setClassID(String classID) {
        ClassID = classID;
    }

    public String getStuID() {
        return StuID;
    }

    public void setStuID(String stuID) {
        StuID = stuID;
    }

    public String getReviewTeacherName() {
        return ReviewTeacherName;
    }

    public void setReviewTeacherName(String reviewTeacherName) {
        ReviewTeacherName = reviewTeacherName;
    }

    public int getMyTime() {
        return MyTime;
    }

    public void setMyTime(int myTime) {
        MyTime = myTime;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getStartTimeStr() {
        return StartTimeStr;
    }

    public void setStartTimeStr(String startTimeStr) {
        StartTimeStr = startTimeStr;
    }

    /**
     * Returns the stored instance itself, so changes made through it are seen by this record too.
     */
    public MytaskAttachesBean getMytaskAttaches() {
        return MytaskAttaches;
    }

    public void setMytaskAttaches(MytaskAttachesBean mytaskAttaches) {
        MytaskAttaches = mytaskAttaches;
    }

    public int getMyMinute() {
        return MyMinute;
    }

    public void setMyMinute(int myMinute) {
        MyMinute = myMinute;
    }

    public int getProgress() {
        return Progress;
    }

    public void setProgress(int progress) {
        Progress = progress;
    }

    public boolean isIsShow() {
        return IsShow;
    }

    public void setIsShow(boolean isShow) {
        IsShow = isShow;
    }

    public boolean isIsSumbit() {
        return IsSumbit;
    }

    public void setIsSumbit(boolean isSumbit) {
        IsSumbit = isSumbit;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public int getTrueRate() {
        return TrueRate;
    }

    public void setTrueRate(int trueRate) {
        TrueRate = trueRate;
    }

    public String getReviewTimeStr() {
        return ReviewTimeStr;
    }

    public void setReviewTimeStr(String reviewTimeStr) {
        ReviewTimeStr = reviewTimeStr;
    }

    public int getTeachingactivityExp() {
        return TeachingactivityExp;
    }

    public void setTeachingactivityExp(int teachingactivityExp) {
        TeachingactivityExp = teachingactivityExp;
    }

    public String getEndTimeStr() {
        return EndTimeStr;
    }

    public void setEndTimeStr(String endTimeStr) {
        EndTimeStr = endTimeStr;
    }

    public int getExp() {
        return Exp;
    }

    public void setExp(int exp) {
        Exp = exp;
    }

    public String getStuName() {
        return StuName;
    }

    public void setStuName(String stuName) {
        StuName = stuName;
    }

    public int getAllNum() {
        return AllNum;
    }

    public void setAllNum(int allNum) {
        AllNum = allNum;
    }

    public int getFinishNum() {
        return FinishNum;
    }

    public void setFinishNum(int finishNum) {
        FinishNum = finishNum;
    }

    public int getTrueNum() {
        return TrueNum;
    }

    public void setTrueNum(int trueNum) {
        TrueNum = trueNum;
    }

    public int getTestTime() {
        return TestTime;
    }

    public void setTestTime(int testTime) {
        TestTime = testTime;
    }

    public String getFinishTimeStr() {
        return FinishTimeStr;
    }

    public void setFinishTimeStr(String finishTimeStr) {
        FinishTimeStr = finishTimeStr;
    }

    public int getTaskType() {
        return TaskType;
    }

    public void setTaskType(int taskType) {
        TaskType = taskType;
    }

    public boolean isIsReward() {
        return IsReward;
    }

    public void setIsReward(boolean isReward) {
        IsReward = isReward;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public int getRemainingTimes() {
        return RemainingTimes;
    }

    public void setRemainingTimes(int remainingTimes) {
        RemainingTimes = remainingTimes;
    }

    public int getMyRate() {
        return MyRate;
    }

    public void setMyRate(int myRate) {
        MyRate = myRate;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public boolean isIsFinish() {
        return IsFinish;
    }

    public void setIsFinish(boolean isFinish) {
        IsFinish = isFinish;
    }

    public int getClassTime() {
        return ClassTime;
    }

    public void setClassTime(int classTime) {
        ClassTime = classTime;
    }

    public int getTopicNum() {
        return TopicNum;
    }

    public void setTopicNum(int topicNum) {
        TopicNum = topicNum;
    }

    public int getTime() {
        return Time;
    }

    public void setTime(int time) {
        Time = time;
    }

    public String getBusinessID() {
        return BusinessID;
    }

    public void setBusinessID(String businessID) {
        BusinessID = businessID;
    }


    public String getTeachingActivityID() {
        return TeachingActivityID;
    }

    public void setTeachingActivityID(String teachingActivityID) {
        TeachingActivityID = teachingActivityID;
    }

    public String getReviewComment() {
        return ReviewComment;
    }

    public void setReviewComment(String reviewComment) {
        ReviewComment = reviewComment;
    }

    /**
     * Returns the same list reference that was set, not a copy; adding or removing through it
     * changes this record's attachments, and the result may be null.
     */
    public List<TaskAttachesBean> getTaskAttaches() {
        return taskAttaches;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list show
     * up here; passing null clears the attachments.
     */
    public void setTaskAttaches(List<TaskAttachesBean> taskAttaches) {
        this.taskAttaches = taskAttaches;
    }

    /**
     * One entry of taskAttaches; like the outer class it only stores values and runs no checks, so
     * Url, Format and the rest may each be null.
     */
    public static class TaskAttachesBean {

        private String FileName;
        private String Folder;
        /**
         * Size is a Java int, so it cannot hold a value above 2147483647; the class neither checks
         * nor widens it.
         */
        private int Size;
        private String StoreName;
        private String ObjectID;
        private String UploadTimeStr;
        private String UploadID;
        private String UploadTime;
        private String Format;
        private int Type;//1老师答案 2：学生答案
        private String UploadName;//这个是上传者名字
        private String Url;//文件下载地址

        public String getUploadName() {
            return UploadName;
        }

        public void setUploadName(String uploadName) {
            UploadName = uploadName;
        }

        public int getType() {
            return Type;
        }

        public void setType(int type) {
            Type = type;
        }

        public String getFormat() {
            return Format;
        }

        public void setFormat(String format) {
            Format = format;
        }

        public String getFileName() {
            return FileName;
        }

        /**
         * The parameter has the field's own name, so this. is needed to reach the field; without
         * it the assignment would only reassign the parameter.
         */
        public void setFileName(String FileName) {
            this.FileName = FileName;
        }

        public String getStoreName() {
            return StoreName;
        }

        public void setStoreName(String StoreName) {
            this.StoreName = StoreName;
        }

        public int getSize() {
            return Size;
        }

        public void setSize(int Size) {
            this.Size = Size;
        }

        public String getUploadTime() {
            return UploadTime;
        }

        public void setUploadTime(String UploadTime) {
            this.UploadTime = UploadTime;
        }

        public String getObjectID() {
            return ObjectID;
        }

        public void setObjectID(String ObjectID) {
            this.ObjectID = ObjectID;
        }

        public String getUploadTimeStr() {
            return UploadTimeStr;
        }

        public void setUploadTimeStr(String UploadTimeStr) {
            this.UploadTimeStr = UploadTimeStr;
        }

        public String getUploadID() {
            return UploadID;
        }

        public void setUploadID(String UploadID) {
            this.UploadID = UploadID;
        }

        public String getFolder() {
            return Folder;
        }

        public void setFolder(String Folder) {
            this.Folder = Folder;
        }

        public String getUrl() { return Url; }

        public void setUrl(String url) {
            Url = url;
        }
    }

    /**
     * Holds the same twelve fields as TaskAttachesBean with the same accessor names, yet the two
     * classes share no supertype, so code that handles both must be written for each or copy
     * values field by field.
     */
    public static class MytaskAttachesBean {

        private String ObjectID;
        private String Folder;
        private String StoreName;
        private String UploadName;
        /**
         * As in TaskAttachesBean, Size is an int that defaults to zero, so zero cannot be told
         * apart from a size that was never set.
         */
        private int Size;
        private String UploadTimeStr;
        private String FileName;
        private String UploadID;
        private String UploadTime;
        private String Format;
        private int Type;//1老师答案 2：学生答案
        private String Url;

        public String getUploadName() {
            return UploadName;
        }

        public void setUploadName(String uploadName) {
            UploadName = uploadName;
        }

        public int getType() {
            return Type;
        }

        public void setType(int type) {
            Type = type;
        }

        public String getFormat() {
            return Format;
        }

        public void setFormat(String format) {
            Format = format;
        }

        public String getFileName() {
            return FileName;
        }

        public void setFileName(String FileName) {
            this.FileName = FileName;
        }

        public String getStoreName() {
            return StoreName;
        }

        public void setStoreName(String StoreName) {
            this.StoreName = StoreName;
        }

        public int getSize() {
            return Size;
        }

        public void setSize(int Size) {
            this.Size = Size;
        }

        public String getUploadTime() {
            return UploadTime;
        }

        public void setUploadTime(String UploadTime) {
            this.UploadTime = UploadTime;
        }

        public String getObjectID() {
            return ObjectID;
        }

        public void setObjectID(String ObjectID) {
            this.ObjectID = ObjectID;
        }

        public String getUploadTimeStr() {
            return UploadTimeStr;
        }

        public void setUploadTimeStr(String UploadTimeStr) {
            this.UploadTimeStr = UploadTimeStr;
        }

        public String getUploadID() {
            return UploadID;
        }

        public void setUploadID(String UploadID) {
            this.UploadID = UploadID;
        }

        public String getFolder() {
            return Folder;
        }

        public void setFolder(String Folder) {
            this.Folder = Folder;
        }

        /**
         * Url is null until setUrl runs; callers that open it must check first.
         */
        public String getUrl() { return Url; }

        public void setUrl(String url) {
            Url = url;
        }
    }
}
