/*
 * Holds one row of per-person data: string identifiers, a name, a photo string, a boolean, two int
 * values and two selection flags. Every getter returns its field and every setter overwrites it,
 * with no checks or derived values. IsChoice is written by setIsChoice and read by isChoice. The
 * separate isSelected flag is written by setSelected and read by isSelected.
 */
package com.norvolix.studyapp.ui.classroom.teacher.bean;

public class AppointStu {

    /**
     * These fields have no access modifier, so any class in the same package can read or change
     * them directly without the accessors.
     */
    String ObjectID;
    String UserObject;
    String Name;
    boolean Gender;
    int UserLevel;
    String Photo;
    int PeaceTime;
    boolean IsChoice;
    /**
     * The explicit false is also a boolean field's default, so a new object reports unselected
     * until setSelected(true) is called.
     */
    boolean isSelected=false;
    int Index;

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public String getUserObject() {
        return UserObject;
    }

    public void setUserObject(String userObject) {
        UserObject = userObject;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public boolean isGender() {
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

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public int getPeaceTime() {
        return PeaceTime;
    }

    public void setPeaceTime(int peaceTime) {
        PeaceTime = peaceTime;
    }

    public boolean isChoice() {
        return IsChoice;
    }

    public void setIsChoice(boolean isChoice) {
        IsChoice = isChoice;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getIndex() {
        return Index;
    }

    public void setIndex(int index) {
        Index = index;
    }
}
