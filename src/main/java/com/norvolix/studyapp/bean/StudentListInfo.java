/*
 * Pairs a student count with a list of Student objects and parcels both. StuCount is stored as
 * given and is never checked against the list size.
 */
package com.norvolix.studyapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StudentListInfo implements Parcelable {
    private int StuCount;
    private List<Student> StudentList;

    public StudentListInfo(){

    }

    /**
     * readArrayList returns null when a null list was written. Otherwise it rebuilds each Student
     * through its CREATOR, using Student's class loader to resolve the class.
     */
    protected StudentListInfo(Parcel in) {
        StuCount = in.readInt();
        StudentList = in.readArrayList(Student.class.getClassLoader());
    }

    public int getStuCount() {
        return StuCount;
    }

    public void setStuCount(int stuCount) {
        StuCount = stuCount;
    }

    public List<Student> getStudentList() {
        return StudentList;
    }

    public void setStudentList(List<Student> studentList) {
        StudentList = studentList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(StuCount);
        // writeList stores each Student together with its class name, so the reader can find the
        // matching CREATOR.
        dest.writeList(StudentList);
    }

    public static final Creator<StudentListInfo> CREATOR = new Creator<StudentListInfo>() {
        @Override
        public StudentListInfo createFromParcel(Parcel in) {
            return new StudentListInfo(in);
        }

        @Override
        public StudentListInfo[] newArray(int size) {
            return new StudentListInfo[size];
        }
    };
}
