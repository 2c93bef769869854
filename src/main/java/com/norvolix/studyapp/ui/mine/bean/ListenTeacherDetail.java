/*
 * Carries a monthly average score plus a list of per-course rows, each row holding a course name,
 * two counts and an average score in the nested ItemBean.
 */
package com.norvolix.studyapp.ui.mine.bean;

import java.util.List;

public class ListenTeacherDetail {

    private double monthAvgScore;
    /**
     * The field name starts with a capital letter and has no initializer, so getItem returns null
     * until setItem is called; callers should check before iterating.
     */
    private List<ItemBean> Item;

    public double getMonthAvgScore() {
        return monthAvgScore;
    }

    public void setMonthAvgScore(double monthAvgScore) {
        this.monthAvgScore = monthAvgScore;
    }

    public List<ItemBean> getItem() {
        return Item;
    }

    public void setItem(List<ItemBean> Item) {
        this.Item = Item;
    }

    /**
     * Static nested, so rows can be created without an outer instance.
     */
    public static class ItemBean {

        private int coursenum;
        private double avgscore;
        private int classnum;
        private String coursename;

        public int getCoursenum() {
            return coursenum;
        }

        public void setCoursenum(int coursenum) {
            this.coursenum = coursenum;
        }

        public double getAvgscore() {
            return avgscore;
        }

        public void setAvgscore(double avgscore) {
            this.avgscore = avgscore;
        }

        public int getClassnum() {
            return classnum;
        }

        public void setClassnum(int classnum) {
            this.classnum = classnum;
        }

        public String getCoursename() {
            return coursename;
        }

        public void setCoursename(String coursename) {
            this.coursename = coursename;
        }
    }
}
