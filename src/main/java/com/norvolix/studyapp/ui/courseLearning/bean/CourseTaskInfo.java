/*
 * Groups a ClassName and TeacherName with the list of CourseTask entries for that class. The list
 * is stored and returned by reference and is null until setMyTaskList is called.
 */
package com.norvolix.studyapp.ui.courseLearning.bean;

import java.util.List;

//课程的任务实体类
public class CourseTaskInfo {

    String ClassName;
    String TeacherName;
    List<CourseTask> MyTaskList;

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String ClassName) {
        this.ClassName = ClassName;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public void setTeacherName(String TeacherName) {
        this.TeacherName = TeacherName;
    }

    public List<CourseTask> getMyTaskList() {
        return MyTaskList;
    }

    public void setMyTaskList(List<CourseTask> MyTaskList) {
        this.MyTaskList = MyTaskList;
    }
}
