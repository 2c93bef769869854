/*
 * Holds one account record with its profile, class, role and activity-count fields, and moves it
 * two ways: getSysAccountList builds a list of them from a server string by way of
 * MyHttpMessage.parseJsonToClass and fastjson, and the Parcelable methods flatten one into an
 * Android Parcel and rebuild it. The Parcel path depends on writeToParcel and the protected Parcel
 * constructor handling the same fields in the same order with the same types, and CREATOR is how
 * the platform reaches that constructor. Apart from that, each field is reached only through its
 * plain getter and setter, and no method keeps two fields in step.
 */
package com.norvolix.studyapp.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;

import java.util.List;

public class SysAccount implements Parcelable{
	private String ObjectID;
	private String UserObject;
	private String Email;
	private String IDCard;
	private String Name;
	private String NickName;
	private String Pwd;
	private boolean Gender;
	private String Photo;
	private int Type;
	private String LastLoginDate;
	private String LastLoginIP;
	private int State;
	private String UnionID;
	private String WXNickName;
	private String HeadImgUrl;
	private int PayScore;
	private int Score;
	private String SchoolID;
	private String OpenID;
	private String Ticket;
	private String Phone;

	/**
	 * The fields from here down sit beside the first group, but text forms such as GenderStr,
	 * StateStr, RoleStr and LastLoginDateStr are never derived from Gender, State, Role or
	 * LastLoginDate in this class. They only hold what a setter, the JSON parse or a Parcel put
	 * there.
	 */
	private String GenderStr;
	private String StateStr;
	private String ClassInfos;
	private int MasterDegree;
	private String ClassName;
	private String ClassID;
	private String CourseName;
	private int CourseNumber;
	private String UserName;
	private String LastLoginDateStr;
	private String UserPowerID;
	private int Role;
	private String RoleStr;
	private boolean IsOnLine;
	private int AuthorityCode;
	private String AuthorityMenu;
	private String Authority;
	private int ClassHourCount;
	private int RollCallCount;
	private int SurveyCount;
	private int TeachingLogCount;
	private int AnswerQuestionCount;
	private int TalkRecordCount;
	private int DailyReportCount;
	/**
	 * Claims is not initialised, so getClaims returns null until a setter, the JSON parse or a
	 * Parcel supplies a list.
	 */
	private List<String> Claims;




	/**
	 * Returns null, not an empty list, when the input string is null or empty or when the parsed
	 * text is empty, so callers must null-check the result. Example: an empty StringBase64 skips
	 * both steps and returns null, while a non-empty one whose parse yields a JSON array of two
	 * objects returns a list of two accounts.
	 */
	public static List<SysAccount> getSysAccountList(String StringBase64) {
		List<SysAccount> list = null;
		// Starting Result at the empty string lets the second isEmpty test also cover the case
		// where the first step was skipped.
		String Result = "";
		if (!TextUtils.isEmpty(StringBase64))
			Result = MyHttpMessage.parseJsonToClass(StringBase64);
		if (!TextUtils.isEmpty(Result))
			list = JSONArray.parseArray(Result, SysAccount.class);
		return list;
	}


	public String getObjectID() {
		return ObjectID;
	}

	public void setObjectID(String objectID) {
		ObjectID = objectID;
	}

	public String getUserObject() {
		return UserObject;
	}

	public void setUserObject(String userObject) {
		UserObject = userObject;
	}

	public String getEmail() {
		return Email;
	}

	public void setEmail(String email) {
		Email = email;
	}

	public String getIDCard() {
		return IDCard;
	}

	public void setIDCard(String IDCard) {
		this.IDCard = IDCard;
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public String getNickName() {
		return NickName;
	}

	public void setNickName(String nickName) {
		NickName = nickName;
	}

	public String getPwd() {
		return Pwd;
	}

	public void setPwd(String pwd) {
		Pwd = pwd;
	}

	public boolean isGender() {
		return Gender;
	}

	public void setGender(boolean gender) {
		Gender = gender;
	}

	public String getPhoto() {
		return Photo;
	}

	public void setPhoto(String photo) {
		Photo = photo;
	}

	public int getType() {
		return Type;
	}

	public void setType(int type) {
		Type = type;
	}

	public String getLastLoginDate() {
		return LastLoginDate;
	}

	public void setLastLoginDate(String lastLoginDate) {
		LastLoginDate = lastLoginDate;
	}

	public String getLastLoginIP() {
		return LastLoginIP;
	}

	public void setLastLoginIP(String lastLoginIP) {
		LastLoginIP = lastLoginIP;
	}

	public int getState() {
		return State;
	}

	public void setState(int state) {
		State = state;
	}

	public String getUnionID() {
		return UnionID;
	}

	public void setUnionID(String unionID) {
		UnionID = unionID;
	}

	public String getWXNickName() {
		return WXNickName;
	}

	public void setWXNickName(String WXNickName) {
		this.WXNickName = WXNickName;
	}

	public String getHeadImgUrl() {
		return HeadImgUrl;
	}

	public void setHeadImgUrl(String headImgUrl) {
		HeadImgUrl = headImgUrl;
	}

	public int getPayScore() {
		return PayScore;
	}

	public void setPayScore(int payScore) {
		PayScore = payScore;
	}

	public int getScore() {
		return Score;
	}

	public void setScore(int score) {
		Score = score;
	}

	public String getSchoolID() {
		return SchoolID;
	}

	public void setSchoolID(String schoolID) {
		SchoolID = schoolID;
	}

	public String getOpenID() {
		return OpenID;
	}

	public void setOpenID(String openID) {
		OpenID = openID;
	}

	public String getTicket() {
		return Ticket;
	}

	public void setTicket(String ticket) {
		Ticket = ticket;
	}

	public String getPhone() {
		return Phone;
	}

	public void setPhone(String phone) {
		Phone = phone;
	}

	public String getGenderStr() {
		return GenderStr;
	}

	public void setGenderStr(String genderStr) {
		GenderStr = genderStr;
	}

	public String getStateStr() {
		return StateStr;
	}

	public void setStateStr(String stateStr) {
		StateStr = stateStr;
	}

	public String getClassInfos() {
		return ClassInfos;
	}

	public void setClassInfos(String classInfos) {
		ClassInfos = classInfos;
	}

	public int getMasterDegree() {
		return MasterDegree;
	}

	public void setMasterDegree(int masterDegree) {
		MasterDegree = masterDegree;
	}

	public String getClassName() {
		return ClassName;
	}

	public void setClassName(String className) {
		ClassName = className;
	}

	public String getClassID() {
		return ClassID;
	}

	public void setClassID(String classID) {
		ClassID = classID;
	}

	public String getCourseName() {
		return CourseName;
	}

	public void setCourseName(String courseName) {
		CourseName = courseName;
	}

	public int getCourseNumber() {
		return CourseNumber;
	}

	public void setCourseNumber(int courseNumber) {
		CourseNumber = courseNumber;
	}

	public String getUserName() {
		return UserName;
	}

	public void setUserName(String userName) {
		UserName = userName;
	}


	public String getLastLoginDateStr() {
		return LastLoginDateStr;
	}

	public void setLastLoginDateStr(String lastLoginDateStr) {
		LastLoginDateStr = lastLoginDateStr;
	}

	public String getUserPowerID() {
		return UserPowerID;
	}

	public void setUserPowerID(String userPowerID) {
		UserPowerID = userPowerID;
	}

	public int getRole() {
		return Role;
	}

	public void setRole(int role) {
		Role = role;
	}

	public String getRoleStr() {
		return RoleStr;
	}

	public void setRoleStr(String roleStr) {
		RoleStr = roleStr;
	}

	public boolean isOnLine() {
		return IsOnLine;
	}

	public void setOnLine(boolean onLine) {
		IsOnLine = onLine;
	}

	public int getAuthorityCode() {
		return AuthorityCode;
	}

	public void setAuthorityCode(int authorityCode) {
		AuthorityCode = authorityCode;
	}

	public String getAuthorityMenu() {
		return AuthorityMenu;
	}

	public void setAuthorityMenu(String authorityMenu) {
		AuthorityMenu = authorityMenu;
	}

	public String getAuthority() {
		return Authority;
	}

	public void setAuthority(String authority) {
		Authority = authority;
	}

	public int getClassHourCount() {
		return ClassHourCount;
	}

	public void setClassHourCount(int classHourCount) {
		ClassHourCount = classHourCount;
	}

	public int getRollCallCount() {
		return RollCallCount;
	}

	public void setRollCallCount(int rollCallCount) {
		RollCallCount = rollCallCount;
	}

	public int getSurveyCount() {
		return SurveyCount;
	}

	public void setSurveyCount(int surveyCount) {
		SurveyCount = surveyCount;
	}

	public int getTeachingLogCount() {
		return TeachingLogCount;
	}

	public void setTeachingLogCount(int teachingLogCount) {
		TeachingLogCount = teachingLogCount;
	}

	public int getAnswerQuestionCount() {
		return AnswerQuestionCount;
	}

	public void setAnswerQuestionCount(int answerQuestionCount) {
		AnswerQuestionCount = answerQuestionCount;
	}

	public int getTalkRecordCount() {
		return TalkRecordCount;
	}

	public void setTalkRecordCount(int talkRecordCount) {
		TalkRecordCount = talkRecordCount;
	}

	public int getDailyReportCount() {
		return DailyReportCount;
	}

	public void setDailyReportCount(int dailyReportCount) {
		DailyReportCount = dailyReportCount;
	}

	public List<String> getClaims() {
		return Claims;
	}

	public void setClaims(List<String> claims) {
		Claims = claims;
	}



	/**
	 * Unlike the other fields it is package-private, yet it is still parcelled as the final byte,
	 * so a copy rebuilt from a Parcel keeps its value.
	 */
	boolean isSelect;

	public boolean isSelect() {
		return isSelect;
	}

	public void setSelect(boolean select) {
		isSelect = select;
	}


	/**
	 * Zero tells the platform the flattened data carries no file descriptors, which holds because
	 * only strings, ints, bytes and a string list are written.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes every field in a fixed order that the Parcel constructor reads back one for one, and
	 * flags is not consulted. Booleans go out as one byte, 1 or 0, because these writes use
	 * writeByte. To add a field, append the write here and the matching read at the same position
	 * in the constructor; otherwise every later read takes the wrong value or type.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.ObjectID);
		dest.writeString(this.UserObject);
		dest.writeString(this.Email);
		dest.writeString(this.IDCard);
		dest.writeString(this.Name);
		dest.writeString(this.NickName);
		dest.writeString(this.Pwd);
		// Example: Gender true writes byte 1, and the constructor turns 1 back into true by
		// testing readByte() != 0.
		dest.writeByte(this.Gender ? (byte) 1 : (byte) 0);
		dest.writeString(this.Photo);
		dest.writeInt(this.Type);
		dest.writeString(this.LastLoginDate);
		dest.writeString(this.LastLoginIP);
		dest.writeInt(this.State);
		dest.writeString(this.UnionID);
		dest.writeString(this.WXNickName);
		dest.writeString(this.HeadImgUrl);
		dest.writeInt(this.PayScore);
		dest.writeInt(this.Score);
		dest.writeString(this.SchoolID);
		dest.writeString(this.OpenID);
		dest.writeString(this.Ticket);
		dest.writeString(this.Phone);
		dest.writeString(this.GenderStr);
		dest.writeString(this.StateStr);
		dest.writeString(this.ClassInfos);
		dest.writeInt(this.MasterDegree);
		dest.writeString(this.ClassName);
		dest.writeString(this.ClassID);
		dest.writeString(this.CourseName);
		dest.writeInt(this.CourseNumber);
		dest.writeString(this.UserName);
		dest.writeString(this.LastLoginDateStr);
		dest.writeString(this.UserPowerID);
		dest.writeInt(this.Role);
		dest.writeString(this.RoleStr);
		dest.writeByte(this.IsOnLine ? (byte) 1 : (byte) 0);
		dest.writeInt(this.AuthorityCode);
		dest.writeString(this.AuthorityMenu);
		dest.writeString(this.Authority);
		dest.writeInt(this.ClassHourCount);
		dest.writeInt(this.RollCallCount);
		dest.writeInt(this.SurveyCount);
		dest.writeInt(this.TeachingLogCount);
		dest.writeInt(this.AnswerQuestionCount);
		dest.writeInt(this.TalkRecordCount);
		dest.writeInt(this.DailyReportCount);
		// The string list goes as a length followed by its items, so Claims round-trips with its
		// order kept, and a null list is written as a marker that reads back as null.
		dest.writeStringList(this.Claims);
		dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
	}

	/**
	 * Needed because declaring the Parcel constructor removes the implicit no-argument one, and
	 * fastjson's parseArray in getSysAccountList creates instances through it.
	 */
	public SysAccount() {
	}

	/**
	 * Reads fields in exactly the order writeToParcel wrote them. A read of the wrong type or
	 * count shifts the parcel position and corrupts every field after it. Outside its package and
	 * subclasses, it is reached only through CREATOR.
	 */
	protected SysAccount(Parcel in) {
		this.ObjectID = in.readString();
		this.UserObject = in.readString();
		this.Email = in.readString();
		this.IDCard = in.readString();
		this.Name = in.readString();
		this.NickName = in.readString();
		this.Pwd = in.readString();
		this.Gender = in.readByte() != 0;
		this.Photo = in.readString();
		this.Type = in.readInt();
		this.LastLoginDate = in.readString();
		this.LastLoginIP = in.readString();
		this.State = in.readInt();
		this.UnionID = in.readString();
		this.WXNickName = in.readString();
		this.HeadImgUrl = in.readString();
		this.PayScore = in.readInt();
		this.Score = in.readInt();
		this.SchoolID = in.readString();
		this.OpenID = in.readString();
		this.Ticket = in.readString();
		this.Phone = in.readString();
		this.GenderStr = in.readString();
		this.StateStr = in.readString();
		this.ClassInfos = in.readString();
		this.MasterDegree = in.readInt();
		this.ClassName = in.readString();
		this.ClassID = in.readString();
		this.CourseName = in.readString();
		this.CourseNumber = in.readInt();
		this.UserName = in.readString();
		this.LastLoginDateStr = in.readString();
		this.UserPowerID = in.readString();
		this.Role = in.readInt();
		this.RoleStr = in.readString();
		this.IsOnLine = in.readByte() != 0;
		this.AuthorityCode = in.readInt();
		this.AuthorityMenu = in.readString();
		this.Authority = in.readString();
		this.ClassHourCount = in.readInt();
		this.RollCallCount = in.readInt();
		this.SurveyCount = in.readInt();
		this.TeachingLogCount = in.readInt();
		this.AnswerQuestionCount = in.readInt();
		this.TalkRecordCount = in.readInt();
		this.DailyReportCount = in.readInt();
		// createStringArrayList returns an ArrayList whatever List type was written, or null when
		// null was written.
		this.Claims = in.createStringArrayList();
		this.isSelect = in.readByte() != 0;
	}

	/**
	 * The platform looks up this public static field named CREATOR to rebuild instances.
	 * createFromParcel delegates to the Parcel constructor, and newArray only allocates an array
	 * of nulls for typed array reads.
	 */
	public static final Creator<SysAccount> CREATOR = new Creator<SysAccount>() {
		@Override
		public SysAccount createFromParcel(Parcel source) {
			return new SysAccount(source);
		}

		@Override
		public SysAccount[] newArray(int size) {
			return new SysAccount[size];
		}
	};
}
