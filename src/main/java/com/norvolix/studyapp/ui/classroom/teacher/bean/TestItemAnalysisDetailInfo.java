/*
 * Holds one question's analysis detail: the same identity, content, correctness-count, level, type
 * and index fields as TestItemAnalysisInfo, plus Answer, Analysis and a list of nested Option
 * records with per-option selection data. The two classes share no parent, so a field added to one
 * must be added to the other by hand, and values move between them field by field. All methods are
 * plain accessors with no checks.
 */
package com.norvolix.studyapp.ui.classroom.teacher.bean;

import java.util.List;

public class TestItemAnalysisDetailInfo {

	String ObjectID;
	String Content;
	boolean Sign;
	/**
	 * CorrectRate is stored as given and nothing here computes it from CorrectNum and TotalNum. As
	 * a result, a TotalNum of 0 never causes a division in this class.
	 */
	int CorrectRate;
	int CorrectNum;
	int TotalNum;
	int Level;
	int Type;
	int Index;
	String Answer;
	String Analysis;
	/**
	 * OptionList is null until setOptionList is called. The setter keeps the caller's list
	 * reference rather than making a copy.
	 */
	List<Option> OptionList;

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

	public String getAnswer() {
		return Answer;
	}

	public void setAnswer(String answer) {
		Answer = answer;
	}

	public String getAnalysis() {
		return Analysis;
	}

	public void setAnalysis(String analysis) {
		Analysis = analysis;
	}

	public List<Option> getOptionList() {
		return OptionList;
	}

	public void setOptionList(List<Option> optionList) {
		OptionList = optionList;
	}

	/**
	 * Option is a non-static inner class with the same fields as TeaTestItemPreviewInfo.Option but
	 * a separate type, so a List of one cannot be passed where a List of the other is expected.
	 * Instances are made with detail.new Option().
	 */
	public class Option {
		int ObjectID;
		String TeachingActivityID;
		String TeachingTestQuestionID;
		String Name;
		String Content;
		boolean IsTrue;
		int SelectNum;
		int Proportion;

		public int getSelectNum() {
			return SelectNum;
		}

		public void setSelectNum(int selectNum) {
			SelectNum = selectNum;
		}

		public int getProportion() {
			return Proportion;
		}

		public void setProportion(int proportion) {
			Proportion = proportion;
		}

		public int getObjectID() {
			return ObjectID;
		}

		public void setObjectID(int objectID) {
			ObjectID = objectID;
		}

		public String getTeachingActivityID() {
			return TeachingActivityID;
		}

		public void setTeachingActivityID(String teachingActivityID) {
			TeachingActivityID = teachingActivityID;
		}

		public String getTeachingTestQuestionID() {
			return TeachingTestQuestionID;
		}

		public void setTeachingTestQuestionID(String teachingTestQuestionID) {
			TeachingTestQuestionID = teachingTestQuestionID;
		}

		public String getName() {
			return Name;
		}

		public void setName(String name) {
			Name = name;
		}

		public String getContent() {
			return Content;
		}

		public void setContent(String content) {
			Content = content;
		}

		public boolean isTrue() {
			return IsTrue;
		}

		public void setIsTrue(boolean isTrue) {
			IsTrue = isTrue;
		}
	}
}
