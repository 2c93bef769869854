/*
 * Holds one reply in a community thread as plain mutable state: every package-private field has a
 * getter and setter that read or write it directly, with no checks or conversion. A reply can
 * carry its own child replies in SecondReply, a list of this same type, so a thread can be held as
 * a tree whose depth this class does not limit. Boolean getters drop the Is prefix (isAdopt),
 * while the setters are named setIsX, including setIsGender for the Gender field.
 */
package com.norvolix.studyapp.ui.community.bean;

import java.util.List;

/**
 * Fields keep Java defaults until set: strings and the SecondReply list start as null, ints at 0
 * and booleans at false, so readers must handle null text and a null child list.
 */
public class CommunityReplay {

    String ObjectID;
    String AnswerPersonID;
    String AnswerPersonName;
    String Message;
    String AnswerTime;
    int Score;
    String HelpID;
    int Level;
    String ReplyPersonID;
    String ReplyPersonName;
    String SuperiorID;
    String Photo;
    String ReplyPersonNickName;
    String AnswerPersonNickName;
    /**
     * Floor, Level, UserLevel, Score, TopicType and UserType are independent ints; no setter ties
     * them to each other or to a range, so zero or negative values are stored as given.
     */
    int Floor;
    boolean IsAdopt;
    boolean IsShow;
    boolean IsSee;

    /**
     * Child replies of the same type; the field starts as null rather than an empty list, and
     * nothing here keeps ReplyNum equal to this list's size, so the two can disagree if only one
     * is set.
     */
    List<CommunityReplay> SecondReply;
    int UserLevel;
    int ReplyNum;
    String TimeDiffStr;
    boolean IsMyAnswer;
    boolean IsAuthor;
    boolean IsLine;
    int TopicType;
    int UserType;
    boolean Gender;
    String HelpName;
    boolean IsDeleteHelpName;

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public String getAnswerPersonNickName() {
        return AnswerPersonNickName;
    }

    public void setAnswerPersonNickName(String answerPersonNickName) {
        AnswerPersonNickName = answerPersonNickName;
    }

    public String getReplyPersonNickName() {
        return ReplyPersonNickName;
    }

    public void setReplyPersonNickName(String replyPersonNickName) {
        ReplyPersonNickName = replyPersonNickName;
    }

    public int getFloor() {
        return Floor;
    }

    public void setFloor(int floor) {
        Floor = floor;
    }

    public boolean isMyAnswer() {
        return IsMyAnswer;
    }

    public void setIsMyAnswer(boolean isMyAnswer) {
        IsMyAnswer = isMyAnswer;
    }

    public boolean isAuthor() {
        return IsAuthor;
    }

    public void setIsAuthor(boolean isAuthor) {
        IsAuthor = isAuthor;
    }

    public boolean isLine() {
        return IsLine;
    }

    public void setIsLine(boolean isLine) {
        IsLine = isLine;
    }

    public int getTopicType() {
        return TopicType;
    }

    public void setTopicType(int topicType) {
        TopicType = topicType;
    }

    public int getUserType() {
        return UserType;
    }

    public void setUserType(int userType) {
        UserType = userType;
    }

    public int getUserLevel() {
        return UserLevel;
    }

    public void setUserLevel(int userLevel) {
        UserLevel = userLevel;
    }

    public boolean isGender() {
        return Gender;
    }

    /**
     * Writes the Gender field that isGender reads; only the name differs from the field, the
     * storing works like every other setter here.
     */
    public void setIsGender(boolean gender) {
        Gender = gender;
    }

    public String getHelpName() {
        return HelpName;
    }

    public void setHelpName(String helpName) {
        HelpName = helpName;
    }

    public boolean isDeleteHelpName() {
        return IsDeleteHelpName;
    }

    public void setIsDeleteHelpName(boolean isDeleteHelpName) {
        IsDeleteHelpName = isDeleteHelpName;
    }

    public String getTimeDiffStr() {
        return TimeDiffStr;
    }

    public void setTimeDiffStr(String timeDiffStr) {
        TimeDiffStr = timeDiffStr;
    }

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public String getAnswerPersonID() {
        return AnswerPersonID;
    }

    public void setAnswerPersonID(String answerPersonID) {
        AnswerPersonID = answerPersonID;
    }

    public String getAnswerPersonName() {
        return AnswerPersonName;
    }

    public void setAnswerPersonName(String answerPersonName) {
        AnswerPersonName = answerPersonName;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getAnswerTime() {
        return AnswerTime;
    }

    public void setAnswerTime(String answerTime) {
        AnswerTime = answerTime;
    }

    public int getScore() {
        return Score;
    }

    public void setScore(int score) {
        Score = score;
    }

    public String getHelpID() {
        return HelpID;
    }

    public void setHelpID(String helpID) {
        HelpID = helpID;
    }

    public int getLevel() {
        return Level;
    }

    public void setLevel(int level) {
        Level = level;
    }

    public String getReplyPersonID() {
        return ReplyPersonID;
    }

    public void setReplyPersonID(String replyPersonID) {
        ReplyPersonID = replyPersonID;
    }

    public String getReplyPersonName() {
        return ReplyPersonName;
    }

    public void setReplyPersonName(String replyPersonName) {
        ReplyPersonName = replyPersonName;
    }

    public String getSuperiorID() {
        return SuperiorID;
    }

    public void setSuperiorID(String superiorID) {
        SuperiorID = superiorID;
    }

    public boolean isAdopt() {
        return IsAdopt;
    }

    public void setIsAdopt(boolean isAdopt) {
        IsAdopt = isAdopt;
    }

    public boolean isShow() {
        return IsShow;
    }

    public void setIsShow(boolean isShow) {
        IsShow = isShow;
    }

    public boolean isSee() {
        return IsSee;
    }

    public void setIsSee(boolean isSee) {
        IsSee = isSee;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing entries through the
     * returned reference changes this reply's children.
     */
    public List<CommunityReplay> getSecondReply() {
        return SecondReply;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here; passing null clears the children.
     */
    public void setSecondReply(List<CommunityReplay> secondReply) {
        SecondReply = secondReply;
    }

    public int getReplyNum() {
        return ReplyNum;
    }

    public void setReplyNum(int replyNum) {
        ReplyNum = replyNum;
    }
}
