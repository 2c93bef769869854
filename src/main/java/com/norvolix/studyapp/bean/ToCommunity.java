/*
 * Holds one community post or reply parsed from a response. It carries names, nicknames and ids
 * for a reply person and an answer person, message text and display strings, ids linking it to a
 * superior item and an original ask, a score, paging values, display and adoption flags, and a
 * floor number. jsonToToCommunityList turns a raw response into a list of these objects. It first
 * extracts the payload through MyHttpMessage.parseJsonToClass and then lets fastjson build one
 * object per array element. After that, callers read and change fields only through the plain
 * accessors, and no method ties one field to another.
 */
package com.norvolix.studyapp.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;

import java.util.List;

public class ToCommunity {
	private int UserLevel;
	private int UserType;
	private String ReplyPersonName;
	private String ReplyPersonNickName;
	private String ReplyPersonID;
	private String AnswerPersonName;
	private String AnswerPersonNickName;
	private String AnswerPersonID;
	private String MessageStr;
	private String TimeDiffStr;
	private String IsAdoptStr;
	/**
	 * IsShowStr and IsShow are separate flags with separate accessors, as are IsAdopt and its
	 * string form IsAdoptStr; nothing in this class keeps either pair in step.
	 */
	private boolean IsShowStr;
	private String Message;
	private String SuperiorID;
	private String OriAsk;
	private String ObjectID;
	private int Score;
	private String SecondReply;
	private String Photo;
	private String Token;
	private boolean IsMyAnswer;
	private boolean IsLine;
	/**
	 * PageIndex and PageSize ride along with the item data and are plain ints with no range check.
	 */
	private int PageIndex;
	private int PageSize;
	private String AnswerTime;
	private String HelpName;
	private String HelpID;
	/**
	 * The field name equals its type name; Java resolves MyNews by context, as the type in
	 * declarations and as this field in expressions.
	 */
	private MyNews MyNews;
	private int CommentNum;
	private boolean IsShow;
	private MyNewsComment newsComment;
	private int Level;
	private boolean IsAuthor;
	private int AskState;
	private int AskType;
	private boolean IsSee;
	private boolean IsAdopt;
	private int Floor;

	/**
	 * Returns null in two cases: json is null or empty, or the extracted payload is null or empty.
	 * Otherwise fastjson parses the payload as a JSON array, creating each element with the
	 * default constructor and filling it through the setters.
	 */
	public static List<ToCommunity> jsonToToCommunityList(String json) {
		if (!TextUtils.isEmpty(json)) {
			// The raw response is not parsed directly; parseJsonToClass supplies the text handed
			// to parseArray, and an empty result from it is treated the same as an empty response.
			String data = MyHttpMessage.parseJsonToClass(json);
			if (!TextUtils.isEmpty(data)) {
				// An empty array payload yields an empty list, not null, so callers must check for
				// both.
				List<ToCommunity> list = JSONArray.parseArray(data,
						ToCommunity.class);
				return list;
			}
		}
		return null;
	}

	public String getReplyPersonName() {
		return ReplyPersonName;
	}

	public void setReplyPersonName(String replyPersonName) {
		ReplyPersonName = replyPersonName;
	}

	/**
	 * Boolean fields use isX/setX accessors without the Is prefix, so the bean property name
	 * differs from the field name.
	 */
	public boolean isAuthor() {
		return IsAuthor;
	}

	public void setAuthor(boolean author) {
		IsAuthor = author;
	}

	public String getMessage() {
		return Message;
	}

	public void setMessage(String message) {
		Message = message;
	}

	public int getPageSize() {
		return PageSize;
	}

	public void setPageSize(int pageSize) {
		PageSize = pageSize;
	}

	public String getObjectID() {
		return ObjectID;
	}

	public void setObjectID(String objectID) {
		ObjectID = objectID;
	}

	public int getUserLevel() {
		return UserLevel;
	}

	public void setUserLevel(int userLevel) {
		UserLevel = userLevel;
	}

	public String getHelpName() {
		return HelpName;
	}

	public void setHelpName(String helpName) {
		HelpName = helpName;
	}

	public String getAnswerTime() {
		return AnswerTime;
	}

	public void setAnswerTime(String answerTime) {
		AnswerTime = answerTime;
	}

	public int getPageIndex() {
		return PageIndex;
	}

	public void setPageIndex(int pageIndex) {
		PageIndex = pageIndex;
	}

	public int getAskType() {
		return AskType;
	}

	public void setAskType(int askType) {
		AskType = askType;
	}

	public int getAskState() {
		return AskState;
	}

	public void setAskState(int askState) {
		AskState = askState;
	}

	public boolean isSee() {
		return IsSee;
	}

	public void setSee(boolean see) {
		IsSee = see;
	}

	public boolean isLine() {
		return IsLine;
	}

	public void setLine(boolean line) {
		IsLine = line;
	}

	public String getAnswerPersonID() {
		return AnswerPersonID;
	}

	public void setAnswerPersonID(String answerPersonID) {
		AnswerPersonID = answerPersonID;
	}

	public boolean isMyAnswer() {
		return IsMyAnswer;
	}

	public void setMyAnswer(boolean myAnswer) {
		IsMyAnswer = myAnswer;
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

	public void setAdopt(boolean adopt) {
		IsAdopt = adopt;
	}

	public int getFloor() {
		return Floor;
	}

	public void setFloor(int floor) {
		Floor = floor;
	}

	public String getHelpID() {
		return HelpID;
	}

	public void setHelpID(String helpID) {
		HelpID = helpID;
	}

	public boolean isShow() {
		return IsShow;
	}

	public void setShow(boolean show) {
		IsShow = show;
	}

	public int getCommentNum() {
		return CommentNum;
	}

	public void setCommentNum(int commentNum) {
		CommentNum = commentNum;
	}

	public String getReplyPersonID() {
		return ReplyPersonID;
	}

	public void setReplyPersonID(String replyPersonID) {
		ReplyPersonID = replyPersonID;
	}

	public int getScore() {
		return Score;
	}

	public void setScore(int score) {
		Score = score;
	}

	public String getAnswerPersonName() {
		return AnswerPersonName;
	}

	public void setAnswerPersonName(String answerPersonName) {
		AnswerPersonName = answerPersonName;
	}

	public int getLevel() {
		return Level;
	}

	public void setLevel(int level) {
		Level = level;
	}

	public int getUserType() {
		return UserType;
	}

	public void setUserType(int userType) {
		UserType = userType;
	}

	public String getAnswerPersonNickName() {
		return AnswerPersonNickName;
	}

	public void setAnswerPersonNickName(String answerPersonNickName) {
		AnswerPersonNickName = answerPersonNickName;
	}

	public String getIsAdoptStr() {
		return IsAdoptStr;
	}

	public void setIsAdoptStr(String isAdoptStr) {
		IsAdoptStr = isAdoptStr;
	}

	/**
	 * Despite the Str suffix this flag is a boolean, unlike getIsAdoptStr, which returns a string.
	 */
	public boolean isShowStr() {
		return IsShowStr;
	}

	public void setShowStr(boolean showStr) {
		IsShowStr = showStr;
	}

	public String getMessageStr() {
		return MessageStr;
	}

	public void setMessageStr(String messageStr) {
		MessageStr = messageStr;
	}

	public String getOriAsk() {
		return OriAsk;
	}

	public void setOriAsk(String oriAsk) {
		OriAsk = oriAsk;
	}

	public String getPhoto() {
		return Photo;
	}

	public void setPhoto(String photo) {
		Photo = photo;
	}

	public String getReplyPersonNickName() {
		return ReplyPersonNickName;
	}

	public void setReplyPersonNickName(String replyPersonNickName) {
		ReplyPersonNickName = replyPersonNickName;
	}

	public String getSecondReply() {
		return SecondReply;
	}

	public void setSecondReply(String secondReply) {
		SecondReply = secondReply;
	}

	public String getTimeDiffStr() {
		return TimeDiffStr;
	}

	public void setTimeDiffStr(String timeDiffStr) {
		TimeDiffStr = timeDiffStr;
	}

	public String getToken() {
		return Token;
	}

	public void setToken(String token) {
		Token = token;
	}

	public MyNews getMyNews() {
		return MyNews;
	}

	public void setMyNews(MyNews myNews) {
		this.MyNews = myNews;
	}

}
