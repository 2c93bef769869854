/*
 * Holds one comment from the alumni circle: its ids, text, like and reply counts, level, author
 * details, nested second-level comments, the linked status, and a parent comment. The class
 * implements Parcelable so a comment can pass between Android components. writeToParcel and the
 * Parcel constructor handle the same fields in the same fixed order, and the nullable Boolean
 * flags use a three-value byte. The reply list and the parent comment are of this same type, so
 * parceling recurses through them with CREATOR. Apart from that, the members are plain getters and
 * setters.
 */
package com.norvolix.studyapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AlumniCircleComment implements Parcelable {
    private String ObjectID;//评论id
    private String SchoolFriendsID;//动态ID
    private String UserID;//评论人ID
    private String CreateTime;//创建时间
    private String Content;//内容
    private int LikeNum;//点赞数
    private int CommentNum;//评论数
    private int Level;//评论等级
    private String ReplyID;//一级评论ID或二级评论ID
    private String ParentID;//父级评论ID
    /**
     * IsShow and IsDelete are boxed Booleans, so "not set" (null) stays separate from false when
     * they are parceled.
     */
    private Boolean IsShow;//是否显示
    private Boolean IsDelete;

    private String UserNickName;//昵称
    private String UserName;//用户名
    private String UserPhoto;//头像
    private int UserType;//用户类型
    /**
     * Nested replies use this same class and are written and read recursively through CREATOR.
     */
    private List<AlumniCircleComment> TwoLevelComment;
    private String ReplyNickName;

    private boolean IsLike;//是否点赞
    private AlumniCircleStatus SchoolFriendsInfo;//关联状态
    /**
     * ParentComment is also an AlumniCircleComment and is written with writeParcelable, which can
     * hold null.
     */
    private AlumniCircleComment ParentComment;//关联一级评论
    private  String CreateTimeStr;

    public AlumniCircleComment(){}

    /**
     * Fields must be read in exactly the order writeToParcel writes them; adding, removing or
     * reordering a field in only one of the two methods shifts every later read.
     */
    protected AlumniCircleComment(Parcel in) {
        ObjectID = in.readString();
        SchoolFriendsID = in.readString();
        UserID = in.readString();
        CreateTime = in.readString();
        Content = in.readString();
        LikeNum = in.readInt();
        CommentNum = in.readInt();
        Level = in.readInt();
        ReplyID = in.readString();
        ParentID = in.readString();
        byte tmpIsShow = in.readByte();
        // The byte maps back as 0 to null, 1 to true and 2 to false; for example IsShow false is
        // written as 2 and read back as false, not null.
        IsShow = tmpIsShow == 0 ? null : tmpIsShow == 1;
        byte tmpIsDelete = in.readByte();
        IsDelete = tmpIsDelete == 0 ? null : tmpIsDelete == 1;
        UserNickName = in.readString();
        UserName = in.readString();
        UserPhoto = in.readString();
        UserType = in.readInt();
        // Uses this class's CREATOR for each element; a null list written by writeTypedList comes
        // back as null, not as an empty list.
        TwoLevelComment = in.createTypedArrayList(CREATOR);
        ReplyNickName = in.readString();
        // IsLike is a primitive boolean, so it uses only 0 and 1, and any non-zero byte reads as
        // true.
        IsLike = in.readByte() != 0;
        // A class loader is needed so readParcelable can find the CREATOR of the class named in
        // the parcel.
        SchoolFriendsInfo = in.readParcelable(AlumniCircleStatus.class.getClassLoader());
        ParentComment = in.readParcelable(AlumniCircleComment.class.getClassLoader());
        CreateTimeStr = in.readString();
    }

    /**
     * The Parcelable machinery calls this factory to rebuild comments, and the Parcel constructor
     * uses it for the nested reply list.
     */
    public static final Creator<AlumniCircleComment> CREATOR = new Creator<AlumniCircleComment>() {
        @Override
        public AlumniCircleComment createFromParcel(Parcel in) {
            return new AlumniCircleComment(in);
        }

        @Override
        public AlumniCircleComment[] newArray(int size) {
            return new AlumniCircleComment[size];
        }
    };

    public String getUserNickName() {
        return UserNickName;
    }

    public String getUserPhoto() {
        return UserPhoto;
    }

    public int getUserType() {
        return UserType;
    }

    public String getContent() {
        return Content;
    }

    public int getCommentNum() {
        return CommentNum;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public int getLikeNum() {
        return LikeNum;
    }


    public void setUserNickName(String UserNickName) {
        this.UserNickName = UserNickName;
    }

    public void setUserPhoto(String UserPhoto) {
        this.UserPhoto = UserPhoto;
    }

    public void setUserType(int userType) {
        this.UserType = userType;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public void setCommentNum(int CommentNum) {
        this.CommentNum = CommentNum;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setLikeNum(int LikeNum) {
        this.LikeNum = LikeNum;
    }

    public boolean getIsLike() {
        return IsLike;
    }

    public void setIsLike(boolean isLike) {
        this.IsLike = isLike;
    }

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String ObjectID) {
        this.ObjectID = ObjectID;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String UserID) {
        this.UserID = UserID;
    }

    public String getReplyID() {
        return ReplyID;
    }

    public void setReplyID(String replyID) {
        this.ReplyID = replyID;
    }

    public String getReplyNickName() {
        return ReplyNickName;
    }

    public void setReplyNickName(String replyNickName) {
        this.ReplyNickName = replyNickName;
    }

    public String getSchoolFriendsID() {
        return SchoolFriendsID;
    }

    public void setSchoolFriendsID(String schoolFriendsID) {
        this.SchoolFriendsID = schoolFriendsID;
    }

    public int getLevel() {
        return Level;
    }

    public void setLevel(int level) {
        this.Level = level;
    }

    public String getParentID() {
        return ParentID;
    }

    public void setParentID(String parentID) {
        this.ParentID = parentID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        this.UserName = userName;
    }

    public List<AlumniCircleComment> getTwoLevelComment() {
        return TwoLevelComment;
    }

    public void setTwoLevelComment(List<AlumniCircleComment> twoLevelComment) {
        this.TwoLevelComment = twoLevelComment;
    }

    public AlumniCircleStatus getSchoolFriendsInfo() {
        return SchoolFriendsInfo;
    }

    public void setSchoolFriendsInfo(AlumniCircleStatus schoolFriendsInfo) {
        this.SchoolFriendsInfo = schoolFriendsInfo;
    }

    public AlumniCircleComment getParentComment() {
        return ParentComment;
    }

    public void setParentComment(AlumniCircleComment parentComment) {
        this.ParentComment = parentComment;
    }

    /**
     * CreateTimeStr is stored and parceled separately from CreateTime; neither one is derived from
     * the other here.
     */
    public String getCreateTimeStr() { return CreateTimeStr;}

    public void setCreateTimeStr(String CreateTimeStr) { this.CreateTimeStr = CreateTimeStr;}


    /**
     * This can return null, and unboxing it into a boolean would throw a NullPointerException; the
     * same holds for getIsDelete.
     */
    public Boolean getIsShow() {
        return IsShow;
    }

    public void setIsShow(Boolean isShow) {
        IsShow = isShow;
    }

    public Boolean getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(Boolean isDelete) {
        IsDelete = isDelete;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ObjectID);
        dest.writeString(SchoolFriendsID);
        dest.writeString(UserID);
        dest.writeString(CreateTime);
        dest.writeString(Content);
        dest.writeInt(LikeNum);
        dest.writeInt(CommentNum);
        dest.writeInt(Level);
        dest.writeString(ReplyID);
        dest.writeString(ParentID);
        // Three-value encoding: null writes 0, true writes 1 and false writes 2.
        dest.writeByte((byte) (IsShow == null ? 0 : IsShow ? 1 : 2));
        dest.writeByte((byte) (IsDelete == null ? 0 : IsDelete ? 1 : 2));
        dest.writeString(UserNickName);
        dest.writeString(UserName);
        dest.writeString(UserPhoto);
        dest.writeInt(UserType);
        // writeTypedList writes the element count and then each element; a null list is written as
        // a count of -1.
        dest.writeTypedList(TwoLevelComment);
        dest.writeString(ReplyNickName);
        dest.writeByte((byte) (IsLike ? 1 : 0));
        dest.writeParcelable(SchoolFriendsInfo, flags);
        dest.writeParcelable(ParentComment, flags);
        dest.writeString(CreateTimeStr);
    }
}
