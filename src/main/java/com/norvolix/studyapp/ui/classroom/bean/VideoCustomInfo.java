package com.norvolix.studyapp.ui.classroom.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One day's group of class videos: the short title (MM-dd), the date and week text taken from
 * its videos, and the videos themselves. The list starts empty and callers add to it directly.
 */
public class VideoCustomInfo {

    private String ItemTitle;
    private String ItemDate;
    private String Week;
    private List<VideoInfo> VideoInfoList = new ArrayList<>();

    public String getItemTitle() {
        return ItemTitle;
    }

    public void setItemTitle(String itemTitle) {
        ItemTitle = itemTitle;
    }

    public String getItemDate() {
        return ItemDate;
    }

    public void setItemDate(String itemDate) {
        ItemDate = itemDate;
    }

    public String getWeek() {
        return Week;
    }

    public void setWeek(String week) {
        Week = week;
    }

    public List<VideoInfo> getVideoInfoList() {
        return VideoInfoList;
    }
}
