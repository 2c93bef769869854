/*
 * Holds one answer option of a survey question: paper and question ids, a name and content text,
 * whether it is the correct choice, whether the user chose it, its order, plus a percent and a
 * number. fastjson fills it from JSON, and it is parcelled as an element of MySurveyQuestion's
 * option list. Eight values go through the Parcel, while Percent and Number are left out, so they
 * read back as 0.
 */
package com.norvolix.studyapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MySurveyQuestionOption  implements Parcelable {


    private String ObjectID;
    private String MySurveyPaperID;
    private String MySurveyQuestionID;
    private String Name;
    private String Content;
    /**
     * Both booleans cross the parcel as one byte each, 1 for true and 0 for false.
     */
    private boolean IsTrue;
    private boolean IsMyChoose;
    private int OrderIndex;

    private int Percent;


    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public String getMySurveyPaperID() {
        return MySurveyPaperID;
    }

    public void setMySurveyPaperID(String mySurveyPaperID) {
        MySurveyPaperID = mySurveyPaperID;
    }

    public String getMySurveyQuestionID() {
        return MySurveyQuestionID;
    }

    public void setMySurveyQuestionID(String mySurveyQuestionID) {
        MySurveyQuestionID = mySurveyQuestionID;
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

    public boolean isIsTrue() {
        return IsTrue;
    }

    public void setIsTrue(boolean isTrue) {
        IsTrue = isTrue;
    }

    public boolean isIsMyChoose() {
        return IsMyChoose;
    }

    public void setIsMyChoose(boolean isMyChoose) {
        IsMyChoose = isMyChoose;
    }

    public int getOrderIndex() {
        return OrderIndex;
    }

    public void setOrderIndex(int orderIndex) {
        OrderIndex = orderIndex;
    }

    /**
     * MySurveyQuestion reads its option list through this CREATOR, so the name must stay CREATOR.
     */
    public static final Creator<MySurveyQuestionOption> CREATOR = new Creator<MySurveyQuestionOption>() {
        @Override
        public MySurveyQuestionOption createFromParcel(Parcel in) {
            return new MySurveyQuestionOption(in);
        }

        @Override
        public MySurveyQuestionOption[] newArray(int size) {
            return new MySurveyQuestionOption[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The layout is five strings, two boolean bytes, then the OrderIndex int. The Parcel
     * constructor must read in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ObjectID);
        dest.writeString(this.MySurveyPaperID);
        dest.writeString(this.MySurveyQuestionID);
        dest.writeString(this.Name);
        dest.writeString(this.Content);
        dest.writeByte(this.IsTrue ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsMyChoose ? (byte) 1 : (byte) 0);
        dest.writeInt(this.OrderIndex);
    }

    public MySurveyQuestionOption() {
    }

    protected MySurveyQuestionOption(Parcel in) {
        this.ObjectID = in.readString();
        this.MySurveyPaperID = in.readString();
        this.MySurveyQuestionID = in.readString();
        this.Name = in.readString();
        this.Content = in.readString();
        // Any nonzero byte reads as true, so the 1/0 written by writeToParcel round-trips exactly.
        this.IsTrue = in.readByte() != 0;
        this.IsMyChoose = in.readByte() != 0;
        this.OrderIndex = in.readInt();
    }

    /**
     * Percent, like Number below, is set only through JSON or its setter and is not carried in the
     * parcel.
     */
    public int getPercent() {
        return Percent;
    }

    public void setPercent(int percent) {
        Percent = percent;
    }

    /**
     * Declared after the parcel code. Like Percent, it is 0 on an instance rebuilt from a Parcel.
     */
    private int Number;

    public int getNumber() {
        return Number;
    }

    public void setNumber(int number) {
        Number = number;
    }
}
