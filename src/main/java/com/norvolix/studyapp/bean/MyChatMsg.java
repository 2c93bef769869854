package com.norvolix.studyapp.bean;

/**
 * One chat line. type 2 is a private message to the current user, type 3 a system message.
 */
public class MyChatMsg {

    private int type;
    private String senderName;
    private String time;
    private String pureText;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPureText() {
        return pureText;
    }

    public void setPureText(String pureText) {
        this.pureText = pureText;
    }
}
