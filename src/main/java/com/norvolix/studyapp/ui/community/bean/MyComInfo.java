/*
 * Carries a user's community profile summary: a nickname, a photo string and three int counters,
 * each with a getter and setter that store values directly without checks.
 */
package com.norvolix.studyapp.ui.community.bean;

public class MyComInfo {

    String NickName;
    String Photo;
    /**
     * PayPercent, Integration and UserLevel default to 0 and accept any int, including negatives,
     * because the setters do no range checks.
     */
    int  PayPercent;
    int Integration;
    int UserLevel;

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public int getPayPercent() {
        return PayPercent;
    }

    public void setPayPercent(int payPercent) {
        PayPercent = payPercent;
    }

    public int getIntegration() {
        return Integration;
    }

    public void setIntegration(int integration) {
        Integration = integration;
    }

    public int getUserLevel() {
        return UserLevel;
    }

    public void setUserLevel(int userLevel) {
        UserLevel = userLevel;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }
}
