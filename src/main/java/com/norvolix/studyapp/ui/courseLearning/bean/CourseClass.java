/*
 * Holds one class record, with its ID, name, closed flag and teacher name, as plain fields with
 * getters and setters.
 */
package com.norvolix.studyapp.ui.courseLearning.bean;

public class CourseClass {
    String ObjectID;// 主键
    String Name;// 名称
    /**
     * IsClose defaults to false, so a record that never sets it reads as a class that is not
     * closed.
     */
    boolean IsClose;// 是否关闭班级
    String TeacherName;// 教师名称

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

    public boolean isClose() {
        return IsClose;
    }

    public void setIsClose(boolean isClose) {
        IsClose = isClose;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public void setTeacherName(String teacherName) {
        TeacherName = teacherName;
    }
}
