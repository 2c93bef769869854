/*
 * Holds one live-session notice as a mutable record of six fields with plain getters and setters.
 */
package com.norvolix.studyapp.ui.home.bean;

public class LiveNotice {
    private String ObjectID;
    private String BusinessID;
    private String BusinessName;
    /**
     * StartTime is kept as an unparsed String.
     */
    private String StartTime;
    /**
     * State and BusinessType are raw ints with no range check, so an unset value reads as 0.
     */
    private int State;
    private int BusinessType;

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public String getBusinessID() {
        return BusinessID;
    }

    public void setBusinessID(String businessID) {
        BusinessID = businessID;
    }

    public String getBusinessName() {
        return BusinessName;
    }

    public void setBusinessName(String businessName) {
        BusinessName = businessName;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public int getBusinessType() {
        return BusinessType;
    }

    public void setBusinessType(int businessType) {
        BusinessType = businessType;
    }
}
