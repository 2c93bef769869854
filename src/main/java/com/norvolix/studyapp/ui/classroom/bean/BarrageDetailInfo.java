/*
 * Stores one record made of a state name, start, end and send time strings, an int count and a
 * class id string, plus a list of TeachingBarrageDetailsListBean entries, each with a sender,
 * photo, content and times. Every member only reads or writes a field. AllNum is never derived
 * from the list size, and no time string is parsed.
 */
package com.norvolix.studyapp.ui.classroom.bean;

import java.util.ArrayList;
import java.util.List;

public class BarrageDetailInfo {

	private String SendTime;
	/**
	 * ObjectID is an int here and in the nested bean, while ClassID and UserID are Strings, so an
	 * unset ObjectID reads as 0 rather than null.
	 */
	private int ObjectID;
	private String StartTime;
	private String ClassID;
	private int AllNum;
	private String StateName;
	private String EndTime;
	private List<TeachingBarrageDetailsListBean> TeachingBarrageDetailsList;

	/**
	 * Initializing the list lets callers iterate getTeachingBarrageDetailsList on a new instance
	 * without a null check.
	 */
	public BarrageDetailInfo() {
		TeachingBarrageDetailsList = new ArrayList<>();
	}

	public int getObjectID() {
		return ObjectID;
	}
	public void setObjectID(int objectID) {
		ObjectID = objectID;
	}
	public String getStartTime() {
		return StartTime;
	}
	public void setStartTime(String startTime) {
		StartTime = startTime;
	}
	public String getClassID() {
		return ClassID;
	}
	public void setClassID(String classID) {
		ClassID = classID;
	}
	public int getAllNum() {
		return AllNum;
	}
	public void setAllNum(int allNum) {
		AllNum = allNum;
	}
	public String getStateName() {
		return StateName;
	}
	public void setStateName(String stateName) {
		StateName = stateName;
	}
	public String getEndTime() {
		return EndTime;
	}
	public void setEndTime(String endTime) {
		EndTime = endTime;
	}

	public String getSendTime() {
		return SendTime;
	}
	public void setSendTime(String sendTime) {
		SendTime = sendTime;
	}
	/**
	 * Returns the live list rather than a copy; changes made through it show up on this object.
	 */
	public List<TeachingBarrageDetailsListBean> getTeachingBarrageDetailsList() {
		return TeachingBarrageDetailsList;
	}
	public void setTeachingBarrageDetailsList(List<TeachingBarrageDetailsListBean> teachingBarrageDetailsList) {
		TeachingBarrageDetailsList = teachingBarrageDetailsList;
	}

	/**
	 * Declares no constructor, so every String field starts null and every int field 0 until a
	 * setter runs.
	 */
	public static class TeachingBarrageDetailsListBean {

		private int ObjectID;
		private String UserName;
		private String UserID;
		private String Photo;
		private String StartTime;
		private String Content;
		private int AllNum;
		private String EndTime;
		private String SendTime;
		private String SendTimeStr;
		/**
		 * Unlike the outer list, this one is null until its setter is called. The wildcard type
		 * means elements come back only as Object and the compiler lets callers add nothing but
		 * null.
		 */
		private List<?> TeachingBarrageDetailsList;

		public int getObjectID() {
			return ObjectID;
		}

		/**
		 * this. is required because the parameter shadows the field of the same name.
		 */
		public void setObjectID(int ObjectID) {
			this.ObjectID = ObjectID;
		}

		public String getUserName() {
			return UserName;
		}

		public void setUserName(String UserName) {
			this.UserName = UserName;
		}

		public String getUserID() {
			return UserID;
		}

		public void setUserID(String UserID) {
			this.UserID = UserID;
		}

		public String getPhoto() {
			return Photo;
		}

		public void setPhoto(String Photo) {
			this.Photo = Photo;
		}

		public String getStartTime() {
			return StartTime;
		}

		public void setStartTime(String StartTime) {
			this.StartTime = StartTime;
		}

		public String getContent() {
			return Content;
		}

		public void setContent(String Content) {
			this.Content = Content;
		}

		public int getAllNum() {
			return AllNum;
		}

		public void setAllNum(int AllNum) {
			this.AllNum = AllNum;
		}

		public String getEndTime() {
			return EndTime;
		}

		public void setEndTime(String EndTime) {
			this.EndTime = EndTime;
		}

		public String getSendTime() {
			return SendTime;
		}

		public void setSendTime(String SendTime) {
			this.SendTime = SendTime;
		}

		/**
		 * SendTimeStr is stored apart from SendTime; setting one leaves the other unchanged, so
		 * both must be set to stay consistent.
		 */
		public String getSendTimeStr() {
			return SendTimeStr;
		}

		public void setSendTimeStr(String SendTimeStr) {
			this.SendTimeStr = SendTimeStr;
		}

		public List<?> getTeachingBarrageDetailsList() {
			return TeachingBarrageDetailsList;
		}

		public void setTeachingBarrageDetailsList(List<?> TeachingBarrageDetailsList) {
			this.TeachingBarrageDetailsList = TeachingBarrageDetailsList;
		}
	}
}
