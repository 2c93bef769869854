/*
 * Holds a roll-call status snapshot as five plain fields with direct getters and setters and no
 * logic.
 */
package com.norvolix.studyapp.ui.classroom.bean;

public class RollCallState {
    private int Distance;
    private String RollCallID;
    private String ObjectID;
    /**
     * Defaults to 0, so an unset value reads the same as an explicit 0; nothing here counts it
     * down, and ServerTime stays an unparsed string.
     */
    private int TimeRemaining;
    private String ServerTime;

    public int getTimeRemaining() {
        return TimeRemaining;
    }

    public void setTimeRemaining(int timeRemaining) {
        TimeRemaining = timeRemaining;
    }

    public String getServerTime() {
        return ServerTime;
    }

    public void setServerTime(String serverTime) {
        ServerTime = serverTime;
    }

    public String getRollCallID() {
        return RollCallID;
    }

    public void setRollCallID(String rollCallID) {
        RollCallID = rollCallID;
    }

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public int getDistance() {
        return Distance;
    }

    public void setDistance(int distance) {
        Distance = distance;
    }
}
