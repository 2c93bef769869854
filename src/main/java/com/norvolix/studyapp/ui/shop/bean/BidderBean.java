package com.norvolix.studyapp.ui.shop.bean;

/**
 * An auction bidder: a participant with the score points it has bid.
 */
public class BidderBean extends ParticipantBean {

    private int Score;

    public int getScore() {
        return Score;
    }

    public void setScore(int score) {
        Score = score;
    }
}
