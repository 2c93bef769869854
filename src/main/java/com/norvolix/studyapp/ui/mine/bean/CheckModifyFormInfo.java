/*
 * Models a patrol form being edited: the lesson, class, teacher and course it concerns, the score,
 * who checked it, and a list of CheckStanderInfo standard entries. Accessors only read or write
 * fields. getItem returns the list this object holds, so adding to that list changes the form
 * itself. setItem replaces the list reference outright, so passing null makes getItem return null
 * afterwards.
 */
package com.norvolix.studyapp.ui.mine.bean;

import java.util.ArrayList;
import java.util.List;

public class CheckModifyFormInfo {
	
	private long objectid;      //巡察主表ID
	private String nodenum;     //节次
	private String classid;     //班级ID
	private String classname;    //班级名称
	private String scheduleid;  //课表ID
	private String teacherid;        //授课老师ID
	private String teachername;       //授课老师姓名
	private String courseid;       //课程信息Id
	private String coursename;    //课程名称
	/**
	 * Double, so fractional scores are kept; it defaults to 0.0, which cannot be told apart from a
	 * real score of zero.
	 */
	private double chkscore;       //分数
	private String chedate;//巡察日期
	private String chktime;//巡察时间
	private String chkuid;     //登陆用户
	private String chkuname;    //登陆用户名称
	private String remark;      //巡察备注信息
	//用户修改结果后上传时提及
	private boolean isdelete;     //是否删除，默认false
	/**
	 * Starts as an empty ArrayList, so a new form can collect entries without a null check. The
	 * capitalised name is the one getItem and setItem read and write.
	 */
	private List<CheckStanderInfo> Item = new ArrayList<CheckStanderInfo>();
	/**
	 * Stored as free text, with no parsing or ordering check against the other date and time
	 * fields.
	 */
	private String chkupdatetime;     //修改时间
	
	public double getChkscore ( ) {
		return chkscore;
	}

	public void setChkscore ( double chkscore ) {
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
	 * Returns the held list itself, not a copy.
	 */
	public List<CheckStanderInfo> getItem ( ) {
		return Item;
	}

	/**
	 * Stores the given reference without copying it, so later changes the caller makes to that
	 * list show up in this form.
	 */
	public void setItem ( List<CheckStanderInfo> item ) {
		Item = item;
	}
}
