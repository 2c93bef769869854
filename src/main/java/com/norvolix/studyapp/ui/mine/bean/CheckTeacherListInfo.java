/*
 * Holds one row of a teacher's patrol or listening list: the checked lesson with its class, course
 * and teacher, the checker, the score and a remark. Every method is a plain getter or setter, so
 * nothing is validated or derived. Its fields match ListenBehaviorRecordInfo except that the date
 * is named chedate here, and unlike that class it is not Serializable.
 */
package com.norvolix.studyapp.ui.mine.bean;

public class CheckTeacherListInfo {

	/**
	 * Primitive long, so an absent id reads as 0.
	 */
	private long objectid;    //课程表ID
	/**
	 * Stored exactly as given; nothing here parses or checks the form of the string.
	 */
	private String chedate;   /// 课堂巡察日期 2013-07-31
	private String chktime;   /// 听课时间
	private String chkuid;   /// 听课老师
	private String chkuname;   /// 听课老师姓名
	private String teacherid;   /// 授课老师
	private String teachername;   /// 授课老师姓名
	/**
	 * A double, so fractional or averaged scores are kept. An unset score is also 0.0, so zero
	 * cannot be told apart from no score.
	 */
	private double chkscore;   /// 巡察结果
	/**
	 * An int flag defaulting to 0; this class gives the values no meaning beyond storing them.
	 */
	private int isdelete;   /// 是否删除
	/**
	 * The period is a String, so comparing values directly sorts them as text, for example "10"
	 * before "2".
	 */
	private String nodenum;    //节次
	private String classid;    //班级ID
	private String classname;   /// 班级
	private String scheduleid;  //课表ID
	private String coursename;  /// 课程
	private String courseid;  //课程Id
	private String remark;   /// 巡察备注
	private String chkupdatetime;   /// 修改时间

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
