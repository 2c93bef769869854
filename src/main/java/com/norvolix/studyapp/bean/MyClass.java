/*
 * Holds one class record and builds MyClass objects from a server reply. Both factory methods run
 * the raw JSON through MyHttpMessage.parseJsonToClass, then have fastjson map the returned text
 * onto this bean through its setters. getMyClass expects that text to be a single JSON object, and
 * getMyClassList expects a JSON array.
 */
package com.norvolix.studyapp.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class MyClass {

    private String ObjectID;
    private String ScheduleID;
    private String ClassID;
    private String ClassName;
    private String Date;
    private String AssistantID;
    private String TeacherID;
    /**
     * Stays false after parsing unless the text has a matching key; setSelected changes it
     * afterwards.
     */
    private boolean selected;

    /**
     * Returns null when json is null or empty and also when the extracted text is empty, so
     * callers must check for null rather than expect an empty bean.
     */
    public static MyClass getMyClass(String json){
        if (!TextUtils.isEmpty(json)){
            String message = MyHttpMessage.parseJsonToClass(json);
            if (!TextUtils.isEmpty(message)){
                return JSONObject.parseObject(message, MyClass.class);
            }
        }
        return null;
    }

    /**
     * Follows the same null rule as getMyClass: empty input or empty extracted text gives null,
     * not an empty list, while a JSON array with no elements gives a list of size zero.
     */
    public static List<MyClass> getMyClassList(String json){
        if (!TextUtils.isEmpty(json)){
            String parseJsonToClass = MyHttpMessage.parseJsonToClass(json);
            if (!TextUtils.isEmpty(parseJsonToClass)){
                return JSONArray.parseArray(parseJsonToClass,MyClass.class);
            }
        }
        return null;
    }

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String ObjectID) {
        this.ObjectID = ObjectID;
    }

    public String getScheduleID() {
        return ScheduleID;
    }

    public void setScheduleID(String ScheduleID) {
        this.ScheduleID = ScheduleID;
    }

    public String getClassID() {
        return ClassID;
    }

    public void setClassID(String ClassID) {
        this.ClassID = ClassID;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String ClassName) {
        this.ClassName = ClassName;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String Date) {
        this.Date = Date;
    }

    public String getAssistantID() {
        return AssistantID;
    }

    public void setAssistantID(String AssistantID) {
        this.AssistantID = AssistantID;
    }

    public String getTeacherID() {
        return TeacherID;
    }

    public void setTeacherID(String TeacherID) {
        this.TeacherID = TeacherID;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
