/*
 * Carries one survey's header data: id, title, description, start and end times as strings,
 * creator name, a State code and the release-state code Inte. All of these are set and read
 * through plain accessors.
 */
package com.norvolix.studyapp.ui.survey.tea.bean;

/**
 * 问卷信息
 */
public class TeaSurveyInfo {
    String ObjectID;
    String Title;
    String Illustrate;
    String EndTime;
    String StartTime;
    String CreateName;//创建人
    /**
     * State is kept apart from Inte, and nothing here checks either value against a range.
     */
    int State;
    int Inte;//发布状态 0等待发布,1答题倒计时中..,2问卷已开始 (3暂停发布,4继续发布)

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectId) {
        ObjectID = objectId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getIllustrate() {
        return Illustrate;
    }

    public void setIllustrate(String illustrate) {
        Illustrate = illustrate;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getCreateName() {
        return CreateName;
    }

    public void setCreateName(String createName) {
        CreateName = createName;
    }


    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public int getInte() {
        return Inte;
    }

    public void setInte(int inte) {
        Inte = inte;
    }
}
