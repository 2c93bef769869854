/*
 * Carries one row of a survey list: its id, its title, start and end times kept as strings, an
 * integer Inte and a State code.
 */
package com.norvolix.studyapp.ui.survey.stu.bean;

public class StuSurveyItemInfo {

    String ObjectID;
    String Title;
    String StartTime;
    String EndTime;
    int Inte;
    /**
     * No check limits it to 1 or 2; an unset field reads 0, which matches neither.
     */
    int State;//1 未完成 2.已完成

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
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

    public int getInte() {
        return Inte;
    }

    public void setInte(int inte) {
        Inte = inte;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }
}
