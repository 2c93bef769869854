/*
 * Carries three red-dot flags for the alumni circle (own data, followed users and the circle
 * overall) and parcels them as one byte each. The bytes are read back in the same order they are
 * written.
 */
package com.norvolix.studyapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 校友圈 关注的 状态红点
 */
public class AlumniCircleNews implements Parcelable {

    private boolean IsUserNews;//自己的数据发生数量变化
    private boolean IsFollowNews;//关注的数据发生数量变化
    private boolean IsSchoolFriendsNews;//SchoolFriends（校友圈）的数据发生数量变化

    /**
     * The framework's entry point for rebuilding the object; createFromParcel delegates to the
     * Parcel constructor.
     */
    public static final Creator<AlumniCircleNews> CREATOR = new Creator<AlumniCircleNews>() {
        @Override
        public AlumniCircleNews createFromParcel(Parcel source) {
            return new AlumniCircleNews(source);
        }

        @Override
        public AlumniCircleNews[] newArray(int size) {
            return new AlumniCircleNews[size];
        }
    };

    public AlumniCircleNews() {
    }

    /**
     * Any nonzero byte becomes true. Swapping two reads here without swapping the matching writes
     * would exchange the flags silently.
     */
    protected AlumniCircleNews(Parcel in) {
        this.IsUserNews = in.readByte() != 0;
        this.IsFollowNews = in.readByte() != 0;
        this.IsSchoolFriendsNews = in.readByte() != 0;
    }

    public boolean getIsUserNews() {
        return IsUserNews;
    }

    public void setIsUserNews(boolean IsUserNews) {
        this.IsUserNews = IsUserNews;
    }

    public boolean getIsFollowNews() {
        return IsFollowNews;
    }

    public void setIsFollowNews(boolean IsFollowNews) {
        this.IsFollowNews = IsFollowNews;
    }

    public boolean getIsSchoolFriendsNews() {
        return IsSchoolFriendsNews;
    }

    public void setIsSchoolFriendsNews(boolean IsSchoolFriendsNews) {
        this.IsSchoolFriendsNews = IsSchoolFriendsNews;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 1 for true and 0 for false. A default-constructed object therefore writes three zero
     * bytes and reads back with all flags false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.IsUserNews ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsFollowNews ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsSchoolFriendsNews ? (byte) 1 : (byte) 0);
    }
}
