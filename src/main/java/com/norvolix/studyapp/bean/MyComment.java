/*
 * Holds one comment record, with its author, rule and parent ids, praise state, child count and
 * creation time, plus a token and an optional nested Data block. The record crosses Android
 * component boundaries as a Parcel: writeToParcel and CREATOR.createFromParcel must handle the
 * same fields in the same order, or every value after the first mismatch is read into the wrong
 * field. The nested data field is not written to the Parcel, so an unparcelled copy always has
 * data null. It also converts to and from JSON with fastjson: a raw JSON array becomes a list, and
 * one instance becomes a JSON string.
 */
package com.norvolix.studyapp.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class MyComment implements Parcelable {

	private static final String TAG = "NorvolixStudyApp";

	private String ID;
	private String UserClientid;
	private String Ruleid;
	private int Praisestate;
	private String Content;
	private String ParentCommentid;
	private int Childcount;
	private String Createtime;

	/**
	 * Unlike data, the token is written to the Parcel, as the last value.
	 */
	private String token;

	/**
	 * Left out of writeToParcel and createFromParcel, so it is lost whenever the object passes
	 * through a Parcel.
	 */
	private Data data;

	@Override
	public int describeContents() {
		// Zero means the Parcel carries no file descriptors or other special objects.
		return 0;
	}

	@Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, strings with the two ints Praisestate and Childcount in between, is the
        // wire format that createFromParcel reads back one value at a time.
        dest.writeString(this.ID);
        dest.writeString(this.UserClientid);
		dest.writeString(this.Ruleid);
		dest.writeInt(this.Praisestate);
		dest.writeString(this.Content);
		dest.writeString(this.ParentCommentid);
		dest.writeInt(this.Childcount);
		dest.writeString(this.Createtime);
		dest.writeString(this.token);
    }
	
	public static final Creator<MyComment> CREATOR = new Creator<MyComment>() {
		@Override
		public MyComment createFromParcel(Parcel source) {
			// Builds the object through the implicit no-argument constructor and assigns the
			// private fields directly, in exactly the order writeToParcel wrote them.
			MyComment myComment = new MyComment();
			myComment.ID = source.readString();
			myComment.UserClientid = source.readString();
			myComment.Ruleid = source.readString();
			myComment.Praisestate = source.readInt();
			myComment.Content = source.readString();
			myComment.ParentCommentid = source.readString();
			myComment.Childcount = source.readInt();
			myComment.Createtime = source.readString();
			myComment.token = source.readString();
			return myComment;
		}

		@Override
		public MyComment[] newArray(int size) {
			return new MyComment[size];
		}
	};

	/**
	 * 将json字符串转换成List集合(fastJson)
	 * @param json
	 * @return
	 */
	public List<MyComment> parseJsonToMyCommentList(String json) {
		// A null or empty string returns null without parsing. Any other input must be a bare JSON
		// array of comment objects; it is not unwrapped through MyHttpMessage first. The method is
		// an instance method, so the caller needs a MyComment instance to call it.
		if (!TextUtils.isEmpty(json)) {
				return JSONObject.parseArray(json, MyComment.class);
		}
		return null;
	}
	
	/**
	 * Getter  Setter
	 */
	
	public String getID() {
		return ID;
	}

	public void setID(String value) {
		this.ID = value;
	}

	public String getUserClientid() {
		return UserClientid;
	}

	public void setUserClientid(String value) {
		this.UserClientid = value;
	}
	

	public String getRuleid() {
		return Ruleid;
	}

	public void setRuleid(String value) {
		this.Ruleid = value;
	}
	
	public int getPraisestate() {
		return Praisestate;
	}

	public void setPraisestate(int value) {
		this.Praisestate = value;
	}

	public String getContent() {
		return Content;
	}

	public void setContent(String value) {
		this.Content = value;
	}

	public String getParentCommentid() {
		return ParentCommentid;
	}

	public void setParentCommentid(String value) {
		this.ParentCommentid = value;
	}

	public int getChildcount() {
		return Childcount;
	}

	public void setChildcount(int value) {
		this.Childcount = value;
	}

	public String getCreatetime() {
		return Createtime;
	}

	public void setCreatetime(String value) {
		this.Createtime = value;
	}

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
	 * 如果需要把这个对象转为Json格式就调这个方法(fastJson)
	 * @param myComment
	 * @return
	 */
	public String MyCommentToJson(MyComment myComment) {
		// A null argument returns null. Otherwise fastjson serializes the given object, not this
		// one, from its getters.
		if (myComment != null) {
			return JSONObject.toJSONString(myComment);
		}
		return null;
	}

	/**
	 * A non-static inner class, so each Data belongs to an enclosing MyComment instance. It
	 * repeats several of the outer fields under lower-case names but has no child count or
	 * creation time.
	 */
	public class Data {
		private String content;
		private String parentCommentid;
		private String ruleid;
		private String userClientid;
		private String ID;
		private int praisestate;
		
		public String getContent() {
			return content;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public String getID() {
			return ID;
		}

		public void setID(String iD) {
			this.ID = iD;
		}

		public String getParentCommentid() {
			return parentCommentid;
		}

		public void setParentCommentid(String parentCommentid) {
			this.parentCommentid = parentCommentid;
		}

		public String getRuleid() {
			return ruleid;
		}

		public void setRuleid(String ruleid) {
			this.ruleid = ruleid;
		}

		public int getPraisestate() {
			return praisestate;
		}

		public void setPraisestate(int praisestate) {
			this.praisestate = praisestate;
		}

		public String getUserClientid() {
			return userClientid;
		}

		public void setUserClientid(String userClientid) {
			this.userClientid = userClientid;
		}
	}
}
