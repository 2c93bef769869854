/*
 * Holds one answer option of a test question and carries it through an Android Parcel: id, name,
 * content, whether it is the correct option, a select count, a proportion and a selected flag.
 * TestTitleItem writes and reads its option list through this class's writeToParcel and CREATOR.
 */
package com.norvolix.studyapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TestTitleItemOption implements Parcelable{
    private String ObjectID;
    private String Name;
    private String Content;
    private boolean IsTrue;
    private int SelectNum;
    private float Proportion;
    private boolean IsSelect;

    public TestTitleItemOption(){}

    /**
     * Reads back in writeToParcel's order: three strings, a byte, an int, a float, a byte.
     */
    protected TestTitleItemOption(Parcel in) {
        ObjectID = in.readString();
        Name = in.readString();
        Content = in.readString();
        // Each flag travels as one byte, 1 for true and 0 for false; on reading, any nonzero byte
        // counts as true.
        IsTrue = in.readByte() != 0;
        SelectNum = in.readInt();
        Proportion = in.readFloat();
        IsSelect = in.readByte() != 0;
    }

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

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public int getSelectNum() {
        return SelectNum;
    }

    public void setSelectNum(int selectNum) {
        SelectNum = selectNum;
    }

    public float getProportion() {
        return Proportion;
    }

    public void setProportion(float proportion) {
        Proportion = proportion;
    }

    public boolean getIsTrue() {
        return IsTrue;
    }

    public void setIsTrue(boolean isTrue) {
        IsTrue = isTrue;
    }

    public boolean getIsSelect() {
        return IsSelect;
    }

    public void setIsSelect(boolean isSelect) {
        IsSelect = isSelect;
    }

    /**
     * TestTitleItem's readArrayList finds this field by the name CREATOR when it rebuilds each
     * option.
     */
    public static final Creator<TestTitleItemOption> CREATOR = new Creator<TestTitleItemOption>() {
        @Override
        public TestTitleItemOption createFromParcel(Parcel in) {
            return new TestTitleItemOption(in);
        }

        @Override
        public TestTitleItemOption[] newArray(int size) {
            return new TestTitleItemOption[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ObjectID);
        dest.writeString(Name);
        dest.writeString(Content);
        dest.writeByte((byte) (IsTrue ? 1 : 0));
        dest.writeInt(SelectNum);
        dest.writeFloat(Proportion);
        dest.writeByte((byte) (IsSelect ? 1 : 0));
    }
}
