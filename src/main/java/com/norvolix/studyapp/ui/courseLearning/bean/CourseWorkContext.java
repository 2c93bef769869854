/*
 * Mutable holder for one work context: its ObjectID and BusinessID, int State, SpanTime and Type
 * codes, three flags, and the nested beans it may carry, namely a CoursePage, a Conversation, a
 * CourseVideo, a ResourcePage, a CourseQuestion, a list of CourseStep and a MyFllow. No code here
 * chooses between the nested beans or checks which are present, and any left unset stay null.
 */
package com.norvolix.studyapp.ui.courseLearning.bean;

import java.util.List;

public class CourseWorkContext {
    String ObjectID;
    int State;
    int SpanTime;
    int Type;
    String BusinessID;
    /**
     * Several fields share their type's name, such as CoursePage CoursePage; inside this class a
     * simple name in an expression resolves to the field, so static members of those types would
     * need their package-qualified name here.
     */
    CoursePage CoursePage;
    Conversation Conversation;
    /**
     * The CourseVideo is held in Video and the CourseQuestion in MyQuestion, so their accessors
     * are getVideo and getMyQuestion rather than the type names.
     */
    CourseVideo Video;
    ResourcePage ResourcePage;
    CourseQuestion MyQuestion;
    boolean IsCollection;
    boolean IsHaveAttach;
    boolean IsOver;
    List<CourseStep> Steps;
    MyFllow MyFllow;

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public int getSpanTime() {
        return SpanTime;
    }

    public void setSpanTime(int spanTime) {
        SpanTime = spanTime;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getBusinessID() {
        return BusinessID;
    }

    public void setBusinessID(String businessID) {
        BusinessID = businessID;
    }

    public CoursePage getCoursePage() {
        return CoursePage;
    }

    public void setCoursePage(CoursePage coursePage) {
        CoursePage = coursePage;
    }

    public ResourcePage getResourcePage() {
        return ResourcePage;
    }

    public void setResourcePage(ResourcePage resourcePage) {
        ResourcePage = resourcePage;
    }

    public Conversation getConversation() {
        return Conversation;
    }

    public void setConversation(Conversation conversation) {
        Conversation = conversation;
    }

    public CourseVideo getVideo() {
        return Video;
    }

    public void setVideo(CourseVideo video) {
        Video = video;
    }

    public CourseQuestion getMyQuestion() {
        return MyQuestion;
    }

    public void setMyQuestion(CourseQuestion myQuestion) {
        MyQuestion = myQuestion;
    }

    public boolean isCollection() {
        return IsCollection;
    }

    public void setIsCollection(boolean isCollection) {
        IsCollection = isCollection;
    }

    public boolean isHaveAttach() {
        return IsHaveAttach;
    }

    public void setIsHaveAttach(boolean isHaveAttach) {
        IsHaveAttach = isHaveAttach;
    }

    public boolean isOver() {
        return IsOver;
    }

    public void setIsOver(boolean isOver) {
        IsOver = isOver;
    }

    public List<CourseStep> getSteps() {
        return Steps;
    }

    public void setSteps(List<CourseStep> steps) {
        Steps = steps;
    }

    public MyFllow getMyFllow() {
        return MyFllow;
    }

    public void setMyFllow(MyFllow myFllow) {
        MyFllow = myFllow;
    }
}
