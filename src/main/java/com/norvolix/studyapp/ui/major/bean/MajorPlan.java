/*
 * Holds one plan record for a student: plan and object IDs, a name, the student's ID and name,
 * start, end and finish times, a finish flag, and integer state and volunteer values.
 */
package com.norvolix.studyapp.ui.major.bean;

public class MajorPlan {

/**
 * All times are kept as strings exactly as set, and no parsing or format check happens here.
 */
String EndTime;
String FinishTime;
boolean IsFinish;
String Name;
String ObjectID;
String PlanID;
String StartTime;
/**
 * State and Volunteer read 0 until set, since they are primitive ints.
 */
int State;
String StuID;
String StuName;
int Volunteer;

public String getObjectID() {
	return ObjectID;
}

public void setObjectID(String objectID) {
	ObjectID = objectID;
}

public String getEndTime() {
	return EndTime;
}

public void setEndTime(String endTime) {
	EndTime = endTime;
}

public String getFinishTime() {
	return FinishTime;
}

public void setFinishTime(String finishTime) {
	FinishTime = finishTime;
}

public boolean isFinish() {
	return IsFinish;
}

public void setIsFinish(boolean isFinish) {
	IsFinish = isFinish;
}

public String getName() {
	return Name;
}

public void setName(String name) {
	Name = name;
}

public String getPlanID() {
	return PlanID;
}

public void setPlanID(String planID) {
	PlanID = planID;
}

public String getStartTime() {
	return StartTime;
}

public void setStartTime(String startTime) {
	StartTime = startTime;
}

public String getStuID() {
	return StuID;
}

public void setStuID(String stuID) {
	StuID = stuID;
}

public String getStuName() {
	return StuName;
}

public void setStuName(String stuName) {
	StuName = stuName;
}

public int getVolunteer() {
	return Volunteer;
}

public void setVolunteer(int volunteer) {
	Volunteer = volunteer;
}

public int getState() {
	return State;
}

public void setState(int state) {
	State = state;
}
}
