/*
 * Describes a message record, with sender details, read state and several unread counters, and
 * decodes it from a server reply. jsonToMessage maps one JSON object onto a Message, and
 * jsonToMessageList maps a JSON array onto a list. Both work on the payload returned by
 * MyHttpMessage.parseJsonToClass. Every other member is a plain getter or setter.
 */
package com.norvolix.studyapp.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.List;

/**
 * obj:消息---》后台接口
 */
public class Message implements Serializable {

    /**
     * Dates such as SenderDate and LookDate are kept as text and are not parsed here.
     */
    private String MessageId;
    private String RecId;
    private String Title;
    private String Content;
    private int Type;  //消息类型
    private int Level;
    private int From;
    private String FromStr;
    private String SenderId;
    private String SenderName;
    private String SenderPhoto;
    private String SenderDate;
    private int SenderType;
    private String LookDate;
    private String ObjectId;
    /**
     * IsLook and IsOver read false both when the JSON leaves them out and when they are false,
     * since booleans default to false.
     */
    private boolean IsLook;
    private int TaskNum;
    /**
     * The four unread counters are stored separately, and none is computed from the others.
     */
    private int UnreadNum;
    private int CommunityUnNum;
    private int InformationUnNum;
    private int NoticeUnNum;
    private boolean IsOver;

    public boolean isIsOver() {
        return IsOver;
    }

    public void setIsOver(boolean isOver) {
        IsOver = isOver;
    }

    public boolean isIsLook() {
        return IsLook;
    }

    public void setIsLook(boolean isLook) {
        IsLook = isLook;
    }

    public static Message jsonToMessage(String result) {
        // Returns null, not an empty object, when the reply is empty or its extracted payload is
        // empty, so callers must check for null.
        if (!TextUtils.isEmpty(result)){
            String data = MyHttpMessage.parseJsonToClass(result);
            if (!TextUtils.isEmpty(data)){
                // fastjson fills fields from matching keys. Keys with no matching member are
                // skipped, and members with no key keep their defaults.
                return JSONObject.parseObject(data,Message.class);
            }
        }
        return null;
    }

    public static List<Message> jsonToMessageList(String result) {
        // Uses the same empty checks as jsonToMessage, so an empty input gives null rather than an
        // empty list. A payload of "[]" gives an empty list.
        if (!TextUtils.isEmpty(result)) {
            String data = MyHttpMessage.parseJsonToClass(result);
            if (!TextUtils.isEmpty(data)) {
                return JSONObject.parseArray(data,Message.class);
            }
        }
        return null;
    }

    public String getRecId() {
        return RecId;
    }

    public void setRecId(String recId) {
        RecId = recId;
    }

    public int getLevel() {
        return Level;
    }

    public void setLevel(int level) {
        Level = level;
    }

    public String getLookDate() {
        return LookDate;
    }

    public void setLookDate(String lookDate) {
        LookDate = lookDate;
    }

    public int getTaskNum() {
        return TaskNum;
    }

    public void setTaskNum(int taskNum) {
        TaskNum = taskNum;
    }

    public String getSenderId() {
        return SenderId;
    }

    public void setSenderId(String senderId) {
        SenderId = senderId;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getFromStr() {
        return FromStr;
    }

    public void setFromStr(String fromStr) {
        FromStr = fromStr;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getSenderName() {
        return SenderName;
    }

    public void setSenderName(String senderName) {
        SenderName = senderName;
    }

    public String getObjectId() {
        return ObjectId;
    }

    public void setObjectId(String objectId) {
        ObjectId = objectId;
    }

    public String getMessageId() {
        return MessageId;
    }

    public void setMessageId(String messageId) {
        MessageId = messageId;
    }

    public int getFrom() {
        return From;
    }

    public void setFrom(int from) {
        From = from;
    }

    public String getSenderDate() {
        return SenderDate;
    }

    public void setSenderDate(String senderDate) {
        SenderDate = senderDate;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public int getUnreadNum() {
        return UnreadNum;
    }

    public void setUnreadNum(int unreadNum) {
        UnreadNum = unreadNum;
    }

    public int getCommunityUnNum() {
        return CommunityUnNum;
    }

    public void setCommunityUnNum(int communityUnNum) {
        CommunityUnNum = communityUnNum;
    }

    public int getInformationUnNum() {
        return InformationUnNum;
    }

    public void setInformationUnNum(int informationUnNum) {
        InformationUnNum = informationUnNum;
    }

    public int getNoticeUnNum() {
        return NoticeUnNum;
    }

    public void setNoticeUnNum(int noticeUnNum) {
        NoticeUnNum = noticeUnNum;
    }

    public String getSenderPhoto() {
        return SenderPhoto;
    }

    public void setSenderPhoto(String senderPhoto) {
        SenderPhoto = senderPhoto;
    }

    public int getSenderType() {
        return SenderType;
    }

    public void setSenderType(int senderType) {
        SenderType = senderType;
    }
}
