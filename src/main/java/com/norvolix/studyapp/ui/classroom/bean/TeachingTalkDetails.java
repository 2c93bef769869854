/*
 * Holds one talk message: sender ID, name, type and photo, content text, content type, a send time
 * as text and an exp value. ObjectID and TeachingTalkID are kept as long numbers rather than text.
 */
package com.norvolix.studyapp.ui.classroom.bean;

public class TeachingTalkDetails {

    private String Photo;
    private String SendTimeStr;
    /**
     * Unlike the String ObjectID in the other beans, these IDs are longs. An unset ID reads 0, and
     * converting to or from those String IDs takes an explicit step.
     */
    private long ObjectID;
    private long TeachingTalkID;
    private String Content;
    private String UserID;
    private String UserName;
    private int UserType;
    private int Exp;
    private int ContentType;

    /**
     * Setters come before getters in this class. Declaration order has no effect on behavior.
     */
    public void setPhoto(String Photo) {
        this.Photo = Photo;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setSendTimeStr(String SendTimeStr) {
        this.SendTimeStr = SendTimeStr;
    }

    public String getSendTimeStr() {
        return SendTimeStr;
    }

    public void setObjectID(long ObjectID) {
        this.ObjectID = ObjectID;
    }

    public long getObjectID() {
        return ObjectID;
    }

    public void setTeachingTalkID(long TeachingTalkID) {
        this.TeachingTalkID = TeachingTalkID;
    }

    public long getTeachingTalkID() {
        return TeachingTalkID;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public String getContent() {
        return Content;
    }

    public void setUserID(String UserID) {
        this.UserID = UserID;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserType(int UserType) {
        this.UserType = UserType;
    }

    public int getUserType() {
        return UserType;
    }

    public void setExp(int Exp) {
        this.Exp = Exp;
    }

    public int getExp() {
        return Exp;
    }

    public int getContentType() {
        return ContentType;
    }

    public void setContentType(int ContentType) {
        this.ContentType = ContentType;
    }
}
