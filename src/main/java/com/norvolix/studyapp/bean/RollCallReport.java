/*
 * Groups a name, a state string and one RollCallDetails into a Parcelable, nesting the details
 * object inside its own parcel.
 */
package com.norvolix.studyapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 点名详情对象，用于显示某一次点名的情况
 */
public class RollCallReport implements Parcelable {

	/**
	 * 点名详情的课程名称
	 */
    private String Name;
	/**
	 * 某次点名的点名详情
	 */
    private RollCallDetails RollCallDetailsInfo;
	/**
	 * 点名状态
	 */
    private String StateStr;

    public RollCallReport() {
    }

    /**
     * Reads in the order writeToParcel writes. The details object is read with RollCallDetails'
     * class loader so the nested type can be resolved, and a null written there comes back as
     * null.
     */
    protected RollCallReport(Parcel in) {
        Name = in.readString();
        RollCallDetailsInfo = in.readParcelable(RollCallDetails.class.getClassLoader());
        StateStr = in.readString();
    }

    public static final Creator<RollCallReport> CREATOR = new Creator<RollCallReport>() {
        @Override
        public RollCallReport createFromParcel(Parcel in) {
            return new RollCallReport(in);
        }

        @Override
        public RollCallReport[] newArray(int size) {
            return new RollCallReport[size];
        }
    };

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public RollCallDetails getRollCallDetailsInfo() {
        return RollCallDetailsInfo;
    }

    public void setRollCallDetailsInfo(RollCallDetails rollCallDetailsInfo) {
        RollCallDetailsInfo = rollCallDetailsInfo;
    }

    public String getStateStr() {
        return StateStr;
    }

    public void setStateStr(String stateStr) {
        StateStr = stateStr;
    }

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.Name);
		// writeParcelable records the class name before the object's own fields, and it passes
		// flags on to RollCallDetails.writeToParcel.
		dest.writeParcelable(this.RollCallDetailsInfo, flags);
		dest.writeString(this.StateStr);
	}
}
