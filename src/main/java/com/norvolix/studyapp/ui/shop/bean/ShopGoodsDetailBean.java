/*
 * Extends a goods entry with its content text, a MyLevel and MyScore pair, a Level value, and
 * start and end dates already formatted as text, alongside the raw dates inherited from
 * ShopGoodsBean.
 */
package com.norvolix.studyapp.ui.shop.bean;

public class ShopGoodsDetailBean extends ShopGoodsBean {
    /**
     * Content : c海
     * MyLevel : 0
     */

    private String Content;
    private int MyLevel;
    /**
     * 我的分数
     */
    private int MyScore;
    /**
     * Level starts at -1 and reads -1 until set, while MyLevel and MyScore start at 0.
     */
    private int Level=-1;
    private String StartDateStr;
    private String EndDateStr;

    public String getStartDateStr() {
        return StartDateStr;
    }

    public void setStartDateStr(String startDateStr) {
        StartDateStr = startDateStr;
    }

    public String getEndDateStr() {
        return EndDateStr;
    }

    public void setEndDateStr(String endDateStr) {
        EndDateStr = endDateStr;
    }

    public int getMyLevel() {
        return MyLevel;
    }

    public void setMyLevel(int myLevel) {
        MyLevel = myLevel;
    }

    public int getMyScore() {
        return MyScore;
    }

    public void setMyScore(int myScore) {
        MyScore = myScore;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public int getLevel() {
        return Level;
    }

    public void setLevel(int Level) {
        this.Level = Level;
    }



}
