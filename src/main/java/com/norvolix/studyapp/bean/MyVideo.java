/*
 * Pairs a year string with a list of Schedule entries; the accessors store and return the list as
 * given, with no checks.
 */
package com.norvolix.studyapp.bean;

import java.util.List;

public class MyVideo {
    private String Year;
    private List<Schedule> Schedules;

    public String getYear() {
        return Year;
    }

    public void setYear(String year) {
        Year = year;
    }

    public List<Schedule> getSchedules() {
        return Schedules;
    }

    public void setSchedules(List<Schedule> schedules) {
        Schedules = schedules;
    }
}
