/*
 * Holds one question's summary analysis figures: identifier, content, a Sign flag, correct rate,
 * correct and total counts, level, type and index. Every method just stores or returns its field,
 * so CorrectRate is not derived from CorrectNum and TotalNum and may disagree with them. Unset
 * fields stay null, 0 or false.
 */
package com.norvolix.studyapp.ui.classroom.teacher.bean;

public class TestItemAnalysisInfo {

	String ObjectID;
	String Content;
	boolean Sign;
	int CorrectRate;
	int CorrectNum;
	int TotalNum;
	int Level;
	int Type;
	int Index;

	public String getObjectID() {
		return ObjectID;
	}

	public void setObjectID(String objectID) {
		ObjectID = objectID;
	}

	public String getContent() {
		return Content;
	}

	public void setContent(String content) {
		Content = content;
	}

	public boolean isSign() {
		return Sign;
	}

	public void setSign(boolean sign) {
		Sign = sign;
	}

	public int getCorrectRate() {
		return CorrectRate;
	}

	public void setCorrectRate(int correctRate) {
		CorrectRate = correctRate;
	}

	public int getCorrectNum() {
		return CorrectNum;
	}

	public void setCorrectNum(int correctNum) {
		CorrectNum = correctNum;
	}

	public int getTotalNum() {
		return TotalNum;
	}

	public void setTotalNum(int totalNum) {
		TotalNum = totalNum;
	}

	public int getLevel() {
		return Level;
	}

	public void setLevel(int level) {
		Level = level;
	}

	public int getType() {
		return Type;
	}

	public void setType(int type) {
		Type = type;
	}

	public int getIndex() {
		return Index;
	}

	public void setIndex(int index) {
		Index = index;
	}
}
