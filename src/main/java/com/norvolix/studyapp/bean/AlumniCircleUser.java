/*
 * A user record for the alumni circle that can be passed between Android components as a
 * Parcelable. Fields are public and set directly. The parcel constructor reads the fields back in
 * the same order that writeToParcel writes them; that order is not the declaration order. The two
 * Boolean fields travel as a single byte each, so a null value survives the round trip.
 */
package com.norvolix.studyapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 校友圈用户信息类
 */

public class AlumniCircleUser implements Parcelable {
    /**
     Autograph  string 签名
     FansNum  int  粉丝数
     IsFollow  bool  是否关注
     IsMutual  int  是否互相关注 0 没有  1互相关注
     Type  int  关注类型
     */
    public String ObjectID;
    public String Name;
    public String NickName;
    public String Pwd;
    public Boolean Gender;
    public String Photo;
    public int Type;
    public Boolean IsFollow;
    public int IsMutual;
    public String Autograph;
    public int AttenNum;
    public int FansNum;
    public int CollectionNum;

    public AlumniCircleUser(){ }

    /**
     * Reads must mirror writeToParcel exactly, including the order AttenNum, FansNum, IsMutual,
     * Autograph, CollectionNum. Any field added to one method has to be added at the same position
     * in the other, or every later value is misread.
     */
    protected AlumniCircleUser(Parcel in) {
        ObjectID = in.readString();
        Name = in.readString();
        NickName = in.readString();
        Pwd = in.readString();
        byte tmpGender = in.readByte();
        // The byte 0 means null, 1 means true and any other value means false. For example, a
        // written 2 fails the 0 test, then fails the 1 test, and gives false.
        Gender = tmpGender == 0 ? null : tmpGender == 1;
        Photo = in.readString();
        Type = in.readInt();
        byte tmpIsFollow = in.readByte();
        IsFollow = tmpIsFollow == 0 ? null : tmpIsFollow == 1;
        AttenNum = in.readInt();
        FansNum = in.readInt();
        IsMutual = in.readInt();
        Autograph = in.readString();
        CollectionNum = in.readInt();
    }

    public static final Creator<AlumniCircleUser> CREATOR = new Creator<AlumniCircleUser>() {
        @Override
        public AlumniCircleUser createFromParcel(Parcel in) {
            return new AlumniCircleUser(in);
        }

        @Override
        public AlumniCircleUser[] newArray(int size) {
            return new AlumniCircleUser[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ObjectID);
        dest.writeString(Name);
        dest.writeString(NickName);
        dest.writeString(Pwd);
        // Gender is encoded as null to 0, true to 1 and false to 2, matching the decoding in the
        // parcel constructor; IsFollow below uses the same scheme.
        dest.writeByte((byte) (Gender == null ? 0 : Gender ? 1 : 2));
        dest.writeString(Photo);
        dest.writeInt(Type);
        dest.writeByte((byte) (IsFollow == null ? 0 : IsFollow ? 1 : 2));
        dest.writeInt(AttenNum);
        dest.writeInt(FansNum);
        dest.writeInt(IsMutual);
        dest.writeString(Autograph);
        dest.writeInt(CollectionNum);

    }
}
