/*
 * Holds one listening record for a lesson: the class, course and teacher being observed, the
 * listener, the date and time, the score and a remark. Each accessor only reads or writes its
 * field. The class is Serializable, and every field is a primitive or a String. It matches
 * CheckTeacherListInfo field for field except that the date is named chkdate.
 */
package com.norvolix.studyapp.ui.mine.bean;

import java.io.Serializable;

public class ListenBehaviorRecordInfo implements Serializable {

	/**
	 * Primitive long, so an id that was never set reads as 0.
	 */
	private long objectid;    //课程表ID
	private String chkdate;   /// 课堂巡察日期 2013-07-31
	private String chktime;   /// 听课时间
	private String chkuid;   /// 听课老师
	private String chkuname;   /// 听课老师姓名
	private String teacherid;   /// 授课老师
	private String teachername;   /// 授课老师姓名
	/**
	 * Double score defaulting to 0.0, so an unset score and a zero score look the same.
	 */
	private double chkscore;   /// 巡察结果
	/**
	 * An int flag here, while ListenModifyInfo keeps isdelete as a boolean, so copying between the
	 * two needs a conversion.
	 */
	private int isdelete;   /// 是否删除
	private String nodenum;    //节次
	private String classid;    //班级ID
	private String classname;   /// 班级
	private String scheduleid;  //课表ID
	private String coursename;  /// 课程
	private String courseid;  //课程Id
	/**
	 * Free text with no length or content check.
	 */
	private String remark;   /// 备注
	private String chkupdatetime;   /// 修改时间

	public double getChkscore ( ) {
		return chkscore;
	}

	public void setChkscore ( double chkscore ) {
		this.chkscore = chkscore;
	}

	public String getChkdate ( ) {
		return chkdate;
	}

	/**
	 * The parameter is named chedate, but the value goes into chkdate, which is what getChkdate
	 * returns.
	 */
	public void setChkdate ( String chedate ) {
		this.chkdate = chedate;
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
