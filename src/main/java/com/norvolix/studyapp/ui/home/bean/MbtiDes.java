package com.norvolix.studyapp.ui.home.bean;

/**
 * One section of an MBTI report: its title and whether its row is expanded.
 */
public class MbtiDes {
    String des;
    boolean open;

    public MbtiDes(String des, boolean open) {
        this.des = des;
        this.open = open;
    }

    public String getDes() {
        return des;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
