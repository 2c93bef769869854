/*
 * Describes one banner entry, with its link, type, picture name and creation time, and decodes a
 * list of banners from a server reply.
 */
package com.norvolix.studyapp.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;

import java.util.List;

/**
 * obj:空间banner里面的banner数据类型
 */
public class MyBanner {
    /**
     * Name : 1590
     * Url : http://www.qq.com
     * Type : 1
     * BusinessID : 1
     * AppPicName : 20180629114058.png
     * CreateTime : 2018-06-29 09:08:52
     * CreateTimeStr : 2018-06-29 09:08:52
     */

    private String Name;
    /**
     * Both creation times are kept as text and are never parsed here.
     */
    private String Url;
    /**
     * Type is a plain int code, and this class defines no values for it.
     */
    private int Type;
    private String BusinessID;
    private String AppPicName;
    private String CreateTime;
    private String CreateTimeStr;

    /**
     * Extracts the payload with MyHttpMessage.parseJsonToClass, then maps a JSON array onto
     * banners. An empty reply or payload returns null rather than an empty list, so callers must
     * check for null.
     */
    public static List<MyBanner> getMyBannerList(String result) {
        if (!TextUtils.isEmpty(result)){
            String data = MyHttpMessage.parseJsonToClass(result);
            if (!TextUtils.isEmpty(data)){
                return JSONArray.parseArray(data,MyBanner.class);
            }
        }
        return null;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getBusinessID() {
        return BusinessID;
    }

    public void setBusinessID(String businessID) {
        BusinessID = businessID;
    }

    public String getAppPicName() {
        return AppPicName;
    }

    public void setAppPicName(String appPicName) {
        AppPicName = appPicName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getCreateTimeStr() {
        return CreateTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        CreateTimeStr = createTimeStr;
    }
}
