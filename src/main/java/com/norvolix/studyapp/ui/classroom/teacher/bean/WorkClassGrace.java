/*
 * Holds a class's homework progress figures: submission counts and rate, teacher, peer and self
 * review rates, counts for other and self review, and an open-page flag, alongside six string type
 * codes. Every field except IsOpenPage is public, so code can read or write those fields directly
 * or through the accessors with the same effect, and no method derives one figure from another.
 * The type codes are Strings, so comparisons need equals rather than ==.
 */
package com.norvolix.studyapp.ui.classroom.teacher.bean;

public class WorkClassGrace {

	/**
	 * Each constant is a distinct one-character string from "1" to "6". A check such as
	 * TYPE_SUB.equals(value) matches only the exact text "1".
	 */
	public static final String TYPE_SUB = "1";
	public static final String TYPE_NO_SUB = "2";
	public static final String TYPE_MUTUAL_EVAL = "3";
	public static final String TYPE_NO_MUTUAL_EVAL = "4";
	public static final String TYPE_SELF_EVAL = "5";
	public static final String TYPE_NO_SELF_EVAL = "6";

	public int AllPeopleNum;
	public int SubmitRate;
	public int SubmitNum;
	public int NoSubmitNum;

	public int getTeacherRate() {
		return TeacherRate;
	}

	public void setTeacherRate(int teacherRate) {
		TeacherRate = teacherRate;
	}

	/**
	 * This field is declared after its accessors. Java resolves instance fields regardless of
	 * where they appear, so getTeacherRate and setTeacherRate work the same.
	 */
	public int TeacherRate;

	public int ReviewPeerRate;
	public int ReviewSelfRate;
	public int OtherReviewRate;
	public int OtherReviewNum;
	public int NoOtherReviewNum;

	public int SelfReviewRate;
	public int SelfReviewNum;
	public int NoSelfReviewNum;
	/**
	 * IsOpenPage is the only private field, so it is reached solely through isOpenPage and
	 * setIsOpenPage, and it starts as false.
	 */
	private boolean IsOpenPage;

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

	public int getAllPeopleNum() {
		return AllPeopleNum;
	}

	public void setAllPeopleNum(int allPeopleNum) {
		AllPeopleNum = allPeopleNum;
	}

	public int getSubmitRate() {
		return SubmitRate;
	}

	public void setSubmitRate(int submitRate) {
		SubmitRate = submitRate;
	}

	public int getSubmitNum() {
		return SubmitNum;
	}

	public void setSubmitNum(int submitNum) {
		SubmitNum = submitNum;
	}

	public int getNoSubmitNum() {
		return NoSubmitNum;
	}

	public void setNoSubmitNum(int noSubmitNum) {
		NoSubmitNum = noSubmitNum;
	}

	public int getOtherReviewRate() {
		return OtherReviewRate;
	}

	public void setOtherReviewRate(int otherReviewRate) {
		OtherReviewRate = otherReviewRate;
	}

	public int getOtherReviewNum() {
		return OtherReviewNum;
	}

	public void setOtherReviewNum(int otherReviewNum) {
		OtherReviewNum = otherReviewNum;
	}

	public int getNoOtherReviewNum() {
		return NoOtherReviewNum;
	}

	public void setNoOtherReviewNum(int noOtherReviewNum) {
		NoOtherReviewNum = noOtherReviewNum;
	}

	public int getSelfReviewRate() {
		return SelfReviewRate;
	}

	public void setSelfReviewRate(int selfReviewRate) {
		SelfReviewRate = selfReviewRate;
	}

	public int getSelfReviewNum() {
		return SelfReviewNum;
	}

	public void setSelfReviewNum(int selfReviewNum) {
		SelfReviewNum = selfReviewNum;
	}

	public int getNoSelfReviewNum() {
		return NoSelfReviewNum;
	}

	public void setNoSelfReviewNum(int noSelfReviewNum) {
		NoSelfReviewNum = noSelfReviewNum;
	}

	public boolean isOpenPage() {
		return IsOpenPage;
	}

	public void setIsOpenPage(boolean isOpenPage) {
		IsOpenPage = isOpenPage;
	}
}
