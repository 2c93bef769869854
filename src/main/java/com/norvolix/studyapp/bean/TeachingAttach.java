/*
 * Holds one teaching attachment entry, with its file name, date, week and length, plus viewing
 * state such as the current playback position and its place in a video list. It implements
 * Serializable rather than Parcelable, so Java serialization writes every non-static,
 * non-transient field and there is no hand-kept field order to maintain.
 */
package com.norvolix.studyapp.bean;

import java.io.Serializable;

public class TeachingAttach implements Serializable {
	private String ObjectID;
	private String FileName;
	private String StartDate;
	private String NodeName;
	private long TimeLength;
	private int Week;
	private String AliyunID;
	// 当前观看的时间位置
	private int CurrentPostion;
	// 日期的格式化
	private String StartDateStr;
	// 周的格式化
	private String WeekStr;
	// 年份
	private String Year;
	// 视频列表中的视频总数
	private int myVideosSize;
	// 当前的视频在视频列表中的位置
	private int myVideosIndex;

	public String getObjectID() {
		return ObjectID;
	}

	public void setObjectID(String objectID) {
		ObjectID = objectID;
	}

	public String getFileName() {
		return FileName;
	}

	public void setFileName(String fileName) {
		FileName = fileName;
	}

	public String getStartDate() {
		return StartDate;
	}

	public void setStartDate(String startDate) {
		StartDate = startDate;
	}

	public String getNodeName() {
		return NodeName;
	}

	public void setNodeName(String nodeName) {
		NodeName = nodeName;
	}

	public long getTimeLength() {
		return TimeLength;
	}

	public void setTimeLength(long timeLength) {
		TimeLength = timeLength;
	}

	public int getWeek() {
		return Week;
	}

	public void setWeek(int week) {
		Week = week;
	}

	public String getAliyunID() {
		return AliyunID;
	}

	public void setAliyunID(String aliyunID) {
		AliyunID = aliyunID;
	}

	public int getCurrentPostion() {
		return CurrentPostion;
	}

	public void setCurrentPostion(int currentPostion) {
		CurrentPostion = currentPostion;
	}

	public String getStartDateStr() {
		return StartDateStr;
	}

	public void setStartDateStr(String startDateStr) {
		StartDateStr = startDateStr;
	}

	public String getWeekStr() {
		return WeekStr;
	}

	public void setWeekStr(String weekStr) {
		WeekStr = weekStr;
	}

	public String getYear() {
		return Year;
	}

	public void setYear(String year) {
		Year = year;
	}

	/**
	 * Kept independent of myVideosIndex, since no range check here ties the two together.
	 */
	public int getMyVideosSize() {
		return myVideosSize;
	}

	public void setMyVideosSize(int myVideosSize) {
		this.myVideosSize = myVideosSize;
	}

	public int getMyVideosIndex() {
		return myVideosIndex;
	}

	/**
	 * The parameter name differs from the field: the value is stored in myVideosIndex, not in
	 * CurrentPostion.
	 */
	public void setMyVideosIndex(int mCurrentPosition) {
		this.myVideosIndex = mCurrentPosition;
	}

}
