/*
 * Holds one patrol record for a scheduled lesson as plain mutable fields with paired getters and
 * setters. Each method only reads or writes its own field, so a value stays as given until a
 * setter replaces it. The class implements Serializable, which needs every field to be
 * serializable as well; here all fields are primitives or String. Dates, times and the lesson
 * period are kept as strings, and nothing checks their format when they are set.
 */
package com.norvolix.studyapp.ui.mine.bean;

import java.io.Serializable;

public class CheckBehaviorRecordInfo implements Serializable {

	/**
	 * Primitive long, so an id that was never set reads as 0 rather than null.
	 */
	private long objectid;    //课程表ID
	private String scheduleid;  //课表ID
	private String teacherid;   //授课老师ID
	private String courseid;  //课程Id
	private String coursename;  /// 课程
	private String classid;    //班级ID
	private String classname;   /// 班级
	private String chkuname;   /// 巡察人
	/**
	 * The field is spelled chedate and its accessors keep that spelling, while
	 * ListenBehaviorRecordInfo names its date field chkdate.
	 */
	private String chedate;   /// 巡察日期
	private String chktime;   /// 巡察时间
	private String nodenum;   /// 节次
	/**
	 * Whole-number score. CheckModifyFormInfo and CheckTeacherListInfo hold their scores as
	 * double, so copying one of those into this field drops the fraction.
	 */
	private int chkscore;   /// 听课分数
	private String teachername;   /// 老师
	private String chkuid;   /// 听课ID
	private String chkupdatetime;   /// 听课修改时间
	private String remark;   /// 听课备注
	/**
	 * An int flag rather than a boolean, defaulting to 0 until setIsdelete is called.
	 */
	private int isdelete;   /// 是否删除

	public int getChkscore ( ) {
		return chkscore;
	}

	public void setChkscore ( int chkscore ) {
		this.chkscore = chkscore;
	}

	public String getChedate ( ) {
		return chedate;
	}

	public void setChedate ( String chedate ) {
		this.chedate = chedate;
	}

	public String getRemark ( ) {
		return remark;
	}

	public void setRemark ( String remark ) {
		this.remark = remark;
	}

	public String getNodenum ( ) {
		return nodenum;
	}

	public void setNodenum ( String nodenum ) {
		this.nodenum = nodenum;
	}

	public String getScheduleid ( ) {
		return scheduleid;
	}

	public void setScheduleid ( String scheduleid ) {
		this.scheduleid = scheduleid;
	}

	public String getCourseid ( ) {
		return courseid;
	}

	public void setCourseid ( String courseid ) {
		this.courseid = courseid;
	}

	public String getChkuname ( ) {
		return chkuname;
	}

	public void setChkuname ( String chkuname ) {
		this.chkuname = chkuname;
	}

	public String getChktime ( ) {
		return chktime;
	}

	public void setChktime ( String chktime ) {
		this.chktime = chktime;
	}

	public String getTeacherid ( ) {
		return teacherid;
	}

	public void setTeacherid ( String teacherid ) {
		this.teacherid = teacherid;
	}

	public String getChkupdatetime ( ) {
		return chkupdatetime;
	}

	public void setChkupdatetime ( String chkupdatetime ) {
		this.chkupdatetime = chkupdatetime;
	}

	public String getTeachername ( ) {
		return teachername;
	}

	public void setTeachername ( String teachername ) {
		this.teachername = teachername;
	}

	public String getChkuid ( ) {
		return chkuid;
	}

	public void setChkuid ( String chkuid ) {
		this.chkuid = chkuid;
	}

	public String getClassname ( ) {
		return classname;
	}

	public void setClassname ( String classname ) {
		this.classname = classname;
	}

	public long getObjectid ( ) {
		return objectid;
	}

	public void setObjectid ( long objectid ) {
		this.objectid = objectid;
	}

	public int getIsdelete ( ) {
		return isdelete;
	}

	public void setIsdelete ( int isdelete ) {
		this.isdelete = isdelete;
	}

	public String getClassid ( ) {
		return classid;
	}

	public void setClassid ( String classid ) {
		this.classid = classid;
	}

	public String getCoursename ( ) {
		return coursename;
	}

	public void setCoursename ( String coursename ) {
		this.coursename = coursename;
	}
}
