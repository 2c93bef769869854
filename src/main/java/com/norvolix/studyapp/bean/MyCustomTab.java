/*
 * Describes one selectable column or tab: an id, a display name, an ordering index and a recommend
 * flag that is kept as a string. Tabs move between components as Parcels, with the write and read
 * sequences mirrored field for field. A tab list is built from a server response by first
 * unwrapping the response envelope through MyHttpMessage.
 */
package com.norvolix.studyapp.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class MyCustomTab implements Parcelable{

	private String ColumnID;
	private String ColumnName;
	private int OrderIndex;
	private String IsRecommend;

	public MyCustomTab() { }

	/**
	 * OrderIndex is not set here and stays 0 until setOrderIndex is called.
	 */
	public MyCustomTab(String columnID, String columnName, String isRecommend) {
		this.ColumnID = columnID;
		this.ColumnName = columnName;
		this.IsRecommend = isRecommend;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This order, string, string, int, string, must match the Parcel constructor below
		// exactly.
		dest.writeString(this.ColumnID);
		dest.writeString(this.ColumnName);
		dest.writeInt(this.OrderIndex);
		dest.writeString(this.IsRecommend);
	}

	protected MyCustomTab(Parcel in) {
		this.ColumnID = in.readString();
		this.ColumnName = in.readString();
		this.OrderIndex = in.readInt();
		this.IsRecommend = in.readString();
	}

	public static final Parcelable.Creator<MyCustomTab> CREATOR = new Parcelable.Creator<MyCustomTab>() {
		@Override
		public MyCustomTab createFromParcel(Parcel source) {
			return new MyCustomTab(source);
		}

		@Override
		public MyCustomTab[] newArray(int size) {
			return new MyCustomTab[size];
		}
	};

	/**
	 * 将json字符串转换成list集合
	 */
	public static List<MyCustomTab> parsejsonToMyCustomTabList(String json) {
		// parseJsonToClass returns null on a failure result or on a success with no data, and an
		// empty string in its other cases. The isEmpty check maps both to a null return here, so a
		// list is parsed only from a successful response that has data.
		if (!TextUtils.isEmpty(json)) {
			String parseJsonToClass = MyHttpMessage.parseJsonToClass(json);
			if (!TextUtils.isEmpty(parseJsonToClass)) {
				return JSONObject.parseArray(parseJsonToClass, MyCustomTab.class);
			}
		}
		return null;
	}

	/**
	 * Getter and Setter
	 */

	public String getColumnID() {
		return ColumnID;
	}

	public void setColumnID(String value) {
		this.ColumnID = value;
	}

	public String getColumnName() {
		return ColumnName;
	}

	public void setColumnName(String value) {
		this.ColumnName = value;
	}

	public int getOrderIndex() {
		return OrderIndex;
	}

	public void setOrderIndex(int value) {
		this.OrderIndex = value;
	}

	public String getIsRecommend() {
		return IsRecommend;
	}

	public void setIsRecommend(String value) {
		this.IsRecommend = value;
	}
}
