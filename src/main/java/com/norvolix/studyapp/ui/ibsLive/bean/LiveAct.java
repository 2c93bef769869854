/*
 * Holds a live ID and an int activity type behind plain getters and setters that store values
 * unchecked, so unset fields stay null and 0.
 */
package com.norvolix.studyapp.ui.ibsLive.bean;

public class LiveAct {
    private String LiveID;
    private int ActivityType;

    public String getLiveID() {
        return LiveID;
    }

    public void setLiveID(String liveID) {
        LiveID = liveID;
    }

    public int getActivityType() {
        return ActivityType;
    }

    public void setActivityType(int activityType) {
        ActivityType = activityType;
    }
}
