/*
 * Holder of version-check data with public fields and accessors for the same values, so a write
 * through either is seen by both.
 */
package com.norvolix.studyapp.bean;

public class AppVersion {
    /**
     * Version and ForceVersion are kept as strings; nothing here compares them.
     */
    public String Version;
    public String ForceVersion;
    public String DownloadLink;
    public boolean IsTips;
    public boolean IsForce;
    public String Content;

    public String getForceVersion() {
        return ForceVersion;
    }

    public void setForceVersion(String forceVersion) {
        ForceVersion = forceVersion;
    }

    public String getVersion() {
        return Version;
    }

    public void setVersion(String version) {
        Version = version;
    }

    public String getDownloadLink() {
        return DownloadLink;
    }

    public void setDownloadLink(String downloadLink) {
        DownloadLink = downloadLink;
    }

    /**
     * isForce and isTips drop the Is prefix of IsForce and IsTips; setForce and setTips set those
     * same fields.
     */
    public boolean isForce() {
        return IsForce;
    }

    public void setForce(boolean force) {
        IsForce = force;
    }

    public boolean isTips() {
        return IsTips;
    }

    public void setTips(boolean tips) {
        IsTips = tips;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }
}
