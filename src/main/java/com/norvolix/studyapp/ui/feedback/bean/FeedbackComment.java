/*
 * Groups a list of ReplyBean items with a Total count and a SurplusCount value, plus two plain
 * strings, newDate and info, each stored and returned unchanged.
 */
package com.norvolix.studyapp.ui.feedback.bean;

import java.util.List;

public class FeedbackComment {
    int Total;
    int SurplusCount ;
    /**
     * Items stays null until setItems is called, and getItems returns the same list object it was
     * given.
     */
    List<ReplyBean> Items  ;

    public String getNewDate() {
        return newDate;
    }

    public void setNewDate(String newDate) {
        this.newDate = newDate;
    }

    String newDate;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    String info;

    public int getTotal() {
        return Total;
    }

    public void setTotal(int total) {
        Total = total;
    }

    public int getSurplusCount() {
        return SurplusCount;
    }

    public void setSurplusCount(int surplusCount) {
        SurplusCount = surplusCount;
    }

    public List<ReplyBean> getItems() {
        return Items;
    }

    public void setItems(List<ReplyBean> items) {
        Items = items;
    }
}
