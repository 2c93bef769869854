/*
 * Pairs a title string with a notice string; the accessors store and return values as given, with
 * no checks.
 */
package com.norvolix.studyapp.bean;

public class NewHomeTitle {

    private String Title;
    private String Notice;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getNotice() {
        return Notice;
    }

    public void setNotice(String notice) {
        Notice = notice;
    }
}
