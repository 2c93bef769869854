/*
 * Holds one course entry for the home screen as a mutable record whose constructor fills in
 * defaults, so a new instance can be used before any setter runs. The Strings start empty, and the
 * flags start as today, not tomorrow and not closed, with zero activities.
 */
package com.norvolix.studyapp.ui.home.bean;

public class CurriculumInfo {
    /**
     * Because of these initialisers, the getters return empty strings rather than null until a
     * setter stores another value, and a setter will store a null if it is passed one.
     */
    private String objectID = "";
    private String nodeInfo = "";
    private String name = "";
    private String teacherName = "";
    /**
     * assistantNames and assistantIDs are single Strings, so whoever sets them decides how several
     * assistants are joined.
     */
    private String assistantNames = "";
    private String teacherID = "";
    private String assistantIDs = "";
    /**
     * The flags are boxed Booleans, so setToday, setTomorrow and setClose accept null and the
     * getters can then return null; callers that unbox these values must allow for that.
     */
    private Boolean isToday;
    private Boolean isTomorrow;
    private int activityNum;
    private Boolean isClose;

    /**
     * isToday defaults to true and isTomorrow to false, so a fresh entry counts as today's;
     * nothing ties the two together, so both can be true at once.
     */
    public CurriculumInfo() {
        isToday = true;
        isTomorrow = false;
        activityNum = 0;
        isClose = false;
    }

    public String getNodeInfo() {
        return nodeInfo;
    }

    public void setNodeInfo(String nodeInfo) {
        this.nodeInfo = nodeInfo;
    }

    public Boolean getClose() {
        return isClose;
    }

    public void setClose(Boolean close) {
        isClose = close;
    }

    public String getObjectID() {
        return objectID;
    }

    public void setObjectID(String objectID) {
        this.objectID = objectID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getAssistantNames() {
        return assistantNames;
    }

    public void setAssistantNames(String assistantNames) {
        this.assistantNames = assistantNames;
    }

    public Boolean getToday() {
        return isToday;
    }

    public void setToday(Boolean today) {
        isToday = today;
    }

    public Boolean getTomorrow() {
        return isTomorrow;
    }

    public void setTomorrow(Boolean tomorrow) {
        isTomorrow = tomorrow;
    }

    public int getActivityNum() {
        return activityNum;
    }

    public void setActivityNum(int activityNum) {
        this.activityNum = activityNum;
    }

    public String getTeacherID() {
        return teacherID;
    }

    public void setTeacherID(String teacherID) {
        this.teacherID = teacherID;
    }

    public String getAssistantIDs() {
        return assistantIDs;
    }

    public void setAssistantIDs(String assistantIDs) {
        this.assistantIDs = assistantIDs;
    }
}
