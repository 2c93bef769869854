/*
 * Carries three int values (type, page number and animation count) and three string identifiers
 * through plain accessors, and toString renders all six as one string.
 */
package com.norvolix.studyapp.ui.classroom.bean;

public class SignAPptBean {

    private int type;
    private String screenID;
    private int pageNum;
    private String activityID;
    private String BusinessID;
    private int animCount;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getScreenID() {
        return screenID;
    }

    public void setScreenID(String screenID) {
        this.screenID = screenID;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public String getActivityID() {
        return activityID;
    }

    public void setActivityID(String activityID) {
        this.activityID = activityID;
    }

    public String getBusinessID() {
        return BusinessID;
    }

    public void setBusinessID(String businessID) {
        BusinessID = businessID;
    }

    public int getAnimCount() {
        return animCount;
    }

    public void setAnimCount(int animCount) {
        this.animCount = animCount;
    }

    /**
     * Wraps string fields in single quotes but leaves ints bare. For example, with type=2,
     * screenID="s1", pageNum=3 and the rest unset, it returns SignAPptBean{type=2, screenID='s1',
     * pageNum=3, activityID='null', BusinessID='null', animCount=0}, because a null String
     * concatenates as the text null.
     */
    @Override
    public String toString() {
        return "SignAPptBean{" +
                "type=" + type +
                ", screenID='" + screenID + '\'' +
                ", pageNum=" + pageNum +
                ", activityID='" + activityID + '\'' +
                ", BusinessID='" + BusinessID + '\'' +
                ", animCount=" + animCount +
                '}';
    }
}
