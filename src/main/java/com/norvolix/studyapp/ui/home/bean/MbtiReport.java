/*
 * Holds a personality-test report for one student as a mutable record. It stores identity strings
 * and the time spent, and for each of four letter pairs an int score, an int percent and a String
 * value, plus an overall Value. Nothing here computes one field from another, so scores, percents
 * and values are kept exactly as set. All fields are package-private, so code in the same package
 * can read or write them without the accessors.
 */
package com.norvolix.studyapp.ui.home.bean;

public class MbtiReport {
    String StuName;
    String SchoolName;
    String SpecialtyName;
    String BeginTime;
    /**
     * Grade is a String, not a number, so comparing grades numerically needs parsing first.
     */
    String Grade;
    /**
     * MyMinute is an int, so an unset report reads as 0.
     */
    int MyMinute;
    /**
     * The four percent fields are independent ints; nothing keeps them within 0 to 100 or ties
     * them to the matching score fields.
     */
    int EIPercent;
    int SNPercent;
    int TFPercent;
    int JPPercent;

    public String getStuName() {
        return StuName;
    }

    public void setStuName(String stuName) {
        StuName = stuName;
    }

    public String getSchoolName() {
        return SchoolName;
    }

    public void setSchoolName(String schoolName) {
        SchoolName = schoolName;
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

    public String getBeginTime() {
        return BeginTime;
    }

    public void setBeginTime(String beginTime) {
        BeginTime = beginTime;
    }

    /**
     * These fields are declared below the accessors above but behave the same as the fields at the
     * top of the class.
     */
    int EIScore;
    int JPScore;
    int SNScore;
    int TFScore;
    String EIValue;
    String JPValue;
    String SNValue;
    String TFValue;
    /**
     * Value is a String separate from the four pair values and is not built from them here.
     */
    String Value;

    public int getEIScore() {
        return EIScore;
    }

    public void setEIScore(int EIScore) {
        this.EIScore = EIScore;
    }

    public String getEIValue() {
        return EIValue;
    }

    public void setEIValue(String EIValue) {
        this.EIValue = EIValue;
    }

    public int getJPScore() {
        return JPScore;
    }

    public void setJPScore(int JPScore) {
        this.JPScore = JPScore;
    }

    public String getJPValue() {
        return JPValue;
    }

    public void setJPValue(String JPValue) {
        this.JPValue = JPValue;
    }

    public int getSNScore() {
        return SNScore;
    }

    public void setSNScore(int SNScore) {
        this.SNScore = SNScore;
    }

    public String getSNValue() {
        return SNValue;
    }

    public void setSNValue(String SNValue) {
        this.SNValue = SNValue;
    }

    public int getTFScore() {
        return TFScore;
    }

    public void setTFScore(int TFScore) {
        this.TFScore = TFScore;
    }

    public String getTFValue() {
        return TFValue;
    }

    public void setTFValue(String TFValue) {
        this.TFValue = TFValue;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }

    public int getMyMinute() {
        return MyMinute;
    }

    public void setMyMinute(int myMinute) {
        MyMinute = myMinute;
    }

    public int getEIPercent() {
        return EIPercent;
    }

    public void setEIPercent(int EIPercent) {
        this.EIPercent = EIPercent;
    }

    public int getSNPercent() {
        return SNPercent;
    }

    public void setSNPercent(int SNPercent) {
        this.SNPercent = SNPercent;
    }

    public int getTFPercent() {
        return TFPercent;
    }

    public void setTFPercent(int TFPercent) {
        this.TFPercent = TFPercent;
    }

    public int getJPPercent() {
        return JPPercent;
    }

    public void setJPPercent(int JPPercent) {
        this.JPPercent = JPPercent;
    }
}
