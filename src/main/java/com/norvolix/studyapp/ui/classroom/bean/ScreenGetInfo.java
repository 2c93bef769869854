/*
 * Holds a single Serializable record of string and int fields, with direct getters and setters and
 * no nested types or logic. Times such as StartTime, EndTime, CreateTime and ValidTime are kept as
 * strings exactly as set; nothing here parses or compares them, so ordering or expiry checks have
 * to happen in the calling code.
 */
package com.norvolix.studyapp.ui.classroom.bean;

import java.io.Serializable;

/**
 * Implements Serializable without a serialVersionUID, so Java computes one from the class shape
 * and adding or removing fields changes it, which breaks reading back objects serialized before
 * the change.
 */
public class ScreenGetInfo implements Serializable{

    /**
     * Code and ClassNum are ints defaulting to 0, so an object that was never filled looks the
     * same as one holding 0 in those fields.
     */
    private int Code;
    private String TeacherID;
    private String CreateTime;
    private String ClientID;
    private String ClassName;
    private String ClassID;
    private String StartTime;
    private String ValidTime;
    private int ClassNum;
    private String TeacherName;
    private String ObjectID;
    private String EndTime;

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public String getClassID() {
        return ClassID;
    }

    public void setClassID(String classID) {
        ClassID = classID;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public String getClientID() {
        return ClientID;
    }

    public void setClientID(String clientID) {
        ClientID = clientID;
    }

    public String getValidTime() {
        return ValidTime;
    }

    public void setValidTime(String validTime) {
        ValidTime = validTime;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    public String getTeacherID() {
        return TeacherID;
    }

    public void setTeacherID(String teacherID) {
        TeacherID = teacherID;
    }

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public void setTeacherName(String teacherName) {
        TeacherName = teacherName;
    }

    public int getClassNum() {
        return ClassNum;
    }

    public void setClassNum(int classNum) {
        ClassNum = classNum;
    }
}
