/*
 * Represents one answer in a help-post thread, including who answered, who was replied to, the
 * text, score, floor, adoption and visibility flags, and a nested SecondReply list of further
 * answers of the same type, so a thread can form a tree. A list of answers or a single answer is
 * built from a server response after MyHttpMessage unwraps the envelope. Answers move between
 * Android components as Parcels. writeToParcel and the Parcel constructor walk the same 33 fields
 * in the same order, so any added field must go into both, at the same position. The Parcel
 * methods do not follow the order in which the fields are declared.
 */
package com.norvolix.studyapp.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class MyGroupAnswer implements Parcelable {
	
	private int UserType;
	private int UserLevel;
	private boolean Gender; 
	
	private String ObjectID;
	private String AnswerPersonID;
	private String AnswerPersonName;
	/**
	 * The field names match the JSON keys, and fastjson binds response data to them.
	 */
	private String Message;//回复内容
	private String Photo;//头像
	private String AnswerTime;//回复时间
	private int Score;
	private String HelpID;//求助帖id
	private int Level;
	private String ReplyPersonID;
	private String ReplyPersonName;
	private String SuperiorID;
	private boolean IsAdopt;//是否采纳
	/**
	 * Set separately from IsAdopt; nothing in this class derives one from the other. IsShowStr and
	 * MessageStr are set the same way.
	 */
	private String IsAdoptStr;
	private boolean IsShow;//是否显示
	private String IsShowStr;
	private boolean IsSee;
	private String TimeDiffStr;//回复的时间---几天前
	private int CommentNum;
	private String AnswerPersonNickName;
	private String ReplyPersonNickName;
	private int Floor;
	private String MessageStr;
	private boolean IsLine;
	private int AskType;
	private String OriAsk;
	
	private boolean IsMyAnswer;
	private boolean IsAuthor;
	
	private int AskState;
	
	/**
	 * Holds nested replies of the same type. Parcelling recurses through writeList and readList,
	 * once for each level of nesting.
	 */
	private List<MyGroupAnswer> SecondReply;

	/**
	 * 将json转换为 list<MyGroupAnswer>
	 */
	public static List<MyGroupAnswer> getAnswerList(String json) {
		// A null or empty input, a failure response or a success without data all give null.
		// Otherwise the envelope's Data, which must be a JSON array, is parsed into answers.
		if (!TextUtils.isEmpty(json)) {
			String parseJsonToClass = MyHttpMessage.parseJsonToClass(json);
			if (!TextUtils.isEmpty(parseJsonToClass)) {
				return JSONObject.parseArray(parseJsonToClass, MyGroupAnswer.class);
			}
		}
		return null;
	}

	/**
	 * 将json转换为MyGroupAnswer
	 */
	public static MyGroupAnswer getAnswer(String json) {
		// Same unwrapping as getAnswerList, but Data is parsed as a single JSON object instead of
		// an array.
		if (!TextUtils.isEmpty(json)) {
			String parseJsonToClass = MyHttpMessage.parseJsonToClass(json);
			if (!TextUtils.isEmpty(parseJsonToClass)) {
				return JSONObject.parseObject(parseJsonToClass, MyGroupAnswer.class);
			}
		}
		return null;
	}
	
	public String getObjectID() {
		return ObjectID;
	}

	public void setObjectID(String value) {
		this.ObjectID = value;
	}

	public String getAnswerPersonID() {
		return AnswerPersonID;
	}

	public void setAnswerPersonID(String value) {
		this.AnswerPersonID = value;
	}

	public String getAnswerPersonName() {
		return AnswerPersonName;
	}

	public void setAnswerPersonName(String value) {
		this.AnswerPersonName = value;
	}

	public String getMessage() {
		return Message;
	}

	public void setMessage(String value) {
		this.Message = value;
	}

	public String getAnswerTime() {
		return AnswerTime;
	}

	public void setAnswerTime(String value) {
		this.AnswerTime = value;
	}

	public int getScore() {
		return Score;
	}

	public void setScore(int value) {
		this.Score = value;
	}

	public String getHelpID() {
		return HelpID;
	}

	public void setHelpID(String value) {
		this.HelpID = value;
	}

	public int getLevel() {
		return Level;
	}

	public void setLevel(int value) {
		this.Level = value;
	}

	public String getReplyPersonID() {
		return ReplyPersonID;
	}

	public void setReplyPersonID(String value) {
		this.ReplyPersonID = value;
	}

	public String getReplyPersonName() {
		return ReplyPersonName;
	}

	public void setReplyPersonName(String value) {
		this.ReplyPersonName = value;
	}

	public String getSuperiorID() {
		return SuperiorID;
	}

	public void setSuperiorID(String value) {
		this.SuperiorID = value;
	}

	public boolean isAdopt() {
		return IsAdopt;
	}

	public void setAdopt(boolean value) {
		this.IsAdopt = value;
	}

	public boolean isShow() {
		return IsShow;
	}

	public void setShow(boolean value) {
		this.IsShow = value;
	}

	public boolean isSee() {
		return IsSee;
	}

	public void setSee(boolean value) {
		this.IsSee = value;
	}

	public String getTimeDiffStr() {
		return TimeDiffStr;
	}

	public void setTimeDiffStr(String value) {
		this.TimeDiffStr = value;
	}


	public int getCommentNum() {
		return CommentNum;
	}

	public void setCommentNum(int value) {
		this.CommentNum = value;
	}

	public String getPhoto() {
		return Photo;
	}

	public void setPhoto(String value) {
		this.Photo = value;
	}

	public String getAnswerPersonNickName() {
		return AnswerPersonNickName;
	}

	public void setAnswerPersonNickName(String value) {
		this.AnswerPersonNickName = value;
	}

	public String getReplyPersonNickName() {
		return ReplyPersonNickName;
	}

	public void setReplyPersonNickName(String value) {
		this.ReplyPersonNickName = value;
	}

	public int getFloor() {
		return Floor;
	}

	public void setFloor(int value) {
		this.Floor = value;
	}

	public boolean isMyAnswer() {
		return IsMyAnswer;
	}

	public void setMyAnswer(boolean value) {
		this.IsMyAnswer = value;
	}

	public boolean isAuthor() {
		return IsAuthor;
	}

	public void setAuthor(boolean value) {
		this.IsAuthor = value;
	}

	public int getAskState() {
		return AskState;
	}

	public void setAskState(int value) {
		this.AskState = value;
	}
	
	public String getIsAdoptStr() {
		return IsAdoptStr;
	}

	public void setIsAdoptStr(String value) {
		this.IsAdoptStr = value;
	}

	public String getIsShowStr() {
		return IsShowStr;
	}

	public void setIsShowStr(String value) {
		this.IsShowStr = value;
	}

	public String getMessageStr() {
		return MessageStr;
	}

	public void setMessageStr(String value) {
		this.MessageStr = value;
	}

	public boolean isLine() {
		return IsLine;
	}

	public void setLine(boolean value) {
		this.IsLine = value;
	}

	public int getAskType() {
		return AskType;
	}

	public void setAskType(int value) {
		this.AskType = value;
	}

	public String getOriAsk() {
		return OriAsk;
	}

	public void setOriAsk(String value) {
		this.OriAsk = value;
	}

	public int getUserType() {
		return UserType;
	}

	public void setUserType(int value) {
		this.UserType = value;
	}
	
	
	public int getUserLevel() {
		return UserLevel;
	}

	public void setUserLevel(int value) {
		this.UserLevel = value;
	}
	
	
	/**
	 * Uses a get prefix for a boolean, unlike the is-prefixed accessors of the other flags.
	 */
	public boolean getGender() {
		return Gender;
	}

	public void setGender(boolean value) {
		this.Gender = value;
	}
	
	
	public List<MyGroupAnswer> getSecondReply() {
		return SecondReply;
	}

	public void setSecondReply(List<MyGroupAnswer> secondReply) {
		SecondReply = secondReply;
	}

	@Override
	public int describeContents() {
		// Zero means no file descriptors are written into the Parcel.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write sequence begins with the identity and text fields and does not follow field
		// declaration order. UserType, UserLevel, Gender and SecondReply come last, so the
		// constructor must read them last too.
		dest.writeString(this.ObjectID);
		dest.writeString(this.AnswerPersonID);
		dest.writeString(this.AnswerPersonName);
		dest.writeString(this.Message);
		dest.writeString(this.AnswerTime);
		dest.writeInt(this.Score);
		dest.writeString(this.HelpID);
		dest.writeInt(this.Level);
		dest.writeString(this.ReplyPersonID);
		dest.writeString(this.ReplyPersonName);
		dest.writeString(this.SuperiorID);
		// A Parcel has no single-boolean write here, so each flag becomes one byte, 1 for true and
		// 0 for false, and the reader turns it back with != 0.
		dest.writeByte(this.IsAdopt ? (byte) 1 : (byte) 0);
		dest.writeByte(this.IsShow ? (byte) 1 : (byte) 0);
		dest.writeByte(this.IsSee ? (byte) 1 : (byte) 0);
		dest.writeString(this.TimeDiffStr);
		dest.writeInt(this.CommentNum);
		dest.writeString(this.Photo);
		dest.writeString(this.AnswerPersonNickName);
		dest.writeString(this.ReplyPersonNickName);
		dest.writeInt(this.Floor);
		dest.writeByte(this.IsMyAnswer ? (byte) 1 : (byte) 0);
		dest.writeByte(this.IsAuthor ? (byte) 1 : (byte) 0);
		dest.writeInt(this.AskState);
		dest.writeString(this.IsAdoptStr);
		dest.writeString(this.IsShowStr);
		dest.writeString(this.MessageStr);
		dest.writeByte(this.IsLine ? (byte) 1 : (byte) 0);
		dest.writeInt(this.AskType);
		dest.writeString(this.OriAsk);
		dest.writeInt(this.UserType);
		dest.writeInt(this.UserLevel);
		dest.writeByte(Gender ? (byte) 1 : (byte) 0);
		// Writes the list length followed by each element. Nested MyGroupAnswer elements are
		// written as Parcelables, so their own writeToParcel runs recursively.
		dest.writeList(SecondReply);
	}

	/**
	 * Builds an empty answer. Every field keeps its Java default, null, 0 or false, until it is
	 * set.
	 */
	public MyGroupAnswer() {
	}

	/**
	 * Reads values back in exactly the sequence writeToParcel wrote them. Reading any value out of
	 * turn shifts every later field.
	 */
	protected MyGroupAnswer(Parcel in) {
		this.ObjectID = in.readString();
		this.AnswerPersonID = in.readString();
		this.AnswerPersonName = in.readString();
		this.Message = in.readString();
		this.AnswerTime = in.readString();
		this.Score = in.readInt();
		this.HelpID = in.readString();
		this.Level = in.readInt();
		this.ReplyPersonID = in.readString();
		this.ReplyPersonName = in.readString();
		this.SuperiorID = in.readString();
		this.IsAdopt = in.readByte() != 0;
		this.IsShow = in.readByte() != 0;
		this.IsSee = in.readByte() != 0;
		this.TimeDiffStr = in.readString();
		this.CommentNum = in.readInt();
		this.Photo = in.readString();
		this.AnswerPersonNickName = in.readString();
		this.ReplyPersonNickName = in.readString();
		this.Floor = in.readInt();
		this.IsMyAnswer = in.readByte() != 0;
		this.IsAuthor = in.readByte() != 0;
		this.AskState = in.readInt();
		this.IsAdoptStr = in.readString();
		this.IsShowStr = in.readString();
		this.MessageStr = in.readString();
		this.IsLine = in.readByte() != 0;
		this.AskType = in.readInt();
		this.OriAsk = in.readString();
		this.UserType = in.readInt();
		this.UserLevel = in.readInt();
		this.Gender = in.readByte() != 0;
		// A fresh list is always allocated before readList fills it, so after unparcelling
		// SecondReply is never null, even if it was null when written.
		this.SecondReply = new ArrayList<MyGroupAnswer>();
		// The MyGroupAnswer class loader lets the Parcel recreate the nested answer objects stored
		// in the list.
		in.readList(this.SecondReply, MyGroupAnswer.class.getClassLoader());
	}

	public static final Creator<MyGroupAnswer> CREATOR = new Creator<MyGroupAnswer>() {
		@Override
		public MyGroupAnswer createFromParcel(Parcel source) {
			return new MyGroupAnswer(source);
		}

		@Override
		public MyGroupAnswer[] newArray(int size) {
			return new MyGroupAnswer[size];
		}
	};
}
