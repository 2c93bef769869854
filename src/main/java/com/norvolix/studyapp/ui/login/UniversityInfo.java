/*
 * Plain data holder for one university as shown on the login screens: name, photo, id, a web-login
 * flag and two further string values, each with a getter and setter.
 */
package com.norvolix.studyapp.ui.login;

public class UniversityInfo {
    private String SchoolName;
    private String Photo;
    private String ObjectID;
    private java.lang.Boolean IsWebLogin;
    private String ahdyurl_perfix;
    private String ahdymobile_appid;


    /**
     * Starts every String field as an empty string, so its getter returns "" rather than null
     * until set; IsWebLogin is left null.
     */
    public UniversityInfo() {
        this.SchoolName = "";
        this.Photo = "";
        this.ObjectID = "";
        this.ahdyurl_perfix = "";
        this.ahdymobile_appid = "";
    }


    public String getSchoolName() {
        return this.SchoolName;
    }

    public void setSchoolName(String value) {
        this.SchoolName = value;
    }

    public String getPhoto() {
        return this.Photo;
    }

    public void setPhoto(String value) {
        this.Photo = value;
    }

    public String getObjectID() {
        return this.ObjectID;
    }

    public void setObjectID(String value) {
        this.ObjectID = value;
    }

    /**
     * Returns the boxed value, which is null unless setIsWebLogin was called, so unboxing it
     * directly can throw.
     */
    public java.lang.Boolean isWebLogin() {
        return this.IsWebLogin;
    }

    public void setIsWebLogin(java.lang.Boolean value) {
        this.IsWebLogin = value;
    }

    public String getAhdyurl_perfix() {
        return ahdyurl_perfix;
    }

    public void setAhdyurl_perfix(String ahdyurl_perfix) {
        this.ahdyurl_perfix = ahdyurl_perfix;
    }

    public String getAhdymobile_appid() {
        return ahdymobile_appid;
    }

    public void setAhdymobile_appid(String ahdymobile_appid) {
        this.ahdymobile_appid = ahdymobile_appid;
    }
}
