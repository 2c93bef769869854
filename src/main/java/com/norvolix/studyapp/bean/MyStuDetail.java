/*
 * Carries four string fields parsed from a server response and can be passed between Android
 * components as a Parcelable. parseJsonToMyStuDetail extracts JSON through
 * MyHttpMessage.parseJsonToClass and builds a new instance with fastjson. writeToParcel and the
 * Parcel constructor move the same four strings in the same order.
 */
package com.norvolix.studyapp.bean;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

public class MyStuDetail implements Parcelable{
    private String ObjectId;
    private String XData;
    private String YData;
    private String MyData;

    /**
     * An instance method that leaves the object it is called on untouched and returns a separate
     * new instance. It returns null for an empty response or for empty extracted JSON.
     */
    public MyStuDetail parseJsonToMyStuDetail(Activity activity,String jsonStr) {
        MyStuDetail myStuDetail = null;
        if (TextUtils.isEmpty(jsonStr))
            return null;
        String jsonData = MyHttpMessage.parseJsonToClass(jsonStr);
        if (!TextUtils.isEmpty(jsonData)) {
            myStuDetail = JSONObject.parseObject(jsonData, MyStuDetail.class);
        }
        return myStuDetail;
    }

    public String getObjectId() {
        return ObjectId;
    }

    public void setObjectId(String objectId) {
        ObjectId = objectId;
    }

    public String getXData() {
        return XData;
    }

    public void setXData(String XData) {
        this.XData = XData;
    }

    public String getYData() {
        return YData;
    }

    public void setYData(String YData) {
        this.YData = YData;
    }

    public String getMyData() {
        return MyData;
    }

    public void setMyData(String myData) {
        MyData = myData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ObjectId);
        dest.writeString(XData);
        dest.writeString(YData);
        dest.writeString(MyData);
    }

    public MyStuDetail() {
    }

    /**
     * Reads the strings in the order writeToParcel writes them; changing one order without the
     * other swaps field values.
     */
    protected MyStuDetail(Parcel source) {
        ObjectId = source.readString();
        XData = source.readString();
        YData = source.readString();
        MyData = source.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild single instances and arrays of this class from a
     * Parcel.
     */
    public static final Parcelable.Creator<MyStuDetail> CREATOR = new Parcelable.Creator<MyStuDetail>() {

        @Override
        public MyStuDetail createFromParcel(Parcel source) {
            return new MyStuDetail(source);
        }

        @Override
        public MyStuDetail[] newArray(int size) {
            return new MyStuDetail[size];
        }

    };
}
