/*
 * Describes one task menu entry — label, numeric type, drawable resource id and tip text — as a
 * mutable holder whose fields are set in the constructor and can be changed later through setters.
 */
package com.norvolix.studyapp.ui.classroom.teacher.bean;

public class TaskMenu {

    private String name;
    private int menuType;
    /**
     * Holds the drawable resource id passed in, such as the R.drawable values used by
     * TaskMenuConfig.
     */
    private int imageId;
    private String menuTip;

    public TaskMenu(String name, int menuType, int imageId, String menuTip) {
        this.name = name;
        this.menuType = menuType;
        this.imageId = imageId;
        this.menuTip = menuTip;
    }

    public String getName() {
        return name;
    }

    /**
     * Setters change the instance in place; for a shared instance every holder of that reference
     * sees the change.
     */
    public void setName(String name) {
        this.name = name;
    }

    public int getMenuType() {
        return menuType;
    }

    public void setMenuType(int menuType) {
        this.menuType = menuType;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public String getMenuTip() {
        return menuTip;
    }

    public void setMenuTip(String menuTip) {
        this.menuTip = menuTip;
    }
}
