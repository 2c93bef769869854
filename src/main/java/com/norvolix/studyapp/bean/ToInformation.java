/*
 * Holds one comment on a piece of web content, parsed from a response. It carries ids for the
 * comment, content, user, client, parent and reply, plus the text, times, photo, nickname and a
 * child count. jsonToToInformationList builds a list of these from a raw response the same way as
 * the community list, via MyHttpMessage.parseJsonToClass and fastjson. getNewsComment then copies
 * the fields into a fresh MyNewsComment for code that works with that type.
 */
package com.norvolix.studyapp.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;

import java.util.List;

public class ToInformation {
	private String UserID;
	private String UserName;
	private String ObjectID;
	private String WebContentID;
	private String ClientID;
	private String EvaluationTime;
	private String Content;
	private String ParentID;
	private String ParentName;
	private String ReplyID;
	private String EvaluationTimeStr;
	private String Photo;
	private String NickName;
	/**
	 * Token is typed Object, so its getter and setter accept any value rather than only a string.
	 */
	private Object Token;
	private int Child;
	
	private MyNews MyNews;

	private MyNewsComment newsComment;

	/**
	 * Returns null when json is null or empty, or when the extracted payload is null or empty; an
	 * empty array payload gives an empty list instead.
	 */
	public static List<ToInformation> jsonToToInformationList(String json) {

		if (!TextUtils.isEmpty(json)) {
			String data = MyHttpMessage.parseJsonToClass(json);

			if (!TextUtils.isEmpty(data)) {
				List<ToInformation> list = JSONArray.parseArray(data,
						ToInformation.class);
				return list;
			}
		}

		return null;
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

	public String getUserName() {
		return UserName;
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

	public Object getToken() {
		return Token;
	}

	public void setToken(Object token) {
		Token = token;
	}

	public String getEvaluationTimeStr() {
		return EvaluationTimeStr;
	}

	public void setEvaluationTimeStr(String evaluationTimeStr) {
		EvaluationTimeStr = evaluationTimeStr;
	}

	public Object getPhoto() {
		return Photo;
	}

	public void setPhoto(String photo) {
		Photo = photo;
	}

	public Object getNickName() {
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

	public MyNews getMyNews() {
		return MyNews;
	}

	public void setMyNews(MyNews myNews) {
		MyNews = myNews;
	}

	// 将此对象转换成简单的文章评论对象
	public MyNewsComment getNewsComment() {
		// Every call builds a new MyNewsComment and overwrites the newsComment field, so an object
		// returned earlier is not updated by later calls or by later setter changes here. Fourteen
		// fields are copied; Token and MyNews are not carried over.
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
		// Child is the last value copied; a field added to both classes must also be added to this
		// list, or the copy will lack it.
		newsComment.setChild(Child);
		return newsComment;
	}

}
