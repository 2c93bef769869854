/*
 * Describes one teaching theme as flat fields. Identifiers, names, the start date and the modify
 * time are Strings; class time, type, week and teaching model are ints. There is no logic beyond
 * field access, and no field is checked against or derived from another.
 */
package com.norvolix.studyapp.ui.teachingTheme.bean;

public class TeachingThemeInfo {
    String ObjectID;
    String Name;
    String ClassName;
    String TeacherName;
    /**
     * StartDate and ModifyTime stay as raw Strings, so callers that compare or sort them must
     * parse them first.
     */
    String StartDate;
    int ClassTime;
    /**
     * ClassNum is a String while ClassTime is an int. Using ClassNum as a number needs parsing,
     * and Integer.parseInt throws NumberFormatException on non-numeric text.
     */
    String ClassNum;
    int Type;
    /**
     * Week is an int here but a String in TeachingThemeItem, so copying between the two needs a
     * conversion.
     */
    int Week;
    int TeachingModel;
    String ModifyTime;
    String KnowledgeStr;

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

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public void setTeacherName(String teacherName) {
        TeacherName = teacherName;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public int getClassTime() {
        return ClassTime;
    }

    public void setClassTime(int classTime) {
        ClassTime = classTime;
    }

    public String getClassNum() {
        return ClassNum;
    }

    public void setClassNum(String classNum) {
        ClassNum = classNum;
    }

    public int getWeek() {
        return Week;
    }

    public void setWeek(int week) {
        Week = week;
    }

    public int getTeachingModel() {
        return TeachingModel;
    }

    public void setTeachingModel(int teachingModel) {
        TeachingModel = teachingModel;
    }

    public String getModifyTime() {
        return ModifyTime;
    }

    public void setModifyTime(String modifyTime) {
        ModifyTime = modifyTime;
    }

    public String getKnowledgeStr() {
        return KnowledgeStr;
    }

    public void setKnowledgeStr(String knowledgeStr) {
        KnowledgeStr = knowledgeStr;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }
}
