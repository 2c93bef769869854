/*
 * Records one collect action by a user on a piece of web content, and decodes it from JSON.
 */
package com.norvolix.studyapp.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

/**
 * obj:收藏的实体类
 */
public class MyCollection {

    private String UserID;
    private String WebContentID;
    /**
     * The collect and cancel times are kept as text and are not parsed here.
     */
    private String CancelCollectTime;
    private String ID;
    private String CollectTime;
    /**
     * IsCollectNow is an int rather than a boolean, and no values for it are defined here.
     */
    private int IsCollectNow;

    public static MyCollection JsonToMyCollection(String result) {
        // Unlike the other beans here, the text goes straight to fastjson without
        // MyHttpMessage.parseJsonToClass, so it must be the bare object rather than a wrapped
        // reply. Empty input returns null.
        if (! TextUtils.isEmpty(result)) {
            return JSONObject.parseObject(result,MyCollection.class);
        }
        return null;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String UserID) {
        this.UserID = UserID;
    }

    public String getWebContentID() {
        return WebContentID;
    }

    public void setWebContentID(String webContentID) {
        WebContentID = webContentID;
    }

    public String getCancelCollectTime() {
        return CancelCollectTime;
    }

    public void setCancelCollectTime(String cancelCollectTime) {
        CancelCollectTime = cancelCollectTime;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getCollectTime() {
        return CollectTime;
    }

    public void setCollectTime(String collectTime) {
        CollectTime = collectTime;
    }

    public int getIsCollectNow() {
        return IsCollectNow;
    }

    public void setIsCollectNow(int isCollectNow) {
        IsCollectNow = isCollectNow;
    }
}
