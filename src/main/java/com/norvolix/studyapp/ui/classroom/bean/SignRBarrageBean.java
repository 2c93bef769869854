package com.norvolix.studyapp.ui.classroom.bean;

/**
 * Barrage switch pushed from the central control over SignalR: type "1" opens the barrage, any
 * other value closes it.
 */
public class SignRBarrageBean {

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "SignRBarrageBean{" +
                "type='" + type + '\'' +
                '}';
    }
}
