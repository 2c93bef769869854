/*
 * Carries one teaching activity record, with its name, type, timing, state and completion counts,
 * and lets Android pass it between components as a Parcel. writeToParcel and the protected Parcel
 * constructor must stay in the same field order, and CREATOR connects the platform to that
 * constructor.
 */
package com.norvolix.studyapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TeachingActivities implements Parcelable{
	
	/**
	 * 课堂活动的ObjectID
	 */
	private String ObjectID;
	/**
	 * 教学活动名称
	 */
	private String Name;
	/**
	 * 教学活动类型
	 */
	private int Type;
	/**
	 * 业务ID
	 */
	private String BusinessID;
	/**
	 * 默认经验值
	 */
	private int Exp;
	/**
	 * 活动开始时间
	 */
	private String StartTime;
	/**
	 * 活动结束时间
	 */
	private String EndTime;
	/**
	 * 状态
	 */
	private int State;
	// 开始时间格式化
	private String StartTimeStr;
	// 结束时间格式化
	private String EndTimeStr;
	/**
	 * 完成人数
	 */
	private int FinishNum;
	/**
	 * 所有人数
	 */
	private int AllNum;
	
	private int StateAPI;//接口返回的状态，与上面得状态不同
	
	/**
	 * Declared explicitly because the Parcel constructor would otherwise leave the class with no
	 * no-argument constructor for code that builds an empty instance and fills it by setters.
	 */
	public TeachingActivities() {
	}


	public String getObjectID() {
		return ObjectID;
	}
	public void setObjectID(String objectID) {
		ObjectID = objectID;
	}
	public String getName() {
		return Name;
	}
	public void setName(String name) {
		Name = name;
	}
	public int getType() {
		return Type;
	}
	public void setType(int type) {
		Type = type;
	}
	public String getBusinessID() {
		return BusinessID;
	}
	public void setBusinessID(String businessID) {
		BusinessID = businessID;
	}
	public int getExp() {
		return Exp;
	}
	public void setExp(int exp) {
		Exp = exp;
	}
	public String getStartTime() {
		return StartTime;
	}
	public void setStartTime(String startTime) {
		StartTime = startTime;
	}
	public String getEndTime() {
		return EndTime;
	}
	public void setEndTime(String endTime) {
		EndTime = endTime;
	}
	public int getState() {
		return State;
	}
	public void setState(int state) {
		State = state;
	}
	public String getStartTimeStr() {
		return StartTimeStr;
	}
	public void setStartTimeStr(String startTimeStr) {
		StartTimeStr = startTimeStr;
	}
	public String getEndTimeStr() {
		return EndTimeStr;
	}
	public void setEndTimeStr(String endTimeStr) {
		EndTimeStr = endTimeStr;
	}
	public int getFinishNum() {
		return FinishNum;
	}
	public void setFinishNum(int finishNum) {
		FinishNum = finishNum;
	}
	public int getAllNum() {
		return AllNum;
	}
	public void setAllNum(int allNum) {
		AllNum = allNum;
	}
	
	public int getStateAPI() {
		return StateAPI;
	}
	public void setStateAPI(int stateAPI) {
		StateAPI = stateAPI;
	}

	/**
	 * Returns 0 because nothing written is a file descriptor.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes thirteen values in declaration order, strings with writeString and ints with
	 * writeInt, and the constructor reads them back in the same order, so a new field must be
	 * appended at the same position on both sides. Example: swapping the Type and BusinessID
	 * writes would make the constructor read a string where it expects an int.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.ObjectID);
		dest.writeString(this.Name);
		dest.writeInt(this.Type);
		dest.writeString(this.BusinessID);
		dest.writeInt(this.Exp);
		dest.writeString(this.StartTime);
		dest.writeString(this.EndTime);
		dest.writeInt(this.State);
		dest.writeString(this.StartTimeStr);
		dest.writeString(this.EndTimeStr);
		dest.writeInt(this.FinishNum);
		dest.writeInt(this.AllNum);
		dest.writeInt(this.StateAPI);
	}

	/**
	 * Mirrors writeToParcel. State and StateAPI are read as two separate ints, so neither is
	 * derived from the other.
	 */
	protected TeachingActivities(Parcel in) {
		this.ObjectID = in.readString();
		this.Name = in.readString();
		this.Type = in.readInt();
		this.BusinessID = in.readString();
		this.Exp = in.readInt();
		this.StartTime = in.readString();
		this.EndTime = in.readString();
		this.State = in.readInt();
		this.StartTimeStr = in.readString();
		this.EndTimeStr = in.readString();
		this.FinishNum = in.readInt();
		this.AllNum = in.readInt();
		this.StateAPI = in.readInt();
	}

	/**
	 * Found by the platform through its name, and newArray sizes typed arrays of this class.
	 */
	public static final Creator<TeachingActivities> CREATOR = new Creator<TeachingActivities>() {
		@Override
		public TeachingActivities createFromParcel(Parcel source) {
			return new TeachingActivities(source);
		}

		@Override
		public TeachingActivities[] newArray(int size) {
			return new TeachingActivities[size];
		}
	};
}
