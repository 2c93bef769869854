/*
 * Holds one test question (id, type code, content text, answer, level, correct rate, correct count
 * and its list of TestTitleItemOption choices) and flattens it into an Android Parcel.
 * writeToParcel and the Parcel constructor must keep the same field order. The option list travels
 * as a generic list, so each TestTitleItemOption is written and rebuilt through its own Parcelable
 * code.
 */
package com.norvolix.studyapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TestTitleItem implements Parcelable {
    private String ObjectID;
    private int Type;
    private String Content;
    private String Answer;
    private int Level;
    private float TrueRate;
    private int TrueNum;
    private List<TestTitleItemOption> OptionList;

    public TestTitleItem(){}

    /**
     * The order is String, int, String, String, int, float, int, list, matching writeToParcel. A float
     * read in an int slot returns its raw bits instead of raising an error, so a type mismatch
     * goes unnoticed.
     */
    protected TestTitleItem(Parcel in) {
        ObjectID = in.readString();
        Type = in.readInt();
        Content = in.readString();
        Answer = in.readString();
        Level = in.readInt();
        TrueRate = in.readFloat();
        TrueNum = in.readInt();
        // readArrayList uses this class loader to resolve the class name stored with each element
        // and rebuild it through TestTitleItemOption.CREATOR. A null list written by writeList
        // reads back as null.
        OptionList = in.readArrayList(TestTitleItemOption.class.getClassLoader());
    }

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getAnswer() {
        return Answer;
    }

    public void setAnswer(String answer) {
        Answer = answer;
    }

    public int getLevel() {
        return Level;
    }

    public void setLevel(int level) {
        Level = level;
    }

    public float getTrueRate() {
        return TrueRate;
    }

    public void setTrueRate(float trueRate) {
        TrueRate = trueRate;
    }

    public int getTrueNum() {
        return TrueNum;
    }

    public void setTrueNum(int trueNum) {
        TrueNum = trueNum;
    }

    public List<TestTitleItemOption> getOptionList() {
        return OptionList;
    }

    public void setOptionList(List<TestTitleItemOption> optionList) {
        OptionList = optionList;
    }

    public static final Creator<TestTitleItem> CREATOR = new Creator<TestTitleItem>() {
        @Override
        public TestTitleItem createFromParcel(Parcel in) {
            return new TestTitleItem(in);
        }

        @Override
        public TestTitleItem[] newArray(int size) {
            return new TestTitleItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ObjectID);
        dest.writeInt(Type);
        dest.writeString(Content);
        dest.writeString(Answer);
        dest.writeInt(Level);
        dest.writeFloat(TrueRate);
        dest.writeInt(TrueNum);
        // writeList stores each element with its class name before its Parcelable data, which is
        // what the readArrayList call in the constructor expects; switching to a typed list on one
        // side means switching both.
        dest.writeList(OptionList);
    }
}
