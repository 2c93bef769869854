/*
 * Holds one agenda item for a teacher as a mutable record, with a getter and setter per field and
 * no logic. It shares ClassIDs, Type, TypeName, EndTime, BusinessID and Name with AgentStudentInfo
 * and adds teacher and completion fields.
 */
package com.norvolix.studyapp.ui.home.agent;

public class AgentTeacherInfo {
    private String ClassIDs;
    private int Type;
    private String EndTime;
    /**
     * IsFinish defaults to false; its accessors are isIsFinish and setIsFinish, keeping the Is
     * prefix from the field name.
     */
    private boolean IsFinish;
    private String TypeName;
    private String TeacherID;
    /**
     * ObjectID is a long here, while AgentStudentInfo and HomeMessageInfo store it as a String, so
     * moving a value between them needs a conversion.
     */
    private long ObjectID;
    private String TeacherName;
    /**
     * ProduceTime, like EndTime, is an unparsed String.
     */
    private String ProduceTime;
    private String BusinessID;
    private String Name;

    public String getClassIDs() {
        return ClassIDs;
    }

    public void setClassIDs(String classIDs) {
        ClassIDs = classIDs;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public boolean isIsFinish() {
        return IsFinish;
    }

    public void setIsFinish(boolean isFinish) {
        IsFinish = isFinish;
    }

    public String getTypeName() {
        return TypeName;
    }

    public void setTypeName(String typeName) {
        TypeName = typeName;
    }

    public String getTeacherID() {
        return TeacherID;
    }

    public void setTeacherID(String teacherID) {
        TeacherID = teacherID;
    }

    public long getObjectID() {
        return ObjectID;
    }

    public void setObjectID(long objectID) {
        ObjectID = objectID;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public void setTeacherName(String teacherName) {
        TeacherName = teacherName;
    }

    public String getProduceTime() {
        return ProduceTime;
    }

    public void setProduceTime(String produceTime) {
        ProduceTime = produceTime;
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
}
