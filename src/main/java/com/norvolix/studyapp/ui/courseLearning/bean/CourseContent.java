/*
 * Holds one content node of a course, with its learn and finish flags, type, time span and the
 * section it sits in, as plain fields with getters and setters. No field is derived from another
 * here.
 */
package com.norvolix.studyapp.ui.courseLearning.bean;

public class CourseContent {
    String ObjectID;
    String Name;// 名称
    String WorkID;//作品节点ID
    boolean IsCanLearn;//是否可学
    boolean IsOver;//是否终结
    /**
     * Type is not validated: 0, the unset default, matches none of the listed node types, and
     * WorkObjectID is kept as stored whatever Type holds.
     */
    int Type;//节点类型，1=考试分类，2=考试试卷，3=知识点
    /**
     * Only whole minutes fit here; a fractional duration cannot be held.
     */
    int SpanTime;//耗时/分钟
    String WorkObjectID;//考试ID，当Type=2 才有值


    /**
     * Current defaults to false; nothing here keeps only one node in a list marked current.
     */
    boolean Current;//是否是当前学习节点

    /**
     * SectionID, SectionName and WorkName are separate strings; nothing here keeps them in step
     * with the section objects they name.
     */
    String SectionID;//所在小节ID
    String SectionName;//所在小节名称
    String WorkName;

    public boolean isCurrent() {
        return Current;
    }

    public void setCurrent(boolean current) {
        Current = current;
    }

    public String getSectionID() {
        return SectionID;
    }

    public void setSectionID(String sectionID) {
        SectionID = sectionID;
    }

    public String getSectionName() {
        return SectionName;
    }

    public void setSectionName(String sectionName) {
        SectionName = sectionName;
    }

    public String getWorkName() {
        return WorkName;
    }

    public void setWorkName(String workName) {
        WorkName = workName;
    }

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public String getWorkID() {
        return WorkID;
    }

    public void setWorkID(String workID) {
        WorkID = workID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public boolean isCanLearn() {
        return IsCanLearn;
    }

    public void setIsCanLearn(boolean isCanLearn) {
        IsCanLearn = isCanLearn;
    }

    public boolean isOver() {
        return IsOver;
    }

    public void setIsOver(boolean isOver) {
        IsOver = isOver;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public int getSpanTime() {
        return SpanTime;
    }

    public void setSpanTime(int spanTime) {
        SpanTime = spanTime;
    }

    public String getWorkObjectID() {
        return WorkObjectID;
    }

    public void setWorkObjectID(String workObjectID) {
        WorkObjectID = workObjectID;
    }
}
