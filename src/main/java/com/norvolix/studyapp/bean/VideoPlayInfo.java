/*
 * Carries names, IDs, tokens, three URL strings and paging numbers through plain getter and setter
 * pairs. Unlike the other beans here it has no JSON helper, so callers build or parse it
 * themselves.
 */
package com.norvolix.studyapp.bean;

public class VideoPlayInfo {

    private String LiveName;
    /**
     * Held as a String, so its text is kept exactly as given, including any leading zeros.
     */
    private String Number;
    /**
     * The getter is isRealtime, the boolean bean form, so bean-based tools see this as property
     * realtime; when never set it reads false.
     */
    private boolean Realtime;
    /**
     * The int fields LiveType, PlayBackNum, PageSize, Type and PageIndex default to 0 when never
     * set, so 0 cannot be told apart from a missing value.
     */
    private int LiveType;
    private int PlayBackNum;
    private int PageSize;
    private String Url;
    private String Token;
    private String UserID;
    private int Type;
    private String LiveID;
    private int PageIndex;
    private String LiveToken;
    private String PullUrl;
    private String CoverUrl;

    public boolean isRealtime() {
        return Realtime;
    }

    public void setRealtime(boolean realtime) {
        Realtime = realtime;
    }

    public int getLiveType() {
        return LiveType;
    }

    public void setLiveType(int liveType) {
        LiveType = liveType;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public String getPullUrl() {
        return PullUrl;
    }

    public void setPullUrl(String pullUrl) {
        PullUrl = pullUrl;
    }

    public String getCoverUrl() {
        return CoverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        CoverUrl = coverUrl;
    }



    public String getLiveName() {
        return LiveName;
    }

    public void setLiveName(String LiveName) {
        this.LiveName = LiveName;
    }

    public String getNumber() {
        return Number;
    }

    public void setNumber(String Number) {
        this.Number = Number;
    }



    public int getPlayBackNum() {
        return PlayBackNum;
    }

    public void setPlayBackNum(int PlayBackNum) {
        this.PlayBackNum = PlayBackNum;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
    }


    public String getToken() {
        return Token;
    }

    public void setToken(String Token) {
        this.Token = Token;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String UserID) {
        this.UserID = UserID;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public String getLiveID() {
        return LiveID;
    }

    public void setLiveID(String LiveID) {
        this.LiveID = LiveID;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public String getLiveToken() {
        return LiveToken;
    }

    public void setLiveToken(String LiveToken) {
        this.LiveToken = LiveToken;
    }
}
