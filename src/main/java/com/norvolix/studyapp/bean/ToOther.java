/*
 * Holds one comment record plus a nested parent comment (ParentBean) and an attached MyNews, built
 * from a server reply by parseJsonToToOtherList. Fastjson fills the fields through the setters.
 * The scalar fields have no getters, so their data leaves the object only through the two
 * converters. getNewsComment copies this comment into a new MyNewsComment, and
 * getNewsCommentParent does the same for Parent. Both build a new object on every call, so callers
 * should keep the returned value rather than expect the same instance twice.
 */
package com.norvolix.studyapp.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class ToOther {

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
    private String Token;
    private String EvaluationTimeStr;
    private String Photo;
    private String NickName;
    private int Child;
    private MyNews MyNews;
    /**
     * Null when the reply carries no parent object.
     */
    private ParentBean Parent;
    /**
     * Overwritten by every getNewsComment call, so a value stored through setNewsComment lasts
     * only until the next such call. parseJsonToToOtherList also replaces it on the instance it
     * runs on.
     */
    private MyNewsComment newsComment;
    private MyNewsComment newsCommentParent;

    /**
     * An instance method whose receiver only gets a blank MyNewsComment in newsComment; the
     * returned list holds new objects. Returns null when result or the unwrapped payload is empty.
     */
    public List<ToOther> parseJsonToToOtherList(String result){
        newsComment = new MyNewsComment();
        if (!TextUtils.isEmpty(result)){
            result = MyHttpMessage.parseJsonToClass(result);
            if (!TextUtils.isEmpty(result)){

                // JSONObject inherits fastjson's static parseArray, so this behaves the same as
                // the JSONArray.parseArray call used by the other beans.
                return JSONObject.parseArray(result,ToOther.class);
            }
        }
        return null;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public void setWebContentID(String webContentID) {
        WebContentID = webContentID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public void setClientID(String clientID) {
        ClientID = clientID;
    }

    public void setEvaluationTime(String evaluationTime) {
        EvaluationTime = evaluationTime;
    }

    public void setContent(String content) {
        Content = content;
    }

    public void setParentID(String parentID) {
        ParentID = parentID;
    }

    public void setParentName(String parentName) {
        ParentName = parentName;
    }

    public void setReplyID(String replyID) {
        ReplyID = replyID;
    }

    /**
     * Token is a String here, while ToMe and ParentBean type it as Object.
     */
    public void setToken(String token) {
        Token = token;
    }

    public void setEvaluationTimeStr(String evaluationTimeStr) {
        EvaluationTimeStr = evaluationTimeStr;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public void setChild(int child) {
        Child = child;
    }

    public void setNewsComment(MyNewsComment newsComment) {
        this.newsComment = newsComment;
    }
    /**
     * Copies the same fourteen fields as ToMe.getNewsComment into a new MyNewsComment; Token,
     * MyNews and Parent are not carried over.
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

    public MyNews getMyNews() {
        return MyNews;
    }

    public ParentBean getParent() {
        return Parent;
    }

    public void setMyNews(MyNews myNews) {
        MyNews = myNews;
    }

    public void setParent(ParentBean parent) {
        Parent = parent;
    }
    /**
     * Each call makes a new MyNewsComment from the nested Parent, copying thirteen of its values;
     * ClientID, Token, MyNews and Parent stay unset. Parent must be non-null, since every line
     * dereferences getParent() directly.
     */
    public MyNewsComment getNewsCommentParent() {
        MyNewsComment comment = new MyNewsComment();
        comment.setObjectID(getParent().getObjectID());
        comment.setWebContentID(getParent().getWebContentID());
        comment.setUserID(getParent().getUserID());
        comment.setUserName(getParent().getUserName());
        comment.setEvaluationTime(getParent().getEvaluationTime());
        comment.setContent(getParent().getContent());
        comment.setParentID(getParent().getParentID());
        comment.setParentName(getParent().getParentName());
        comment.setReplyID(getParent().getReplyID());
        comment.setEvaluationTimeStr(getParent().getEvaluationTimeStr());
        comment.setPhoto(getParent().getPhoto());
        comment.setNickName(getParent().getNickName());
        comment.setChild(getParent().getChild());

        return comment;
    }

    /**
     * Flat copy of a comment's fields as nested in the reply. Its own MyNews and Parent are typed
     * Object, so anything deeper stays as untyped fastjson values instead of being mapped into
     * classes.
     */
    public static class ParentBean {

        private String EvaluationTimeStr;
        private String Photo;
        private String NickName;
        /**
         * Primitive int, so an absent value reads as 0 when getNewsCommentParent copies it.
         */
        private int Child;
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
        private Object Token;
        private Object MyNews;
        private Object Parent;

        public String getEvaluationTimeStr() {
            return EvaluationTimeStr;
        }

        public void setEvaluationTimeStr(String EvaluationTimeStr) {
            this.EvaluationTimeStr = EvaluationTimeStr;
        }

        public String getPhoto() {
            return Photo;
        }

        public void setPhoto(String Photo) {
            this.Photo = Photo;
        }

        public void setNickName(String nickName) {
            this.NickName = nickName;
        }
        public String getNickName() {
            return NickName;
        }

        public int getChild() {
            return Child;
        }

        public void setChild(int Child) {
            this.Child = Child;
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

        public Object getMyNews() {
            return MyNews;
        }

        public void setMyNews(Object MyNews) {
            this.MyNews = MyNews;
        }

        public Object getParent() {
            return Parent;
        }

        public void setParent(Object Parent) {
            this.Parent = Parent;
        }
    }
}
