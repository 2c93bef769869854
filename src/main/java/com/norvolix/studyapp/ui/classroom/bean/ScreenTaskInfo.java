/*
 * Holds a class identifier, an open flag and a list of nested RespBean records. Each value is read
 * and written through a plain getter or setter, with no checks and no derived values. RespBean is
 * a static nested class, so its records can be created without an outer ScreenTaskInfo, and the
 * outer list refers to them only by reference.
 */
package com.norvolix.studyapp.ui.classroom.bean;

import java.util.ArrayList;
import java.util.List;

public class ScreenTaskInfo {
    private String classid;
    /**
     * Defaults to false until setIsopen is called, and its getter is named isIsopen, not isOpen.
     */
    private boolean isopen;
    /**
     * Starts as an empty list, so a fresh object returns a usable list rather than null; setResp
     * can still replace it with null.
     */
    private List<RespBean> resp=new ArrayList<>();

    public boolean isIsopen() {
        return isopen;
    }

    public void setIsopen(boolean isopen) {
        this.isopen = isopen;
    }

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this object's contents.
     */
    public List<RespBean> getResp() {
        return resp;
    }

    /**
     * Keeps the given reference as is, so later changes the caller makes to that list show up
     * here, and passing null makes getResp return null.
     */
    public void setResp(List<RespBean> resp) {
        this.resp = resp;
    }

    /**
     * Each field starts at null or 0 and changes only through its setter; the int fields accept
     * any value, negatives included, since nothing checks them.
     */
    public static class RespBean {
        private String ObjectID;
        private String HomeworkTaskType;
        private String BusinessID;
        private String Name;
        private int Type;
        private String TypeDs;
        private int Subtype;
        private int State;
        private String StateDs;
        private String StartTime;
        private String UpdateTime;

        public String getObjectID() {
            return ObjectID;
        }

        public void setObjectID(String objectID) {
            ObjectID = objectID;
        }

        public String getHomeworkTaskType() {
            return HomeworkTaskType;
        }

        public void setHomeworkTaskType(String homeworkTaskType) {
            HomeworkTaskType = homeworkTaskType;
        }

        public String getBusinessID() {
            return BusinessID;
        }

        public void setBusinessID(String businessID) {
            BusinessID = businessID;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public int getType() {
            return Type;
        }

        public void setType(int type) {
            Type = type;
        }

        public String getTypeDs() {
            return TypeDs;
        }

        public void setTypeDs(String typeDs) {
            TypeDs = typeDs;
        }

        public int getSubtype() {
            return Subtype;
        }

        public void setSubtype(int subtype) {
            Subtype = subtype;
        }

        public int getState() {
            return State;
        }

        public void setState(int state) {
            State = state;
        }

        public String getStateDs() {
            return StateDs;
        }

        public void setStateDs(String stateDs) {
            StateDs = stateDs;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String startTime) {
            StartTime = startTime;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String updateTime) {
            UpdateTime = updateTime;
        }
    }
}
