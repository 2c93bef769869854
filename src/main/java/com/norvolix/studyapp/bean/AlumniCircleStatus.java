/*
 * Models one alumni-circle status post: counters, author display data, the viewer's follow, like
 * and collection flags, image URLs and, for a forward, the post it quotes. It travels between
 * components as a Parcelable. The Parcel constructor and writeToParcel must keep an identical
 * field order, and CREATOR connects the framework to that constructor. OriginalInfo is itself an
 * AlumniCircleStatus, so writing a forwarded post recursively writes the quoted post inside it,
 * and reading rebuilds the same nesting. Raw and formatted values such as SendTime and SendTimeStr
 * are stored independently; none is derived from another here.
 */
package com.norvolix.studyapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 校友圈 状态
 */
public class AlumniCircleStatus implements Parcelable {

    private String ObjectID;//状态ID
    private int Type;//状态类型
    private String BusinessID;//关联业务ID（根据Type区分）
    private String UserID;//所属用户ID
    private String Content;//状态内容
    private String SendTime;//发布时间
    private String UpdateTime;//更新时间（评论点赞转发）
    private int ForwardNum;//转发数量
    private int CommentNum;//评论数量
    private int LikeNum;//点赞数量
    private int ReadNum;//阅读数量
    private String Position;//地址
    private boolean IsShow;//是否作为校推展示
    private boolean IsDelete;//是否删除
    private String AtUserIDList;//提到ID列表
    private String TopicID;//话题id
    private String TopicTitle;//话题名称
    private String UserNickName;//用户昵称
    private int UserType;//用户类型：0-普通用户 1-推荐用户 2-自媒体用户
    private String UserPhoto;//用户头像
    private boolean IsFollow;//是否关注了此用户
    private boolean IsLike;//是否为赞这个状态
    /**
     * Unlike the scalar fields, this travels as a string list. The reader uses
     * createStringArrayList to rebuild it as a new ArrayList.
     */
    private ArrayList<String> ImgUrl;//图片列表
    private String PhotoNameStr;//一串的文件名条目隔开
    /**
     * Has the same type as the enclosing class, so a status can hold another one. A chain of
     * forwards adds one nesting level per hop in the parcel.
     */
    private AlumniCircleStatus OriginalInfo;//引用原始状态内容
    private AlumniCircleTopic ForwardTopic;//话题内容数据
    private boolean IsComment;//状态有否存在评论、点赞内容的数据
    private AlumniCircleComment CommentInfo;//此用户的评论信息 若为null则没有评论过
    private int LikeType;//此用户的点赞类型
    private String UserName;//用户登录账号
    private boolean IsCollection;//此状态是否被收藏了true收藏 false未收藏
    private String TypeStr;//状态类型字符串
    private String SendTimeStr;//发布时间格式化字符串
    private String UpdateTimeStr;//更新时间格式化字符串

    /**
     * The framework calls createFromParcel, which builds the object through the protected Parcel
     * constructor. It is also used for the recursive OriginalInfo read.
     */
    public static final Creator<AlumniCircleStatus> CREATOR = new Creator<AlumniCircleStatus>() {
        @Override
        public AlumniCircleStatus createFromParcel(Parcel source) {
            return new AlumniCircleStatus(source);
        }

        @Override
        public AlumniCircleStatus[] newArray(int size) {
            return new AlumniCircleStatus[size];
        }
    };

    /**
     * Leaves every field at its Java default: null references, zero counts and false flags. ImgUrl
     * in particular stays null until setImgUrl is called.
     */
    public AlumniCircleStatus() {
    }

    /**
     * Reads fields strictly in writeToParcel order. Any edit to one method must be mirrored in the
     * other at the same position, or every later field is misread.
     */
    protected AlumniCircleStatus(Parcel in) {
        this.ObjectID = in.readString();
        this.Type = in.readInt();
        this.BusinessID = in.readString();
        this.UserID = in.readString();
        this.Content = in.readString();
        this.SendTime = in.readString();
        this.UpdateTime = in.readString();
        this.ForwardNum = in.readInt();
        this.CommentNum = in.readInt();
        this.LikeNum = in.readInt();
        this.ReadNum = in.readInt();
        this.Position = in.readString();
        this.IsShow = in.readByte() != 0;
        this.IsDelete = in.readByte() != 0;
        this.AtUserIDList = in.readString();
        this.TopicID = in.readString();
        this.TopicTitle = in.readString();
        this.UserNickName = in.readString();
        this.UserType = in.readInt();
        this.UserPhoto = in.readString();
        this.IsFollow = in.readByte() != 0;
        this.IsLike = in.readByte() != 0;
        // Returns a newly built list, so the unparceled object does not share its image list with
        // the sender.
        this.ImgUrl = in.createStringArrayList();
        this.PhotoNameStr = in.readString();
        // Uses this class's own loader because the nested object has the same type. When a quoted
        // post is present, the read goes back into this constructor through CREATOR before
        // ForwardTopic is read.
        this.OriginalInfo = in.readParcelable(AlumniCircleStatus.class.getClassLoader());
        this.ForwardTopic = in.readParcelable(AlumniCircleTopic.class.getClassLoader());
        this.IsComment = in.readByte() != 0;
        this.CommentInfo = in.readParcelable(AlumniCircleComment.class.getClassLoader());
        this.LikeType = in.readInt();
        this.UserName = in.readString();
        this.IsCollection = in.readByte() != 0;
        this.TypeStr = in.readString();
        this.SendTimeStr = in.readString();
        this.UpdateTimeStr = in.readString();
    }

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String ObjectID) {
        this.ObjectID = ObjectID;
    }

    public String getUserNickName() {
        return UserNickName;
    }

    public void setUserNickName(String UserNickName) {
        this.UserNickName = UserNickName;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String UserID) {
        this.UserID = UserID;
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

    /**
     * getIsFollow and isFollow read the same field, and setISFollow and setFollow both write it. A
     * change made through one pair is seen through the other.
     */
    public boolean getIsFollow() {
        return IsFollow;
    }

    public void setISFollow(boolean ISFollow) {
        IsFollow = ISFollow;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that edits the returned list edits
     * this status.
     */
    public ArrayList<String> getImgUrl() {
        return ImgUrl;
    }

    /**
     * Stores the given reference as is; later changes to the caller's list show up here and in the
     * next parcel write.
     */
    public void setImgUrl(ArrayList<String> ImgUrl) {
        this.ImgUrl = ImgUrl;
    }

    public int getForwardNum() {
        return ForwardNum;
    }

    public void setForwardNum(int ForwardNum) {
        this.ForwardNum = ForwardNum;
    }

    public int getCommentNum() {
        return CommentNum;
    }

    public void setCommentNum(int CommentNum) {
        this.CommentNum = CommentNum;
    }

    public int getLikeNum() {
        return LikeNum;
    }

    public void setLikeNum(int LikeNum) {
        this.LikeNum = LikeNum;
    }

    public String getSendTime() {
        return SendTime;
    }

    public void setSendTime(String SendTime) {
        this.SendTime = SendTime;
    }

    public AlumniCircleStatus getOriginalInfo() {
        return OriginalInfo;
    }

    public void setOriginalInfo(AlumniCircleStatus OriginalInfo) {
        this.OriginalInfo = OriginalInfo;
    }

    public String getBusinessID() {
        return BusinessID;
    }

    public void setBusinessID(String BusinessID) {
        this.BusinessID = BusinessID;
    }

    public boolean isFollow() {
        return IsFollow;
    }

    public void setFollow(boolean follow) {
        IsFollow = follow;
    }

    public boolean getIsLike() {
        return IsLike;
    }

    public void setIsLike(boolean IsLike) {
        this.IsLike = IsLike;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public boolean getIsCollection() {
        return IsCollection;
    }

    public void setIsCollection(boolean isCollection) {
        IsCollection = isCollection;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public int getReadNum() {
        return ReadNum;
    }

    public void setReadNum(int readNum) {
        ReadNum = readNum;
    }

    public String getPosition() {
        return Position;
    }

    public void setPosition(String position) {
        Position = position;
    }

    public String getAtUserIDList() {
        return AtUserIDList;
    }

    public void setAtUserIDList(String atUserIDList) {
        AtUserIDList = atUserIDList;
    }

    public String getTopicID() {
        return TopicID;
    }

    public void setTopicID(String topicID) {
        TopicID = topicID;
    }

    public String getTopicTitle() {
        return TopicTitle;
    }

    public void setTopicTitle(String topicTitle) {
        TopicTitle = topicTitle;
    }

    public String getPhotoNameStr() {
        return PhotoNameStr;
    }

    public void setPhotoNameStr(String photoNameStr) {
        PhotoNameStr = photoNameStr;
    }

    public AlumniCircleComment getCommentInfo() {
        return CommentInfo;
    }

    public void setCommentInfo(AlumniCircleComment commentInfo) {
        CommentInfo = commentInfo;
    }

    public int getLikeType() {
        return LikeType;
    }

    public void setLikeType(int likeType) {
        LikeType = likeType;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getTypeStr() {
        return TypeStr;
    }

    public void setTypeStr(String typeStr) {
        TypeStr = typeStr;
    }

    public String getSendTimeStr() {
        return SendTimeStr;
    }

    public void setSendTimeStr(String sendTimeStr) {
        SendTimeStr = sendTimeStr;
    }

    public String getUpdateTimeStr() {
        return UpdateTimeStr;
    }

    public void setUpdateTimeStr(String updateTimeStr) {
        UpdateTimeStr = updateTimeStr;
    }

    public boolean getIsShow() {
        return IsShow;
    }

    public void setIsShow(boolean isShow) {
        IsShow = isShow;
    }

    public boolean getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(boolean isDelete) {
        IsDelete = isDelete;
    }

    public boolean getIsComment() {
        return IsComment;
    }

    public void setIsComment(boolean isComment) {
        IsComment = isComment;
    }

    public AlumniCircleTopic getForwardTopic() {
        return ForwardTopic;
    }

    public void setForwardTopic(AlumniCircleTopic forwardTopic) {
        ForwardTopic = forwardTopic;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Writes fields in the exact order the Parcel constructor reads them. The flags argument is
     * passed through to each nested writeParcelable call.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ObjectID);
        dest.writeInt(this.Type);
        dest.writeString(this.BusinessID);
        dest.writeString(this.UserID);
        dest.writeString(this.Content);
        dest.writeString(this.SendTime);
        dest.writeString(this.UpdateTime);
        dest.writeInt(this.ForwardNum);
        dest.writeInt(this.CommentNum);
        dest.writeInt(this.LikeNum);
        dest.writeInt(this.ReadNum);
        dest.writeString(this.Position);
        // Each boolean becomes byte 1 or 0, which the reader maps back by testing for nonzero.
        dest.writeByte(this.IsShow ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsDelete ? (byte) 1 : (byte) 0);
        dest.writeString(this.AtUserIDList);
        dest.writeString(this.TopicID);
        dest.writeString(this.TopicTitle);
        dest.writeString(this.UserNickName);
        dest.writeInt(this.UserType);
        dest.writeString(this.UserPhoto);
        dest.writeByte(this.IsFollow ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsLike ? (byte) 1 : (byte) 0);
        // Writes the list as a count followed by each string. The reader must call the matching
        // list method at this same position.
        dest.writeStringList(this.ImgUrl);
        dest.writeString(this.PhotoNameStr);
        // This is the recursion point: a non-null OriginalInfo writes its complete field set here,
        // including its own OriginalInfo, before ForwardTopic follows. For example, a forward of a
        // forward nests two full statuses.
        dest.writeParcelable(this.OriginalInfo, flags);
        dest.writeParcelable(this.ForwardTopic, flags);
        // IsComment is written between ForwardTopic and CommentInfo to match the read order. It is
        // stored independently of whether CommentInfo is null.
        dest.writeByte(this.IsComment ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.CommentInfo, flags);
        dest.writeInt(this.LikeType);
        dest.writeString(this.UserName);
        dest.writeByte(this.IsCollection ? (byte) 1 : (byte) 0);
        dest.writeString(this.TypeStr);
        dest.writeString(this.SendTimeStr);
        dest.writeString(this.UpdateTimeStr);
    }
}
