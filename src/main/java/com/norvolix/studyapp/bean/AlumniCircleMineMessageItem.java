/*
 * Plain holder for an int icon, a title and a message count, all set once by the constructor.
 */
package com.norvolix.studyapp.bean;

public class AlumniCircleMineMessageItem {
    public int icon;
    public String title;
    public int messageNum;

    public AlumniCircleMineMessageItem(int icon, String title, int messageNum) {
        this.icon = icon;
        this.title = title;
        this.messageNum = messageNum;
    }
}
