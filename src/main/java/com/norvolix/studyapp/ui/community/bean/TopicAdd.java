/*
 * Holds the data of one answer as plain mutable fields: person ids and names, message text, time,
 * score, level, a superior id and three flags, each with a direct getter and setter. It declares
 * the same fourteen fields, with the same names and types, as the first part of CommunityReplay,
 * but has no nested reply list or display fields and no conversion to or from that class, so
 * keeping the two in step is manual.
 */
package com.norvolix.studyapp.ui.community.bean;

public class TopicAdd {

    String ObjectID;
    String AnswerPersonID;
    String AnswerPersonName;
    String Message;
    String AnswerTime;
    /**
     * Score and Level default to 0, and the three booleans to false, until their setters run.
     */
    int Score;
    String HelpID;
    int Level;
    String ReplyPersonID;
    String ReplyPersonName;
    String SuperiorID;
    boolean IsAdopt;
    boolean IsShow;
    boolean IsSee;

    public String getObjectID() {
        return ObjectID;
    }

    /**
     * Each parameter has its field's exact name, so this. is required: without it the assignment
     * would copy the parameter onto itself and leave the field unchanged; every setter in this
     * class relies on this.
     */
    public void setObjectID(String ObjectID) {
        this.ObjectID = ObjectID;
    }

    public String getAnswerPersonID() {
        return AnswerPersonID;
    }

    public void setAnswerPersonID(String AnswerPersonID) {
        this.AnswerPersonID = AnswerPersonID;
    }

    public String getAnswerPersonName() {
        return AnswerPersonName;
    }

    public void setAnswerPersonName(String AnswerPersonName) {
        this.AnswerPersonName = AnswerPersonName;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getAnswerTime() {
        return AnswerTime;
    }

    public void setAnswerTime(String AnswerTime) {
        this.AnswerTime = AnswerTime;
    }

    public int getScore() {
        return Score;
    }

    public void setScore(int Score) {
        this.Score = Score;
    }

    public String getHelpID() {
        return HelpID;
    }

    public void setHelpID(String HelpID) {
        this.HelpID = HelpID;
    }

    public int getLevel() {
        return Level;
    }

    public void setLevel(int Level) {
        this.Level = Level;
    }

    public String getReplyPersonID() {
        return ReplyPersonID;
    }

    public void setReplyPersonID(String ReplyPersonID) {
        this.ReplyPersonID = ReplyPersonID;
    }

    public String getReplyPersonName() {
        return ReplyPersonName;
    }

    public void setReplyPersonName(String ReplyPersonName) {
        this.ReplyPersonName = ReplyPersonName;
    }

    public String getSuperiorID() {
        return SuperiorID;
    }

    public void setSuperiorID(String SuperiorID) {
        this.SuperiorID = SuperiorID;
    }

    public boolean isAdopt() {
        return IsAdopt;
    }

    public void setIsAdopt(boolean IsAdopt) {
        this.IsAdopt = IsAdopt;
    }

    public boolean isShow() {
        return IsShow;
    }

    public void setIsShow(boolean IsShow) {
        this.IsShow = IsShow;
    }

    public boolean isSee() {
        return IsSee;
    }

    public void setIsSee(boolean IsSee) {
        this.IsSee = IsSee;
    }
}
