/*
 * Holds the id, name, teacher, assistants and start date of one class, each a String written and
 * read through plain accessors with no checks or conversion.
 */
package com.norvolix.studyapp.ui.home.bean;

/**
 * One class offered for screen casting after a QR scan, parsed from the teacher's QR class list.
 * TeacherID is one id; AssistantIDs and AssistantNames are comma-separated.
 */
public class ScanClassInfo {
    private String ObjectID;
    private String Name;
    private String TeacherID;
    private String TeacherName;
    /**
     * Several assistants share this one string, and callers split it themselves. Nothing here
     * keeps the count of ids equal to the count of AssistantNames.
     */
    private String AssistantIDs;
    private String AssistantNames;
    /**
     * Kept as raw text; no date parsing happens here.
     */
    private String StartDate;

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getTeacherID() {
        return TeacherID;
    }

    public void setTeacherID(String teacherID) {
        TeacherID = teacherID;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public void setTeacherName(String teacherName) {
        TeacherName = teacherName;
    }

    public String getAssistantIDs() {
        return AssistantIDs;
    }

    public void setAssistantIDs(String assistantIDs) {
        AssistantIDs = assistantIDs;
    }

    public String getAssistantNames() {
        return AssistantNames;
    }

    public void setAssistantNames(String assistantNames) {
        AssistantNames = assistantNames;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }
}
