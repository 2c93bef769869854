/*
 * Holds the values describing one live session entry: class and object ids, a cover image URL, a
 * URL, course and live names, an ownership flag and four integer codes. Fields are set and read
 * one by one through plain accessors that neither validate nor convert, so reading a field before
 * it is set gives null, false or zero.
 */
package com.norvolix.studyapp.ui.ibsLive.bean;

public class PlayCallBackInfo {
    String  ClassID;
    /**
     * Both ids are strings here, while LiveQuestion keeps its object id as a long, so moving an id
     * between the two needs a conversion.
     */
    String  ObjectID;
    String  CoverUrl;
    int     LiveType;
    String  Url;
    String  LiveCourseName;
    String  LiveName;
    boolean IsMyLive;
    /**
     * These four int codes take any value; no range is checked here.
     */
    int     StateNew;
    int     CourseType;
    int     LiveIndex;

    public String getClassID() {
        return ClassID;
    }

    public void setClassID(String classID) {
        ClassID = classID;
    }

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public String getCoverUrl() {
        return CoverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        CoverUrl = coverUrl;
    }

    public int getLiveType() {
        return LiveType;
    }

    public void setLiveType(int liveType) {
        LiveType = liveType;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public String getLiveCourseName() {
        return LiveCourseName;
    }

    public void setLiveCourseName(String liveCourseName) {
        LiveCourseName = liveCourseName;
    }

    public String getLiveName() {
        return LiveName;
    }

    public void setLiveName(String liveName) {
        LiveName = liveName;
    }


    public int getStateNew() {
        return StateNew;
    }

    public void setStateNew(int stateNew) {
        StateNew = stateNew;
    }

    public boolean isMyLive() {
        return IsMyLive;
    }

    public void setIsMyLive(boolean myLive) {
        IsMyLive = myLive;
    }

    public int getCourseType() {
        return CourseType;
    }

    public void setCourseType(int courseType) {
        CourseType = courseType;
    }

    public int getLiveIndex() {
        return LiveIndex;
    }

    public void setLiveIndex(int liveIndex) {
        LiveIndex = liveIndex;
    }
}
