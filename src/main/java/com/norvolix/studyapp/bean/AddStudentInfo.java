/*
 * Plain data holder pairing a flag with a nested ClassInfoBean of class details; neither type has
 * logic beyond storing and returning values. No constructor is declared, so both start with null
 * references, false flags and zero ints until their setters are called, and nothing here
 * validates, parses or copies what is stored. Time values are kept as strings in several forms
 * that are set independently, so they need not agree.
 */
package com.norvolix.studyapp.bean;

public class AddStudentInfo {

    private boolean IsAlreadyJoinClass;
    private ClassInfoBean ClassInfo;

    /**
     * The getter name repeats Is because is was prefixed to the field name IsAlreadyJoinClass;
     * callers must use this exact name.
     */
    public boolean isIsAlreadyJoinClass() {
        return IsAlreadyJoinClass;
    }

    public void setIsAlreadyJoinClass(boolean IsAlreadyJoinClass) {
        this.IsAlreadyJoinClass = IsAlreadyJoinClass;
    }

    /**
     * Returns the stored instance, or null if none was set.
     */
    public ClassInfoBean getClassInfo() {
        return ClassInfo;
    }

    public void setClassInfo(ClassInfoBean ClassInfo) {
        this.ClassInfo = ClassInfo;
    }

    /**
     * Static, so it can be created without an AddStudentInfo instance and then passed to
     * setClassInfo.
     */
    public static class ClassInfoBean {

        /**
         * All String fields hold exactly what their setters receive, including null and empty
         * strings.
         */
        private String ObjectID;
        private String Name;
        private String Administrator;
        /**
         * ShowStartTime and ShowEndTime are separate from StartTime, EndTime and the Str fields
         * below; nothing links or compares them here.
         */
        private String ShowStartTime;
        private String ShowEndTime;
        private String CreateTime;
        private String CreateID;
        /**
         * AssistantIDs and AssistantNames are single strings; nothing in this class splits them
         * into separate entries.
         */
        private String AssistantIDs;
        private String AssistantNames;
        private String CreateName;
        /**
         * False until setIsClose is called.
         */
        private boolean IsClose;
        private String SchoolID;
        private String StartTime;
        private String EndTime;
        /**
         * Type is an int with no range check; any value is accepted.
         */
        private int Type;
        private String ClassPlanID;
        private String ClassPlanName;
        private String TeacherID;
        private String TeacherName;
        /**
         * UndoneNum and ClassNum accept negative values too, since the setters do not check them.
         */
        private int UndoneNum;
        /**
         * Typed Object, unlike StartTimeStr and the other Str fields, so it can hold any value
         * type.
         */
        private Object StartDateStr;
        private String StartDate;
        /**
         * Also typed Object; getCourses returns it uncast.
         */
        private Object Courses;
        private int ClassNum;
        private String StartTimeStr;
        private String ShowStartTimeStr;
        private String ShowEndTimeStr;

        /**
         * Each getter returns its field as stored, with no defaulting, trimming or formatting.
         */
        public String getObjectID() {
            return ObjectID;
        }

        public void setObjectID(String ObjectID) {
            this.ObjectID = ObjectID;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getAdministrator() {
            return Administrator;
        }

        public void setAdministrator(String Administrator) {
            this.Administrator = Administrator;
        }

        public String getShowStartTime() {
            return ShowStartTime;
        }

        public void setShowStartTime(String ShowStartTime) {
            this.ShowStartTime = ShowStartTime;
        }

        public String getShowEndTime() {
            return ShowEndTime;
        }

        public void setShowEndTime(String ShowEndTime) {
            this.ShowEndTime = ShowEndTime;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getCreateID() {
            return CreateID;
        }

        public void setCreateID(String CreateID) {
            this.CreateID = CreateID;
        }

        public String getAssistantIDs() {
            return AssistantIDs;
        }

        public void setAssistantIDs(String AssistantIDs) {
            this.AssistantIDs = AssistantIDs;
        }

        public String getAssistantNames() {
            return AssistantNames;
        }

        public void setAssistantNames(String AssistantNames) {
            this.AssistantNames = AssistantNames;
        }

        public String getCreateName() {
            return CreateName;
        }

        public void setCreateName(String CreateName) {
            this.CreateName = CreateName;
        }

        /**
         * Doubled Is in the name, as with isIsAlreadyJoinClass.
         */
        public boolean isIsClose() {
            return IsClose;
        }

        public void setIsClose(boolean IsClose) {
            this.IsClose = IsClose;
        }

        public String getSchoolID() {
            return SchoolID;
        }

        public void setSchoolID(String SchoolID) {
            this.SchoolID = SchoolID;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public String getClassPlanID() {
            return ClassPlanID;
        }

        public void setClassPlanID(String ClassPlanID) {
            this.ClassPlanID = ClassPlanID;
        }

        public String getClassPlanName() {
            return ClassPlanName;
        }

        public void setClassPlanName(String ClassPlanName) {
            this.ClassPlanName = ClassPlanName;
        }

        public String getTeacherID() {
            return TeacherID;
        }

        public void setTeacherID(String TeacherID) {
            this.TeacherID = TeacherID;
        }

        public String getTeacherName() {
            return TeacherName;
        }

        public void setTeacherName(String TeacherName) {
            this.TeacherName = TeacherName;
        }

        public int getUndoneNum() {
            return UndoneNum;
        }

        public void setUndoneNum(int UndoneNum) {
            this.UndoneNum = UndoneNum;
        }

        /**
         * Returns Object; a caller must check the runtime type before casting, or a wrong cast
         * throws ClassCastException.
         */
        public Object getStartDateStr() {
            return StartDateStr;
        }

        public void setStartDateStr(Object StartDateStr) {
            this.StartDateStr = StartDateStr;
        }

        public String getStartDate() {
            return StartDate;
        }

        public void setStartDate(String StartDate) {
            this.StartDate = StartDate;
        }

        /**
         * Same as getStartDateStr: the caller casts the returned Object and must handle null when
         * nothing was set.
         */
        public Object getCourses() {
            return Courses;
        }

        public void setCourses(Object Courses) {
            this.Courses = Courses;
        }

        public int getClassNum() {
            return ClassNum;
        }

        public void setClassNum(int ClassNum) {
            this.ClassNum = ClassNum;
        }

        public String getStartTimeStr() {
            return StartTimeStr;
        }

        /**
         * StartTimeStr, ShowStartTimeStr and ShowEndTimeStr are stored alongside the raw time
         * fields and are not derived from them.
         */
        public void setStartTimeStr(String StartTimeStr) {
            this.StartTimeStr = StartTimeStr;
        }

        public String getShowStartTimeStr() {
            return ShowStartTimeStr;
        }

        public void setShowStartTimeStr(String ShowStartTimeStr) {
            this.ShowStartTimeStr = ShowStartTimeStr;
        }

        public String getShowEndTimeStr() {
            return ShowEndTimeStr;
        }

        public void setShowEndTimeStr(String ShowEndTimeStr) {
            this.ShowEndTimeStr = ShowEndTimeStr;
        }
    }
}
