/*
 * Holds the details of one course task: its name, state, start and end times, Exp reward, progress
 * counts and the list of CourseTaskCatalog sections, each of which holds its own Work items.
 * Values are stored and returned as set. The fields are declared after their accessors, which Java
 * permits.
 */
package com.norvolix.studyapp.ui.courseLearning.bean;

import java.util.List;

//课程任务详情
public class CourseTaskDetail {
    public String getTaskName() {
        return TaskName;
    }

    public void setTaskName(String taskName) {
        TaskName = taskName;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public int getExp() {
        return Exp;
    }

    public void setExp(int exp) {
        Exp = exp;
    }

    public int getMyProgress() {
        return MyProgress;
    }

    public void setMyProgress(int myProgress) {
        MyProgress = myProgress;
    }

    public int getFinishNum() {
        return FinishNum;
    }

    public void setFinishNum(int finishNum) {
        FinishNum = finishNum;
    }

    public int getAllNum() {
        return AllNum;
    }

    public void setAllNum(int allNum) {
        AllNum = allNum;
    }

    public List<CourseTaskCatalog> getSectionList() {
        return SectionList;
    }

    public void setSectionList(List<CourseTaskCatalog> sectionList) {
        SectionList = sectionList;
    }

    String TaskName;
    /**
     * No check limits State to the three listed codes, so any other int is stored unchanged.
     */
    int State;//0未开始，1进行中，2以截止
    String StartTime;
    String EndTime;
    int Exp;
    /**
     * MyProgress is not computed from FinishNum and AllNum. With 2 of 4 finished it still reads 0
     * unless setMyProgress is called.
     */
    int MyProgress;
    int FinishNum;
    int AllNum;
    /**
     * The section list is held by reference and is null until setSectionList is called.
     */
    List<CourseTaskCatalog> SectionList;


}
