/*
 * Holds one reply, with the commenter's name, the time, the text, an anonymous flag and its
 * attached files as Attach items, through plain getters and setters.
 */
package com.norvolix.studyapp.ui.feedback.bean;

import java.util.List;

public class ReplyBean {

    String CommentatorName;
    String CommentTime;
    String Content;
    /**
     * isAnonymous only reports this flag; CommentatorName stays stored whether or not the flag is
     * set.
     */
    boolean IsAnonymous;
    List<Attach> AttachList;

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getCommentatorName() {
        return CommentatorName;
    }

    public void setCommentatorName(String commentatorName) {
        CommentatorName = commentatorName;
    }

    public String getCommentTime() {
        return CommentTime;
    }

    public void setCommentTime(String commentTime) {
        CommentTime = commentTime;
    }

    public List<Attach> getAttachList() {
        return AttachList;
    }

    public void setAttachList(List<Attach> attachList) {
        AttachList = attachList;
    }

    public boolean isAnonymous() {
        return IsAnonymous;
    }

    public void setIsAnonymous(boolean anonymous) {
        IsAnonymous = anonymous;
    }
}
