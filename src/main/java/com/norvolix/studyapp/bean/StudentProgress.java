/*
 * Holds one record of a student's work across tasks, tests, questionnaires and reviewed homework
 * as plain fields with getters and setters, and lets Android pass it between components as a
 * Parcelable. writeToParcel flattens every field in a fixed sequence. The protected Parcel
 * constructor, reached through CREATOR, reads the fields back in that same sequence with matching
 * read and write types, so the two must always change together. The nested lists and the
 * reviewed-work object are Parcelables themselves and are rebuilt through their own CREATOR or
 * class loader. No method derives one field from another; each value is kept exactly as it was
 * set.
 */
package com.norvolix.studyapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Fields carry no initializers, so an instance built with the no-arg constructor starts with null
 * strings and lists, zero numbers and false flags until setters or the parcel fill them.
 */
public class StudentProgress implements Parcelable {

    private String ObjectID;
    private String StuID;
    private String StuName;
    private String Name;
    private int Type;
    private int Exp;
    private String StartTime;
    private String EndTime;
    private boolean IsReward;
    private boolean IsFinish;
    private int TaskType;
    private String SurplusTimeStr;
    private int ClassTaskFinishRate;
    private int State;
    private String EndTimeStr;
    private String FinishTimeStr;

    private int FinishNum; //课程的已完成任务数量

    private int TestNum;//题目总数
    private int TrueNum;//正确数量
    private int QuestionNum;//测试卷题目数量
    private String Explain;//结果解释
    private String SubmissionTime;//提交时间
    private int ActivityExp;//终点测试活动经验
    /**
     * The only long field; it is written with writeLong and read with readLong, so changing its
     * type means changing both sides of the parcel.
     */
    private long BrowseSec;//浏览时间


    /**
     * These three lists may be null; writeTypedList stores null as a marker that
     * createTypedArrayList turns back into null rather than an empty list.
     */
    private List<TestItem> MyTestList;//终点测试的内容
    private List<TestTitleItem> QuestionnaireList;
    private List<NetClassTaskContent> MyContentList;//  宝箱作业内容

    /**
     * Stored apart from FinishNum even though the two share the same comment; each has its own
     * slot in the parcel and neither setter touches the other.
     */
    private int FinishTaskNum; //课程的已完成任务数量
    private int NotFinishTaskNum; //课程的未完成任务数量
    private int Progress; //进度
    private String RemainingTime; //剩余时间


    //作业id
    private String UserObject;
    //作业批改所需内容
    private String UserPhoto;
    private int TrueRate;
    private int MyMinute;


    //是否已批阅
    private boolean IsShow;

    //批阅内容
    private String ReviewComment;
    //批阅老师
    private String ReviewTeacherName;
    //批阅次数
    private int Times;
    //作业分数
    private int WorkScore;
    //批阅时间
    private String ReviewTime;
    //批阅结果图片
    private NetClassMyWork MyWork;

    //剩余次数（作业）
    private int RemainingTimes;

    /**
     * Leaves every field at its Java default; callers fill the object through the setters.
     */
    public StudentProgress() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, which is not declaration order
     * (for example, FinishNum is followed by FinishTaskNum, and Explain sits between RemainingTime
     * and RemainingTimes). A field added or moved on one side only shifts every later read and
     * corrupts the values that follow it.
     */
    protected StudentProgress(Parcel in) {
        ObjectID = in.readString();
        StuID = in.readString();
        StuName = in.readString();
        Name = in.readString();
        Type = in.readInt();
        Exp = in.readInt();
        StartTime = in.readString();
        EndTime = in.readString();
        // Booleans travel as one byte each; any nonzero byte reads back as true, matching the 1 or
        // 0 that writeToParcel writes.
        IsReward = in.readByte() != 0;
        IsFinish = in.readByte() != 0;
        TaskType = in.readInt();
        SurplusTimeStr = in.readString();
        ClassTaskFinishRate = in.readInt();
        State = in.readInt();
        EndTimeStr = in.readString();
        FinishTimeStr = in.readString();
        FinishNum = in.readInt();
        FinishTaskNum = in.readInt();
        NotFinishTaskNum = in.readInt();
        Progress = in.readInt();
        RemainingTime = in.readString();
        Explain = in.readString();
        RemainingTimes = in.readInt();
        UserObject = in.readString();
        UserPhoto = in.readString();
        TrueRate = in.readInt();
        MyMinute = in.readInt();
        TestNum = in.readInt();
        BrowseSec = in.readLong();
        // Each typed list is rebuilt with its element class's CREATOR, because writeTypedList
        // writes only the count and element contents, not class names.
        MyContentList = in.createTypedArrayList(NetClassTaskContent.CREATOR);
        QuestionnaireList = in.createTypedArrayList(TestTitleItem.CREATOR);
        ActivityExp = in.readInt();
        TrueNum = in.readInt();
        QuestionNum = in.readInt();
        SubmissionTime = in.readString();
        MyTestList = in.createTypedArrayList(TestItem.CREATOR);
        Times = in.readInt();
        WorkScore = in.readInt();
        ReviewTeacherName = in.readString();
        ReviewComment = in.readString();
        ReviewTime = in.readString();
        // writeParcelable stores the class name ahead of the contents, and the NetClassMyWork
        // class loader is used to resolve that name here; a null MyWork comes back as null.
        MyWork = in.readParcelable(NetClassMyWork.class.getClassLoader());
        // IsShow is the last slot in the parcel; any new field appended here must also be appended
        // after IsShow in writeToParcel.
        IsShow = in.readByte() != 0;
    }

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String ObjectID) {
        this.ObjectID = ObjectID;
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

    /**
     * Boolean getters use the getIsX form and return the stored flag unchanged.
     */
    public boolean getIsReward() {
        return IsReward;
    }

    public void setIsReward(boolean IsReward) {
        this.IsReward = IsReward;
    }

    public boolean getIsFinish() {
        return IsFinish;
    }

    public void setIsFinish(boolean IsFinish) {
        this.IsFinish = IsFinish;
    }

    public int getTaskType() {
        return TaskType;
    }

    public void setTaskType(int TaskType) {
        this.TaskType = TaskType;
    }

    public String getSurplusTimeStr() {
        return SurplusTimeStr;
    }

    public void setSurplusTimeStr(String SurplusTimeStr) {
        this.SurplusTimeStr = SurplusTimeStr;
    }

    public int getClassTaskFinishRate() {
        return ClassTaskFinishRate;
    }

    public void setClassTaskFinishRate(int ClassTaskFinishRate) {
        this.ClassTaskFinishRate = ClassTaskFinishRate;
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

    public String getFinishTimeStr() {
        return FinishTimeStr;
    }

    public void setFinishTimeStr(String FinishTimeStr) {
        this.FinishTimeStr = FinishTimeStr;
    }


    public int getFinishNum() {
        return FinishNum;
    }

    /**
     * Setters with lower-case parameters assign the capitalised field directly; the differing case
     * means no this qualifier is needed.
     */
    public void setFinishNum(int finishNum) {
        FinishNum = finishNum;
    }

    public int getFinishTaskNum() {
        return FinishTaskNum;
    }

    public void setFinishTaskNum(int finishTaskNum) {
        FinishTaskNum = finishTaskNum;
    }

    public int getNotFinishTaskNum() {
        return NotFinishTaskNum;
    }

    public void setNotFinishTaskNum(int notFinishTaskNum) {
        NotFinishTaskNum = notFinishTaskNum;
    }

    public int getProgress() {
        return Progress;
    }

    public void setProgress(int progress) {
        Progress = progress;
    }

    public String getRemainingTime() {
        return RemainingTime;
    }

    public void setRemainingTime(String remainingTime) {
        RemainingTime = remainingTime;
    }

    public String getExplain() {
        return Explain;
    }

    public void setExplain(String explain) {
        Explain = explain;
    }

    public int getRemainingTimes() {
        return RemainingTimes;
    }

    public void setRemainingTimes(int remainingTimes) {
        RemainingTimes = remainingTimes;
    }

    public String getUserObject() {
        return UserObject;
    }

    public void setUserObject(String userObject) {
        UserObject = userObject;
    }

    public String getUserPhoto() {
        return UserPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        UserPhoto = userPhoto;
    }

    public int getTrueRate() {
        return TrueRate;
    }

    public void setTrueRate(int trueRate) {
        TrueRate = trueRate;
    }

    public int getMyMinute() {
        return MyMinute;
    }

    public void setMyMinute(int myMinute) {
        MyMinute = myMinute;
    }

    public int getTestNum() {
        return TestNum;
    }

    public void setTestNum(int testNum) {
        TestNum = testNum;
    }

    public long getBrowseSec() {
        return BrowseSec;
    }

    public void setBrowseSec(long browseSec) {
        BrowseSec = browseSec;
    }

    /**
     * Returns the held list itself, so changes made through the returned list also change this
     * object and what it will later write to a parcel.
     */
    public List<NetClassTaskContent> getMyContentList() {
        return MyContentList;
    }

    public void setMyContentList(List<NetClassTaskContent> myContentList) {
        MyContentList = myContentList;
    }

    public List<TestTitleItem> getQuestionnaireList() {
        return QuestionnaireList;
    }

    public void setQuestionnaireList(List<TestTitleItem> questionnaireList) {
        QuestionnaireList = questionnaireList;
    }

    public int getActivityExp() {
        return ActivityExp;
    }

    public void setActivityExp(int activityExp) {
        ActivityExp = activityExp;
    }

    public int getTrueNum() {
        return TrueNum;
    }

    public void setTrueNum(int trueNum) {
        TrueNum = trueNum;
    }

    public int getQuestionNum() {
        return QuestionNum;
    }

    public void setQuestionNum(int questionNum) {
        QuestionNum = questionNum;
    }

    public String getSubmissionTime() {
        return SubmissionTime;
    }

    public void setSubmissionTime(String submissionTime) {
        SubmissionTime = submissionTime;
    }

    public List<TestItem> getMyTestList() {
        return MyTestList;
    }

    public void setMyTestList(List<TestItem> myTestList) {
        MyTestList = myTestList;
    }

    public int getTimes() {
        return Times;
    }

    public void setTimes(int times) {
        Times = times;
    }

    public int getWorkScore() {
        return WorkScore;
    }

    public void setWorkScore(int workScore) {
        WorkScore = workScore;
    }

    public String getReviewTeacherName() {
        return ReviewTeacherName;
    }

    public void setReviewTeacherName(String reviewTeacherName) {
        ReviewTeacherName = reviewTeacherName;
    }

    public String getReviewComment() {
        return ReviewComment;
    }

    public void setReviewComment(String reviewComment) {
        ReviewComment = reviewComment;
    }

    public String getReviewTime() {
        return ReviewTime;
    }

    public void setReviewTime(String reviewTime) {
        ReviewTime = reviewTime;
    }

    public NetClassMyWork getMyWork() {
        return MyWork;
    }

    public void setMyWork(NetClassMyWork myWork) {
        MyWork = myWork;
    }


    public boolean getIsShow() {
        return IsShow;
    }

    public void setIsShow(boolean IsShow) {
        this.IsShow = IsShow;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ObjectID);
        dest.writeString(StuID);
        dest.writeString(StuName);
        dest.writeString(Name);
        dest.writeInt(Type);
        dest.writeInt(Exp);
        dest.writeString(StartTime);
        dest.writeString(EndTime);
        dest.writeByte((byte) (IsReward ? 1 : 0));
        dest.writeByte((byte) (IsFinish ? 1 : 0));
        dest.writeInt(TaskType);
        dest.writeString(SurplusTimeStr);
        dest.writeInt(ClassTaskFinishRate);
        dest.writeInt(State);
        dest.writeString(EndTimeStr);
        dest.writeString(FinishTimeStr);
        dest.writeInt(FinishNum);
        dest.writeInt(FinishTaskNum);
        dest.writeInt(NotFinishTaskNum);
        dest.writeInt(Progress);
        dest.writeString(RemainingTime);
        dest.writeString(Explain);
        dest.writeInt(RemainingTimes);
        dest.writeString(UserObject);
        dest.writeString(UserPhoto);
        dest.writeInt(TrueRate);
        dest.writeInt(MyMinute);
        dest.writeInt(TestNum);
        dest.writeLong(BrowseSec);
        // Null lists are written as a marker, so an empty list and a null list stay
        // distinguishable after a round trip.
        dest.writeTypedList(MyContentList);
        dest.writeTypedList(QuestionnaireList);
        dest.writeInt(ActivityExp);
        dest.writeInt(TrueNum);
        dest.writeInt(QuestionNum);
        dest.writeString(SubmissionTime);
        dest.writeTypedList(MyTestList);
        dest.writeInt(Times);
        dest.writeInt(WorkScore);
        dest.writeString(ReviewTeacherName);
        dest.writeString(ReviewComment);
        dest.writeString(ReviewTime);
        // The flags are passed through to MyWork's own writeToParcel.
        dest.writeParcelable(MyWork, flags);
        dest.writeByte((byte) (IsShow ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written fields needs special parcel handling such as file
        // descriptors.
        return 0;
    }

    /**
     * Android looks up this static CREATOR by name to rebuild instances; createFromParcel simply
     * delegates to the protected Parcel constructor.
     */
    public static final Creator<StudentProgress> CREATOR = new Creator<StudentProgress>() {
        @Override
        public StudentProgress createFromParcel(Parcel in) {
            return new StudentProgress(in);
        }

        @Override
        public StudentProgress[] newArray(int size) {
            // Returns an array of the requested size whose slots all start as null.
            return new StudentProgress[size];
        }
    };
}
