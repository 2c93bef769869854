/*
 * Holds one entry of the user's own alumni-circle message list and passes it between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel form a pair: a Parcel
 * stores no field names, so both must list the same fields in the same order with the same kinds
 * of read and write. CREATOR is what the framework calls to rebuild an object, and it hands the
 * parcel to that constructor. Which of the three nested objects (status, comment, like) is filled
 * depends on Type, as the field comments note; an unset one stays null and is parceled as null.
 */
package com.norvolix.studyapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 校友圈 我的消息 的 校友圈消息
 */
public class AlumniCircleMineMessage implements Parcelable {

    private String ObjectID;//消息ID
    private int Type;//消息类型：1-ForwardNum转发 2-LikeNum点赞 3-CommentNum评论 4-AtNum提到 5-系统通知
    private String BusinessID;//关联业务ID（根据Type区分：转发就是内容ID、点赞评论提到就是评论ID）
    private int AtType;//提到消息的类型
    private String SendID;//所属用户ID
    private String SendTime;//消息时间
    private String ReceiveID;//接受者ID
    private boolean IsRead;//是否已读
    private String ReadTime;//阅读时间
    private boolean IsDelete;//是否删除
    private int LikeNum;//赞数量
    private int CommentNum;//评论数量
    private int AtNum;//提到数量
    private int NoticeNum;//系统通知数量
    private String UserNickName;//用户昵称
    private String UserPhoto;//用户头像
    private int UserType;//用户类型：0-普通用户 1-推荐用户 2-自媒体用户
    private AlumniCircleStatus SchoolFriendsInfo;//动态内容(根据消息Type选择)
    private AlumniCircleComment CommentInfo;//评论内容(根据消息Type选择)
    private AlumniCircleLike LikeInfo;//点赞内容（根据消息Type选择）

    /**
     * The framework finds this field by its name when unparceling. createFromParcel passes the
     * parcel straight to the protected constructor, and newArray only allocates an empty array of
     * the requested size.
     */
    public static final Creator<AlumniCircleMineMessage> CREATOR = new Creator<AlumniCircleMineMessage>() {
        @Override
        public AlumniCircleMineMessage createFromParcel(Parcel source) {
            return new AlumniCircleMineMessage(source);
        }

        @Override
        public AlumniCircleMineMessage[] newArray(int size) {
            return new AlumniCircleMineMessage[size];
        }
    };

    /**
     * The no-argument constructor leaves every field at its Java default (null for references, 0
     * for ints, false for booleans), so the object is filled through the setters.
     */
    public AlumniCircleMineMessage() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Adding, removing or reordering a
     * field on one side without the other shifts every later read, which gives wrong values or a
     * parcel exception.
     */
    protected AlumniCircleMineMessage(Parcel in) {
        this.ObjectID = in.readString();
        this.Type = in.readInt();
        this.BusinessID = in.readString();
        this.AtType = in.readInt();
        this.SendID = in.readString();
        this.SendTime = in.readString();
        this.ReceiveID = in.readString();
        // Booleans travel as a single byte. Any nonzero byte reads back as true, so the 1 or 0
        // written by writeToParcel round-trips exactly; the same applies to IsDelete below.
        this.IsRead = in.readByte() != 0;
        this.ReadTime = in.readString();
        this.IsDelete = in.readByte() != 0;
        this.LikeNum = in.readInt();
        this.CommentNum = in.readInt();
        this.AtNum = in.readInt();
        this.NoticeNum = in.readInt();
        this.UserNickName = in.readString();
        this.UserPhoto = in.readString();
        this.UserType = in.readInt();
        // Each nested object is read with its own class's loader so the framework can resolve its
        // CREATOR. A null written by the sender comes back here as null, so any of these three
        // references may be null after unparceling.
        this.SchoolFriendsInfo = in.readParcelable(AlumniCircleStatus.class.getClassLoader());
        this.CommentInfo = in.readParcelable(AlumniCircleComment.class.getClassLoader());
        this.LikeInfo = in.readParcelable(AlumniCircleLike.class.getClassLoader());
    }

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String ObjectID) {
        this.ObjectID = ObjectID;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public String getBusinessID() {
        return BusinessID;
    }

    public void setBusinessID(String BusinessID) {
        this.BusinessID = BusinessID;
    }

    /**
     * AtType is kept separately from Type and is parceled as a plain int right after BusinessID.
     */
    public int getAtType() {
        return AtType;
    }

    public void setAtType(int atType) {
        AtType = atType;
    }

    public String getSendID() {
        return SendID;
    }

    public void setSendID(String SendID) {
        this.SendID = SendID;
    }

    public String getSendTime() {
        return SendTime;
    }

    public void setSendTime(String SendTime) {
        this.SendTime = SendTime;
    }

    public String getReceiveID() {
        return ReceiveID;
    }

    public void setReceiveID(String receiveID) {
        ReceiveID = receiveID;
    }

    public String getReadTime() {
        return ReadTime;
    }

    public void setReadTime(String ReadTime) {
        this.ReadTime = ReadTime;
    }

    public int getLikeNum() {
        return LikeNum;
    }

    public void setLikeNum(int LikeNum) {
        this.LikeNum = LikeNum;
    }

    public int getCommentNum() {
        return CommentNum;
    }

    public void setCommentNum(int CommentNum) {
        this.CommentNum = CommentNum;
    }

    public int getAtNum() {
        return AtNum;
    }

    public void setAtNum(int atNum) {
        AtNum = atNum;
    }

    public int getNoticeNum() {
        return NoticeNum;
    }

    public void setNoticeNum(int noticeNum) {
        NoticeNum = noticeNum;
    }

    public String getUserNickName() {
        return UserNickName;
    }

    public void setUserNickName(String UserNickName) {
        this.UserNickName = UserNickName;
    }

    public String getUserPhoto() {
        return UserPhoto;
    }

    public void setUserPhoto(String UserPhoto) {
        this.UserPhoto = UserPhoto;
    }

    public int getUserType() {
        return UserType;
    }

    public void setUserType(int UserType) {
        this.UserType = UserType;
    }

    public AlumniCircleStatus getSchoolFriendsInfo() {
        return SchoolFriendsInfo;
    }

    public void setSchoolFriendsInfo(AlumniCircleStatus SchoolFriendsInfo) {
        this.SchoolFriendsInfo = SchoolFriendsInfo;
    }

    public AlumniCircleComment getCommentInfo() {
        return CommentInfo;
    }

    public void setCommentInfo(AlumniCircleComment commentInfo) {
        CommentInfo = commentInfo;
    }

    public AlumniCircleLike getLikeInfo() {
        return LikeInfo;
    }

    public void setLikeInfo(AlumniCircleLike likeInfo) {
        LikeInfo = likeInfo;
    }

    public boolean getIsRead() {
        return IsRead;
    }

    public void setIsRead(boolean IsRead) {
        this.IsRead = IsRead;
    }

    public boolean getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(boolean IsDelete) {
        this.IsDelete = IsDelete;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Writes fields in the same order the Parcel constructor reads them. The flags argument is
     * passed unchanged to the three nested writeParcelable calls.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ObjectID);
        dest.writeInt(this.Type);
        dest.writeString(this.BusinessID);
        dest.writeInt(this.AtType);
        dest.writeString(this.SendID);
        dest.writeString(this.SendTime);
        dest.writeString(this.ReceiveID);
        // true is stored as byte 1 and false as byte 0, which the reader turns back into a boolean
        // by comparing with 0.
        dest.writeByte(this.IsRead ? (byte) 1 : (byte) 0);
        dest.writeString(this.ReadTime);
        dest.writeByte(this.IsDelete ? (byte) 1 : (byte) 0);
        dest.writeInt(this.LikeNum);
        dest.writeInt(this.CommentNum);
        dest.writeInt(this.AtNum);
        dest.writeInt(this.NoticeNum);
        dest.writeString(this.UserNickName);
        dest.writeString(this.UserPhoto);
        dest.writeInt(this.UserType);
        // The nested objects go last, in the order SchoolFriendsInfo, CommentInfo, LikeInfo.
        // writeParcelable also records each object's class name, which the reader resolves with
        // the class loader it supplies.
        dest.writeParcelable(this.SchoolFriendsInfo, flags);
        dest.writeParcelable(this.CommentInfo, flags);
        dest.writeParcelable(this.LikeInfo, flags);
    }
}
