/*
 * Wraps an int count and a list of RollcallClass entries so the whole list can be passed between
 * components as one Parcelable.
 */
package com.norvolix.studyapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 教师上课点名—老师对签到情况进行查看.getRollCallClass 返回实例对象
 */
public class RollcallClassList implements Parcelable {

	private int ClassNum;
	private List<RollcallClass> RollCallList;

	public RollcallClassList() {
	}

	/**
	 * Reads the count, then the list through RollcallClass.CREATOR. A null list written by
	 * writeTypedList comes back as null, not as an empty list.
	 */
	protected RollcallClassList(Parcel in) {
		ClassNum = in.readInt();
		RollCallList = in.createTypedArrayList(RollcallClass.CREATOR);
	}

	public static final Creator<RollcallClassList> CREATOR = new Creator<RollcallClassList>() {
		@Override
		public RollcallClassList createFromParcel(Parcel in) {
			return new RollcallClassList(in);
		}

		@Override
		public RollcallClassList[] newArray(int size) {
			return new RollcallClassList[size];
		}
	};

	public int getClassNum() {
		return ClassNum;
	}

	public void setClassNum(int classNum) {
		ClassNum = classNum;
	}

	public List<RollcallClass> getRollCallList() {
		return RollCallList;
	}

	public void setRollCallList(List<RollcallClass> rollCallList) {
		RollCallList = rollCallList;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order must match the Parcel constructor: the count first, then the typed list.
		dest.writeInt(this.ClassNum);
		dest.writeTypedList(this.RollCallList);
	}
}
