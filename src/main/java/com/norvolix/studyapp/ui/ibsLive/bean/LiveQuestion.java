/*
 * Holds one question shown in a live session: who asked it (name and level), a class name, the
 * text, attached images, a time kept as text, an anonymity flag and a numeric object id. Each
 * field has a plain getter and setter with no checks or copying, so the images array is handed in
 * and out by reference.
 */
package com.norvolix.studyapp.ui.ibsLive.bean;

public class LiveQuestion {
    String UserName;

    int    UserLevel;

    String ClassName;

    String Content;

    String[] Images;

    /**
     * Time is kept as the string it was set with; nothing here parses or formats it.
     */
    String Time;

    boolean IsAnonymous;

    long ObjectID;

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public int getUserLevel() {
        return UserLevel;
    }

    public void setUserLevel(int userLevel) {
        UserLevel = userLevel;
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

    public String[] getImages() {
        return Images;
    }

    public void setImages(String[] images) {
        Images = images;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String time) {
        Time = time;
    }

    public boolean isAnonymous() {
        return IsAnonymous;
    }

    public void setIsAnonymous(boolean anonymous) {
        IsAnonymous = anonymous;
    }

    public long getObjectID() {
        return ObjectID;
    }

    public void setObjectID(long objectID) {
        ObjectID = objectID;
    }
}
