/*
 * Holds one reply as strings: its ObjectID, a DailyReportID, StuID, ReplyID and ReplyName,
 * SenderID and SenderName, the content, and a raw plus a formatted reply time. Accessors store and
 * return values as given, with no validation.
 */
package com.norvolix.studyapp.bean;

public class ReplyListBean {

    private String ObjectID;
    private String DailyReportID;
    private String StuID;
    private String ReplyID;
    private String ReplyName;
    private String SenderID;
    private String SenderName;
    private String ReplyTime;
    private String Content;
    /**
     * ReplyTimeStr is separate from ReplyTime; setting one does not update the other, so callers
     * that display the formatted form must set it themselves.
     */
    private String ReplyTimeStr;

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public String getDailyReportID() {
        return DailyReportID;
    }

    public void setDailyReportID(String dailyReportID) {
        DailyReportID = dailyReportID;
    }

    public String getReplyTime() {
        return ReplyTime;
    }

    public void setReplyTime(String replyTime) {
        ReplyTime = replyTime;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getReplyID() {
        return ReplyID;
    }

    public String getStuID() {
        return StuID;
    }

    public void setStuID(String stuID) {
        StuID = stuID;
    }

    public void setReplyID(String replyID) {
        ReplyID = replyID;
    }

    public String getReplyName() {
        return ReplyName;
    }

    public void setReplyName(String replyName) {
        ReplyName = replyName;
    }

    public String getSenderID() {
        return SenderID;
    }

    public void setSenderID(String senderID) {
        SenderID = senderID;
    }

    public String getSenderName() {
        return SenderName;
    }

    public void setSenderName(String senderName) {
        SenderName = senderName;
    }

    public String getReplyTimeStr() {
        return ReplyTimeStr;
    }

    public void setReplyTimeStr(String replyTimeStr) {
        ReplyTimeStr = replyTimeStr;
    }
}
