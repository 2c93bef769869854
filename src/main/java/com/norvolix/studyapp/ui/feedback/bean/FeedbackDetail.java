/*
 * Carries the full detail of one feedback post: submitter, times, title and content, integer codes
 * and counters, several flags, its attachments and two reply lists. The attachments are Attach
 * items and the replies are ReplyBean items, so each can be handed to code that takes those types.
 * The class has no logic beyond its accessors.
 */
package com.norvolix.studyapp.ui.feedback.bean;

import java.util.List;

public class FeedbackDetail {
    String SubmitterID;
    String SubmitterName;
    String SubmitTime;
    String Title;
    String Content;
    int BrowseNum;
    int Client;
    int LikeNum;
    int Type;
    int Index;//第几个
    int AnswerNum;
    int State;
    int FunctionalModule;
    String StateTime;
    boolean IsMyLike;
    boolean IsMyCreate;//是否自己发布的反馈
    boolean IsAnonymous;
    boolean IsNew;//是否新反馈
    boolean IsHot;
    List<Attach> AttachList;
    /**
     * This field has the same name as its element type; inside this class a bare ReplyBean in an
     * expression means the field, while in a type position it still means the class.
     */
    List<ReplyBean> ReplyBean;
    List<ReplyBean> MySupple;

    public int getIndex() {
        return Index;
    }

    public void setIndex(int index) {
        Index = index;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public int getClient() {
        return Client;
    }

    public void setClient(int client) {
        Client = client;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public int getFunctionalModule() {
        return FunctionalModule;
    }

    public void setFunctionalModule(int functionalModule) {
        FunctionalModule = functionalModule;
    }

    public boolean isAnonymous() {
        return IsAnonymous;
    }

    /**
     * As in FeedbackBean, boolean setters are named setIsX while their getters are isX.
     */
    public void setIsAnonymous(boolean anonymous) {
        IsAnonymous = anonymous;
    }

    public boolean isMyLike() {
        return IsMyLike;
    }

    public void setIsMyLike(boolean myLike) {
        IsMyLike = myLike;
    }

    public boolean isMyCreate() {
        return IsMyCreate;
    }

    public void setIsMyCreate(boolean myCreate) {
        IsMyCreate = myCreate;
    }

    public boolean isNew() {
        return IsNew;
    }

    public void setIsNew(boolean aNew) {
        IsNew = aNew;
    }

    public String getSubmitterName() {
        return SubmitterName;
    }

    public void setSubmitterName(String submitterName) {
        SubmitterName = submitterName;
    }

    public String getSubmitterID() {
        return SubmitterID;
    }

    public void setSubmitterID(String submitterID) {
        SubmitterID = submitterID;
    }

    public String getSubmitTime() {
        return SubmitTime;
    }

    public void setSubmitTime(String submitTime) {
        SubmitTime = submitTime;
    }

    public int getLikeNum() {
        return LikeNum;
    }

    public void setLikeNum(int likeNum) {
        LikeNum = likeNum;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }


    public String getStateTime() {
        return StateTime;
    }

    public void setStateTime(String stateTime) {
        StateTime = stateTime;
    }

    public boolean isHot() {
        return IsHot;
    }

    public void setIsHot(boolean hot) {
        IsHot = hot;
    }

    public int getAnswerNum() {
        return AnswerNum;
    }

    public void setAnswerNum(int answerNum) {
        AnswerNum = answerNum;
    }

    public int getBrowseNum() {
        return BrowseNum;
    }

    public void setBrowseNum(int browseNum) {
        BrowseNum = browseNum;
    }

    public List<Attach> getAttachList() {
        return AttachList;
    }

    public void setAttachList(List<Attach> attachList) {
        AttachList = attachList;
    }

    /**
     * MySupple is a separate list from the one behind getAdminReply; both stay null until they are
     * set.
     */
    public List<ReplyBean> getMySupple() {
        return MySupple;
    }

    public void setMySupple(List<ReplyBean> mySupple) {
        MySupple = mySupple;
    }

    /**
     * The accessor name differs from the field: getAdminReply and setAdminReply are the only
     * accessors of the ReplyBean list.
     */
    public List<ReplyBean> getAdminReply() {
        return ReplyBean;
    }

    public void setAdminReply(List<ReplyBean> adminReply) {
        ReplyBean = adminReply;
    }
}
