/*
 * Holds one scoring-standard row as plain fields, each with a getter and setter. No method
 * validates or derives a value, so whatever a caller sets is returned unchanged.
 */
package com.norvolix.studyapp.ui.mine.bean;

public class ListenStanderInfo {

    private double a;
    private double rate;
    private String scoregroup;
    private double b;
    private double c;
    private String createtime;
    private String scoredescription;
    private double grouprate;
    private double d;
    /**
     * Stored as an int here, while the check-record bean keeps its objectid as a long.
     */
    private int objectid;
    private boolean isdelete;
    /**
     * Plain ordering value; nothing in this class sorts by it.
     */
    private int sort;
    /**
     * Selection state is kept as a String rather than a boolean, so callers compare text; it stays
     * null until setSelected is called.
     */
    private String selected;

    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    public double getA() {
        return a;
    }

    public void setA(double a) {
        this.a = a;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public String getScoregroup() {
        return scoregroup;
    }

    public void setScoregroup(String scoregroup) {
        this.scoregroup = scoregroup;
    }

    public double getB() {
        return b;
    }

    public void setB(double b) {
        this.b = b;
    }

    public double getC() {
        return c;
    }

    public void setC(double c) {
        this.c = c;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getScoredescription() {
        return scoredescription;
    }

    public void setScoredescription(String scoredescription) {
        this.scoredescription = scoredescription;
    }

    public double getGrouprate() {
        return grouprate;
    }

    public void setGrouprate(double grouprate) {
        this.grouprate = grouprate;
    }

    public double getD() {
        return d;
    }

    public void setD(double d) {
        this.d = d;
    }

    public int getObjectid() {
        return objectid;
    }

    public void setObjectid(int objectid) {
        this.objectid = objectid;
    }

    /**
     * Getter for the isdelete flag; the accessor name repeats the is prefix because the field
     * itself already starts with is, and the flag reads false until set.
     */
    public boolean isIsdelete() {
        return isdelete;
    }

    public void setIsdelete(boolean isdelete) {
        this.isdelete = isdelete;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
