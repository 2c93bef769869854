/*
 * Holds one roll call's data as decoded from a server reply, along with the per-student entries of
 * the nested RollCallDetailsListBean type, and moves both between Android components as
 * Parcelables. getRollCallDetails and RollCallDetailsListBean.getRollCallDetailsList pass the
 * response to MyHttpMessage.parseJsonToClass and let fastjson build the beans from the string it
 * returns. Each class's writeToParcel and Parcel constructor handle the same fields in the same
 * order, because a parcel stores values only by position and keeps no field names. getRate works
 * out a display percentage from ActualNum and PeopleNum each time it is called.
 */
package com.norvolix.studyapp.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.utils.DebugLog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Instances come either from fastjson or manual creation through the no-argument constructor, or
 * from a Parcel through CREATOR. Rate is not parceled, because getRate rebuilds it from the
 * parceled counts.
 */
public class RollCallDetails implements Parcelable {

	private String ObjectID;
	private String ScheduleID;
	private String ScheduleName;
	private String TeacherID;
	private String TeacherName;
	private String CreateTime;
	/**
	 * Expected headcount. getRate uses it as the divisor.
	 */
	private int PeopleNum;
	/**
	 * Number already signed in. getRate uses it as the numerator.
	 */
	private int ActualNum;
	private int NodeName;
	private double PointX;
	private double PointY;
	private double PointZ;
	private int LimitTime;
	private String Code;
	private boolean IsDelete;
	private String ClassIDs;
	private int PageStart;
	private int PageSize;
	private boolean IsOutdate;
	private String CreateTimeStr;
	/**
	 * Per-student entries as delivered in the JSON. It is parceled with writeTypedList, so a null
	 * list comes back as null after a round trip.
	 */
	private List<RollCallDetailsListBean> RollCallDetailsList;
	private boolean IsModify;

	private int TotalNum;// 结果：总人数
	private int PunchNum;// 结果：已打卡的人数
	private int NoReachedNum;// 结果：未达
	private int LateNum;// 结果：迟到
	private int LeaveNum;// 结果：（请假/早退）
	private int TimeRemain;
	/**
	 * 手动添加，用于显示进度比例
	 */
	private String Rate;
	/**
	 * 手动添加，用于显示学生点名列表
	 */
	private List<RollCallDetailsListBean> RollCallDetailsBeans = new ArrayList<>();

	/**
	 * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
	 * a read without the matching write shifts every later value. Booleans come back from a single
	 * byte, and any nonzero byte means true.
	 */
	protected RollCallDetails(Parcel in) {
		ObjectID = in.readString();
		ScheduleID = in.readString();
		ScheduleName = in.readString();
		TeacherID = in.readString();
		TeacherName = in.readString();
		CreateTime = in.readString();
		PeopleNum = in.readInt();
		ActualNum = in.readInt();
		NodeName = in.readInt();
		PointX = in.readDouble();
		PointY = in.readDouble();
		PointZ = in.readDouble();
		LimitTime = in.readInt();
		Code = in.readString();
		IsDelete = in.readByte() != 0;
		ClassIDs = in.readString();
		PageStart = in.readInt();
		PageSize = in.readInt();
		IsOutdate = in.readByte() != 0;
		CreateTimeStr = in.readString();
		// createTypedArrayList returns null when a null list was written. Otherwise it returns a
		// new ArrayList built element by element through RollCallDetailsListBean.CREATOR.
		RollCallDetailsList = in.createTypedArrayList(RollCallDetailsListBean.CREATOR);
		TotalNum = in.readInt();
		PunchNum = in.readInt();
		NoReachedNum = in.readInt();
		LateNum = in.readInt();
		LeaveNum = in.readInt();
		IsModify = in.readByte() != 0;
		// RollCallDetailsBeans is reassigned here, so its empty-list default from the field
		// initializer is lost if a null list was written.
		RollCallDetailsBeans = in.createTypedArrayList(RollCallDetailsListBean.CREATOR);
		TimeRemain = in.readInt();
	}

	/**
	 * No-argument constructor for JSON parsing and manual creation. RollCallDetailsBeans starts as
	 * an empty list, and every other field starts at its Java default.
	 */
	public RollCallDetails() {
	}

	/**
	 * Rebuilds instances from a Parcel through the protected constructor. newArray only allocates
	 * an array of nulls.
	 */
	public static final Creator<RollCallDetails> CREATOR = new Creator<RollCallDetails>() {
		@Override
		public RollCallDetails createFromParcel(Parcel in) {
			return new RollCallDetails(in);
		}

		@Override
		public RollCallDetails[] newArray(int size) {
			return new RollCallDetails[size];
		}
	};

	/**
	 * 解析字符串获取RollCallDetails对象
	 *
	 * @param response
	 * @return
	 */
	public static RollCallDetails getRollCallDetails(String response) {
		// Stays null unless both the response and the string extracted from it are non-empty, so
		// callers must check the result for null.
		RollCallDetails rollCallDetails = null;
		if (!TextUtils.isEmpty(response)) {
			// The raw response is not parsed directly. Only the string that
			// MyHttpMessage.parseJsonToClass returns from it goes to fastjson.
			String rollCallDetailsJson = MyHttpMessage.parseJsonToClass(response);
			if (!TextUtils.isEmpty(rollCallDetailsJson))
				rollCallDetails = JSONObject.parseObject(rollCallDetailsJson, RollCallDetails.class);
		}
		return rollCallDetails;

	}

	public int getTotalNum() {
		return TotalNum;
	}

	public void setTotalNum(int totalNum) {
		TotalNum = totalNum;
	}

	public int getPunchNum() {
		return PunchNum;
	}

	public void setPunchNum(int punchNum) {
		PunchNum = punchNum;
	}

	public int getNoReachedNum() {
		return NoReachedNum;
	}

	public void setNoReachedNum(int noReachedNum) {
		NoReachedNum = noReachedNum;
	}

	public int getLateNum() {
		return LateNum;
	}

	public void setLateNum(int lateNum) {
		LateNum = lateNum;
	}

	public int getLeaveNum() {
		return LeaveNum;
	}

	public void setLeaveNum(int leaveNum) {
		LeaveNum = leaveNum;
	}


	public String getObjectID() {
		return ObjectID;
	}

	public void setObjectID(String objectID) {
		ObjectID = objectID;
	}

	public String getScheduleID() {
		return ScheduleID;
	}

	public void setScheduleID(String scheduleID) {
		ScheduleID = scheduleID;
	}

	public String getScheduleName() {
		return ScheduleName;
	}

	public void setScheduleName(String scheduleName) {
		ScheduleName = scheduleName;
	}

	public String getTeacherID() {
		return TeacherID;
	}

	public void setTeacherID(String teacherID) {
		TeacherID = teacherID;
	}

	public String getTeacherName() {
		return TeacherName;
	}

	public void setTeacherName(String teacherName) {
		TeacherName = teacherName;
	}

	public String getCreateTime() {
		return CreateTime;
	}

	public void setCreateTime(String createTime) {
		CreateTime = createTime;
	}

	public int getPeopleNum() {
		return PeopleNum;
	}

	public void setPeopleNum(int peopleNum) {
		PeopleNum = peopleNum;
	}

	public int getActualNum() {
		return ActualNum;
	}

	public void setActualNum(int actualNum) {
		ActualNum = actualNum;
	}

	public int getNodeName() {
		return NodeName;
	}

	public void setNodeName(int nodeName) {
		NodeName = nodeName;
	}

	public double getPointX() {
		return PointX;
	}

	public void setPointX(double pointX) {
		PointX = pointX;
	}

	public double getPointY() {
		return PointY;
	}

	public void setPointY(double pointY) {
		PointY = pointY;
	}

	public double getPointZ() {
		return PointZ;
	}

	public void setPointZ(double pointZ) {
		PointZ = pointZ;
	}

	public int getLimitTime() {
		return LimitTime;
	}

	public void setLimitTime(int limitTime) {
		LimitTime = limitTime;
	}

	public String getCode() {
		return Code;
	}

	public void setCode(String code) {
		Code = code;
	}

	public boolean isIsDelete() {
		return IsDelete;
	}

	public void setIsDelete(boolean isDelete) {
		IsDelete = isDelete;
	}

	public String getClassIDs() {
		return ClassIDs;
	}

	public void setClassIDs(String classIDs) {
		ClassIDs = classIDs;
	}

	public int getPageStart() {
		return PageStart;
	}

	public void setPageStart(int pageStart) {
		PageStart = pageStart;
	}

	public int getPageSize() {
		return PageSize;
	}

	public void setPageSize(int pageSize) {
		PageSize = pageSize;
	}

	public boolean isIsOutdate() {
		return IsOutdate;
	}

	public void setIsOutdate(boolean isOutdate) {
		IsOutdate = isOutdate;
	}

	public String getCreateTimeStr() {
		return CreateTimeStr;
	}

	public void setCreateTimeStr(String createTimeStr) {
		CreateTimeStr = createTimeStr;
	}

	public List<RollCallDetailsListBean> getRollCallDetailsList() {
		return RollCallDetailsList;
	}

	public boolean getIsModify() {
		return IsModify;
	}

	public void setIsModify(boolean IsModify) {
		this.IsModify = IsModify;
	}

	public void setRollCallDetailsList(List<RollCallDetailsListBean> rollCallDetailsList) {
		RollCallDetailsList = rollCallDetailsList;
	}

	public String getRate() {
		// Reset on every call, so the result reflects the current ActualNum and PeopleNum, and a
		// value stored earlier by setRate is replaced.
		Rate = "0.0%";
		try {
			Double actual = (double) getActualNum();  //当前签到人数
			Double people = (double) getPeopleNum();  //应到人数
			// If either count is zero the default "0.0%" is returned, which also means PeopleNum
			// is never used as a zero divisor.
			if (0 != actual && 0 != people) {
				// Example: ActualNum 23 and PeopleNum 40 give 23 / 40 * 100 = 57.5, returned as
				// "57.5%". One of three gives 33.33..., returned as "33.3%".
				double value = (actual / people) * 100;
				// The pattern "0.0" keeps at least one integer digit and exactly one fraction
				// digit, so a value of 5 becomes "5.0".
				DecimalFormat df1 = new DecimalFormat("0.0");
				Rate = df1.format(value) + "%";
			}
		} catch (ArithmeticException e) {
			DebugLog.e("算数异常");
		}
		return Rate;
	}

	public void setRate(String rate) {
		Rate = rate;
	}

	/**
	 * Returns the separate RollCallDetailsBeans list, not RollCallDetailsList. The two lists are
	 * held, set and parceled independently.
	 */
	public List<RollCallDetailsListBean> getRollCallDetails() {
		return RollCallDetailsBeans;
	}

	public void setRollCallDetails(List<RollCallDetailsListBean> rollCallDetails) {
		RollCallDetailsBeans = rollCallDetails;
	}

	public int getTimeRemain() {
		return TimeRemain;
	}

	public void setTimeRemain(int timeRemain) {
		TimeRemain = timeRemain;
	}

	/**
	 * type: -1未达 0未打卡 1迟到 2早退 3请假
	 */
	public static class RollCallDetailsListBean implements Parcelable {
		private String ObjectID;
		private String RollCallID;
		private String StuID;
		private String StuName;
		private String ClassID;
		private String PunchTime;
		private boolean IsPunch;
		private double PointX = 0;
		private double PointY = 0;
		private double PointZ = 0;
		private String CreateTime;
		private String EndTime;
		private String Code;
		private int PageStart;
		private int PageSize;
		private String PuncherID;
		private String StuNum;
		private String PuncherName;
		private String PhoneID;
		private String PhoneBrand;
		private String System;
		/**
		 * Starts at -1 and stays there when neither the JSON nor a setter supplies a value.
		 */
		private int Type = -1;
		private boolean IsOutdate;
		private String Remark;
		private int PunchDistance;
		private boolean IsDelete;
		private String UserObjectID;
		/**
		 * 手动添加，用于选择刷新
		 */
		private boolean isSelect;

		/**
		 * Used for JSON parsing and manual creation. Type starts at -1 and the three point values
		 * at 0.
		 */
		public RollCallDetailsListBean() {
			super();
		}

		/**
		 * Mirrors writeToParcel field by field. StuNum is read before PuncherID, which differs
		 * from the declaration order but matches the write order, so any change must be made in
		 * both places.
		 */
		protected RollCallDetailsListBean(Parcel in) {
			ObjectID = in.readString();
			RollCallID = in.readString();
			StuID = in.readString();
			StuName = in.readString();
			ClassID = in.readString();
			PunchTime = in.readString();
			IsPunch = in.readByte() != 0;
			PointX = in.readDouble();
			PointY = in.readDouble();
			PointZ = in.readDouble();
			CreateTime = in.readString();
			EndTime = in.readString();
			Code = in.readString();
			PageStart = in.readInt();
			PageSize = in.readInt();
			StuNum = in.readString();
			PuncherID = in.readString();
			PuncherName = in.readString();
			PhoneID = in.readString();
			PhoneBrand = in.readString();
			System = in.readString();
			Type = in.readInt();
			IsOutdate = in.readByte() != 0;
			Remark = in.readString();
			PunchDistance = in.readInt();
			IsDelete = in.readByte() != 0;
			UserObjectID = in.readString();
			// isSelect is parceled too, so a selection state set on the sending side survives the
			// transfer.
			isSelect = in.readByte() != 0;
		}

		public static final Creator<RollCallDetailsListBean> CREATOR = new Creator<RollCallDetailsListBean>() {
			@Override
			public RollCallDetailsListBean createFromParcel(Parcel in) {
				return new RollCallDetailsListBean(in);
			}

			@Override
			public RollCallDetailsListBean[] newArray(int size) {
				return new RollCallDetailsListBean[size];
			}
		};

		/**
		 * Follows the same flow as RollCallDetails.getRollCallDetails but expects a JSON array. It
		 * returns null for an empty response or an empty extracted string, and otherwise returns
		 * the list that JSONArray.parseArray produces.
		 */
		public static List<RollCallDetailsListBean> getRollCallDetailsList(String response) {
			List<RollCallDetailsListBean> rollCallDetailsList = null;
			if (!TextUtils.isEmpty(response)) {
				String rollCallDetailsJson = MyHttpMessage.parseJsonToClass(response);
				if (!TextUtils.isEmpty(rollCallDetailsJson))
					rollCallDetailsList = JSONArray.parseArray(rollCallDetailsJson, RollCallDetailsListBean.class);
			}
			return rollCallDetailsList;

		}

		public String getPuncherID() {
			return PuncherID;
		}

		public void setPuncherID(String puncherID) {
			PuncherID = puncherID;
		}

		public String getObjectID() {
			return ObjectID;
		}

		public void setObjectID(String objectID) {
			ObjectID = objectID;
		}

		public String getRollCallID() {
			return RollCallID;
		}

		public void setRollCallID(String rollCallID) {
			RollCallID = rollCallID;
		}

		public String getStuID() {
			return StuID;
		}

		public void setStuID(String stuID) {
			StuID = stuID;
		}

		public String getStuName() {
			return StuName;
		}

		public void setStuName(String stuName) {
			StuName = stuName;
		}

		public String getStuNum() {
			return StuNum;
		}

		public void setStuNum(String stuNum) {
			StuNum = stuNum;
		}

		public String getClassID() {
			return ClassID;
		}

		public void setClassID(String classID) {
			ClassID = classID;
		}

		public String getPunchTime() {
			return PunchTime;
		}

		public void setPunchTime(String punchTime) {
			PunchTime = punchTime;
		}

		public boolean isIsPunch() {
			return IsPunch;
		}

		public void setIsPunch(boolean isPunch) {
			IsPunch = isPunch;
		}

		public double getPointX() {
			return PointX;
		}

		public void setPointX(double pointX) {
			PointX = pointX;
		}

		public double getPointY() {
			return PointY;
		}

		public void setPointY(double pointY) {
			PointY = pointY;
		}

		public double getPointZ() {
			return PointZ;
		}

		public void setPointZ(double pointZ) {
			PointZ = pointZ;
		}

		public String getCreateTime() {
			return CreateTime;
		}

		public void setCreateTime(String createTime) {
			CreateTime = createTime;
		}

		public String getEndTime() {
			return EndTime;
		}

		public void setEndTime(String endTime) {
			EndTime = endTime;
		}

		public String getCode() {
			return Code;
		}

		public void setCode(String code) {
			Code = code;
		}

		public int getPageStart() {
			return PageStart;
		}

		public void setPageStart(int pageStart) {
			PageStart = pageStart;
		}

		public int getPageSize() {
			return PageSize;
		}

		public void setPageSize(int pageSize) {
			PageSize = pageSize;
		}

		/**
		 * Second accessor pair for IsPunch. It reads and writes the same field as isIsPunch and
		 * setIsPunch, so either pair gives the same result.
		 */
		public boolean isPunch() {
			return IsPunch;
		}

		public void setPunch(boolean punch) {
			IsPunch = punch;
		}

		public String getPuncherName() {
			return PuncherName;
		}

		public void setPuncherName(String puncherName) {
			PuncherName = puncherName;
		}

		public String getPhoneID() {
			return PhoneID;
		}

		public void setPhoneID(String phoneID) {
			PhoneID = phoneID;
		}

		public String getPhoneBrand() {
			return PhoneBrand;
		}

		public void setPhoneBrand(String phoneBrand) {
			PhoneBrand = phoneBrand;
		}

		public String getSystem() {
			return System;
		}

		public void setSystem(String system) {
			System = system;
		}

		public int getType() {
			return Type;
		}

		public void setType(int type) {
			Type = type;
		}

		public boolean isIsOutdate() {
			return IsOutdate;
		}

		public void setIsOutdate(boolean isOutdate) {
			IsOutdate = isOutdate;
		}

		public String getRemark() {
			return Remark;
		}

		public void setRemark(String remark) {
			Remark = remark;
		}

		public int getPunchDistance() {
			return PunchDistance;
		}

		public void setPunchDistance(int punchDistance) {
			PunchDistance = punchDistance;
		}

		public boolean getIsDelete() {
			return IsDelete;
		}

		public void setIsDelete(boolean isDelete) {
			IsDelete = isDelete;
		}

		public String getUserObjectID() {
			return UserObjectID;
		}

		public void setUserObjectID(String userObjectID) {
			UserObjectID = userObjectID;
		}

		public boolean getIsSelect() {
			return isSelect;
		}

		public void setIsSelect(boolean select) {
			isSelect = select;
		}

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order must match the Parcel constructor read for read. Each boolean is stored
            // as one byte: 1 for true and 0 for false.
            dest.writeString(this.ObjectID);
            dest.writeString(this.RollCallID);
            dest.writeString(this.StuID);
            dest.writeString(this.StuName);
            dest.writeString(this.ClassID);
            dest.writeString(this.PunchTime);
            dest.writeByte(this.IsPunch ? (byte) 1 : (byte) 0);
            dest.writeDouble(this.PointX);
            dest.writeDouble(this.PointY);
            dest.writeDouble(this.PointZ);
            dest.writeString(this.CreateTime);
            dest.writeString(this.EndTime);
            dest.writeString(this.Code);
            dest.writeInt(this.PageStart);
            dest.writeInt(this.PageSize);
            dest.writeString(this.StuNum);
            dest.writeString(this.PuncherID);
            dest.writeString(this.PuncherName);
            dest.writeString(this.PhoneID);
            dest.writeString(this.PhoneBrand);
            dest.writeString(this.System);
            dest.writeInt(this.Type);
            dest.writeByte(this.IsOutdate ? (byte) 1 : (byte) 0);
            dest.writeString(this.Remark);
            dest.writeInt(this.PunchDistance);
            dest.writeByte(this.IsDelete ? (byte) 1 : (byte) 0);
            dest.writeString(this.UserObjectID);
            dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        }
    }

	/**
	 * Returns 0 because no field holds a file descriptor.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes in the order the protected constructor reads. Rate is left out because getRate
		// rebuilds it from the parceled counts.
		dest.writeString(this.ObjectID);
		dest.writeString(this.ScheduleID);
		dest.writeString(this.ScheduleName);
		dest.writeString(this.TeacherID);
		dest.writeString(this.TeacherName);
		dest.writeString(this.CreateTime);
		dest.writeInt(this.PeopleNum);
		dest.writeInt(this.ActualNum);
		dest.writeInt(this.NodeName);
		dest.writeDouble(this.PointX);
		dest.writeDouble(this.PointY);
		dest.writeDouble(this.PointZ);
		dest.writeInt(this.LimitTime);
		dest.writeString(this.Code);
		dest.writeByte(this.IsDelete ? (byte) 1 : (byte) 0);
		dest.writeString(this.ClassIDs);
		dest.writeInt(this.PageStart);
		dest.writeInt(this.PageSize);
		dest.writeByte(this.IsOutdate ? (byte) 1 : (byte) 0);
		dest.writeString(this.CreateTimeStr);
		// Each entry is written through RollCallDetailsListBean.writeToParcel without its class
		// name, so the reader must rebuild it with that type's CREATOR.
		dest.writeTypedList(this.RollCallDetailsList);
		dest.writeInt(this.TotalNum);
		dest.writeInt(this.PunchNum);
		dest.writeInt(this.NoReachedNum);
		dest.writeInt(this.LateNum);
		dest.writeInt(this.LeaveNum);
		dest.writeByte(this.IsModify ? (byte) 1 : (byte) 0);
		// The second list comes after the counts and IsModify. Moving it would change where
		// TimeRemain is read.
		dest.writeTypedList(this.RollCallDetailsBeans);
		dest.writeInt(this.TimeRemain);
	}
}
