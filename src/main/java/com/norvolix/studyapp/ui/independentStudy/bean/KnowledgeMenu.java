/*
 * Describes one node of a knowledge tree: ids that link it to its parent, name, order, level,
 * correct rate and flags, plus ChildList and per-node view state. KnowledgeMenuTree fills
 * ChildList by matching each node's ParentID to another node's ObjectID, with ParentID "0" marking
 * a root.
 */
package com.norvolix.studyapp.ui.independentStudy.bean;

import java.util.List;

public class KnowledgeMenu {
    String ObjectID;
    /**
     * Must not be null when the node goes to KnowledgeMenuTree, which calls equals on it; "0"
     * makes the node a root.
     */
    String ParentID;
    String Name;
    int OrderIndex;
    int Level;
    int CorrectRate;
    boolean IsLearning;
    boolean IsExamKnowledge;
    /**
     * Null until set; KnowledgeMenuTree gives each node it reaches a new list, which stays empty
     * for a leaf.
     */
    List<KnowledgeMenu> ChildList;
    /**
     * Starts true, so a node counts as open until setOpen(false).
     */
    boolean open = true;
    /**
     * Starts false for each new node.
     */
    boolean selected = false;
    /**
     * Starts at -1 rather than 0, so an unset value differs from a count of zero.
     */
    int question = -1;
    int selectNum;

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

    public boolean isLearning() {
        return IsLearning;
    }

    public void setIsLearning(boolean isLearning) {
        IsLearning = isLearning;
    }

    public boolean isExamKnowledge() {
        return IsExamKnowledge;
    }

    public void setIsExamKnowledge(boolean isExamKnowledge) {
        IsExamKnowledge = isExamKnowledge;
    }

    public List<KnowledgeMenu> getChildList() {
        return ChildList;
    }

    public void setChildList(List<KnowledgeMenu> childList) {
        ChildList = childList;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getQuestion() {
        return question;
    }

    public void setQuestion(int question) {
        this.question = question;
    }

    public int getSelectNum() {
        return selectNum;
    }

    public void setSelectNum(int selectNum) {
        this.selectNum = selectNum;
    }
}
