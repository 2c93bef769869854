/*
 * Adds a record's state code and state text, a score and a time text to the participant fields it
 * inherits.
 */
package com.norvolix.studyapp.ui.shop.bean;

public class ScoreRecordBean extends ParticipantBean {
    /**
     * State : 1
     * StateStr : sfd
     * Score : 10
     * TimeStr : dsf
     */

    private int State=-1;
    private String StateStr;
    private int Score;
    private String TimeStr;

    /**
     * State starts at -1, so a record whose state was never set reads back as -1, not 0.
     */
    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public String getStateStr() {
        return StateStr;
    }

    public void setStateStr(String stateStr) {
        StateStr = stateStr;
    }

    public void setScore(int score) {
        Score = score;
    }

    public int getScore() {
        return Score;
    }

    public void setTimeStr(String timeStr) {
        TimeStr = timeStr;
    }

    public String getTimeStr() {
        return TimeStr;
    }
}
