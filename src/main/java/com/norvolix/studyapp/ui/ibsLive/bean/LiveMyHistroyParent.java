package com.norvolix.studyapp.ui.ibsLive.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups the user's own live history rows under one title and date, like LiveHistroyParent.
 */
public class LiveMyHistroyParent {
    String title;
    String date;
    List<LiveMyHistory> liveHistories = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<LiveMyHistory> getLiveHistories() {
        return liveHistories;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
