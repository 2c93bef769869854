/*
 * Holds one test question's preview data as plain mutable state: identifiers, content in two forms
 * (Content and HtmlContent), answer, analysis, counts, a Sign flag and a list of nested Option
 * objects. Every method is a bare getter or setter with no validation or derivation, so callers
 * may fill and read fields in any order. Fields left unset keep Java defaults: null for the
 * strings and the list, 0 for the ints and false for Sign.
 */
package com.norvolix.studyapp.ui.classroom.teacher.bean;

import java.util.List;

public class TeaTestItemPreviewInfo {

	String ObjectID;
	String TeachingActivityID;
	String TeachingTestID;
	String Content;
	/**
	 * Lowercase, unlike the fields around it, but it is still read and written through getType and
	 * setType.
	 */
	int type;
	String Answer;
	int ShowNum;
	String Analysis;
	int Level;

	String CreateTime;
	int Index;
	boolean Sign;
	String QuestionID;
	int TrueNum;
	int AllNum;
	/**
	 * TrueRate is stored as given and nothing here derives it from TrueNum and AllNum, so the
	 * three can disagree if they are set separately. Being an int, it carries no fraction.
	 */
	int TrueRate;
	String HtmlContent;
	/**
	 * This field has no initializer, so getOptionList returns null until setOptionList is called.
	 * The setter keeps the caller's list reference, so later edits to that list show up here.
	 */
	List<Option> optionList;

	/**
	 * Option is a non-static inner class, so each instance needs an enclosing object and is
	 * created as preview.new Option(). It is a separate type from the Option nested in
	 * TestItemAnalysisDetailInfo, even though their fields match.
	 */
	public class Option {
		/**
		 * This ObjectID is an int, while the outer class's ObjectID is a String, so the two cannot
		 * be compared or copied without conversion.
		 */
		int ObjectID;
		String TeachingActivityID;
		String TeachingTestQuestionID;
		String Name;
		String Content;
		boolean IsTrue;
		int SelectNum;
		int Proportion;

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
	}

	public String getObjectID() {
		return ObjectID;
	}

	public void setObjectID(String objectID) {
		ObjectID = objectID;
	}

	public String getTeachingActivityID() {
		return TeachingActivityID;
	}

	public void setTeachingActivityID(String teachingActivityID) {
		TeachingActivityID = teachingActivityID;
	}

	public String getTeachingTestID() {
		return TeachingTestID;
	}

	public void setTeachingTestID(String teachingTestID) {
		TeachingTestID = teachingTestID;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getContent() {
		return Content;
	}

	public void setContent(String content) {
		Content = content;
	}

	public String getAnswer() {
		return Answer;
	}

	public void setAnswer(String answer) {
		Answer = answer;
	}

	public int getShowNum() {
		return ShowNum;
	}

	public void setShowNum(int showNum) {
		ShowNum = showNum;
	}

	public String getAnalysis() {
		return Analysis;
	}

	public void setAnalysis(String analysis) {
		Analysis = analysis;
	}

	public int getLevel() {
		return Level;
	}

	public void setLevel(int level) {
		Level = level;
	}

	public String getCreateTime() {
		return CreateTime;
	}

	public void setCreateTime(String createTime) {
		CreateTime = createTime;
	}

	public int getIndex() {
		return Index;
	}

	public void setIndex(int index) {
		Index = index;
	}

	public boolean isSign() {
		return Sign;
	}

	public void setSign(boolean sign) {
		Sign = sign;
	}

	public String getQuestionID() {
		return QuestionID;
	}

	public void setQuestionID(String questionID) {
		QuestionID = questionID;
	}

	public int getTrueNum() {
		return TrueNum;
	}

	public void setTrueNum(int trueNum) {
		TrueNum = trueNum;
	}

	public int getAllNum() {
		return AllNum;
	}

	public void setAllNum(int allNum) {
		AllNum = allNum;
	}

	public int getTrueRate() {
		return TrueRate;
	}

	public void setTrueRate(int trueRate) {
		TrueRate = trueRate;
	}

	public String getHtmlContent() {
		return HtmlContent;
	}

	public void setHtmlContent(String htmlContent) {
		HtmlContent = htmlContent;
	}

	public List<Option> getOptionList() {
		return optionList;
	}

	public void setOptionList(List<Option> optionList) {
		this.optionList = optionList;
	}
}
