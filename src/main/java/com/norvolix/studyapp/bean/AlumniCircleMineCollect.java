/*
 * Holds one saved-item record that links a user and a circle id with a time string and,
 * optionally, the full linked status object. The class implements Parcelable, and writeToParcel
 * and the Parcel constructor handle the same five fields in the same order.
 */
package com.norvolix.studyapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AlumniCircleMineCollect implements Parcelable {
    private String ObjectID;//主键ID
    private String CircleID;//圈子id
    private String UserID;//用户id
    private String Time;//时间

    /**
     * The linked status is a nested Parcelable and may be null, since writeParcelable accepts
     * null.
     */
    private AlumniCircleStatus SchoolFriendsInfo;

    public AlumniCircleMineCollect(){}

    /**
     * Reads must follow the order of writeToParcel exactly, with the nested status last.
     */
    protected AlumniCircleMineCollect(Parcel in) {
        ObjectID = in.readString();
        CircleID = in.readString();
        UserID = in.readString();
        Time = in.readString();
        // The class loader lets readParcelable find AlumniCircleStatus's CREATOR.
        SchoolFriendsInfo = in.readParcelable(AlumniCircleStatus.class.getClassLoader());
    }

    /**
     * The factory the Parcelable machinery uses to rebuild records from a parcel.
     */
    public static final Creator<AlumniCircleMineCollect> CREATOR = new Creator<AlumniCircleMineCollect>() {
        @Override
        public AlumniCircleMineCollect createFromParcel(Parcel in) {
            return new AlumniCircleMineCollect(in);
        }

        @Override
        public AlumniCircleMineCollect[] newArray(int size) {
            return new AlumniCircleMineCollect[size];
        }
    };

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        this.ObjectID = objectID;
    }

    public String getCircleID() {
        return CircleID;
    }

    public void setCircleID(String circleID) {
        this.CircleID = circleID;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        this.UserID = userID;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String time) {
        this.Time = time;
    }

    public AlumniCircleStatus getSchoolFriendsInfo() {
        return SchoolFriendsInfo;
    }

    public void setSchoolFriendsInfo(AlumniCircleStatus schoolFriendsInfo) {
        this.SchoolFriendsInfo = schoolFriendsInfo;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ObjectID);
        dest.writeString(CircleID);
        dest.writeString(UserID);
        dest.writeString(Time);
        dest.writeParcelable(SchoolFriendsInfo, flags);
    }
}
