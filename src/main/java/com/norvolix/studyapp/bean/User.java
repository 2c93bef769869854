/*
 * Keeps user data in one shared static instance that callers fetch with get(). get(account) and
 * convertAccount load that instance from a MyAccount and remember the account. save() writes the
 * fields back into that account and persists it through MyAccount.saveUpDateAccount, while reset()
 * reloads from it. convertInfo and convertUserExp merge data from a User or UserExp without
 * touching the stored account.
 */
package com.norvolix.studyapp.bean;

import com.norvolix.studyapp.utils.DebugLog;

import java.io.Serializable;

/**
 * 用户对象,记录用户基本信息
 */
public class User  implements Serializable{

	/**
	 * Created eagerly at class load and never replaced, so every get() caller shares and mutates
	 * the same object. Being static, it is not part of serialized state.
	 */
	private static User user = new User();
	/**
	 * Null until convertAccount receives a non-null account; save() needs it set.
	 */
	private MyAccount realAccount;
	/** 用户ID */
	public String UserID;
	/** 姓名 */
	public String Name;
	/** 口令 */
	public String Token;
	/** 用户类型 */
	public int Type;
	/** 邮箱 */
	public String Email;
	/** 性别 */
	public Boolean Gender;
	/** 是不是AIIT的人 */
	public Boolean IsAiit = false;
	/** 昵称 */
	public String NickName;
	/** 帐号 */
	public String Account;
	/** 密码 */
	public String Pwd;
	/** 新密码 */
	public String NewPwd;
	/** 经验值 */
	public Integer ExperienceCount;
	/** 经验等级 */
	public Integer ExpLevel;
	/** 最新更新时间 */
	public String LatelyUpdateTime;
	/** 课程号 */
	public String CourseID;
	/** 个人消息数量 */
	public Integer MsgCount = 0;
	/**用户的个推id*/
	public String ClientID;
	public String PhotoStr;
	/**个人积分*/
    public Integer IntegrationCount;
	/**手机号码*/
	public String Phone;
	/** 学校老师类别 */
	public int TeacherType = 0;

	/**图片*/
	public String Photo;

	public static User get(){
		return user;

	}

	public void convertInfo(User user) {
		this.Name = user.Name;
		this.Email = user.Email;
		this.Gender = user.Gender;
		this.IsAiit = user.IsAiit;
		this.NickName = user.NickName;
		this.Photo = user.Photo;
		this.Phone = user.Phone;
		this.TeacherType = user.TeacherType;
	}

	/**
	 * Loads account into the shared instance and returns it; a null account leaves the previous
	 * data in place.
	 */
	public static User get(MyAccount account) {
		user.convertAccount(account);
		return user;
	}

	/**
	 * Gender and IsAiit are stored as text. A null Gender therefore becomes the string null, which
	 * convertAccount later parses back as false.
	 */
	public void save(){
		realAccount.setUserID(this.UserID);
		realAccount.setName(this.Name);
		realAccount.setToken(this.Token);
		realAccount.setType(this.Type);
		realAccount.setGender(Gender + "");
		realAccount.setIsAiit(IsAiit +"");
		realAccount.setNickName(this.NickName);
		realAccount.setEmail(this.Email);
		realAccount.setCid(this.ClientID);
		realAccount.setPhoto(this.Photo);
		realAccount.setPhone(Phone);
		realAccount.setTeacherType(this.TeacherType);
		MyAccount.saveUpDateAccount(realAccount);
	}
	public void convertUserExp(UserExp userExp) {
		IntegrationCount = userExp.IntegrationCount;
		ExperienceCount = userExp.ExperienceCount;
		ExpLevel = userExp.ExpLevel;
		LatelyUpdateTime = userExp.LatelyUpdateTime;
		CourseID = userExp.CourseID;
	}
	/**
	 * Fields that convertAccount does not set, such as Account, Pwd or the experience values, keep
	 * their current values.
	 */
	public void reset() {
		convertAccount(realAccount);
	}

	public void convertAccount(MyAccount account) {
		if(account!=null) {
			realAccount = account;
			this.UserID = account.getUserID();
			this.Name = account.getName();
			this.Token = account.getToken();
			this.Type = account.getType();
			// parseBoolean gives true only for the text true in any letter case, so a value like 1
			// gives false.
			this.IsAiit = Boolean.parseBoolean(account.getIsAiit().trim());
			try {
				// If the Gender text cannot be read, the error is logged, Gender keeps its
				// previous value and loading continues.
				this.Gender = Boolean.parseBoolean(account.getGender().trim());
			} catch (Exception e) {
				DebugLog.ex("TAG", e);
			}
			this.NickName = account.getNickName();
			this.Email = account.getEmail();
			this.ClientID = account.getCid();
			this.Photo = account.getPhoto();
			this.Phone = account.getPhone();
			this.TeacherType = account.getTeacherType();
		}
	}

	@Override
	public String toString() {
		return "User{" +
				"UserID='" + UserID + '\'' +
				", name='" + Name + '\'' +
				", Token='" + Token + '\'' +
				", Type=" + Type +
				", Email='" + Email + '\'' +
				", Gender=" + Gender +
				", IsAiit=" + IsAiit +
				", NickName='" + NickName + '\'' +
				", Account='" + Account + '\'' +
				", Pwd='" + Pwd + '\'' +
				", NewPwd='" + NewPwd + '\'' +
				", ClientID='" + ClientID + '\'' +
				", PhotoStr='" + PhotoStr + '\'' +
				", Phone='" + Phone + '\'' +
				", TeacherType='" + TeacherType + '\'' +
				'}';
	}
}
