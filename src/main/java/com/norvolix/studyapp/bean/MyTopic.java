/*
 * Holds one topic record (text fields, creator data, an integer state and a list of MyNews items)
 * and lets it pass between Android components as a Parcelable. writeToParcel writes the fields in
 * a fixed sequence, and the protected Parcel constructor reads them back in that same sequence, so
 * the two must be edited together. CREATOR is the entry point Android uses to rebuild instances.
 * Fields are public and are also exposed through getters and setters.
 */
package com.norvolix.studyapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MyTopic implements Parcelable {

    public String ObjectID;
    public String Title;
    public String Describe;
    public String CoverUrl;
    public String Details;
    public String CreatorID;
    public String CreatorName;
    public String CreatrTime;
    public int State;
    public List<MyNews> MyNews;
    public String TitleStr;
    public String DescribeStr;
    public String DetailsStr;
    public String CreatrTimeStr;
    public String PushIP;

    /**
     * Single static string shared by all instances rather than stored per object; writeToParcel
     * does not write it.
     */
    public static String KEY = "MYTOPIC";

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getDescribe() {
        return Describe;
    }

    public void setDescribe(String describe) {
        Describe = describe;
    }

    public String getCoverUrl() {
        return CoverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        CoverUrl = coverUrl;
    }

    public String getDetails() {
        return Details;
    }

    public void setDetails(String details) {
        Details = details;
    }

    public String getCreatorID() {
        return CreatorID;
    }

    public void setCreatorID(String creatorID) {
        CreatorID = creatorID;
    }

    public String getCreatorName() {
        return CreatorName;
    }

    public void setCreatorName(String creatorName) {
        CreatorName = creatorName;
    }

    public String getCreatrTime() {
        return CreatrTime;
    }

    public void setCreatrTime(String creatrTime) {
        CreatrTime = creatrTime;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    /**
     * Names the MyNews bean type by its full name; the field of the same simple name is a separate
     * member.
     */
    public List<com.norvolix.studyapp.bean.MyNews> getMyNews() {
        return MyNews;
    }

    public void setMyNews(List<com.norvolix.studyapp.bean.MyNews> myNews) {
        MyNews = myNews;
    }

    public String getTitleStr() {
        return TitleStr;
    }

    public void setTitleStr(String titleStr) {
        TitleStr = titleStr;
    }

    public String getDescribeStr() {
        return DescribeStr;
    }

    public void setDescribeStr(String describeStr) {
        DescribeStr = describeStr;
    }

    public String getDetailsStr() {
        return DetailsStr;
    }

    public void setDetailsStr(String detailsStr) {
        DetailsStr = detailsStr;
    }

    public String getCreatrTimeStr() {
        return CreatrTimeStr;
    }

    public void setCreatrTimeStr(String creatrTimeStr) {
        CreatrTimeStr = creatrTimeStr;
    }

    public String getPushIP() {
        return PushIP;
    }

    public void setPushIP(String pushIP) {
        PushIP = pushIP;
    }

    /**
     * No-argument constructor leaves each field at its Java default, null for references and 0 for
     * State, for code that fills the object through setters or direct field access.
     */
    public MyTopic() {
    }

    /**
     * Returns 0 because no field holds a file descriptor, the special content this bitmask
     * reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in exactly the order the Parcel constructor reads them. Inserting, removing or
     * moving one line here without the matching change there shifts every later value, so for
     * example State would be read from bytes written for another field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ObjectID);
        dest.writeString(this.Title);
        dest.writeString(this.Describe);
        dest.writeString(this.CoverUrl);
        dest.writeString(this.Details);
        dest.writeString(this.CreatorID);
        dest.writeString(this.CreatorName);
        dest.writeString(this.CreatrTime);
        dest.writeInt(this.State);
        // writeList serialises each MyNews element by its runtime type, so the reader needs a
        // class loader that can resolve it.
        dest.writeList(this.MyNews);
        dest.writeString(this.TitleStr);
        dest.writeString(this.DescribeStr);
        dest.writeString(this.DetailsStr);
        dest.writeString(this.CreatrTimeStr);
        dest.writeString(this.PushIP);
    }

    /**
     * Rebuilds an object from a parcel produced by writeToParcel, consuming values strictly in the
     * write order.
     */
    protected MyTopic(Parcel in) {
        this.ObjectID = in.readString();
        this.Title = in.readString();
        this.Describe = in.readString();
        this.CoverUrl = in.readString();
        this.Details = in.readString();
        this.CreatorID = in.readString();
        this.CreatorName = in.readString();
        this.CreatrTime = in.readString();
        this.State = in.readInt();
        // Preallocated because readList appends into an existing list rather than creating one;
        // after unparceling MyNews is a non-null ArrayList even when the sender's list was empty.
        this.MyNews = new ArrayList<com.norvolix.studyapp.bean.MyNews>();
        // Passing the MyNews class loader lets Parcel instantiate the list elements while reading.
        in.readList(this.MyNews, MyNews.class.getClassLoader());
        this.TitleStr = in.readString();
        this.DescribeStr = in.readString();
        this.DetailsStr = in.readString();
        this.CreatrTimeStr = in.readString();
        this.PushIP = in.readString();
    }

    /**
     * Public static CREATOR field that Android looks up by name to unparcel MyTopic.
     * createFromParcel delegates to the protected constructor, and newArray allocates an array of
     * the requested size with null slots.
     */
    public static final Creator<MyTopic> CREATOR = new Creator<MyTopic>() {
        @Override
        public MyTopic createFromParcel(Parcel source) {
            return new MyTopic(source);
        }

        @Override
        public MyTopic[] newArray(int size) {
            return new MyTopic[size];
        }
    };
}
