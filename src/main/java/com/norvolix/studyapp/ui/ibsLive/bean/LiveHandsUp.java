/*
 * Carries one hand-raise event: the user ID, live ID, an int Type code and an experience reward,
 * all stored unchecked.
 */
package com.norvolix.studyapp.ui.ibsLive.bean;

public class LiveHandsUp {
    private String UserID;
    private int Type;//1：我申请举手 2：判断是否有人正在回答问题 3：老师允许举手 4：老师取消举手 5：学生放弃举手回答 6：学生开始回答 7：学生结束回答
    private String LiveID;
    /**
     * An int that stays 0 when no reward value is set, the same as an explicit zero reward.
     */
    private int Exp;//奖励经验

    public String getLiveID() {
        return LiveID;
    }

    public void setLiveID(String liveID) {
        LiveID = liveID;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public int getExp() {
        return Exp;
    }

    public void setExp(int exp) {
        Exp = exp;
    }
}
