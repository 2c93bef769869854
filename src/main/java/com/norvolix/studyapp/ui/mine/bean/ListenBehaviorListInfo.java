package com.norvolix.studyapp.ui.mine.bean;

import java.io.Serializable;

/**
 * One teacher row of the listen behavior list, passed whole to the detail screen. classnum is the
 * number of classes the teacher runs; startdate is empty when there is no lesson to attend.
 */
public class ListenBehaviorListInfo implements Serializable {

	private String objectid;    //老师ID
	private String name;
	private String email;
	private String startdate;
	private int classnum;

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

	public int getClassnum ( ) {
		return classnum;
	}

	public void setClassnum ( int classnum ) {
		this.classnum = classnum;
	}
}
