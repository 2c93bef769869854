/*
 * Holds one page record, made up of an ID, a title and its text content, as plain strings with
 * getters and setters; no parsing or checks happen here.
 */
package com.norvolix.studyapp.ui.courseLearning.bean;

public class CoursePage {
    String ObjectID;
    String Title;// 内容标题
    String Context;// 文本编辑框内容，取决于外层资源类型

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getContext() {
        return Context;
    }

    public void setContext(String context) {
        Context = context;
    }
}
