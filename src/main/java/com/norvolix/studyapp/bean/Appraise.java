/*
 * Plain holder for one entry's ObjectID and Name, exposed both as public fields and through
 * matching getters and setters.
 */
package com.norvolix.studyapp.bean;

/**
 * 教师具体列表
 * 
 * 
 */
public class Appraise {
	/** 老师ID */
	public String ObjectID;
	/** 老师名字 */
	public String Name;

	public String getObjectID() {
		return ObjectID;
	}

	public void setObjectID(String objectID) {
		ObjectID = objectID;
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

}
