/*
 * Holds one specialty direction as an ID and name pair, which ChooseMajorFragment turns into
 * picker options.
 */
package com.norvolix.studyapp.ui.major.bean;

public class MajorInfo {

String SpecialtyID;
String SpecialtyName;

public String getSpecialtyID() {
	return SpecialtyID;
}

public void setSpecialtyID(String SpecialtyID) {
	this.SpecialtyID = SpecialtyID;
}

public String getSpecialtyName() {
	return SpecialtyName;
}

public void setSpecialtyName(String SpecialtyName) {
	this.SpecialtyName = SpecialtyName;
}
}
