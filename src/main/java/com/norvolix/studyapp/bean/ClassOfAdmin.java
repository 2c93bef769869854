/*
 * Holds one class record as parsed from a server response, plus UI-side state, and converts lists
 * of these records. getClassOfAdminList passes the raw response text through
 * MyHttpMessage.parseJsonToClass and lets fastjson build one ClassOfAdmin per element of the
 * resulting JSON array, filling the fields through the setters. getMyClassList then copies only
 * the name and ObjectID of each record into a MyClass. The selected flag is not derived from any
 * other field, so whoever displays or picks the classes must set it.
 */
package com.norvolix.studyapp.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.List;

public class ClassOfAdmin {
	private String ObjectID;
	private String Name;

	private String SpecialtyID;
	private String SpecialtyName;
	private String Grade;
	private String EduYear;
	private String CreateClassTime;
	private String CloseClassTime;
	private String EduCity;

	/**
	 * EduLevel and State are kept as raw integers; EduLevelStr and StateStr below are separate
	 * string fields, and nothing in this class derives them from these numbers.
	 */
	private int EduLevel;
	private int State;
	private String Other;

	private String SchoolID;
	private String CollegeID;
	private String ClassNumber;
	private String Code;

	/**
	 * Local selection flag for list screens; it starts false unless the parsed JSON carries a
	 * matching key.
	 */
	private boolean selected = false;
	private String EduLevelStr;
	private String StateStr;
	private int StudentNum;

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

	public String getSpecialtyID() {
		return SpecialtyID;
	}

	public void setSpecialtyID(String specialtyID) {
		SpecialtyID = specialtyID;
	}

	public String getSpecialtyName() {
		return SpecialtyName;
	}

	public void setSpecialtyName(String specialtyName) {
		SpecialtyName = specialtyName;
	}

	public String getGrade() {
		return Grade;
	}

	public void setGrade(String grade) {
		Grade = grade;
	}

	public String getEduYear() {
		return EduYear;
	}

	public void setEduYear(String eduYear) {
		EduYear = eduYear;
	}

	public String getCreateClassTime() {
		return CreateClassTime;
	}

	public void setCreateClassTime(String createClassTime) {
		CreateClassTime = createClassTime;
	}

	public String getCloseClassTime() {
		return CloseClassTime;
	}

	public void setCloseClassTime(String closeClassTime) {
		CloseClassTime = closeClassTime;
	}

	public String getEduCity() {
		return EduCity;
	}

	public void setEduCity(String eduCity) {
		EduCity = eduCity;
	}

	public int getState() {
		return State;
	}

	public void setState(int state) {
		State = state;
	}

	public String getOther() {
		return Other;
	}

	public void setOther(String other) {
		Other = other;
	}

	public String getSchoolID() {
		return SchoolID;
	}

	public void setSchoolID(String schoolID) {
		SchoolID = schoolID;
	}

	public String getCollegeID() {
		return CollegeID;
	}

	public void setCollegeID(String collegeID) {
		CollegeID = collegeID;
	}

	public String getClassNumber() {
		return ClassNumber;
	}

	public void setClassNumber(String classNumber) {
		ClassNumber = classNumber;
	}

	public String getCode() {
		return Code;
	}

	public void setCode(String code) {
		Code = code;
	}

	public int getEduLevel() {
		return EduLevel;
	}

	public void setEduLevel(int eduLevel) {
		EduLevel = eduLevel;
	}

	public String getStateStr() {
		return StateStr;
	}

	public void setStateStr(String stateStr) {
		StateStr = stateStr;
	}

	public String getEduLevelStr() {
		return EduLevelStr;
	}

	public void setEduLevelStr(String eduLevelStr) {
		EduLevelStr = eduLevelStr;
	}

	public int getStudentNum() {
		return StudentNum;
	}

	public void setStudentNum(int studentNum) {
		StudentNum = studentNum;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	/**
	 * Returns null, not an empty list, when result is null or empty or when the extracted string
	 * is empty, so callers must null-check before iterating; it reads no instance state, so any
	 * instance can be used to call it.
	 */
	public List<ClassOfAdmin> getClassOfAdminList(String result) {
		List<ClassOfAdmin> list = null;

		if (!TextUtils.isEmpty(result)) {
			String jsonString = MyHttpMessage.parseJsonToClass(result);
			if (!TextUtils.isEmpty(jsonString)) {
				list = JSONArray.parseArray(jsonString, ClassOfAdmin.class);
			}
		}

		return list;
	}
	/**
	 * ClassOfAdmin to MyClass
	 * @param list  ClassOfAdmin Bean
	 * @return  MyClass Bean
	 */
	public List<MyClass> getMyClassList(List<ClassOfAdmin> list){
		List<MyClass> lis = new ArrayList<MyClass>();
		// The list argument must be non-null; an empty list skips the loop and yields a new empty
		// ArrayList, while for example two records produce two MyClass objects in the same order.
		if (list.size() != 0) {
			for (ClassOfAdmin ca : list) {
				MyClass mc = new MyClass();
				mc.setClassName(ca.getName());
				mc.setClassID(ca.getObjectID());
				lis.add(mc);
			}
		}
		return lis;
	}
}
