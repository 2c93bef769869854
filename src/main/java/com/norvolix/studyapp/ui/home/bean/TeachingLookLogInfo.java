package com.norvolix.studyapp.ui.home.bean;

/**
 * One teaching log in full: the list row's states and class names plus the texts written for
 * completion and acceptance.
 */
public class TeachingLookLogInfo extends TeachingLogInfo {
    private String CompleteTxt;
    private String AcceptTxt;

    public String getCompleteTxt() {
        return CompleteTxt;
    }

    public void setCompleteTxt(String completeTxt) {
        CompleteTxt = completeTxt;
    }

    public String getAcceptTxt() {
        return AcceptTxt;
    }

    public void setAcceptTxt(String acceptTxt) {
        AcceptTxt = acceptTxt;
    }
}
