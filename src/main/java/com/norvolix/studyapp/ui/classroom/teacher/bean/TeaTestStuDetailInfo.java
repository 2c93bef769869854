/*
 * Holds a roster of per-student test results together with two class totals, FinishNum and
 * AllPeopleNum. The accessors only store and return values, and nothing keeps FinishNum in step
 * with the number of list entries marked finished.
 */
package com.norvolix.studyapp.ui.classroom.teacher.bean;

import java.util.ArrayList;
import java.util.List;

public class TeaTestStuDetailInfo {

	private int FinishNum;

	private int AllPeopleNum;

	/**
	 * Starts as an empty ArrayList, so getStuTestList is non-null on a fresh object.
	 * setStuTestList replaces the reference outright, and passing it null makes the getter return
	 * null. The field shares its name with the inner class, which Java allows because type names
	 * and field names are kept apart.
	 */
	private java.util.List<StuTestList> StuTestList = new ArrayList<>();

	public int getFinishNum() {
		return FinishNum;
	}

	public void setFinishNum(int finishNum) {
		FinishNum = finishNum;
	}

	public int getAllPeopleNum() {
		return AllPeopleNum;
	}

	public void setAllPeopleNum(int allPeopleNum) {
		AllPeopleNum = allPeopleNum;
	}

	public List<StuTestList> getStuTestList() {
		return StuTestList;
	}

	public void setStuTestList(List<StuTestList> stuTestList) {
		StuTestList = stuTestList;
	}

	/**
	 * StuTestList is a non-static inner class, so entries are made through an outer instance, as
	 * in detail.new StuTestList().
	 */
	public class StuTestList {
		private String StuID;
		private String StuName;
		private String SubmitTime;
		private String StuCode;
		private boolean IsFinish;
		private int CorrectRate;
		private int MyMinute;
		private int SurplusNum;
		private int Time;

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

		public String getSubmitTime() {
			return SubmitTime;
		}

		public void setSubmitTime(String submitTime) {
			SubmitTime = submitTime;
		}

		public String getStuCode() {
			return StuCode;
		}

		public void setStuCode(String stuCode) {
			StuCode = stuCode;
		}

		public boolean isFinish() {
			return IsFinish;
		}

		public void setIsFinish(boolean isFinish) {
			IsFinish = isFinish;
		}

		public int getCorrectRate() {
			return CorrectRate;
		}

		public void setCorrectRate(int correctRate) {
			CorrectRate = correctRate;
		}

		public int getMyMinute() {
			return MyMinute;
		}

		public void setMyMinute(int myMinute) {
			MyMinute = myMinute;
		}

		public int getSurplusNum() {
			return SurplusNum;
		}

		public void setSurplusNum(int surplusNum) {
			SurplusNum = surplusNum;
		}

		public int getTime() {
			return Time;
		}

		public void setTime(int time) {
			Time = time;
		}
	}
}
