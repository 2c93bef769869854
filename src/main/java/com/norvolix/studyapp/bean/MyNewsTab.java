/*
 * Holds one news tab (an id, a name and a recommend flag). Tabs are built from server JSON through
 * parsejsonToMyNewsList and passed between components as a Parcelable.
 */
package com.norvolix.studyapp.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class MyNewsTab implements Parcelable{
    private String ObjectID;
    private String Name;
    private boolean IsRecommend;

    /**
     * Returns null for empty input or empty extracted text. Otherwise it returns one tab for each
     * element of the JSON array, in order.
     */
    public static List<MyNewsTab> parsejsonToMyNewsList(String json) {
        List<MyNewsTab> newses = null;
        if (!TextUtils.isEmpty(json)) {
            String parseJson = MyHttpMessage.parseJsonToClass(json);
            if (!TextUtils.isEmpty(parseJson)) {
                newses = JSONObject.parseArray(parseJson, MyNewsTab.class);
            }
        }
        return newses;
    }

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public boolean isIsRecommend() {
        return IsRecommend;
    }

    public void setIsRecommend(boolean isRecommend) {
        IsRecommend = isRecommend;
    }

    public MyNewsTab() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * IsRecommend is written as one byte, 1 or 0, and read back as true for any non-zero value.
     * The order matches the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ObjectID);
        dest.writeString(this.Name);
        dest.writeByte(this.IsRecommend ? (byte) 1 : (byte) 0);
    }

    /**
     * The reads must follow writeToParcel's order: ObjectID, then Name, then the flag byte.
     */
    protected MyNewsTab(Parcel in) {
        this.ObjectID = in.readString();
        this.Name = in.readString();
        this.IsRecommend = in.readByte() != 0;
    }

    public static final Creator<MyNewsTab> CREATOR = new Creator<MyNewsTab>() {
        @Override
        public MyNewsTab createFromParcel(Parcel source) {
            return new MyNewsTab(source);
        }

        @Override
        public MyNewsTab[] newArray(int size) {
            return new MyNewsTab[size];
        }
    };
}
