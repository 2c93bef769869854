/*
 * Holds one score line of a listening record. It links a score entry id to its master record
 * through chkmstid and carries the group name, description, score text and selection text.
 * ListenModifyInfo keeps a list of these as its Item entries, and each accessor only copies a
 * value in or out.
 */
package com.norvolix.studyapp.ui.mine.bean;

public class CheckScheduleCourseUpdate {

	private long objectid;      // 分数主表ID
	private long chkmstid;      // 听课主表ID
	private boolean isdelete;         // List<Item>是否删除
	private String chkdescription;         // 分数标标准
	/**
	 * Text, not a number, so totalling scores means parsing each value first.
	 */
	private String chkscorevalue;         //分数
	private String chkscoregroupname;  //chkscoregroupname=分组
	private String chkscoreradio;  // chkscoreradio = 选中 ["false","true"]
	/**
	 * Spelled chksoreid, and getChksoreid and setChksoreid keep that spelling, unlike chkscoreid
	 * in CheckCheckScheduleCourseUpdate. Any code that maps fields by name must use the spelling
	 * as written.
	 */
	private int chksoreid;         // 分数ID

	public int getChksoreid() {
		return chksoreid;
	}

	public void setChksoreid(int chksoreid) {
		this.chksoreid = chksoreid;
	}

	public String getChkscoreradio() {
		return chkscoreradio;
	}

	public void setChkscoreradio(String chkscoreradio) {
		this.chkscoreradio = chkscoreradio;
	}

	public String getChkscoregroupname() {
		return chkscoregroupname;
	}

	public void setChkscoregroupname(String chkscoregroupname) {
		this.chkscoregroupname = chkscoregroupname;
	}

	public long getObjectid() {
		return objectid;
	}

	public void setObjectid(long objectid) {
		this.objectid = objectid;
	}

	public long getChkmstid() {
		return chkmstid;
	}

	public void setChkmstid(long chkmstid) {
		this.chkmstid = chkmstid;
	}

	public String getChkdescription ( ) {
		return chkdescription;
	}

	public void setChkdescription ( String chkdescription ) {
		this.chkdescription = chkdescription;
	}

	public String getChkscorevalue ( ) {
		return chkscorevalue;
	}

	public void setChkscorevalue ( String chkscorevalue ) {
		this.chkscorevalue = chkscorevalue;
	}

	public boolean isIsdelete ( ) {
		return isdelete;
	}

	public void setIsdelete ( boolean isdelete ) {
		this.isdelete = isdelete;
	}
}
