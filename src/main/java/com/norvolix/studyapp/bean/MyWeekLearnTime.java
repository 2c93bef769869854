/*
 * Holds a weekly learn-time record whose data series arrive as strings, along with identifiers, a
 * type, a time range and an index. It can build an instance from a server JSON response. The JSON
 * first goes through MyHttpMessage.parseJsonToClass, and only a non-empty result from that call is
 * bound to this class with fastjson.
 */
package com.norvolix.studyapp.bean;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

public class MyWeekLearnTime {
    /**
     * XData, YData, ZData and MyData stay as raw strings; their content is not parsed into numbers
     * here.
     */
    private String XData;
    private String YData;
    private String ZData;
    private String MyData;
    private String KID;
    private String Type;
    private String StartTime;
    private String EndTime;
    private int Index;



    /**
     * Returns null when the input JSON is null or empty, or when parseJsonToClass yields null or
     * an empty string. Otherwise fastjson's parseObject creates a new instance and fills it from
     * the extracted text through the setters.
     */
    public static MyWeekLearnTime parseJsonToMyWeekLearnTime(Activity mActivity, String json){
        String data = null;
        if (!TextUtils.isEmpty(json)){
           data = MyHttpMessage.parseJsonToClass(json);
            if (!TextUtils.isEmpty(data)){
                return JSONObject.parseObject(data,MyWeekLearnTime.class);
            }
        }

      return null;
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

    public String getZData() {
        return ZData;
    }

    public void setZData(String ZData) {
        this.ZData = ZData;
    }

    public String getMyData() {
        return MyData;
    }

    public void setMyData(String MyData) {
        this.MyData = MyData;
    }

    public String getKID() {
        return KID;
    }

    public void setKID(String KID) {
        this.KID = KID;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public int getIndex() {
        return Index;
    }

    public void setIndex(int index) {
        Index = index;
    }
}
