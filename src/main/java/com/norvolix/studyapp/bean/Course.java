/*
 * Parcelable holder of three strings that Android can pass between components; the Parcel
 * constructor and writeToParcel handle them in the same order.
 */
package com.norvolix.studyapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Course implements Parcelable {

    private String Name;
    private String ObjectID;
    private String UpdateTimeStr;

    public Course() {
    }

    /**
     * Reads Name, ObjectID and UpdateTimeStr in the order writeToParcel writes them; a string
     * written as null is read back as null.
     */
    protected Course(Parcel in) {
        Name = in.readString();
        ObjectID = in.readString();
        UpdateTimeStr = in.readString();
    }

    /**
     * Found by name when unparcelling; newArray returns an array of nulls.
     */
    public static final Creator<Course> CREATOR = new Creator<Course>() {
        @Override
        public Course createFromParcel(Parcel in) {
            return new Course(in);
        }

        @Override
        public Course[] newArray(int size) {
            return new Course[size];
        }
    };

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String ObjectID) {
        this.ObjectID = ObjectID;
    }

    public String getUpdateTimeStr() {
        return UpdateTimeStr;
    }

    public void setUpdateTimeStr(String UpdateTimeStr) {
        this.UpdateTimeStr = UpdateTimeStr;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors in the flattened form.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Name);
        dest.writeString(ObjectID);
        dest.writeString(UpdateTimeStr);
    }
}
