/*
 * Holds the agree and oppose counts for one piece of web content, along with per-user values. It
 * is parsed from a server response and passed between components as a Parcelable. getMyPraiseInfo
 * runs the response through MyHttpMessage.parseJsonToClass and maps the resulting object with
 * fastjson. The getters and setters only store values, so no count is checked or derived here.
 */
package com.norvolix.studyapp.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

public class MyPraiseInfo implements Parcelable {
    private String UserID;
    private String WebContentID;
    private int OpFlag;
    private int AgreeCount;
    private int OpposeCount;
    private int Agree;
    private int Oppose;
    private String Token;

    /**
     * Returns null when json is empty or the extracted text is empty. It expects a single JSON
     * object, not an array.
     */
    public static MyPraiseInfo getMyPraiseInfo(String json) {
        MyPraiseInfo info = null;
        if (!TextUtils.isEmpty(json)) {
            String myJson = MyHttpMessage.parseJsonToClass(json);
            if (!TextUtils.isEmpty(myJson)) {
                info = JSONObject.parseObject(myJson, MyPraiseInfo.class);
            }
        }
        return info;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getWebContentID() {
        return WebContentID;
    }

    public void setWebContentID(String webContentID) {
        WebContentID = webContentID;
    }

    public int getOpFlag() {
        return OpFlag;
    }

    public void setOpFlag(int opFlag) {
        OpFlag = opFlag;
    }

    public int getAgreeCount() {
        return AgreeCount;
    }

    public void setAgreeCount(int agreeCount) {
        AgreeCount = agreeCount;
    }

    public int getOpposeCount() {
        return OpposeCount;
    }

    public void setOpposeCount(int opposeCount) {
        OpposeCount = opposeCount;
    }

    public int getAgree() {
        return Agree;
    }

    public void setAgree(int agree) {
        Agree = agree;
    }

    public int getOppose() {
        return Oppose;
    }

    public void setOppose(int oppose) {
        Oppose = oppose;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    /**
     * fastjson uses this no-argument constructor to create instances before setting fields,
     * because the class also declares a Parcel constructor.
     */
    public MyPraiseInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes eight fields in a fixed order: two strings, five ints, then Token. The Parcel
     * constructor reads them back in the same order, so both must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.UserID);
        dest.writeString(this.WebContentID);
        dest.writeInt(this.OpFlag);
        dest.writeInt(this.AgreeCount);
        dest.writeInt(this.OpposeCount);
        dest.writeInt(this.Agree);
        dest.writeInt(this.Oppose);
        dest.writeString(this.Token);
    }

    /**
     * If an int and a string were read out of step here, every later field would be corrupted.
     */
    protected MyPraiseInfo(Parcel in) {
        this.UserID = in.readString();
        this.WebContentID = in.readString();
        this.OpFlag = in.readInt();
        this.AgreeCount = in.readInt();
        this.OpposeCount = in.readInt();
        this.Agree = in.readInt();
        this.Oppose = in.readInt();
        this.Token = in.readString();
    }

    /**
     * Parcelable requires this creator; the platform uses it to rebuild MyPraiseInfo objects and
     * arrays.
     */
    public static final Creator<MyPraiseInfo> CREATOR = new Creator<MyPraiseInfo>() {
        @Override
        public MyPraiseInfo createFromParcel(Parcel source) {
            return new MyPraiseInfo(source);
        }

        @Override
        public MyPraiseInfo[] newArray(int size) {
            return new MyPraiseInfo[size];
        }
    };
}
