/*
 * Holds one user profile entry for the alumni circle: ids, name, signature, follower, following
 * and post counts, photo, type, nickname, and whether the current user follows them. The class
 * implements Parcelable, and writeToParcel and the Parcel constructor handle the same fields in
 * the same fixed order. The rest of the class is plain getters and setters.
 */
package com.norvolix.studyapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AlumniCircleFans implements Parcelable {

    private String ObjectID;//主键ID
    private String StuID;//会员ID
    private String StuName;//昵称
    private String Sign;//个性签名
    /**
     * A primitive boolean, so it is parceled as a single byte, 1 or 0.
     */
    private boolean IsShow;//是否显示
    private String EditTime;//修改时间
    private int FollowNum;//关注人数
    private int FansNum;// 粉丝人数
    private String Photo;//头像
    /**
     * CollectionNum is a String while the other counts are ints, and it is parceled with
     * writeString and readString.
     */
    private String CollectionNum;
    private int NewsNum;
    private String Type;
    private String NickName;
    private boolean IsFollow;

    public AlumniCircleFans() {
    }

    /**
     * Reads must follow the order of writeToParcel exactly; any change to one method has to be
     * made in the other too, or later fields get the wrong values.
     */
    protected AlumniCircleFans(Parcel in) {
        ObjectID = in.readString();
        StuID = in.readString();
        StuName = in.readString();
        Sign = in.readString();
        // Any non-zero byte reads as true, which matches the 1 or 0 that writeToParcel writes.
        IsShow = in.readByte() != 0;
        EditTime = in.readString();
        FollowNum = in.readInt();
        FansNum = in.readInt();
        Photo = in.readString();
        CollectionNum = in.readString();
        NewsNum = in.readInt();
        Type = in.readString();
        NickName = in.readString();
        // IsFollow is the last field in the parcel, the same as its last place in writeToParcel.
        IsFollow = in.readByte() != 0;
    }

    /**
     * The factory the Parcelable machinery uses to rebuild entries from a parcel or to make typed
     * arrays of them.
     */
    public static final Creator<AlumniCircleFans> CREATOR = new Creator<AlumniCircleFans>() {
        @Override
        public AlumniCircleFans createFromParcel(Parcel in) {
            return new AlumniCircleFans(in);
        }

        @Override
        public AlumniCircleFans[] newArray(int size) {
            return new AlumniCircleFans[size];
        }
    };

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String ObjectID) {
        this.ObjectID = ObjectID;
    }

    public String getStuID() {
        return StuID;
    }

    public void setStuID(String StuID) {
        this.StuID = StuID;
    }

    public String getStuName() {
        return StuName;
    }

    public void setStuName(String StuName) {
        this.StuName = StuName;
    }

    public String getSign() {
        return Sign;
    }

    public void setSign(String Sign) {
        this.Sign = Sign;
    }

    public String getEditTime() {
        return EditTime;
    }

    public void setEditTime(String EditTime) {
        this.EditTime = EditTime;
    }

    public int getFollowNum() {
        return FollowNum;
    }

    public void setFollowNum(int FollowNum) {
        this.FollowNum = FollowNum;
    }

    public int getFansNum() {
        return FansNum;
    }

    public void setFansNum(int FansNum) {
        this.FansNum = FansNum;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String Photo) {
        this.Photo = Photo;
    }

    public String getCollectionNum() {
        return CollectionNum;
    }

    public void setCollectionNum(String CollectionNum) {
        this.CollectionNum = CollectionNum;
    }

    public int getNewsNum() {
        return NewsNum;
    }

    public void setNewsNum(int NewsNum) {
        this.NewsNum = NewsNum;
    }

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    /**
     * Named getIsShow rather than isShow, so code that looks up properties by naming convention
     * sees it under that name.
     */
    public boolean getIsShow() {
        return IsShow;
    }

    public void setIsShow(boolean IsShow) {
        this.IsShow = IsShow;
    }

    public boolean getIsFollow() {
        return IsFollow;
    }

    public void setIsFollow(boolean IsFollow) {
        this.IsFollow = IsFollow;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ObjectID);
        dest.writeString(StuID);
        dest.writeString(StuName);
        dest.writeString(Sign);
        // true is written as 1 and false as 0.
        dest.writeByte((byte) (IsShow ? 1 : 0));
        dest.writeString(EditTime);
        dest.writeInt(FollowNum);
        dest.writeInt(FansNum);
        dest.writeString(Photo);
        dest.writeString(CollectionNum);
        dest.writeInt(NewsNum);
        dest.writeString(Type);
        dest.writeString(NickName);
        dest.writeByte((byte) (IsFollow ? 1 : 0));
    }
}
