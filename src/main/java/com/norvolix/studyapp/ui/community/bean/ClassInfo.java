/*
 * Holds a class id and name plus a selected flag that starts false and changes only through
 * setSelected.
 */
package com.norvolix.studyapp.ui.community.bean;

public class ClassInfo {

    String ClassID;
    String ClassName;


    public String getClassID() {
        return ClassID;
    }

    public void setClassID(String classID) {
        ClassID = classID;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Declared after its accessors, and kept apart from the id and name.
     */
    boolean selected;
}
