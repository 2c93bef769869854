/*
 * Mutable holder for one unit of work: its ObjectID and Name, the CourseSectionID and OrderIndex
 * that place it, int DataSource and Type codes, IsLock, IsOver and IsExercise flags, and a list of
 * CourseContent items. It also keeps a Closed flag that, unlike the other booleans, starts as
 * true.
 */
package com.norvolix.studyapp.ui.courseLearning.bean;

import java.util.List;

public class CourseWork {
    String ObjectID;
    String Name;
    boolean IsLock;
    boolean IsOver;
    String CourseSectionID;
    int OrderIndex;
    int DataSource;
    int Type;
    boolean IsExercise;

    public boolean isClosed() {
        return Closed;
    }

    public void setClosed(boolean closed) {
        Closed = closed;
    }

    /**
     * Field initializers run at construction whatever their place in the class, so isClosed()
     * returns true on a new instance until setClosed(false) is called.
     */
    boolean Closed = true;

    /**
     * Left null until setContentList is called; the getter returns the same list object that was
     * set.
     */
    List<CourseContent> ContentList;

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public boolean isLock() {
        return IsLock;
    }

    public void setIsLock(boolean isLock) {
        IsLock = isLock;
    }

    public boolean isOver() {
        return IsOver;
    }

    public void setIsOver(boolean isOver) {
        IsOver = isOver;
    }

    public String getCourseSectionID() {
        return CourseSectionID;
    }

    public void setCourseSectionID(String courseSectionID) {
        CourseSectionID = courseSectionID;
    }

    public int getOrderIndex() {
        return OrderIndex;
    }

    public void setOrderIndex(int orderIndex) {
        OrderIndex = orderIndex;
    }

    public int getDataSource() {
        return DataSource;
    }

    public void setDataSource(int dataSource) {
        DataSource = dataSource;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public boolean isExercise() {
        return IsExercise;
    }

    public void setIsExercise(boolean isExercise) {
        IsExercise = isExercise;
    }

    public List<CourseContent> getContentList() {
        return ContentList;
    }

    public void setContentList(List<CourseContent> contentList) {
        ContentList = contentList;
    }
}
