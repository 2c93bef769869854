/*
 * Carries one test report between Android components as a Parcelable: four strings (name, Exp,
 * start time, end time), a state code, four completion counters, a list of MyTestItem entries, a
 * remaining-time string and ten int counters whose names give numeric ranges. Values arrive only
 * through the setters or the Parcel constructor, and nothing here derives one field from another.
 * The Parcel constructor reads fields in exactly the order writeToParcel writes them. CREATOR is
 * the hook the framework calls to rebuild an instance from a Parcel.
 */
package com.norvolix.studyapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TestReport implements Parcelable{

    private String Name;
    private String Exp;
    private String StartTime;
    private String EndTime;
    /**
     * State and the four counters are plain ints with no range checks. FinishNum, NotFinishNum,
     * AllNum and ExpiredNum are stored as given and never checked against one another, so
     * FinishNum plus NotFinishNum need not equal AllNum.
     */
    private int State;
    private int FinishNum;
    private int NotFinishNum;
    private int AllNum;
    private int ExpiredNum;
    private List<MyTestItem> MyTestList;
    private String RemainingTime;
    /**
     * The ten int counters below are independent values. Their names suggest ranges, but the class
     * never sorts anything into them, so whoever fills the report sets each count directly.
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
     * Empty constructor for building a report through setters; every object field starts null and
     * every int starts at 0.
     */
    public TestReport(){}

    /**
     * A Parcel carries no field names, so this reader depends on position alone: four strings,
     * five ints, the list, one string, then ten ints, mirroring writeToParcel. Adding, dropping or
     * swapping a field on one side without the other shifts every later value.
     */
    protected TestReport(Parcel in) {
        Name = in.readString();
        Exp = in.readString();
        StartTime = in.readString();
        EndTime = in.readString();
        State = in.readInt();
        FinishNum = in.readInt();
        NotFinishNum = in.readInt();
        AllNum = in.readInt();
        ExpiredNum = in.readInt();
        // Pairs with writeTypedList below and rebuilds each element through MyTestItem.CREATOR; a
        // null list written on the other side comes back as null, not as an empty list.
        MyTestList = in.createTypedArrayList(MyTestItem.CREATOR);
        RemainingTime = in.readString();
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
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getExp() {
        return Exp;
    }

    public void setExp(String exp) {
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

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public int getFinishNum() {
        return FinishNum;
    }

    public void setFinishNum(int finishNum) {
        FinishNum = finishNum;
    }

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

    public int getExpiredNum() {
        return ExpiredNum;
    }

    public void setExpiredNum(int expiredNum) {
        ExpiredNum = expiredNum;
    }

    public List<MyTestItem> getMyTestList() {
        return MyTestList;
    }

    public void setMyTestList(List<MyTestItem> myTestList) {
        MyTestList = myTestList;
    }

    public String getRemainingTime() {
        return RemainingTime;
    }

    public void setRemainingTime(String remainingTime) {
        RemainingTime = remainingTime;
    }

    public int getEightysix_OneHundred() {
        return Eightysix_OneHundred;
    }

    public void setEightysix_OneHundred(int eightysixOneHundred) {
        Eightysix_OneHundred = eightysixOneHundred;
    }

    public int getSeventyOne_EightyFive() {
        return SeventyOne_EightyFive;
    }

    public void setSeventyOne_EightyFive(int seventyOneEightyFive) {
        SeventyOne_EightyFive = seventyOneEightyFive;
    }

    public int getSixtyOne_Seventy() {
        return SixtyOne_Seventy;
    }

    public void setSixtyOne_Seventy(int sixtyOneSeventy) {
        SixtyOne_Seventy = sixtyOneSeventy;
    }

    public int getFortyOne_Sixty() {
        return FortyOne_Sixty;
    }

    public void setFortyOne_Sixty(int fortyOneSixty) {
        FortyOne_Sixty = fortyOneSixty;
    }

    public int getZero_Forty() {
        return Zero_Forty;
    }

    public void setZero_Forty(int zeroForty) {
        Zero_Forty = zeroForty;
    }

    public int getSmallThirty() {
        return SmallThirty;
    }

    public void setSmallThirty(int smallThirty) {
        SmallThirty = smallThirty;
    }

    public int getThirtyOne_Sixty() {
        return ThirtyOne_Sixty;
    }

    public void setThirtyOne_Sixty(int thirtyOneSixty) {
        ThirtyOne_Sixty = thirtyOneSixty;
    }

    public int getSixtyOne_Ninety() {
        return SixtyOne_Ninety;
    }

    public void setSixtyOne_Ninety(int sixtyOneNinety) {
        SixtyOne_Ninety = sixtyOneNinety;
    }

    public int getNinetyOne_Onetwenty() {
        return NinetyOne_Onetwenty;
    }

    public void setNinetyOne_Onetwenty(int ninetyOneOnetwenty) {
        NinetyOne_Onetwenty = ninetyOneOnetwenty;
    }

    public int getLargeOnetwenty() {
        return largeOnetwenty;
    }

    public void setLargeOnetwenty(int largeOnetwenty) {
        this.largeOnetwenty = largeOnetwenty;
    }

    /**
     * The framework looks up this public static final field by the name CREATOR to unparcel a
     * TestReport; newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<TestReport> CREATOR = new Creator<TestReport>() {
        @Override
        public TestReport createFromParcel(Parcel in) {
            return new TestReport(in);
        }

        @Override
        public TestReport[] newArray(int size) {
            return new TestReport[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means no flattened member carries a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Name);
        dest.writeString(Exp);
        dest.writeString(StartTime);
        dest.writeString(EndTime);
        dest.writeInt(State);
        dest.writeInt(FinishNum);
        dest.writeInt(NotFinishNum);
        dest.writeInt(AllNum);
        dest.writeInt(ExpiredNum);
        // Writes the element count and then each MyTestItem through its own writeToParcel, so that
        // class's layout becomes part of this one's.
        dest.writeTypedList(MyTestList);
        dest.writeString(RemainingTime);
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
    }
}
