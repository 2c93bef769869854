/*
 * Represents one scoring-standard option: an int score, a group id and name, a description and a
 * creation time, plus two separate selection flags. Nothing links selected to chkIsCheck; each one
 * changes only through its own setter.
 */
package com.norvolix.studyapp.ui.mine.bean;

public class CheckStanderInfo {

	private int scorevalue;  // 分数
	/**
	 * An int here, while most other beans in this package use a long objectid.
	 */
	private int objectid;    // 分组ID
	private String scoregroup;        // 分组
	/**
	 * Kept as text, and nothing here parses it or checks its format.
	 */
	private String createtime;
	private String scoredescription; // 明细

	private boolean selected;   // 是否选中
	private boolean chkIsCheck;   // 是否选中

	public boolean isChkIsCheck() {
		return chkIsCheck;
	}

	public void setChkIsCheck(boolean chkIsCheck) {
		this.chkIsCheck = chkIsCheck;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public int getScorevalue() {
		return scorevalue;
	}

	public void setScorevalue(int scorevalue) {
		this.scorevalue = scorevalue;
	}

	public String getScoregroup() {
		return scoregroup;
	}

	public void setScoregroup(String scoregroup) {
		this.scoregroup = scoregroup;
	}

	public String getCreatetime() {
		return createtime;
	}

	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}

	public String getScoredescription() {
		return scoredescription;
	}

	public void setScoredescription(String scoredescription) {
		this.scoredescription = scoredescription;
	}

	public int getObjectid() {
		return objectid;
	}

	public void setObjectid(int objectid) {
		this.objectid = objectid;
	}
}
