/*
 * Carries one scoring-standard row of a patrol form and ties a score entry to its master record
 * through chkmstid. Its getters and setters only read or write each field. It has the same fields
 * as CheckScheduleCourseUpdate except that the score id is named chkscoreid here, and it is not
 * Serializable.
 */
package com.norvolix.studyapp.ui.mine.bean;

public class CheckCheckScheduleCourseUpdate {
	
	private long objectid;
	private long chkmstid;
	private int  chkscoreid;       //分数ID
	private String chkdescription;   // 分数标准
	/**
	 * The score is kept as text, so any arithmetic on it needs the caller to parse it first.
	 */
	private String  chkscorevalue;    // 分数
	private boolean  isdelete;    // 是否删除
	private String chkscoregroupname;  //chkscoregroupname=分组
	/**
	 * Selection is stored as a string, not a boolean, so callers compare text rather than test a
	 * flag.
	 */
	private String chkscoreradio;  // chkscoreradio = 选中 ["false","true"]

	public long getObjectid ( ) {
		return objectid;
	}

	public void setObjectid ( long objectid ) {
		this.objectid = objectid;
	}

	public long getChkmstid ( ) {
		return chkmstid;
	}

	public void setChkmstid ( long chkmstid ) {
		this.chkmstid = chkmstid;
	}

	public int getChkscoreid() {
		return chkscoreid;
	}

	public void setChkscoreid(int chkscoreid) {
		this.chkscoreid = chkscoreid;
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

	public String getChkscoregroupname() {
		return chkscoregroupname;
	}

	public void setChkscoregroupname(String chkscoregroupname) {
		this.chkscoregroupname = chkscoregroupname;
	}

	public String getChkscoreradio ( ) {
		return chkscoreradio;
	}

	public void setChkscoreradio ( String chkscoreradio ) {
		this.chkscoreradio = chkscoreradio;
	}
}
