/*
 * One entry of a task list: ObjectID, Name, State, EndTime and Exp with plain accessors and no
 * checks. EndTime is kept as a String, so any parsing or comparison of times happens in the code
 * that reads it. An unset time comes back as null.
 */
package com.norvolix.studyapp.ui.courseLearning.bean;

//课程任务列表
public class CourseTask {

    String ObjectID;
    String Name;
    int State;
    String EndTime;
    int Exp;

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

    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public int getExp() {
        return Exp;
    }

    public void setExp(int Exp) {
        this.Exp = Exp;
    }
}
