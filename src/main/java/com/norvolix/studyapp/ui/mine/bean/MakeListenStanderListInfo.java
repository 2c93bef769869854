/*
 * Groups a list of scoring standards with a total score, an earned score, a key name and a list of
 * update entries into one unit.
 */
package com.norvolix.studyapp.ui.mine.bean;

import java.util.ArrayList;
import java.util.List;

public class MakeListenStanderListInfo {

    /**
     * Both lists start empty, so their getters return a non-null list until a setter passes null;
     * the fields are package-private, so code in this package can also reach them directly without
     * the setters.
     */
    List<ListenStanderInfo> standerInfos = new ArrayList<>();
    double allScore, getScore;
    String keyName;
    List<CheckScheduleCourseUpdate> standerUpdateInfos = new ArrayList<>();

    public List<CheckScheduleCourseUpdate> getStanderUpdateInfos() {
        return standerUpdateInfos;
    }

    public void setStanderUpdateInfos(List<CheckScheduleCourseUpdate> standerUpdateInfos) {
        this.standerUpdateInfos = standerUpdateInfos;
    }

    public String getKeyName() {
        return keyName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public List<ListenStanderInfo> getStanderInfos() {
        return standerInfos;
    }

    public void setStanderInfos(List<ListenStanderInfo> standerInfos) {
        this.standerInfos = standerInfos;
    }

    public double getAllScore() {
        return allScore;
    }

    public void setAllScore(double allScore) {
        this.allScore = allScore;
    }

    public double getGetScore() {
        return getScore;
    }

    public void setGetScore(double getScore) {
        this.getScore = getScore;
    }
}
