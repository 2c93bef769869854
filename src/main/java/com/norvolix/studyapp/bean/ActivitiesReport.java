/*
 * Data holder carrying strings, counters, nested lists and a RollCallDetails object that Android
 * can pass between components as a Parcelable. The protected Parcel constructor and writeToParcel
 * must touch the same fields in the same order and with matching read and write calls, because a
 * Parcel stores values by position and not by name. Parcel order differs from declaration order:
 * the four fields declared after describeContents sit after largeOnetwenty, and EvaluateList,
 * declared among the counters, is written last. Getters and setters store and return references,
 * so lists are shared with callers.
 */
package com.norvolix.studyapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ActivitiesReport implements Parcelable {

    /**
     * With the no-arg constructor, strings, lists and RollCallDetailsInfo start as null and ints
     * as 0; each null survives a parcel round trip as null.
     */
    private String Name;
    private int Type;
    private String Exp;
    private String StartTime;
    private String EndTime;
    private int State;
    private String StartTimeStr;
    private String EndTimeStr;
    private int FinishNum;
    private int NotFinishNum;
    private int AllNum;
    private int ExpiredNum;
    /**
     * Parcelled as a typed list, so MyTestItem must supply a CREATOR and write itself
     * consistently.
     */
    private List<MyTestItem> MyTestList;
    private String ReviewEndTimeStrAPI;


    private String RemainingTime;
    /**
     * Nested Parcelable written by writeParcelable, which also records its class name.
     */
    private RollCallDetails RollCallDetailsInfo;
    /**
     * These ten int counters take ten consecutive int slots in the parcel, between
     * RollCallDetailsInfo and SubmitEndTimeStr, in the order declared here.
     */
    private int Eightysix_OneHundred;
    private int SeventyOne_EightyFive;
    private int SixtyOne_Seventy;
    private int FortyOne_Sixty;
    private int Zero_Forty;
    private int SmallThirty;
    private int ThirtyOne_Sixty;
    private int SixtyOne_Ninety;
    private int NinetyOne_Onetwenty;
    private int largeOnetwenty;
    /**
     * Declared here but read and written last, after QuestionnaireList, through writeList and
     * readArrayList rather than the typed-list calls.
     */
    private List<Integer> EvaluateList;

    /**
     * Android finds this field by its name CREATOR when unparcelling; createFromParcel delegates
     * to the Parcel constructor and newArray returns an array of nulls.
     */
    public static final Creator<ActivitiesReport> CREATOR = new Creator<ActivitiesReport>() {
        @Override
        public ActivitiesReport createFromParcel(Parcel in) {
            return new ActivitiesReport(in);
        }

        @Override
        public ActivitiesReport[] newArray(int size) {
            return new ActivitiesReport[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the flattened form holds no file descriptors.
        return 0;
    }

    /**
     * SubmitEndTimeStr, TaskType, TaskContentList and QuestionnaireList follow largeOnetwenty in
     * the parcel, in this order.
     */
    private String SubmitEndTimeStr;

    private int TaskType;
    private List<NetClassTaskContent> TaskContentList;
    private List<TestTitleItem> QuestionnaireList;


    public ActivitiesReport() {
    }

    /**
     * Each read must mirror writeToParcel exactly; reading an int where a string was written
     * shifts every later read, so all following fields come back wrong. Any new field needs a
     * matching read and write at the same position.
     */
    protected ActivitiesReport(Parcel in) {
        Name = in.readString();
        Type = in.readInt();
        Exp = in.readString();
        StartTime = in.readString();
        EndTime = in.readString();
        State = in.readInt();
        StartTimeStr = in.readString();
        EndTimeStr = in.readString();
        FinishNum = in.readInt();
        NotFinishNum = in.readInt();
        AllNum = in.readInt();
        ExpiredNum = in.readInt();
        // createTypedArrayList returns null when writeTypedList was given null, otherwise a new
        // ArrayList built with MyTestItem.CREATOR.
        MyTestList = in.createTypedArrayList(MyTestItem.CREATOR);
        ReviewEndTimeStrAPI = in.readString();
        RemainingTime = in.readString();
        // Because the class name was recorded, reading needs a class loader that can load
        // RollCallDetails.
        RollCallDetailsInfo = in.readParcelable(RollCallDetails.class.getClassLoader());
        Eightysix_OneHundred = in.readInt();
        SeventyOne_EightyFive = in.readInt();
        SixtyOne_Seventy = in.readInt();
        FortyOne_Sixty = in.readInt();
        Zero_Forty = in.readInt();
        SmallThirty = in.readInt();
        ThirtyOne_Sixty = in.readInt();
        SixtyOne_Ninety = in.readInt();
        NinetyOne_Onetwenty = in.readInt();
        largeOnetwenty = in.readInt();
        SubmitEndTimeStr = in.readString();
        TaskType = in.readInt();
        // TaskContentList and QuestionnaireList are rebuilt with their own element CREATORs, in
        // the order they were written.
        TaskContentList = in.createTypedArrayList(NetClassTaskContent.CREATOR);
        QuestionnaireList = in.createTypedArrayList(TestTitleItem.CREATOR);
        // readArrayList returns a raw ArrayList filled from the type tags writeList wrote, so an
        // Integer list comes back as Integer values.
        EvaluateList = in.readArrayList(Integer.class.getClassLoader());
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

    public String getExp() {
        return Exp;
    }

    public void setExp(String Exp) {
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

    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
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

    public int getExpiredNum() {
        return ExpiredNum;
    }

    public void setExpiredNum(int ExpiredNum) {
        this.ExpiredNum = ExpiredNum;
    }

    /**
     * Returns the stored list itself; changes made by the caller are seen here and in a later
     * writeToParcel.
     */
    public List<MyTestItem> getMyTestList() {
        return MyTestList;
    }

    /**
     * Stores the reference as given, without copying or null checks.
     */
    public void setMyTestList(List<MyTestItem> MyTestList) {
        this.MyTestList = MyTestList;
    }

    public String getReviewEndTimeStrAPI() {
        return ReviewEndTimeStrAPI;
    }

    public void setReviewEndTimeStrAPI(String ReviewEndTimeStrAPI) {
        this.ReviewEndTimeStrAPI = ReviewEndTimeStrAPI;
    }

    public String getRemainingTime() {
        return RemainingTime;
    }

    public void setRemainingTime(String RemainingTime) {
        this.RemainingTime = RemainingTime;
    }

    public RollCallDetails getRollCallDetailsInfo() {
        return RollCallDetailsInfo;
    }

    public void setRollCallDetailsInfo(RollCallDetails RollCallDetailsInfo) {
        this.RollCallDetailsInfo = RollCallDetailsInfo;
    }


    public int getEightysix_OneHundred() {
        return Eightysix_OneHundred;
    }

    public void setEightysix_OneHundred(int Eightysix_OneHundred) {
        this.Eightysix_OneHundred = Eightysix_OneHundred;
    }

    public int getSeventyOne_EightyFive() {
        return SeventyOne_EightyFive;
    }

    public void setSeventyOne_EightyFive(int SeventyOne_EightyFive) {
        this.SeventyOne_EightyFive = SeventyOne_EightyFive;
    }

    public int getSixtyOne_Seventy() {
        return SixtyOne_Seventy;
    }

    public void setSixtyOne_Seventy(int SixtyOne_Seventy) {
        this.SixtyOne_Seventy = SixtyOne_Seventy;
    }

    public int getFortyOne_Sixty() {
        return FortyOne_Sixty;
    }

    public void setFortyOne_Sixty(int FortyOne_Sixty) {
        this.FortyOne_Sixty = FortyOne_Sixty;
    }

    public int getZero_Forty() {
        return Zero_Forty;
    }

    public void setZero_Forty(int Zero_Forty) {
        this.Zero_Forty = Zero_Forty;
    }

    public int getSmallThirty() {
        return SmallThirty;
    }

    public void setSmallThirty(int SmallThirty) {
        this.SmallThirty = SmallThirty;
    }

    public int getThirtyOne_Sixty() {
        return ThirtyOne_Sixty;
    }

    public void setThirtyOne_Sixty(int ThirtyOne_Sixty) {
        this.ThirtyOne_Sixty = ThirtyOne_Sixty;
    }

    public int getSixtyOne_Ninety() {
        return SixtyOne_Ninety;
    }

    public void setSixtyOne_Ninety(int SixtyOne_Ninety) {
        this.SixtyOne_Ninety = SixtyOne_Ninety;
    }

    public int getNinetyOne_Onetwenty() {
        return NinetyOne_Onetwenty;
    }

    public void setNinetyOne_Onetwenty(int NinetyOne_Onetwenty) {
        this.NinetyOne_Onetwenty = NinetyOne_Onetwenty;
    }

    public int getLargeOnetwenty() {
        return largeOnetwenty;
    }

    public void setLargeOnetwenty(int largeOnetwenty) {
        this.largeOnetwenty = largeOnetwenty;
    }

    /**
     * Shares the list reference like the other list accessors.
     */
    public List<Integer> getEvaluateList() {
        return EvaluateList;
    }

    public void setEvaluateList(List<Integer> evaluateList) {
        EvaluateList = evaluateList;
    }

    public String getSubmitEndTimeStr() {
        return SubmitEndTimeStr;
    }

    public void setSubmitEndTimeStr(String submitEndTimeStr) {
        SubmitEndTimeStr = submitEndTimeStr;
    }

    public int getTaskType() {
        return TaskType;
    }

    public void setTaskType(int taskType) {
        TaskType = taskType;
    }

    public List<NetClassTaskContent> getTaskContentList() {
        return TaskContentList;
    }

    public void setTaskContentList(List<NetClassTaskContent> taskContentList) {
        TaskContentList = taskContentList;
    }

    public List<TestTitleItem> getQuestionnaireList() {
        return QuestionnaireList;
    }

    public void setQuestionnaireList(List<TestTitleItem> questionnaireList) {
        QuestionnaireList = questionnaireList;
    }

    /**
     * Writes in the same sequence the Parcel constructor reads; the flags are only passed on to
     * the nested RollCallDetails.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Name);
        dest.writeInt(Type);
        dest.writeString(Exp);
        dest.writeString(StartTime);
        dest.writeString(EndTime);
        dest.writeInt(State);
        dest.writeString(StartTimeStr);
        dest.writeString(EndTimeStr);
        dest.writeInt(FinishNum);
        dest.writeInt(NotFinishNum);
        dest.writeInt(AllNum);
        dest.writeInt(ExpiredNum);
        // writeTypedList writes the size, or -1 for null, then each element through its own
        // writeToParcel.
        dest.writeTypedList(MyTestList);
        dest.writeString(ReviewEndTimeStrAPI);
        dest.writeString(RemainingTime);
        // Writes the class name and then the object, or a null marker when RollCallDetailsInfo is
        // null.
        dest.writeParcelable(RollCallDetailsInfo, flags);
        dest.writeInt(Eightysix_OneHundred);
        dest.writeInt(SeventyOne_EightyFive);
        dest.writeInt(SixtyOne_Seventy);
        dest.writeInt(FortyOne_Sixty);
        dest.writeInt(Zero_Forty);
        dest.writeInt(SmallThirty);
        dest.writeInt(ThirtyOne_Sixty);
        dest.writeInt(SixtyOne_Ninety);
        dest.writeInt(NinetyOne_Onetwenty);
        dest.writeInt(largeOnetwenty);
        dest.writeString(SubmitEndTimeStr);
        dest.writeInt(TaskType);
        dest.writeTypedList(TaskContentList);
        dest.writeTypedList(QuestionnaireList);
        // writeList tags each element with its type so readArrayList can rebuild it; this is the
        // final value in the parcel.
        dest.writeList(EvaluateList);
    }


}
