/*
 * Maps one push message from JSON to fields with plain getters and setters. Unlike the other
 * parsers in this package, parstJsonToPushBean hands the text straight to fastjson without
 * MyHttpMessage.parseJsonToClass, so the input must already be the message object itself. The
 * class is not Parcelable and holds no derived values, and each getter returns its field
 * unchanged.
 */
package com.norvolix.studyapp.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

public class MyPushBean {

    private int Opentype;
    private String Title;
    private String Content;
    private String Des;
    private String SendTime;
    private int SendType;
    private int UserType;
    private String UserIDs;
    private String UserNames;
    private String Endtime;
    private String Createtime;
    private String Nextfiretime;
    private String qzJobkey;
    /**
     * issave and savetime are stored as the ints received, and nothing in this class interprets
     * them.
     */
    private int issave;
    private int savetime;
    private String ID;
    private int Messagetype;
    private String Url;
    private String Pushruleid;
    private int Type;

    /**
     * Returns null for null or empty input. Non-empty text that is not valid JSON makes fastjson
     * throw an exception rather than return null.
     */
    public static MyPushBean parstJsonToPushBean(String str) {
        MyPushBean bean = null;
        if (!TextUtils.isEmpty(str)) {
            bean = JSONObject.parseObject(str, MyPushBean.class);
        }
        return bean;
    }

    public String getID() {
        return ID;
    }

    /**
     * The setter parameters share the field names, hence the this. prefix. Without it, the
     * assignment would change only the parameter and leave the field unset.
     */
    public void setID(String ID) {
        this.ID = ID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public int getOpentype() {
        return Opentype;
    }

    public void setOpentype(int Opentype) {
        this.Opentype = Opentype;
    }

    public int getMessagetype() {
        return Messagetype;
    }

    public void setMessagetype(int Messagetype) {
        this.Messagetype = Messagetype;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }

    public int getUserType() {
        return UserType;
    }

    public void setUserType(int UserType) {
        this.UserType = UserType;
    }

    public String getUserIDs() {
        return UserIDs;
    }

    public void setUserIDs(String UserIDs) {
        this.UserIDs = UserIDs;
    }

    public String getUserNames() {
        return UserNames;
    }

    public void setUserNames(String UserNames) {
        this.UserNames = UserNames;
    }

    public int getSendType() {
        return SendType;
    }

    public void setSendType(int SendType) {
        this.SendType = SendType;
    }

    public String getCreatetime() {
        return Createtime;
    }

    public void setCreatetime(String Createtime) {
        this.Createtime = Createtime;
    }

    public String getSendTime() {
        return SendTime;
    }

    public void setSendTime(String SendTime) {
        this.SendTime = SendTime;
    }

    public String getNextfiretime() {
        return Nextfiretime;
    }

    public void setNextfiretime(String Nextfiretime) {
        this.Nextfiretime = Nextfiretime;
    }

    public String getEndtime() {
        return Endtime;
    }

    public void setEndtime(String Endtime) {
        this.Endtime = Endtime;
    }

    public String getQzJobkey() {
        return qzJobkey;
    }

    public void setQzJobkey(String qzJobkey) {
        this.qzJobkey = qzJobkey;
    }

    public int getIssave() {
        return issave;
    }

    public void setIssave(int issave) {
        this.issave = issave;
    }

    public int getSavetime() {
        return savetime;
    }

    public void setSavetime(int savetime) {
        this.savetime = savetime;
    }

    public String getDes() {
        return Des;
    }

    public void setDes(String Des) {
        this.Des = Des;
    }

    public String getPushruleid() {
        return Pushruleid;
    }

    /**
     * The parameter is spelled PushruleId, while the field and getter use Pushruleid.
     */
    public void setPushruleid(String PushruleId) {
        this.Pushruleid = PushruleId;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }
}
