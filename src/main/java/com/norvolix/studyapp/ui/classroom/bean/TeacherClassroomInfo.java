/*
 * Holds the details of one classroom record: IDs, names, several start and end times as text, a
 * count of undone items, a class count and a closed flag. Each accessor reads or overwrites one
 * field directly, with no validation and no values derived from other fields. A fresh instance has
 * null Strings, zero ints and a false flag until its setters run.
 */
package com.norvolix.studyapp.ui.classroom.bean;

/**
 * Only the implicit no-argument constructor exists, so an instance must be filled field by field
 * through the setters.
 */
public class TeacherClassroomInfo {

    private String SchoolID;
    private int UndoneNum;
    /**
     * ShowStartTime/ShowEndTime and StartTime/EndTime are separate Strings. Updating one pair
     * never changes the other, and none of them is parsed here.
     */
    private String ShowEndTime;
    private String CreateID;
    private String ObjectID;
    private String TeacherName;
    private boolean IsClose;
    private String ShowStartTime;
    private String ClassPlanID;
    /**
     * This is an int here, while the ClassNum of TeachingTopic is a String. Moving the value
     * between the two types needs an explicit conversion.
     */
    private int ClassNum;
    private String StartTime;
    private int Type;
    private String CreateName;
    private String StartDateStr;
    private String EndTime;
    private String ClassPlanName;
    private String CreateTime;
    /**
     * AssistantIDs and AssistantNames are single Strings. This class never splits them or pairs an
     * ID with a name, so any list format inside them is up to the code that reads them.
     */
    private String AssistantIDs;
    private String TeacherID;
    private String Administrator;
    private String AssistantNames;
    private String Name;

    public String getSchoolID() {
        return SchoolID;
    }

    public void setSchoolID(String SchoolID) {
        this.SchoolID = SchoolID;
    }

    public int getUndoneNum() {
        return UndoneNum;
    }

    public void setUndoneNum(int UndoneNum) {
        this.UndoneNum = UndoneNum;
    }

    public String getShowEndTime() {
        return ShowEndTime;
    }

    public void setShowEndTime(String ShowEndTime) {
        this.ShowEndTime = ShowEndTime;
    }

    public String getCreateID() {
        return CreateID;
    }

    public void setCreateID(String CreateID) {
        this.CreateID = CreateID;
    }

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String ObjectID) {
        this.ObjectID = ObjectID;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public void setTeacherName(String TeacherName) {
        this.TeacherName = TeacherName;
    }

    public boolean isIsClose() {
        return IsClose;
    }

    public void setIsClose(boolean IsClose) {
        this.IsClose = IsClose;
    }

    public String getShowStartTime() {
        return ShowStartTime;
    }

    public void setShowStartTime(String ShowStartTime) {
        this.ShowStartTime = ShowStartTime;
    }

    public String getClassPlanID() {
        return ClassPlanID;
    }

    public void setClassPlanID(String ClassPlanID) {
        this.ClassPlanID = ClassPlanID;
    }

    public int getClassNum() {
        return ClassNum;
    }

    public void setClassNum(int ClassNum) {
        this.ClassNum = ClassNum;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public String getCreateName() {
        return CreateName;
    }

    public void setCreateName(String CreateName) {
        this.CreateName = CreateName;
    }

    public String getStartDateStr() {
        return StartDateStr;
    }

    public void setStartDateStr(String StartDateStr) {
        this.StartDateStr = StartDateStr;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public String getClassPlanName() {
        return ClassPlanName;
    }

    public void setClassPlanName(String ClassPlanName) {
        this.ClassPlanName = ClassPlanName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getAssistantIDs() {
        return AssistantIDs;
    }

    public void setAssistantIDs(String AssistantIDs) {
        this.AssistantIDs = AssistantIDs;
    }

    public String getTeacherID() {
        return TeacherID;
    }

    public void setTeacherID(String TeacherID) {
        this.TeacherID = TeacherID;
    }

    public String getAdministrator() {
        return Administrator;
    }

    public void setAdministrator(String Administrator) {
        this.Administrator = Administrator;
    }

    public String getAssistantNames() {
        return AssistantNames;
    }

    public void setAssistantNames(String AssistantNames) {
        this.AssistantNames = AssistantNames;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }
}
