package com.norvolix.studyapp.bean;

/**
 * EventBus message; type names the event, e.g. "listenFormScore" or "executeExitScreen".
 */
public class EventBusBean {

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
