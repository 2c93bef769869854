/*
 * Holds one class entry of a roll call list and moves it between components as a Parcelable: its
 * punch state, unlock type, remaining time, room and class details, and several IDs. The Parcel
 * constructor and writeToParcel start with ClassName and use their own field order, which differs
 * from the declaration order. Only those two methods need to agree with each other.
 */
package com.norvolix.studyapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 某一门课程对应的类，为教师点名一览表的类
 */
public class RollcallClass implements Parcelable {


	// 详情内容
	private boolean IsPunch; //老师是否已打卡，打卡之后，老师只能查看学生的打卡情况，不能继续打卡
	private int Type; //0: 未解锁 1：解锁；
	private String ObjectID; //课程类ID
	private int TimeRemaining; //打卡剩余时间
	private String ClassName; //班级名称
	/**
	 * Kept as a String here, while RollcallClassList holds its ClassNum as an int.
	 */
	private String ClassNum; //班级人数
	private String TeachingModelStr; //教学类别
	private String RoomName; //教室名称

	private String MyTeachingActivityID; //教师点名上课 Id
	/**
	 * 点名ID，需要传递给点名详情的活动ID
	 */
	private String RollCallID;
	/**
	 * 打卡者ID
	 */
	private String PuncherID;


	/**
	 * No-argument constructor for JSON parsing and manual creation. Every field starts at its Java
	 * default, so Type is 0 and IsPunch is false.
	 */
	public RollcallClass() {
	}
	/**
	 * Reads each field in the exact order writeToParcel writes it. IsPunch comes back from one
	 * byte, and any nonzero value means true.
	 */
	protected RollcallClass(Parcel in) {
		ClassName = in.readString();
		ObjectID = in.readString();
		IsPunch = in.readByte() != 0;
		Type = in.readInt();
		TimeRemaining = in.readInt();
		ClassNum = in.readString();
		TeachingModelStr = in.readString();
		RoomName = in.readString();
		MyTeachingActivityID = in.readString();
		RollCallID = in.readString();
		PuncherID = in.readString();
	}

	public static final Creator<RollcallClass> CREATOR = new Creator<RollcallClass>() {
		@Override
		public RollcallClass createFromParcel(Parcel in) {
			return new RollcallClass(in);
		}

		@Override
		public RollcallClass[] newArray(int size) {
			return new RollcallClass[size];
		}
	};

	public String getClassName() {
		return ClassName;
	}

	public void setClassName(String className) {
		ClassName = className;
	}

	public String getObjectID() {
		return ObjectID;
	}

	public void setObjectID(String objectID) {
		ObjectID = objectID;
	}

	public boolean getIsPunch() {
		return IsPunch;
	}

	public void setIsPunch(boolean isPunch) {
		IsPunch = isPunch;
	}

	public int getType() {
		return Type;
	}

	public void setType(int type) {
		Type = type;
	}

	public int getTimeRemaining() {
		return TimeRemaining;
	}

	public void setTimeRemaining(int timeRemaining) {
		TimeRemaining = timeRemaining;
	}

	public String getClassNum() {
		return ClassNum;
	}

	public void setClassNum(String classNum) {
		ClassNum = classNum;
	}

	public String getTeachingModelStr() {
		return TeachingModelStr;
	}

	public void setTeachingModelStr(String teachingModelStr) {
		TeachingModelStr = teachingModelStr;
	}

	public String getRoomName() {
		return RoomName;
	}

	public void setRoomName(String roomName) {
		RoomName = roomName;
	}

	public String getMyTeachingActivityID() {
		return MyTeachingActivityID;
	}

	public void setMyTeachingActivityID(String myTeachingActivityID) {
		MyTeachingActivityID = myTeachingActivityID;
	}

	public String getRollCallID() {
		return RollCallID;
	}

	public void setRollCallID(String rollCallID) {
		RollCallID = rollCallID;
	}

	public String getPuncherID() {
		return PuncherID;
	}

	public void setPuncherID(String puncherID) {
		PuncherID = puncherID;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order here must stay identical to the Parcel constructor. A new field has to be
		// appended at the same position in both methods.
		dest.writeString(this.ClassName);
		dest.writeString(this.ObjectID);
		dest.writeByte(this.IsPunch ? (byte) 1 : (byte) 0);
		dest.writeInt(this.Type);
		dest.writeInt(this.TimeRemaining);
		dest.writeString(this.ClassNum);
		dest.writeString(this.TeachingModelStr);
		dest.writeString(this.RoomName);
		dest.writeString(this.MyTeachingActivityID);
		dest.writeString(this.RollCallID);
		dest.writeString(this.PuncherID);
	}
}
