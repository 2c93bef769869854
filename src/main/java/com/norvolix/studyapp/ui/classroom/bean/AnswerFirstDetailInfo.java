/*
 * Stores one summary record (a start-time string, several int counters and a countdown value)
 * together with a list of ResponderVOListBean entries, each carrying its own copy of those
 * counters plus per-entry fields. Every member only reads or writes a field. Nothing here parses
 * the time strings or checks that FinishNum and NotFinishNum add up to AllNum.
 */
package com.norvolix.studyapp.ui.classroom.bean;

import java.util.ArrayList;
import java.util.List;

public class AnswerFirstDetailInfo {

	private String StartTime;
	private int Exp;
	private int CountDown;
	private int AllNum;
	private int FinishNum;
	private int NotFinishNum;
	private List<ResponderVOListBean> Responder_VOList;

	/**
	 * Creating the list here means getResponder_VOList returns an empty list, not null, on an
	 * instance whose setter was never called.
	 */
	public AnswerFirstDetailInfo() {
		Responder_VOList = new ArrayList<>();
	}

	public String getStartTime() {
		return StartTime;
	}
	public void setStartTime(String startTime) {
		StartTime = startTime;
	}
	public int getExp() {
		return Exp;
	}
	public void setExp(int exp) {
		Exp = exp;
	}
	public int getCountDown() {
		return CountDown;
	}
	public void setCountDown(int countDown) {
		CountDown = countDown;
	}
	public int getAllNum() {
		return AllNum;
	}
	public void setAllNum(int allNum) {
		AllNum = allNum;
	}
	public int getFinishNum() {
		return FinishNum;
	}
	public void setFinishNum(int finishNum) {
		FinishNum = finishNum;
	}
	public int getNotFinishNum() {
		return NotFinishNum;
	}
	public void setNotFinishNum(int notFinishNum) {
		NotFinishNum = notFinishNum;
	}
	/**
	 * Returns the stored list itself, so adding or removing entries through the result changes
	 * this object.
	 */
	public List<ResponderVOListBean> getResponder_VOList() {
		return Responder_VOList;
	}
	/**
	 * Keeps the caller's reference as given; passing null replaces the empty-list default set in
	 * the constructor.
	 */
	public void setResponder_VOList(List<ResponderVOListBean> responder_VOList) {
		Responder_VOList = responder_VOList;
	}

	/**
	 * The counters here are separate from the outer ones and nothing keeps the two in step. The
	 * same holds for FinishTime and FinishTimeStr.
	 */
	public static class ResponderVOListBean {

		private String FinishTime;
		private String StartTime;
		private String Photo;
		private int Exp;
		private String StuName;
		private int CountDown;
		private int AllNum;
		private int FinishNum;
		private String FinishTimeStr;
		private String ObjectID;
		private int NotFinishNum;

		public String getFinishTime() {
			return FinishTime;
		}

		/**
		 * The parameter has the same name as the field, so the this. qualifier is what makes the
		 * assignment reach the field; without it the parameter would only be assigned to itself.
		 */
		public void setFinishTime(String FinishTime) {
			this.FinishTime = FinishTime;
		}

		public String getStartTime() {
			return StartTime;
		}

		public void setStartTime(String StartTime) {
			this.StartTime = StartTime;
		}

		public String getPhoto() {
			return Photo;
		}

		public void setPhoto(String Photo) {
			this.Photo = Photo;
		}

		public int getExp() {
			return Exp;
		}

		public void setExp(int Exp) {
			this.Exp = Exp;
		}

		public String getStuName() {
			return StuName;
		}

		public void setStuName(String StuName) {
			this.StuName = StuName;
		}

		public int getCountDown() {
			return CountDown;
		}

		public void setCountDown(int CountDown) {
			this.CountDown = CountDown;
		}

		public int getAllNum() {
			return AllNum;
		}

		public void setAllNum(int AllNum) {
			this.AllNum = AllNum;
		}

		public int getFinishNum() {
			return FinishNum;
		}

		public void setFinishNum(int FinishNum) {
			this.FinishNum = FinishNum;
		}

		public String getFinishTimeStr() {
			return FinishTimeStr;
		}

		public void setFinishTimeStr(String FinishTimeStr) {
			this.FinishTimeStr = FinishTimeStr;
		}

		public String getObjectID() {
			return ObjectID;
		}

		public void setObjectID(String ObjectID) {
			this.ObjectID = ObjectID;
		}

		public int getNotFinishNum() {
			return NotFinishNum;
		}

		public void setNotFinishNum(int NotFinishNum) {
			this.NotFinishNum = NotFinishNum;
		}
	}
}
