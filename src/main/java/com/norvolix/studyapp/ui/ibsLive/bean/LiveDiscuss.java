/*
 * Holds one discussion entry: the poster's ID, name, class name and level, the text, an int Type,
 * a DateTime string and the live ID it belongs to. All fields are private and reached only through
 * getters and setters, none of which check or convert values.
 */
package com.norvolix.studyapp.ui.ibsLive.bean;

public class LiveDiscuss {
    private String UserId;
    private String UserName;
    private String Content;
    private int Type;
    /**
     * Kept as an unparsed string; no date format is enforced here, so any ordering or display must
     * parse it first.
     */
    private String DateTime;
    private String ClassName;
    private int Level;
    private String LiveID;

    public String getDateTime() {
        return DateTime;
    }

    public void setDateTime(String dateTime) {
        DateTime = dateTime;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getLiveID() {
        return LiveID;
    }

    public void setLiveID(String liveID) {
        LiveID = liveID;
    }

    public int getLevel() {
        return Level;
    }

    public void setLevel(int level) {
        Level = level;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }
}
