/*
 * Describes an alumni-circle topic (title, introduction, picture, creator and counters) and
 * parcels it for passing between components. Unlike the other beans here, its deletion flag is a
 * boxed Boolean that may be null, so it is parceled as a three-state byte instead of 1 or 0. The
 * Parcel constructor and writeToParcel must keep the same field order, and CREATOR hands incoming
 * parcels to that constructor.
 */
package com.norvolix.studyapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 校友圈 话题
 */
public class AlumniCircleTopic implements Parcelable {
    private String ObjectID;//话题ID
    private String Title;//话题标题
    private String Introduce;//介绍
    private String PictureName;//图片文件名
    private String CreaterID;//创建者
    private String CreaterName;//创建者登录账号
    private String CreaterNickname;//创建者昵称
    private String CreateTime;//创建时间
    private int ReadNum;//阅读数量
    private int FollowNum;//关注数量
    /**
     * Boxed so that a missing value is kept apart from false. Unboxing a null result of
     * getIsDelete throws a NullPointerException.
     */
    private Boolean IsDelete;//是否删除
    private String PictureUrl;//拼接服务路径的图片地址
    private String CreateTimeStr;//创建时间字符串

    /**
     * The framework's entry point for rebuilding a topic, including when it is nested as
     * ForwardTopic inside a status; createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<AlumniCircleTopic> CREATOR = new Creator<AlumniCircleTopic>() {
        @Override
        public AlumniCircleTopic createFromParcel(Parcel source) {
            return new AlumniCircleTopic(source);
        }

        @Override
        public AlumniCircleTopic[] newArray(int size) {
            return new AlumniCircleTopic[size];
        }
    };

    public AlumniCircleTopic() {
    }

    /**
     * Reads fields in the order writeToParcel writes them. The tri-state byte sits between
     * FollowNum and PictureUrl on both sides.
     */
    protected AlumniCircleTopic(Parcel in) {
        this.ObjectID = in.readString();
        this.Title = in.readString();
        this.Introduce = in.readString();
        this.PictureName = in.readString();
        this.CreaterID = in.readString();
        this.CreaterName = in.readString();
        this.CreaterNickname = in.readString();
        this.CreateTime = in.readString();
        this.ReadNum = in.readInt();
        this.FollowNum = in.readInt();
        // 0 表示 null，1 表示 true，2 表示 false
        byte IsDeleteTmp = in.readByte();
        // Only 1 maps to true, while 2 or any other nonzero byte maps to false. For example, a
        // topic sent with IsDelete null writes 0 and reads back null, not false.
        this.IsDelete = IsDeleteTmp == 0 ? null : IsDeleteTmp == 1;
        this.PictureUrl = in.readString();
        this.CreateTimeStr = in.readString();
    }

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String ObjectID) {
        this.ObjectID = ObjectID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getPictureUrl() {
        return PictureUrl;
    }

    public void setPictureUrl(String PictureUrl) {
        this.PictureUrl = PictureUrl;
    }

    public String getIntroduce() {
        return Introduce;
    }

    public void setIntroduce(String Introduce) {
        this.Introduce = Introduce;
    }

    public String getPictureName() {
        return PictureName;
    }

    public void setPictureName(String PictureName) {
        this.PictureName = PictureName;
    }

    public String getCreaterID() {
        return CreaterID;
    }

    public void setCreaterID(String CreaterID) {
        this.CreaterID = CreaterID;
    }

    public String getCreaterName() {
        return CreaterName;
    }

    public void setCreaterName(String CreaterName) {
        this.CreaterName = CreaterName;
    }

    public String getCreaterNickname() {
        return CreaterNickname;
    }

    public void setCreaterNickname(String CreaterNickname) {
        this.CreaterNickname = CreaterNickname;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public int getReadNum() {
        return ReadNum;
    }

    public void setReadNum(int ReadNum) {
        this.ReadNum = ReadNum;
    }

    public int getFollowNum() {
        return FollowNum;
    }

    public void setFollowNum(int FollowNum) {
        this.FollowNum = FollowNum;
    }

    public String getCreateTimeStr() {
        return CreateTimeStr;
    }

    public void setCreateTimeStr(String CreateTimeStr) {
        this.CreateTimeStr = CreateTimeStr;
    }

    /**
     * May return null when no deletion state was set or parceled.
     */
    public Boolean getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(Boolean IsDelete) {
        this.IsDelete = IsDelete;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ObjectID);
        dest.writeString(this.Title);
        dest.writeString(this.Introduce);
        dest.writeString(this.PictureName);
        dest.writeString(this.CreaterID);
        dest.writeString(this.CreaterName);
        dest.writeString(this.CreaterNickname);
        dest.writeString(this.CreateTime);
        dest.writeInt(this.ReadNum);
        dest.writeInt(this.FollowNum);
        // A nested ternary maps null to 0, true to 1 and false to 2. For example, Boolean.FALSE is
        // written as 2, and the reader returns false because 2 is neither 0 nor 1.
        dest.writeByte(this.IsDelete == null ? 0 : this.IsDelete ? (byte) 1 : (byte) 2);
        dest.writeString(this.PictureUrl);
        dest.writeString(this.CreateTimeStr);
    }
}
