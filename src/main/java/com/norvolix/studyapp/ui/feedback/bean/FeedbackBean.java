/*
 * Carries the summary of one feedback post: its id, title, content, submitter and times; counters
 * for answers, views and likes; integer codes for client, module, state and type; and flags for
 * anonymous, hot, top, liked by the current user, and new. It has only fields with getters and
 * setters, and no logic.
 */
package com.norvolix.studyapp.ui.feedback.bean;

public class FeedbackBean {

    /**
     * Fields start with a capital letter and are package-private, so other classes in the bean
     * package can read them directly as well as through the accessors.
     */
    String ObjectID;
    int AnswerNum;
    int BrowseNum;
    int Client;
    String Content;
    boolean IsAnonymous;
    boolean IsHot;
    int FunctionalModule;
    boolean IsTop;
    int LikeNum;
    int State;
    /**
     * StateTime and SubmitTime are stored as unparsed strings; this class does no date handling.
     */
    String StateTime;
    String SubmitterName;
    String SubmitTime;
    String Title;
    /**
     * Type, State, Client and FunctionalModule are bare integers with no named constants in this
     * class.
     */
    int Type;
    boolean IsMyLike;
    boolean IsNew;

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String ObjectID) {
        this.ObjectID = ObjectID;
    }

    public int getAnswerNum() {
        return AnswerNum;
    }

    public void setAnswerNum(int AnswerNum) {
        this.AnswerNum = AnswerNum;
    }

    public int getBrowseNum() {
        return BrowseNum;
    }

    public void setBrowseNum(int BrowseNum) {
        this.BrowseNum = BrowseNum;
    }

    public int getClient() {
        return Client;
    }

    public void setClient(int Client) {
        this.Client = Client;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public boolean isAnonymous() {
        return IsAnonymous;
    }

    /**
     * Boolean setters keep the Is prefix while their getters drop it, for example setIsAnonymous
     * paired with isAnonymous, so JavaBeans introspection treats each getter and setter as
     * separate properties.
     */
    public void setIsAnonymous(boolean IsAnonymous) {
        this.IsAnonymous = IsAnonymous;
    }

    public boolean isHot() {
        return IsHot;
    }

    public void setIsHot(boolean IsHot) {
        this.IsHot = IsHot;
    }

    public int getFunctionalModule() {
        return FunctionalModule;
    }

    public void setFunctionalModule(int FunctionalModule) {
        this.FunctionalModule = FunctionalModule;
    }

    public boolean isTop() {
        return IsTop;
    }

    public void setIsTop(boolean IsTop) {
        this.IsTop = IsTop;
    }

    public int getLikeNum() {
        return LikeNum;
    }

    public void setLikeNum(int LikeNum) {
        this.LikeNum = LikeNum;
    }

    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
    }

    public String getStateTime() {
        return StateTime;
    }

    public void setStateTime(String StateTime) {
        this.StateTime = StateTime;
    }

    public String getSubmitterName() {
        return SubmitterName;
    }

    public void setSubmitterName(String SubmitterName) {
        this.SubmitterName = SubmitterName;
    }

    public String getSubmitTime() {
        return SubmitTime;
    }

    public void setSubmitTime(String SubmitTime) {
        this.SubmitTime = SubmitTime;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public boolean isMyLike() {
        return IsMyLike;
    }

    public void setIsMyLike(boolean IsMyLike) {
        this.IsMyLike = IsMyLike;
    }

    public boolean isNew() {
        return IsNew;
    }

    public void setIsNew(boolean IsNew) {
        this.IsNew = IsNew;
    }
}
