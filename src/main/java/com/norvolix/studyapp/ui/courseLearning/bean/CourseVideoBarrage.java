/*
 * Mutable holder for one barrage entry: a BulletChat text with the int TimePoint it belongs to,
 * plus ObjectID, StuID and an IsMe flag, each read and written only through its own getter and
 * setter.
 */
package com.norvolix.studyapp.ui.courseLearning.bean;

public class CourseVideoBarrage {
    String ObjectID;
    String BulletChat;
    int TimePoint;
    /**
     * The boolean is exposed as isMe() and setIsMe() rather than getIsMe, and stays false until
     * set.
     */
    boolean IsMe;
    String StuID;

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public String getBulletChat() {
        return BulletChat;
    }

    public void setBulletChat(String bulletChat) {
        BulletChat = bulletChat;
    }

    public int getTimePoint() {
        return TimePoint;
    }

    public void setTimePoint(int timePoint) {
        TimePoint = timePoint;
    }

    public boolean isMe() {
        return IsMe;
    }

    public void setIsMe(boolean isMe) {
        IsMe = isMe;
    }

    public String getStuID() {
        return StuID;
    }

    public void setStuID(String stuID) {
        StuID = stuID;
    }
}
