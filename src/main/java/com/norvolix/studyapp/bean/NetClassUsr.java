/*
 * Holds one user's data within a class: photo, name, user ID, activity state, course experience,
 * two float rates, a remaining count, browse seconds as a long, and an experience value. It can be
 * sent as a Parcelable. writeToParcel writes each field with the writer matching its Java type,
 * and the protected constructor must read them with the same types in the same order.
 */
package com.norvolix.studyapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class NetClassUsr implements Parcelable{

    /**
     * Photo : 头像地址
     * UserObject : 用户ID
     * ActivityState : 活跃状态
     */

    private String Photo;
    private String Name;
    private String UserObject;
    private int ActivityState;
    private int CourseExp;
    /**
     * Progress and ClassTaskFinishRate are floats with no range enforced here; they keep whatever
     * scale the supplier sends.
     */
    private float Progress;
    private float ClassTaskFinishRate;
    private int RemainingTimes;
    /**
     * BrowseSec is the only 64-bit field, so the parcel uses writeLong and readLong for it.
     * Reading it with readInt would misalign Experience and return wrong values.
     */
    private long BrowseSec;
    private int Experience;

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getUserObject() {
        return UserObject;
    }

    public void setUserObject(String userObject) {
        UserObject = userObject;
    }

    public int getActivityState() {
        return ActivityState;
    }

    public void setActivityState(int activityState) {
        ActivityState = activityState;
    }

    public int getCourseExp() {
        return CourseExp;
    }

    public void setCourseExp(int courseExp) {
        CourseExp = courseExp;
    }

    public float getProgress() {
        return Progress;
    }

    public void setProgress(float progress) {
        Progress = progress;
    }

    public float getClassTaskFinishRate() {
        return ClassTaskFinishRate;
    }

    public void setClassTaskFinishRate(float classTaskFinishRate) {
        ClassTaskFinishRate = classTaskFinishRate;
    }

    public int getRemainingTimes() {
        return RemainingTimes;
    }

    public void setRemainingTimes(int remainingTimes) {
        RemainingTimes = remainingTimes;
    }

    public long getBrowseSec() {
        return BrowseSec;
    }

    public void setBrowseSec(long browseSec) {
        BrowseSec = browseSec;
    }

    public int getExperience() {
        return Experience;
    }

    public void setExperience(int experience) {
        Experience = experience;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writer types follow the field types: three strings, two ints, two floats, an int, a long,
     * then an int.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Photo);
        dest.writeString(this.Name);
        dest.writeString(this.UserObject);
        dest.writeInt(this.ActivityState);
        dest.writeInt(this.CourseExp);
        dest.writeFloat(this.Progress);
        dest.writeFloat(this.ClassTaskFinishRate);
        dest.writeInt(this.RemainingTimes);
        dest.writeLong(this.BrowseSec);
        dest.writeInt(this.Experience);
    }

    /**
     * Empty constructor leaves the strings null and all numbers at 0 until setters fill them.
     */
    public NetClassUsr() {
    }

    /**
     * Reads in the same type order as writeToParcel; changing one reader call without its writer
     * shifts every value after it.
     */
    protected NetClassUsr(Parcel in) {
        this.Photo = in.readString();
        this.Name = in.readString();
        this.UserObject = in.readString();
        this.ActivityState = in.readInt();
        this.CourseExp = in.readInt();
        this.Progress = in.readFloat();
        this.ClassTaskFinishRate = in.readFloat();
        this.RemainingTimes = in.readInt();
        this.BrowseSec = in.readLong();
        this.Experience = in.readInt();
    }

    /**
     * Public static CREATOR field Android looks up by name to unparcel NetClassUsr, delegating to
     * the protected constructor.
     */
    public static final Creator<NetClassUsr> CREATOR = new Creator<NetClassUsr>() {
        @Override
        public NetClassUsr createFromParcel(Parcel source) {
            return new NetClassUsr(source);
        }

        @Override
        public NetClassUsr[] newArray(int size) {
            return new NetClassUsr[size];
        }
    };
}
