/*
 * Describes one person in a participation list: name, class, gender, online flag, object ID, liker
 * ID, level and a Type code that says which list the person belongs to. Fields are declared in
 * scattered order but are all plain package-private values behind pass-through accessors.
 */
package com.norvolix.studyapp.ui.ibsLive.bean;

public class LiveNoJoinNameInfo {
    String Name;
    String ClassName;
    String UserObject;//点赞用户编号

    public String getUserObject() {
        return UserObject;
    }

    public void setUserObject(String userObject) {
        UserObject = userObject;
    }

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    boolean Gender;
    /**
     * Defaults to false, so an unset value reads as offline.
     */
    boolean IsOnline;
    String ObjectID;
    /**
     * The listed codes skip 4 and put 6 before 5, so match on the value, not on its position in
     * the list.
     */
    int Type;//1--未参与人员 2--未上课人员 3--上课人员 6--掉线人员 5--点赞人员

    public boolean isGender() {
        return Gender;
    }

    public void setGender(boolean gender) {
        Gender = gender;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public boolean isOnline() {
        return IsOnline;
    }

    public void setIsOnline(boolean online) {
        IsOnline = online;
    }

    public int getUserLevel() {
        return UserLevel;
    }

    public void setUserLevel(int userLevel) {
        UserLevel = userLevel;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    int UserLevel;
}
