/*
 * Models one comment addressed to the current user and turns a server reply into a list of them.
 * jsonToToMeList passes the raw text through MyHttpMessage.parseJsonToClass, then lets fastjson
 * map the resulting JSON array onto ToMe objects through the setters. Callers that need a
 * MyNewsComment call getNewsComment, which copies the fields across into a new object.
 */
package com.norvolix.studyapp.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;

import java.util.List;

/**
 * 获取对我的评论
 */
public class ToMe {

     private String ObjectID;
     private String WebContentID;
     private String UserID;
     private String UserName;
     private String ClientID;
    private String EvaluationTime;
     private String Content;
    private String ParentID;
     private String ParentName;
    private String ReplyID;
     /**
      * Typed as Object, so fastjson keeps whatever JSON value arrives here without converting it
      * to text; getNewsComment does not copy it.
      */
     private Object Token;
     private String EvaluationTimeStr;
     private String Photo;
    private String NickName;
     /**
      * Primitive, so a reply without Child leaves it at 0 rather than null.
      */
     private int Child;
     private MyNews MyNews;
     /**
      * Rebuilt on every getNewsComment call, so it only ever holds the result of the latest call.
      */
     private MyNewsComment newsComment;

    /**
     * Returns null, not an empty list, when result is empty or when parseJsonToClass yields an
     * empty string, so callers must check for null. A payload that is a JSON array with no
     * elements gives an empty list instead.
     */
    public static List<ToMe> jsonToToMeList(String result){
        if (!TextUtils.isEmpty(result)){
            result = MyHttpMessage.parseJsonToClass(result);
            if (!TextUtils.isEmpty(result)){
                return JSONArray.parseArray(result,ToMe.class);
            }
        }
        return null;
    }



    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String ObjectID) {
        this.ObjectID = ObjectID;
    }

    public String getWebContentID() {
        return WebContentID;
    }

    public void setWebContentID(String WebContentID) {
        this.WebContentID = WebContentID;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String UserID) {
        this.UserID = UserID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getClientID() {
        return ClientID;
    }

    public void setClientID(String ClientID) {
        this.ClientID = ClientID;
    }

    public String getEvaluationTime() {
        return EvaluationTime;
    }

    public void setEvaluationTime(String EvaluationTime) {
        this.EvaluationTime = EvaluationTime;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public String getParentID() {
        return ParentID;
    }

    public void setParentID(String ParentID) {
        this.ParentID = ParentID;
    }

    public String getParentName() {
        return ParentName;
    }

    public void setParentName(String ParentName) {
        this.ParentName = ParentName;
    }

    public String getReplyID() {
        return ReplyID;
    }

    public void setReplyID(String ReplyID) {
        this.ReplyID = ReplyID;
    }

    public Object getToken() {
        return Token;
    }

    public void setToken(Object Token) {
        this.Token = Token;
    }

    public String getEvaluationTimeStr() {
        return EvaluationTimeStr;
    }

    public void setEvaluationTimeStr(String EvaluationTimeStr) {
        this.EvaluationTimeStr = EvaluationTimeStr;
    }

    public Object getPhoto() {
        return Photo;
    }

    public void setPhoto(String Photo) {
        this.Photo = Photo;
    }

    public Object getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public int getChild() {
        return Child;
    }

    public void setChild(int Child) {
        this.Child = Child;
    }

    public com.norvolix.studyapp.bean.MyNews getMyNews() {
        return MyNews;
    }

    public void setMyNews(com.norvolix.studyapp.bean.MyNews MyNews) {
        this.MyNews = MyNews;
    }

    /**
     * Builds a fresh MyNewsComment on each call by copying fourteen fields, leaving out Token and
     * MyNews. Because the result is a copy, setting values on it does not change this ToMe.
     */
    public MyNewsComment getNewsComment() {
        newsComment = new MyNewsComment();
        newsComment.setObjectID(ObjectID);
        newsComment.setWebContentID(WebContentID);
        newsComment.setUserID(UserID);
        newsComment.setUserName(UserName);
        newsComment.setClientID(ClientID);
        newsComment.setEvaluationTime(EvaluationTime);
        newsComment.setContent(Content);
        newsComment.setParentID(ParentID);
        newsComment.setParentName(ParentName);
        newsComment.setReplyID(ReplyID);
        newsComment.setEvaluationTimeStr(EvaluationTimeStr);
        newsComment.setPhoto(Photo);
        newsComment.setNickName(NickName);
        newsComment.setChild(Child);

        return newsComment;
    }
}
