/*
 * Serializable holder of one file entry whose two derived getters build full addresses by joining
 * PushIP with a stored path. getRealVideoUrl only produces a value for Type 1; getRealCoverUrl
 * concatenates for every Type.
 */
package com.norvolix.studyapp.bean;

import java.io.Serializable;

public class FileListBean implements Serializable {

    private String ObjectID;
    private String WebContentID;
    /**
     * Type 1 is the only value this class treats specially.
     */
    private int Type;
    private String Url;
    /**
     * OrderIndex is stored only; nothing here sorts by it.
     */
    private int OrderIndex;
    private String Describe;
    private String DescribeStr;
    private String Content;
    private String Title;
    private String CreateTimeStr;
    private String CoverUrl;
    /**
     * Base prefix for both derived addresses; stored as given.
     */
    private String PushIP;

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String ObjectID) {
        this.ObjectID = ObjectID;
    }

    public String getWebContentID() {
        return WebContentID;
    }

    public void setWebContentID(String WebContentID) {
        this.WebContentID = WebContentID;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }

    public int getOrderIndex() {
        return OrderIndex;
    }

    public void setOrderIndex(int OrderIndex) {
        this.OrderIndex = OrderIndex;
    }

    public String getDescribe() {
        return Describe;
    }

    public void setDescribe(String Describe) {
        this.Describe = Describe;
    }

    public String getDescribeStr() {
        return DescribeStr;
    }

    public void setDescribeStr(String DescribeStr) {
        this.DescribeStr = DescribeStr;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getCreateTimeStr() {
        return CreateTimeStr;
    }

    public void setCreateTimeStr(String CreateTimeStr) {
        this.CreateTimeStr = CreateTimeStr;
    }

    public String getCoverUrl() {
        return CoverUrl;
    }

    public void setCoverUrl(String CoverUrl) {
        this.CoverUrl = CoverUrl;
    }

    public String getPushIP() {
        return PushIP;
    }

    public void setPushIP(String PushIP) {
        this.PushIP = PushIP;
    }

    /**
     * Example: Type 1, PushIP "A" and Url "b.mp4" give "A/File/Video/Push/b.mp4"; any other Type
     * gives null. A null PushIP or Url is joined as the text "null".
     */
    public String getRealVideoUrl() {
        if (Type == 1) {
            // 视频
            return PushIP + "/File/Video/Push/" + Url;
        }
        return null;
    }

    public String getRealCoverUrl() {
        // Joins with no separator: PushIP "A" and CoverUrl "/c.jpg" give "A/c.jpg", while "c.jpg"
        // would give "Ac.jpg". Unlike the video getter it ignores Type.
        return PushIP + CoverUrl;
    }
}
