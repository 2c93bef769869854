package com.norvolix.studyapp.bean;

/**
 * One row of the user info list: label, value (a String, or a Boolean for gender) and icon.
 */
public class UserInfoItem {

    public String name;
    public Object content;
    public int icon;

    public UserInfoItem(String name, Object content, int icon) {
        this.name = name;
        this.content = content;
        this.icon = icon;
    }
}
