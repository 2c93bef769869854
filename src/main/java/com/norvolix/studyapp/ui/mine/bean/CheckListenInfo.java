/*
 * Holds three public selection flags, one each for member, patrol and listening entries, and all
 * three are false until set.
 */
package com.norvolix.studyapp.ui.mine.bean;

import java.io.Serializable;

public class CheckListenInfo implements Serializable {

	/**
	 * The fields are public, so callers can skip the setters. The getters start with isIs, while
	 * the setters drop that prefix.
	 */
	public boolean isChkUser;// 成员条目是否是选中状态
	public boolean isChkCheck;// 巡察条目是否是选中状态
	public boolean isChkListen;// 听课条目是否是选中状态

	public boolean isIsChkUser() {
		return isChkUser;
	}

	public void setChkUser(boolean isChkUser) {
		this.isChkUser = isChkUser;
	}

	public boolean isIsChkCheck() {
		return isChkCheck;
	}

	public void setChkCheck(boolean isChkCheck) {
		this.isChkCheck = isChkCheck;
	}

	public boolean isIsChkListen() {
		return isChkListen;
	}

	public void setChkListen(boolean isChkListen) {
		this.isChkListen = isChkListen;
	}
}
