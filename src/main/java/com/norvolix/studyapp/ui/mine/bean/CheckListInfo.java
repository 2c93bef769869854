package com.norvolix.studyapp.ui.mine.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One teacher row of the teaching check list, passed whole to the detail screen. score and
 * chktimes come as text; nodeNums are the lesson numbers taught on startdate.
 */
public class CheckListInfo implements Serializable {

	private String objectid;    //老师ID
	private String name;
	private String email;
	private String startdate;   //今日授课日期，无课为空
	private String score;       //累积扣分
	private String chktimes;    //本月已检次数
	private List<String> nodeNums = new ArrayList<>();

	public String getObjectid ( ) {
		return objectid;
	}

	public void setObjectid ( String objectid ) {
		this.objectid = objectid;
	}

	public String getName ( ) {
		return name;
	}

	public void setName ( String name ) {
		this.name = name;
	}

	public String getEmail ( ) {
		return email;
	}

	public void setEmail ( String email ) {
		this.email = email;
	}

	public String getStartdate ( ) {
		return startdate;
	}

	public void setStartdate ( String startdate ) {
		this.startdate = startdate;
	}

	public String getScore ( ) {
		return score;
	}

	public void setScore ( String score ) {
		this.score = score;
	}

	public String getChktimes ( ) {
		return chktimes;
	}

	public void setChktimes ( String chktimes ) {
		this.chktimes = chktimes;
	}

	public List<String> getNodeNums ( ) {
		return nodeNums;
	}

	public void setNodeNums ( List<String> nodeNums ) {
		this.nodeNums = nodeNums;
	}
}
