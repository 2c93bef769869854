/*
 * Holds a comment to push: a token plus a nested Data payload with ids, content, praise state and
 * parent comment id. It can be turned into JSON with fastjson.
 */
package com.norvolix.studyapp.bean;

import com.alibaba.fastjson.JSONObject;

public class MyPushComment {
 String token;
 Data data;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * 转换成json格式*/
    public String MyCommentToJson(MyPushComment comment){
        // Serializes the argument, not the receiver, so any instance can convert any comment; a
        // null comment gives null instead of a JSON string.
        if(comment!=null){
            return JSONObject.toJSONString(comment);
        }
        return null;

    }
/**
 * Data is an inner class, not a static one, so creating it in code needs an enclosing
 * MyPushComment instance. Its fields keep their capitalised names and are reached only through the
 * getters and setters below.
 */
public class Data{

    private String ID;

    private String UserClientid;

    private String Ruleid;

    private int Praisestate;

    private String Content;

    private String ParentCommentid;
    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getUserClientid() {
        return UserClientid;
    }

    public void setUserClientid(String userClientid) {
        UserClientid = userClientid;
    }

    public String getRuleid() {
        return Ruleid;
    }

    public void setRuleid(String ruleid) {
        Ruleid = ruleid;
    }

    public int getPraisestate() {
        return Praisestate;
    }

    public void setPraisestate(int praisestate) {
        Praisestate = praisestate;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getParentCommentid() {
        return ParentCommentid;
    }

    public void setParentCommentid(String parentCommentid) {
        ParentCommentid = parentCommentid;
    }

}
}
