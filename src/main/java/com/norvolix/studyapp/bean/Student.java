/*
 * Holds a student's name, id, photo string, two task counts and a course-experience string, and
 * carries them between Android components as a Parcel. The Parcel constructor reads the six fields
 * in the order writeToParcel writes them, so the two must change together.
 */
package com.norvolix.studyapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Student implements Parcelable {
    private String Name;
    private String ObjectID;
    private String Photo;
    private int MyTaskNum;//未完成任务数
    private int FinishNum;//完成任务数
    private String CourseExp;//学习经历

    /**
     * No-argument constructor for callers that fill the fields through the setters.
     */
    public Student(){

    }

    /**
     * Reads strings and ints in the exact write order; reading an int where a string was written
     * would shift every later field.
     */
    protected Student(Parcel in) {
        Name = in.readString();
        ObjectID = in.readString();
        Photo = in.readString();
        MyTaskNum = in.readInt();
        FinishNum = in.readInt();
        CourseExp = in.readString();
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public int getMyTaskNum() {
        return MyTaskNum;
    }

    public void setMyTaskNum(int myTaskNum) {
        MyTaskNum = myTaskNum;
    }

    public int getFinishNum() {
        return FinishNum;
    }

    public void setFinishNum(int finishNum) {
        FinishNum = finishNum;
    }

    public String getCourseExp() {
        return CourseExp;
    }

    public void setCourseExp(String courseExp) {
        CourseExp = courseExp;
    }


    /**
     * Zero, because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Name);
        dest.writeString(ObjectID);
        dest.writeString(Photo);
        dest.writeInt(MyTaskNum);
        dest.writeInt(FinishNum);
        dest.writeString(CourseExp);
    }

    /**
     * StudentListInfo also depends on this: its readArrayList rebuilds each list element through
     * this CREATOR.
     */
    public static final Creator<Student> CREATOR = new Creator<Student>() {
        @Override
        public Student createFromParcel(Parcel in) {
            return new Student(in);
        }

        @Override
        public Student[] newArray(int size) {
            return new Student[size];
        }
    };
}
