/*
 * Plain holder for one participant's photo string, nickname, gender flag and user level, which
 * ShopRoomLookAdapter reads to fill a row.
 */
package com.norvolix.studyapp.ui.shop.bean;

public class ParticipantBean {
    /**
     * Photo : 12323
     * NickName : test
     * Gender : true
     * UserLevel : 2
     */

    private String Photo;
    private String NickName;
    /**
     * ShopRoomLookAdapter shows the male icon for true and the female icon for false.
     */
    private boolean Gender;
    private int UserLevel;

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public boolean getGender() {
        return Gender;
    }

    public void setGender(boolean gender) {
        Gender = gender;
    }

    public int getUserLevel() {
        return UserLevel;
    }

    public void setUserLevel(int userLevel) {
        UserLevel = userLevel;
    }
}
