/*
 * Plain holder for Exp and JoinNum counts, a Name and a UserObject string. It is neither
 * Serializable nor Parcelable, so it cannot be put in an Intent extra as it stands.
 */
package com.norvolix.studyapp.ui.classroom.bean;

public class DiscussNameInfo {

    private int Exp;
    private int JoinNum;
    private  String Name;
    private String UserObject;

    public String getUserObject() {
        return UserObject;
    }

    public void setUserObject(String userObject) {
        UserObject = userObject;
    }

    public int getExp() {
        return Exp;
    }

    public void setExp(int exp) {
        Exp = exp;
    }

    public int getJoinNum() {
        return JoinNum;
    }

    public void setJoinNum(int joinNum) {
        JoinNum = joinNum;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
