/*
 * Carries two viewer counts for a live session, a total and an online figure, each with a plain
 * getter and setter.
 */
package com.norvolix.studyapp.ui.ibsLive.bean;

public class LiveViewerNum {

    int AllNum;

    int OnlineNum;

    public int getAllNum() {
        return AllNum;
    }

    public void setAllNum(int allNum) {
        AllNum = allNum;
    }

    public int getOnlineNum() {
        return OnlineNum;
    }

    public void setOnlineNum(int onlineNum) {
        OnlineNum = onlineNum;
    }
}
