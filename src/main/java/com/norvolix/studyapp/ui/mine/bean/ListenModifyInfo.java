/*
 * Models an editable listening record: the lesson, class, course, teacher and checker details,
 * plus a list of CheckScheduleCourseUpdate score lines held in Item. getItem returns the held list
 * itself, so changes to it change this record. setItem swaps the reference without copying it. The
 * isdelete flag is a boolean here but an int in ListenBehaviorRecordInfo, so moving a record
 * between the two types needs an explicit conversion.
 */
package com.norvolix.studyapp.ui.mine.bean;

import java.util.ArrayList;
import java.util.List;

public class ListenModifyInfo {

	private long objectid;    //课程表ID
	private String nodenum;   //节次
	private String classid;    //班级ID
	private String classname;   /// 班级
	private String scheduleid;  //课表ID
	private String coursename;  /// 课程
	private String courseid;  //课程Id
	private String chkuname;   /// 巡察人
	private String chkdate;   ///日期
	private String teachername;   /// 老师
	private String teacherid;   /// 老师ID
	private String chktime;   /// 巡察时间
	/**
	 * Double, so fractional scores are kept; it defaults to 0.0 until set, and nothing here totals
	 * it from the Item entries.
	 */
	private double chkscore;   /// 听课分数
	private String remark;   /// 备注
	private String chkupdatetime;   /// 修改日期
	private String chkuid;   /// 巡察ID
	/**
	 * Primitive boolean, so a new record starts as false.
	 */
	private boolean isdelete;   /// 是否删除
	/**
	 * Starts as an empty ArrayList, so entries can be added straight away without a null check.
	 */
	private List<CheckScheduleCourseUpdate> Item = new ArrayList<>();   /// 修改

	public double getChkscore ( ) {
		return chkscore;
	}

	public void setChkscore ( double chkscore ) {
		this.chkscore = chkscore;
	}

	public String getChkdate ( ) {
		return chkdate;
	}

	public void setChkdate ( String chkdate ) {
		this.chkdate = chkdate;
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

	public boolean isIsdelete ( ) {
		return isdelete;
	}

	public void setIsdelete ( boolean isdelete ) {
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

	/**
	 * Returns the same list instance this record holds, not a copy.
	 */
	public List<CheckScheduleCourseUpdate> getItem ( ) {
		return Item;
	}

	/**
	 * Stores the caller's reference as is, so passing null leaves getItem returning null.
	 */
	public void setItem ( List<CheckScheduleCourseUpdate> item ) {
		Item = item;
	}
}
