/*
 * Describes one class entry: identifier, name, teacher and assistant names, a closed flag, five
 * totals and five counts prefixed MyNo. It can be passed between Android components as a
 * Parcelable. writeToParcel writes the fields in declaration order, the protected Parcel
 * constructor reads them back in the same order, and CREATOR exposes that constructor to Android.
 * Any new field must be written and read at the same position in both methods, or every later
 * value shifts.
 */
package com.norvolix.studyapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class NetClassItem implements Parcelable{

    private String ObjectID;

    private String Name;

    private String AssistantNames;

    private boolean IsClose;

    private String TeacherName;

    /**
     * Ten int counters carried as plain 32-bit values; nothing here keeps them non-negative or
     * consistent with one another.
     */
    private int TaskCount;
    private int TestCount;
    private int WorkCount;
    private int QuestionCount;
    private int RollcallCount;
    private int MyNoTaskNumber;
    private int MyNoWorkNumber;
    private int MyNoRollCallNumber;
    private int MyNoQuestionnaireNumber;
    private int MyNoTestNumber;

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getAssistantNames() {
        return AssistantNames;
    }

    public void setAssistantNames(String assistantNames) {
        AssistantNames = assistantNames;
    }

    public boolean getIsClose() {
        return IsClose;
    }

    public void setIsClose(boolean isClose) {
        IsClose = isClose;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public void setTeacherName(String teacherName) {
        TeacherName = teacherName;
    }

    public int getTaskCount() {
        return TaskCount;
    }

    public void setTaskCount(int taskCount) {
        TaskCount = taskCount;
    }

    public int getTestCount() {
        return TestCount;
    }

    public void setTestCount(int testCount) {
        TestCount = testCount;
    }

    public int getWorkCount() {
        return WorkCount;
    }

    public void setWorkCount(int workCount) {
        WorkCount = workCount;
    }

    public int getQuestionCount() {
        return QuestionCount;
    }

    public void setQuestionCount(int questionCount) {
        QuestionCount = questionCount;
    }

    public int getRollcallCount() {
        return RollcallCount;
    }

    public void setRollcallCount(int rollcallCount) {
        RollcallCount = rollcallCount;
    }

    public int getMyNoTaskNumber() {
        return MyNoTaskNumber;
    }

    public void setMyNoTaskNumber(int myNoTaskNumber) {
        MyNoTaskNumber = myNoTaskNumber;
    }

    public int getMyNoWorkNumber() {
        return MyNoWorkNumber;
    }

    public void setMyNoWorkNumber(int myNoWorkNumber) {
        MyNoWorkNumber = myNoWorkNumber;
    }

    public int getMyNoRollCallNumber() {
        return MyNoRollCallNumber;
    }

    public void setMyNoRollCallNumber(int myNoRollCallNumber) {
        MyNoRollCallNumber = myNoRollCallNumber;
    }

    public int getMyNoQuestionnaireNumber() {
        return MyNoQuestionnaireNumber;
    }

    public void setMyNoQuestionnaireNumber(int myNoQuestionnaireNumber) {
        MyNoQuestionnaireNumber = myNoQuestionnaireNumber;
    }

    public int getMyNoTestNumber() {
        return MyNoTestNumber;
    }

    public void setMyNoTestNumber(int myNoTestNumber) {
        MyNoTestNumber = myNoTestNumber;
    }

    /**
     * Returns 0 since no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ObjectID);
        dest.writeString(this.Name);
        dest.writeString(this.AssistantNames);
        // IsClose is stored as a single byte, 1 for true and 0 for false, matching the readByte in
        // the Parcel constructor.
        dest.writeByte((byte) (this.IsClose ? 1 : 0));
        dest.writeString(this.TeacherName);
        // The ten counters follow in declaration order. Swapping, say, TaskCount and TestCount
        // here without the same swap in the reader would exchange their values on the receiving
        // side.
        dest.writeInt(this.TaskCount);
        dest.writeInt(this.TestCount);
        dest.writeInt(this.WorkCount);
        dest.writeInt(this.QuestionCount);
        dest.writeInt(this.RollcallCount);
        dest.writeInt(this.MyNoTaskNumber);
        dest.writeInt(this.MyNoWorkNumber);
        dest.writeInt(this.MyNoRollCallNumber);
        dest.writeInt(this.MyNoQuestionnaireNumber);
        dest.writeInt(this.MyNoTestNumber);
    }

    /**
     * Empty constructor leaves the strings null, IsClose false and every count 0 until setters
     * fill them.
     */
    public NetClassItem() {
    }

    protected NetClassItem(Parcel in) {
        this.ObjectID = in.readString();
        this.Name = in.readString();
        this.AssistantNames = in.readString();
        // Any non-zero byte decodes as true, so the 1 written for a closed entry reads back as
        // IsClose true.
        this.IsClose = in.readByte() != 0;
        this.TeacherName = in.readString();
        this.TaskCount = in.readInt();
        this.TestCount = in.readInt();
        this.WorkCount = in.readInt();
        this.QuestionCount = in.readInt();
        this.RollcallCount = in.readInt();
        this.MyNoTaskNumber = in.readInt();
        this.MyNoWorkNumber = in.readInt();
        this.MyNoRollCallNumber = in.readInt();
        this.MyNoQuestionnaireNumber = in.readInt();
        this.MyNoTestNumber = in.readInt();
    }

    /**
     * Public static CREATOR field Android looks up by name to rebuild NetClassItem objects;
     * newArray returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<NetClassItem> CREATOR = new Parcelable.Creator<NetClassItem>() {
        @Override
        public NetClassItem createFromParcel(Parcel source) {
            return new NetClassItem(source);
        }

        @Override
        public NetClassItem[] newArray(int size) {
            return new NetClassItem[size];
        }
    };
}
