/*
 * Describes one scheduled course entry: its classes, teacher, course, name, class number and date.
 * Every value is a String, handled by plain getters and setters. The class is Serializable. Field
 * names start with a capital letter, and each setter assigns its lower-case parameter straight to
 * the matching field.
 */
package com.norvolix.studyapp.ui.mine.bean;

import java.io.Serializable;

public class CheckScheduleCourse implements Serializable {

	/**
	 * The name is plural but the type is a single String, so how several class ids are joined into
	 * it is up to whoever sets the value.
	 */
	private String ClassIDs;
	private String CourseID;
	private String ClassNames;
	private String TeacherID;
	/**
	 * Held as a String here, whereas the other beans in this package keep objectid as a number, so
	 * moving it between them needs a conversion.
	 */
	private String ObjectID;
	private String TeacherName;
	private String CourseName;
	private String Name;
	private String ClassNum;
	/**
	 * The only field in lower camel case; getCourseDate and setCourseDate read and write it.
	 */
	private String courseDate;

	public String getCourseDate ( ) {
		return courseDate;
	}

	public void setCourseDate ( String courseDate ) {
		this.courseDate = courseDate;
	}

	public String getClassIDs ( ) {
		return ClassIDs;
	}

	public void setClassIDs ( String classIDs ) {
		ClassIDs = classIDs;
	}

	public String getCourseID ( ) {
		return CourseID;
	}

	public void setCourseID ( String courseID ) {
		CourseID = courseID;
	}

	public String getClassNames ( ) {
		return ClassNames;
	}

	public void setClassNames ( String classNames ) {
		ClassNames = classNames;
	}

	public String getTeacherID ( ) {
		return TeacherID;
	}

	public void setTeacherID ( String teacherID ) {
		TeacherID = teacherID;
	}

	public String getObjectID ( ) {
		return ObjectID;
	}

	public void setObjectID ( String objectID ) {
		ObjectID = objectID;
	}

	public String getTeacherName ( ) {
		return TeacherName;
	}

	public void setTeacherName ( String teacherName ) {
		TeacherName = teacherName;
	}

	public String getCourseName ( ) {
		return CourseName;
	}

	public void setCourseName ( String courseName ) {
		CourseName = courseName;
	}

	public String getName ( ) {
		return Name;
	}

	public void setName ( String name ) {
		Name = name;
	}

	public String getClassNum ( ) {
		return ClassNum;
	}

	public void setClassNum ( String classNum ) {
		ClassNum = classNum;
	}
}
