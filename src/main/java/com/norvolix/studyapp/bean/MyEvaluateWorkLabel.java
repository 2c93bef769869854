/*
 * Holds one evaluation label with the ids that tie it to an object, an evaluation, a course and a
 * piece of work, and it is used as the element type of MyLiveComment's label list. The fields are
 * package-private, so other classes in this package can read and write them directly as well as
 * through the getters and setters.
 */
package com.norvolix.studyapp.bean;

public class MyEvaluateWorkLabel {

	/**
	 * 对象id
	 */
	String ObjectID;
	/**
	 * 评价表id
	 */
	String EvaluateID;
	/**
	 * 标签id
	 */
	String LabelID;
	/**
	 * 标签内容
	 */
	String Label;
	/**
	 * 课程id
	 */
	String CourseID;
	/**
	 * 作业id
	 */
	String WorkID;
	String WorkContextID;
	
	public String getObjectID() {
		return ObjectID;
	}

	public void setObjectID(String value) {
		this.ObjectID = value;
	}

	public String getEvaluateID() {
		return EvaluateID;
	}

	public void setEvaluateID(String value) {
		this.EvaluateID = value;
	}

	public String getLabelID() {
		return LabelID;
	}

	public void setLabelID(String value) {
		this.LabelID = value;
	}

	public String getLabel() {
		return Label;
	}

	public void setLabel(String value) {
		this.Label = value;
	}

	public String getCourseID() {
		return CourseID;
	}

	public void setCourseID(String value) {
		this.CourseID = value;
	}

	public String getWorkID() {
		return WorkID;
	}

	public void setWorkID(String value) {
		this.WorkID = value;
	}

	public String getWorkContextID() {
		return WorkContextID;
	}

	public void setWorkContextID(String value) {
		this.WorkContextID = value;
	}
	
	
}
