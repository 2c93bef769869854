/*
 * Mutable holder for one resource page, made of an ObjectID, a Title and a Url string, each stored
 * as given by its setter and null until set.
 */
package com.norvolix.studyapp.ui.courseLearning.bean;

public class ResourcePage {
    String ObjectID;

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

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    String Title;
    String Url;
}
