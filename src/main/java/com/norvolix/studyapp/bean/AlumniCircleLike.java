/*
 * Holds one like record: its id, the liked item's id, the user who liked it, a time string, an int
 * type, the author's display details, the receiver's id, and optionally the linked status and
 * comment objects. The class implements Parcelable, and writeToParcel and the Parcel constructor
 * handle the same fields in the same fixed order, with the two linked objects written last as
 * nested parcelables.
 */
package com.norvolix.studyapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AlumniCircleLike implements Parcelable{
    private String ObjectID;//主键ID
    private String BusinessID;//业务id
    private String UserID;//用户id
    private String Time;//时间
    private int Type;//类型

    private String UserNickName;//作者昵称
    private int UserType;//用户类型
    private String UserPhoto;//作者头像
    private String ReceiveID;//接收者id
    /**
     * The linked status and comment are nested Parcelables and may be null; both are carried in
     * the parcel with this like.
     */
    private AlumniCircleStatus SchoolFriendsInfo;
    private AlumniCircleComment CommentInfo;

    public AlumniCircleLike(){}

    /**
     * Reads must follow the order of writeToParcel exactly, ending with the two nested objects.
     */
    protected AlumniCircleLike(Parcel in) {
        ObjectID = in.readString();
        BusinessID = in.readString();
        UserID = in.readString();
        Time = in.readString();
        Type = in.readInt();
        UserNickName = in.readString();
        UserType = in.readInt();
        UserPhoto = in.readString();
        ReceiveID = in.readString();
        // Each nested read is given the class loader of its own class so the matching CREATOR can
        // be found.
        SchoolFriendsInfo = in.readParcelable(AlumniCircleStatus.class.getClassLoader());
        CommentInfo = in.readParcelable(AlumniCircleComment.class.getClassLoader());
    }

    /**
     * The factory the Parcelable machinery uses to rebuild like records from a parcel.
     */
    public static final Creator<AlumniCircleLike> CREATOR = new Creator<AlumniCircleLike>() {
        @Override
        public AlumniCircleLike createFromParcel(Parcel in) {
            return new AlumniCircleLike(in);
        }

        @Override
        public AlumniCircleLike[] newArray(int size) {
            return new AlumniCircleLike[size];
        }
    };

    public String getUserNickName() {
        return UserNickName;
    }

    public void setUserNickName(String userNickName) {
        this.UserNickName = userNickName;
    }

    public String getUserPhoto() {
        return UserPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.UserPhoto = userPhoto;
    }
    public int getUserType() {
        return UserType;
    }

    public void setUserType(int userType) {
        this.UserType = userType;
    }

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        this.ObjectID = objectID;
    }

    public String getBusinessID() {
        return BusinessID;
    }

    public void setBusinessID(String businessID) {
        this.BusinessID = businessID;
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

    /**
     * Type is a plain int; no values for it are defined in this class.
     */
    public int getType() {
        return Type;
    }

    public void setType(int type) {
        this.Type = type;
    }

    public String getReceiveID() {
        return ReceiveID;
    }

    public void setReceiveID(String receiveID) {
        this.ReceiveID = receiveID;
    }

    public AlumniCircleStatus getSchoolFriendsInfo() {
        return SchoolFriendsInfo;
    }

    public void setSchoolFriendsInfo(AlumniCircleStatus schoolFriendsInfo) {
        this.SchoolFriendsInfo = schoolFriendsInfo;
    }

    public AlumniCircleComment getCommentInfo() {
        return CommentInfo;
    }

    public void setCommentInfo(AlumniCircleComment commentInfo) {
        this.CommentInfo = commentInfo;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ObjectID);
        dest.writeString(BusinessID);
        dest.writeString(UserID);
        dest.writeString(Time);
        dest.writeInt(Type);
        dest.writeString(UserNickName);
        dest.writeInt(UserType);
        dest.writeString(UserPhoto);
        dest.writeString(ReceiveID);
        // writeParcelable writes the object's class name and then its contents, and it accepts
        // null, so a like with no linked status or comment parcels without error.
        dest.writeParcelable(SchoolFriendsInfo, flags);
        dest.writeParcelable(CommentInfo, flags);
    }
}
