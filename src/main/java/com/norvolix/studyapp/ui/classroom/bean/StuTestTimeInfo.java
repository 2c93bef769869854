/*
 * Holds three integer time values for a test, Minute, Countdown and Duration, each set and read
 * through its own getter and setter with no checks.
 */
package com.norvolix.studyapp.ui.classroom.bean;

public class StuTestTimeInfo {
    int Minute;
    int Countdown;
    int Duration;

    public int getMinute() {
        return Minute;
    }

    public void setMinute(int minute) {
        Minute = minute;
    }

    public int getCountdown() {
        return Countdown;
    }

    public void setCountdown(int countdown) {
        Countdown = countdown;
    }

    public int getDuration() {
        return Duration;
    }

    public void setDuration(int duration) {
        Duration = duration;
    }
}
