package com.norvolix.studyapp.ui.home.bean;

/**
 * A system message: its title and its HTML content.
 */
public class SystemMsgInfo {
    private String Title;
    private String Content;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }
}
