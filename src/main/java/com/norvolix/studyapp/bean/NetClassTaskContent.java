/*
 * Holds progress data for one task item: a name, finished and total counts, a file type code, a
 * finished flag with raw and preformatted finish times, task counts, a size, a file suffix, and
 * course and section names. It implements Parcelable by writing the thirteen fields in declaration
 * order and reading them back in that order in the protected constructor. CREATOR serves as
 * Android's factory for instances.
 */
package com.norvolix.studyapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class NetClassTaskContent implements Parcelable{

    private String BusinessName;
    private int FinishNum;
    private int AllNum;
    /**
     * Stored as an int code; this class does not interpret its values.
     */
    private int FileType;
    private boolean IsFinish;
    private String FinishTime;
    /**
     * FinishTime and FinishTimeStr are independent strings; nothing here derives one from the
     * other, so each must be set.
     */
    private String FinishTimeStr;
    private int TaskNum;
    private int FinishTaskNum;
    /**
     * An int, so the value is limited to the 32-bit signed range, up to 2147483647.
     */
    private int Size;
    private String FileSuffix;
    private String CourseName;
    private String CourseSectionName;

    public String getBusinessName() {
        return BusinessName;
    }

    /**
     * Setter parameters share the field names, so the this qualifier is what makes the assignment
     * reach the field instead of the parameter.
     */
    public void setBusinessName(String BusinessName) {
        this.BusinessName = BusinessName;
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

    public int getFileType() {
        return FileType;
    }

    public void setFileType(int FileType) {
        this.FileType = FileType;
    }

    public boolean getIsFinish() {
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

    public String getFinishTimeStr() {
        return FinishTimeStr;
    }

    public void setFinishTimeStr(String FinishTimeStr) {
        this.FinishTimeStr = FinishTimeStr;
    }

    public int getTaskNum() {
        return TaskNum;
    }

    public void setTaskNum(int TaskNum) {
        this.TaskNum = TaskNum;
    }

    public int getFinishTaskNum() {
        return FinishTaskNum;
    }

    public void setFinishTaskNum(int FinishTaskNum) {
        this.FinishTaskNum = FinishTaskNum;
    }

    public int getSize() {
        return Size;
    }

    public void setSize(int Size) {
        this.Size = Size;
    }

    public String getFileSuffix() {
        return FileSuffix;
    }

    public void setFileSuffix(String FileSuffix) {
        this.FileSuffix = FileSuffix;
    }

    public String getCourseName() {
        return CourseName;
    }

    public void setCourseName(String CourseName) {
        this.CourseName = CourseName;
    }

    public String getCourseSectionName() {
        return CourseSectionName;
    }

    public void setCourseSectionName(String CourseSectionName) {
        this.CourseSectionName = CourseSectionName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must mirror the constructor, with strings, ints and one byte interleaved. If the
     * reader took an int where a string had been written, that field and every later one would
     * come back wrong.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.BusinessName);
        dest.writeInt(this.FinishNum);
        dest.writeInt(this.AllNum);
        dest.writeInt(this.FileType);
        // IsFinish is written as one byte: true becomes 1, false becomes 0.
        dest.writeByte((byte) (this.IsFinish ? 1 : 0));
        dest.writeString(this.FinishTime);
        dest.writeString(this.FinishTimeStr);
        dest.writeInt(this.TaskNum);
        dest.writeInt(this.FinishTaskNum);
        dest.writeInt(this.Size);
        dest.writeString(this.FileSuffix);
        dest.writeString(this.CourseName);
        dest.writeString(this.CourseSectionName);
    }

    /**
     * Empty constructor leaves the strings null, IsFinish false and every numeric field 0.
     */
    public NetClassTaskContent() {
    }

    protected NetClassTaskContent(Parcel in) {
        this.BusinessName = in.readString();
        this.FinishNum = in.readInt();
        this.AllNum = in.readInt();
        this.FileType = in.readInt();
        // Any non-zero byte decodes as true, matching the 1 written for a finished item.
        this.IsFinish = in.readByte() != 0;
        this.FinishTime = in.readString();
        this.FinishTimeStr = in.readString();
        this.TaskNum = in.readInt();
        this.FinishTaskNum = in.readInt();
        this.Size = in.readInt();
        this.FileSuffix = in.readString();
        this.CourseName = in.readString();
        this.CourseSectionName = in.readString();
    }

    /**
     * Public static CREATOR field Android looks up by name to rebuild NetClassTaskContent;
     * newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<NetClassTaskContent> CREATOR = new Parcelable.Creator<NetClassTaskContent>() {
        @Override
        public NetClassTaskContent createFromParcel(Parcel source) {
            return new NetClassTaskContent(source);
        }

        @Override
        public NetClassTaskContent[] newArray(int size) {
            return new NetClassTaskContent[size];
        }
    };
}
