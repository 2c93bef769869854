/*
 * Summarises listening for one course: its id and name, how many times it was heard, the average
 * score and a start date. Each value is stored and returned unchanged.
 */
package com.norvolix.studyapp.ui.mine.bean;

public class ListenBehaviorListItemInfo {

	private String CourseID;
	/**
	 * The average and the count are kept separately, and nothing here recomputes one from the
	 * other.
	 */
	private double AvgScore;
	private int ListenTimes;
	private String StartDate;
	private String CourseName;

	public int getListenTimes ( ) {
		return ListenTimes;
	}

	public void setListenTimes ( int listenTimes ) {
		ListenTimes = listenTimes;
	}

	public String getCourseID ( ) {
		return CourseID;
	}

	public void setCourseID ( String courseID ) {
		CourseID = courseID;
	}

	public double getAvgScore ( ) {
		return AvgScore;
	}

	public void setAvgScore ( double avgScore ) {
		AvgScore = avgScore;
	}

	public String getStartDate ( ) {
		return StartDate;
	}

	public void setStartDate ( String startDate ) {
		StartDate = startDate;
	}

	public String getCourseName ( ) {
		return CourseName;
	}

	public void setCourseName ( String courseName ) {
		CourseName = courseName;
	}
}
