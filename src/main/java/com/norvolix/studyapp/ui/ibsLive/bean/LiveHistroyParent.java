/*
 * Groups LiveHistory entries under one title and date string, such as a single section in a
 * grouped list.
 */
package com.norvolix.studyapp.ui.ibsLive.bean;

import java.util.ArrayList;
import java.util.List;

public class LiveHistroyParent {
    String title;
    String date;
    /**
     * Starts as an empty ArrayList, so the getter is non-null unless setLiveHistories is passed
     * null. The setter replaces the list reference, and the getter hands out the live list itself.
     */
    List<LiveHistory> liveHistories = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<LiveHistory> getLiveHistories() {
        return liveHistories;
    }

    public void setLiveHistories(List<LiveHistory> liveHistories) {
        this.liveHistories = liveHistories;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
