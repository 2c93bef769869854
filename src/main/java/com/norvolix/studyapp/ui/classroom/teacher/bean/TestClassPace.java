/*
 * Holds class-wide test progress figures as independent ints plus one flag. The setters store
 * values as given, so FinishNum plus NoFinishNum need not equal AllPeopleNum, and FinishRate is
 * not computed from any of them.
 */
package com.norvolix.studyapp.ui.classroom.teacher.bean;

public class TestClassPace {

	int FinishRate;
	int AvgCorrectRate;
	int AvgUseTime;
	int FinishNum;
	int NoFinishNum;
	/**
	 * Defaults to false. Only setIsOpenPage changes it, and it is read back through isOpenPage.
	 */
	boolean IsOpenPage;
	int AllPeopleNum;

	public int getFinishRate() {
		return FinishRate;
	}

	public void setFinishRate(int finishRate) {
		FinishRate = finishRate;
	}

	public int getAvgCorrectRate() {
		return AvgCorrectRate;
	}

	public void setAvgCorrectRate(int avgCorrectRate) {
		AvgCorrectRate = avgCorrectRate;
	}

	public int getAvgUseTime() {
		return AvgUseTime;
	}

	public void setAvgUseTime(int avgUseTime) {
		AvgUseTime = avgUseTime;
	}

	public int getFinishNum() {
		return FinishNum;
	}

	public void setFinishNum(int finishNum) {
		FinishNum = finishNum;
	}

	public int getNoFinishNum() {
		return NoFinishNum;
	}

	public void setNoFinishNum(int noFinishNum) {
		NoFinishNum = noFinishNum;
	}

	public boolean isOpenPage() {
		return IsOpenPage;
	}

	public void setIsOpenPage(boolean isOpenPage) {
		IsOpenPage = isOpenPage;
	}

	public int getAllPeopleNum() {
		return AllPeopleNum;
	}

	public void setAllPeopleNum(int allPeopleNum) {
		AllPeopleNum = allPeopleNum;
	}
}
