/*
 * Holds three strings for one student with plain accessors, and each string starts empty rather
 * than null.
 */
package com.norvolix.studyapp.ui.classroom.teacher.bean;

/**学生异常信息*/
public class UnusualSignStuInfo {
	String stuname="";   //学生名
	String stuobject="";  //签到地址
	/**
	 * The distance is kept as a String, so any units or number formatting come from whoever sets
	 * it.
	 */
	String punchdistance="";  //距离、签到距离
	public String getStuname() {
		return stuname;
	}
	public void setStuname(String stuname) {
		this.stuname = stuname;
	}
	public String getStuobject() {
		return stuobject;
	}
	public void setStuobject(String stuobject) {
		this.stuobject = stuobject;
	}
	public String getPunchdistance() {
		return punchdistance;
	}
	public void setPunchdistance(String punchdistance) {
		this.punchdistance = punchdistance;
	}
	
	
	
}
