/*
 * Links a schedule to a class by id and class name, and builds a list of these links from a raw
 * server response.
 */
package com.norvolix.studyapp.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;

import java.util.List;

/**
 * 与课程绑定的班级
 * */

public class ScheduleClassRelation {

    private String ObjectID;
    private String ScheduleID;
    private String ClassID;
    private String ClassName;

    /**
     * Passes the raw response through MyHttpMessage.parseJsonToClass and parses the string it
     * returns as a JSON array of this type.
     */
    public static List<ScheduleClassRelation> getScheduleClassRelationList(String json) {
        if (!TextUtils.isEmpty(json)) {
            String sjson = MyHttpMessage.parseJsonToClass(json);
            if (!TextUtils.isEmpty(sjson)) {
                return JSONArray.parseArray(sjson, ScheduleClassRelation.class);
            }
        }
        // Returns null, not an empty list, when the input or the extracted payload is null or
        // empty, so callers must check for null.
        return null;
    }

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public String getScheduleID() {
        return ScheduleID;
    }

    public void setScheduleID(String scheduleID) {
        ScheduleID = scheduleID;
    }

    public String getClassID() {
        return ClassID;
    }

    public void setClassID(String classID) {
        ClassID = classID;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }
}
