/*
 * Describes one node of a tree that nests through ChildList, where each child is another
 * CourseKnowledgeMenu. The open flag starts true, so a new node reads as open until setOpen(false)
 * is called.
 */
package com.norvolix.studyapp.ui.courseLearning.bean;

import java.util.List;

public class CourseKnowledgeMenu {
    String ObjectID;// 主键
    String ParentID;// 所属父项 null表示作品根节点
    String Name;// 节点名称
    /**
     * OrderIndex is only stored; ChildList is not sorted by it here.
     */
    int OrderIndex;// 排序
    int Level;// 节点层次，作业树大类：2；知识树知识点：3，4，子知识点：6
    /**
     * CorrectRate is an int, so fractional rates cannot be held, and its scale is not checked
     * here.
     */
    int CorrectRate;// 正确率
    /**
     * ChildList is null when unset, so a recursive walk must check it before descending.
     */
    List<CourseKnowledgeMenu> ChildList;
    boolean IsWeak;// 是否是薄弱节点
    boolean open=true;

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public String getParentID() {
        return ParentID;
    }

    public void setParentID(String parentID) {
        ParentID = parentID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getOrderIndex() {
        return OrderIndex;
    }

    public void setOrderIndex(int orderIndex) {
        OrderIndex = orderIndex;
    }

    public int getLevel() {
        return Level;
    }

    public void setLevel(int level) {
        Level = level;
    }

    public int getCorrectRate() {
        return CorrectRate;
    }

    public void setCorrectRate(int correctRate) {
        CorrectRate = correctRate;
    }

    public List<CourseKnowledgeMenu> getChildList() {
        return ChildList;
    }

    public void setChildList(List<CourseKnowledgeMenu> childList) {
        ChildList = childList;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public boolean isWeak() {
        return IsWeak;
    }

    public void setIsWeak(boolean isWeak) {
        IsWeak = isWeak;
    }
}
