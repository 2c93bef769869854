/*
 * Holds one test result line, with correct count, question count, correct rate, elapsed time text,
 * a highest-score flag and end time text, and makes it passable as an Android Parcel.
 * writeToParcel and the protected Parcel constructor handle the seven fields in the same order.
 */
package com.norvolix.studyapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TestItem implements Parcelable{
	
	/**
	 * 考试名称
	 */
	private String Name;
	/**
	 * 正确数
	 */
	private int TrueNum;
	/**
	 * 题目总数
	 */
	private int QuestionNum;
	/**
	 * 正确率
	 */
	private float TrueRate;
	/**
	 * 开始时间至结束时间相差的时间
	 */
	private String MyMinute;
	/**
	 * 是否为最高分
	 */
	private boolean IsHighestScore;
	
	private String EndTimeStr;

	
	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public int getTrueNum() {
		return TrueNum;
	}

	public void setTrueNum(int trueNum) {
		TrueNum = trueNum;
	}

	public int getQuestionNum() {
		return QuestionNum;
	}

	public void setQuestionNum(int questionNum) {
		QuestionNum = questionNum;
	}

	/**
	 * TrueRate is stored as given. Nothing in this class computes it from TrueNum and QuestionNum,
	 * so whoever sets them keeps the three consistent.
	 */
	public float getTrueRate() {
		return TrueRate;
	}

	public void setTrueRate(float trueRate) {
		TrueRate = trueRate;
	}

	public String getMyMinute() {
		return MyMinute;
	}

	public void setMyMinute(String myMinute) {
		MyMinute = myMinute;
	}

	public boolean getIsHighestScore() {
		return IsHighestScore;
	}

	public void setIsHighestScore(boolean isHighestScore) {
		IsHighestScore = isHighestScore;
	}
	
	public String getEndTimeStr() {
		return EndTimeStr;
	}

	public void setEndTimeStr(String endTimeStr) {
		EndTimeStr = endTimeStr;
	}

	public TestItem() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The float goes through writeFloat and the boolean as byte 1 or 0. The constructor reads them
	 * with readFloat and readByte() != 0 at the same positions, so changing one side alone breaks
	 * every later field.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.Name);
		dest.writeInt(this.TrueNum);
		dest.writeInt(this.QuestionNum);
		dest.writeFloat(this.TrueRate);
		dest.writeString(this.MyMinute);
		dest.writeByte(this.IsHighestScore ? (byte) 1 : (byte) 0);
		dest.writeString(this.EndTimeStr);
	}

	protected TestItem(Parcel in) {
		this.Name = in.readString();
		this.TrueNum = in.readInt();
		this.QuestionNum = in.readInt();
		this.TrueRate = in.readFloat();
		this.MyMinute = in.readString();
		this.IsHighestScore = in.readByte() != 0;
		this.EndTimeStr = in.readString();
	}

	public static final Parcelable.Creator<TestItem> CREATOR = new Parcelable.Creator<TestItem>() {
		@Override
		public TestItem createFromParcel(Parcel source) {
			return new TestItem(source);
		}

		@Override
		public TestItem[] newArray(int size) {
			return new TestItem[size];
		}
	};
}
