/*
 * Models one comment on a news item and moves it between Android components as a Parcelable.
 * jsonToNewsCommentList sends server text through MyHttpMessage.parseJsonToClass and lets fastjson
 * map the resulting array onto comments. getUserName prefers the nickname over the stored user
 * name. The parcel methods copy the raw fields, so that preference is worked out again after an
 * item is rebuilt. ParentID, ParentName, ReplyID and Child are stored exactly as received, and the
 * class does not link comments to each other itself.
 */
package com.norvolix.studyapp.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class MyNewsComment implements Parcelable{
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
    private String EvaluationTimeStr;
    private String Photo;
    private String NickName;
    private int Child;

    /**
     * Returns null, not an empty list, when json is empty or the extraction yields empty text.
     * Otherwise it returns one comment for each array element, in array order.
     */
    public static List<MyNewsComment> jsonToNewsCommentList(String json) {
        List<MyNewsComment> newses = null;
        if (!TextUtils.isEmpty(json)) {
            String parseJson = MyHttpMessage.parseJsonToClass(json);
            if (!TextUtils.isEmpty(parseJson))
                newses = JSONObject.parseArray(parseJson, MyNewsComment.class);
        }
        return newses;
    }

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public String getWebContentID() {
        return WebContentID;
    }

    public void setWebContentID(String webContentID) {
        WebContentID = webContentID;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    /**
     * Returns the display name: NickName when it is non-null and non-empty, otherwise UserName.
     * For example, NickName "" with UserName "u1" gives "u1", while NickName "nick1" gives "nick1"
     * whatever UserName holds. setUserName therefore has no visible effect here while a nickname
     * is set.
     */
    public String getUserName() {
        return TextUtils.isEmpty(NickName) ? UserName : NickName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getClientID() {
        return ClientID;
    }

    public void setClientID(String clientID) {
        ClientID = clientID;
    }

    public String getEvaluationTime() {
        return EvaluationTime;
    }

    public void setEvaluationTime(String evaluationTime) {
        EvaluationTime = evaluationTime;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getParentID() {
        return ParentID;
    }

    public void setParentID(String parentID) {
        ParentID = parentID;
    }

    public String getParentName() {
        return ParentName;
    }

    public void setParentName(String parentName) {
        ParentName = parentName;
    }

    public String getReplyID() {
        return ReplyID;
    }

    public void setReplyID(String replyID) {
        ReplyID = replyID;
    }

    public String getEvaluationTimeStr() {
        return EvaluationTimeStr;
    }

    public void setEvaluationTimeStr(String evaluationTimeStr) {
        EvaluationTimeStr = evaluationTimeStr;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public int getChild() {
        return Child;
    }

    public void setChild(int child) {
        Child = child;
    }

    /**
     * fastjson uses this no-argument constructor to create comments before calling the setters,
     * because the class also declares a Parcel constructor.
     */
    public MyNewsComment() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the raw UserName field rather than getUserName, so both names come through the round
     * trip unchanged. Child is written last, as an int. The order must match the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ObjectID);
        dest.writeString(this.WebContentID);
        dest.writeString(this.UserID);
        dest.writeString(this.UserName);
        dest.writeString(this.ClientID);
        dest.writeString(this.EvaluationTime);
        dest.writeString(this.Content);
        dest.writeString(this.ParentID);
        dest.writeString(this.ParentName);
        dest.writeString(this.ReplyID);
        dest.writeString(this.EvaluationTimeStr);
        dest.writeString(this.Photo);
        dest.writeString(this.NickName);
        dest.writeInt(this.Child);
    }

    /**
     * Reads the fields in exactly the write order. A mismatch would shift every following string
     * into the wrong field without raising any error.
     */
    protected MyNewsComment(Parcel in) {
        this.ObjectID = in.readString();
        this.WebContentID = in.readString();
        this.UserID = in.readString();
        this.UserName = in.readString();
        this.ClientID = in.readString();
        this.EvaluationTime = in.readString();
        this.Content = in.readString();
        this.ParentID = in.readString();
        this.ParentName = in.readString();
        this.ReplyID = in.readString();
        this.EvaluationTimeStr = in.readString();
        this.Photo = in.readString();
        this.NickName = in.readString();
        this.Child = in.readInt();
    }

    /**
     * Parcelable requires this creator; the platform uses it to rebuild comments and arrays of
     * them.
     */
    public static final Creator<MyNewsComment> CREATOR = new Creator<MyNewsComment>() {
        @Override
        public MyNewsComment createFromParcel(Parcel source) {
            return new MyNewsComment(source);
        }

        @Override
        public MyNewsComment[] newArray(int size) {
            return new MyNewsComment[size];
        }
    };
}
