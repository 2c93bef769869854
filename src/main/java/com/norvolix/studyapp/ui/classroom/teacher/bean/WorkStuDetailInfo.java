/*
 * Holds the data for one assignment's submission overview: class-wide counts, three rate values, a
 * score-system code and a list of per-student records in the nested StuHomeWorkList type. Static
 * label arrays supply grade filter names and score range texts. Every instance member is a plain
 * field with a getter and setter, with no validation or derived values, so callers must fill and
 * read each value themselves.
 */
package com.norvolix.studyapp.ui.classroom.teacher.bean;

import java.util.ArrayList;
import java.util.List;

public class WorkStuDetailInfo {

	/**
	 * Each of the three filter lists has seven entries: index 0 is "all grades", indices 1 to 5
	 * are five grade labels, and index 6 is "not submitted". A position chosen in one list
	 * therefore has a counterpart at the same position in the other two.
	 */
	public static final String[] resultA = { "全部成绩", "A", "B", "C", "D", "E", "未提交" };
	public static final String[] result_YX = { "全部成绩", "优秀", "良好", "中等", "及格", "不及格", "未提交" };
	public static final String[] result_SCORE = { "全部成绩", "90-100分", "80-89分",
			"70-79分", "60-69分", "0-59分", "未提交" };
	/**
	 * The range arrays hold five bands each in interval notation: a bracket includes the bound and
	 * a parenthesis excludes it, so only the top band includes 100. They run upward, unlike
	 * result_SCORE, which runs downward. For example, index 1 of result_SCORE (90-100) covers the
	 * same range as index 4 of result_S_SCORE ([90,100]).
	 */
	public static final String[] result_A_SCORE = { "[0-40)分", "[40-60)分",
			"[60-75)分", "[75-85)分", "[85-100]分" };
	public static final String[] result_YX_SCORE = { "[0-60)分", "[60-70)分",
			"[70-80)分", "[80-90)分", "[90-100]分" };
	/**
	 * The bounds match result_YX_SCORE but are written with commas instead of hyphens.
	 * result_A_SCORE uses different cut points: 40, 60, 75 and 85.
	 */
	public static final String[] result_S_SCORE = { "[0,60)分", "[60,70)分",
			"[70,80)分", "[80,90)分", "[90,100]分" };

	/**
	 * The two counts are stored exactly as set. No check keeps AlreadyNum at or below
	 * AllPeopleNum.
	 */
	private int AllPeopleNum;
	private int AlreadyNum;
	/**
	 * The three rate values are plain ints. No setter checks their range or their total.
	 */
	private int ReviewPeerRate;
	private int ReviewSelfRate;
	private int TeacherRate;
	/**
	 * This summary-level code is independent of the ScoreSystem field in each student record, so
	 * the two can hold different values.
	 */
	private int ScoreSystem;
	/**
	 * Starts as an empty list, so the getter never returns null unless the setter is given null.
	 */
	private List<StuHomeWorkList> StuHomeWorkList = new ArrayList<StuHomeWorkList>();

	public int getAllPeopleNum() {
		return AllPeopleNum;
	}

	public void setAllPeopleNum(int allPeopleNum) {
		AllPeopleNum = allPeopleNum;
	}

	public int getAlreadyNum() {
		return AlreadyNum;
	}

	public void setAlreadyNum(int alreadyNum) {
		AlreadyNum = alreadyNum;
	}

	public int getReviewPeerRate() {
		return ReviewPeerRate;
	}

	public void setReviewPeerRate(int reviewPeerRate) {
		ReviewPeerRate = reviewPeerRate;
	}

	public int getReviewSelfRate() {
		return ReviewSelfRate;
	}

	public void setReviewSelfRate(int reviewSelfRate) {
		ReviewSelfRate = reviewSelfRate;
	}

	public int getTeacherRate() {
		return TeacherRate;
	}

	public void setTeacherRate(int teacherRate) {
		TeacherRate = teacherRate;
	}

	public int getScoreSystem() {
		return ScoreSystem;
	}

	public void setScoreSystem(int scoreSystem) {
		ScoreSystem = scoreSystem;
	}

	/**
	 * Returns the held list itself, so adding or removing through the result changes this object.
	 */
	public List<StuHomeWorkList> getStuHomeWorkList() {
		return StuHomeWorkList;
	}

	/**
	 * Stores the given reference without copying it.
	 */
	public void setStuHomeWorkList(List<StuHomeWorkList> stuHomeWorkList) {
		StuHomeWorkList = stuHomeWorkList;
	}

	/**
	 * Holds one student's entry. It is a static nested class, so it can be built and filled
	 * without an outer WorkStuDetailInfo instance.
	 */
	public static class StuHomeWorkList {

		private String ObjectID;
		private String TaskID;
		private String StuID;
		private String StuName;
		private String StuCode;
		private boolean IsSubmit;
		private String ReviewTeacherID;
		private String ReviewTeacherName;
		private String ReviewTime;
		/**
		 * Score is kept as text while the peer, self and teacher scores below are ints. This class
		 * performs no conversion between them.
		 */
		private String Score;
		private String SubmitTime;
		private int Sign;
		private boolean IsCheat;
		private boolean IsRecordBad;

		private int Exp;
		private boolean IsBF;
		private boolean IsBJ;
		private boolean IsDH;
		private boolean IsGoodWork;
		private boolean IsOpenBJ;
		private boolean OpenReview;

		private int ScoreSystem;
		private int ReviewPeerScore;
		private int ReviewSelfScore;
		private int TeacherScore;
		private String Evaluation;
		
		/**
		 * ReviewPeerTimes and RealReviewPeerTimes are separate counters with no relation enforced
		 * between them.
		 */
		private int ReviewPeerTimes;
		private boolean IsOtherReview;
		private boolean IsSelfReview;
		private boolean IsReview;
		private int RealReviewPeerTimes;
		private boolean IsOtherReviewed;

		public String getObjectID() {
			return ObjectID;
		}

		public void setObjectID(String objectID) {
			ObjectID = objectID;
		}

		public String getTaskID() {
			return TaskID;
		}

		public void setTaskID(String taskID) {
			TaskID = taskID;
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

		public String getStuCode() {
			return StuCode;
		}

		public void setStuCode(String stuCode) {
			StuCode = stuCode;
		}

		/**
		 * Boolean getters drop the Is prefix while their setters keep it, as with isSubmit and
		 * setIsSubmit. Code that matches accessors by name sees different names for the getter and
		 * the setter.
		 */
		public boolean isSubmit() {
			return IsSubmit;
		}

		public void setIsSubmit(boolean isSubmit) {
			IsSubmit = isSubmit;
		}

		public String getReviewTeacherID() {
			return ReviewTeacherID;
		}

		public void setReviewTeacherID(String reviewTeacherID) {
			ReviewTeacherID = reviewTeacherID;
		}

		public String getReviewTeacherName() {
			return ReviewTeacherName;
		}

		public void setReviewTeacherName(String reviewTeacherName) {
			ReviewTeacherName = reviewTeacherName;
		}

		public String getReviewTime() {
			return ReviewTime;
		}

		public void setReviewTime(String reviewTime) {
			ReviewTime = reviewTime;
		}

		public String getScore() {
			return Score;
		}

		public void setScore(String score) {
			Score = score;
		}

		public String getSubmitTime() {
			return SubmitTime;
		}

		public void setSubmitTime(String submitTime) {
			SubmitTime = submitTime;
		}

		public int getSign() {
			return Sign;
		}

		public void setSign(int sign) {
			Sign = sign;
		}

		public boolean isCheat() {
			return IsCheat;
		}

		public void setIsCheat(boolean isCheat) {
			IsCheat = isCheat;
		}

		public boolean isRecordBad() {
			return IsRecordBad;
		}

		public void setIsRecordBad(boolean isRecordBad) {
			IsRecordBad = isRecordBad;
		}

		public int getExp() {
			return Exp;
		}

		public void setExp(int exp) {
			Exp = exp;
		}

		public boolean isBF() {
			return IsBF;
		}

		public void setIsBF(boolean isBF) {
			IsBF = isBF;
		}

		public boolean isBJ() {
			return IsBJ;
		}

		public void setIsBJ(boolean isBJ) {
			IsBJ = isBJ;
		}

		public boolean isDH() {
			return IsDH;
		}

		public void setIsDH(boolean isDH) {
			IsDH = isDH;
		}

		public boolean isGoodWork() {
			return IsGoodWork;
		}

		public void setIsGoodWork(boolean isGoodWork) {
			IsGoodWork = isGoodWork;
		}

		public boolean isOpenBJ() {
			return IsOpenBJ;
		}

		public void setIsOpenBJ(boolean isOpenBJ) {
			IsOpenBJ = isOpenBJ;
		}

		public boolean isOpenReview() {
			return OpenReview;
		}

		/**
		 * The OpenReview field has no Is prefix, so its setter is setOpenReview, unlike the setIs
		 * pattern of the other booleans.
		 */
		public void setOpenReview(boolean openReview) {
			OpenReview = openReview;
		}

		public int getScoreSystem() {
			return ScoreSystem;
		}

		public void setScoreSystem(int scoreSystem) {
			ScoreSystem = scoreSystem;
		}

		public int getReviewPeerScore() {
			return ReviewPeerScore;
		}

		public void setReviewPeerScore(int reviewPeerScore) {
			ReviewPeerScore = reviewPeerScore;
		}

		public int getReviewSelfScore() {
			return ReviewSelfScore;
		}

		public void setReviewSelfScore(int reviewSelfScore) {
			ReviewSelfScore = reviewSelfScore;
		}

		public int getTeacherScore() {
			return TeacherScore;
		}

		public void setTeacherScore(int teacherScore) {
			TeacherScore = teacherScore;
		}

		public String getEvaluation() {
			return Evaluation;
		}

		public void setEvaluation(String evaluation) {
			Evaluation = evaluation;
		}

		public int getReviewPeerTimes() {
			return ReviewPeerTimes;
		}

		public void setReviewPeerTimes(int reviewPeerTimes) {
			ReviewPeerTimes = reviewPeerTimes;
		}

		public boolean isOtherReview() {
			return IsOtherReview;
		}

		public void setIsOtherReview(boolean isOtherReview) {
			IsOtherReview = isOtherReview;
		}

		public boolean isSelfReview() {
			return IsSelfReview;
		}

		public void setIsSelfReview(boolean isSelfReview) {
			IsSelfReview = isSelfReview;
		}

		public boolean isReview() {
			return IsReview;
		}

		public void setIsReview(boolean isReview) {
			IsReview = isReview;
		}

		public int getRealReviewPeerTimes() {
			return RealReviewPeerTimes;
		}

		public void setRealReviewPeerTimes(int realReviewPeerTimes) {
			RealReviewPeerTimes = realReviewPeerTimes;
		}

		public boolean isOtherReviewed() {
			return IsOtherReviewed;
		}

		public void setIsOtherReviewed(boolean isOtherReviewed) {
			IsOtherReviewed = isOtherReviewed;
		}

	}
}
