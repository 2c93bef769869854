/*
 * Holds one course's knowledge data: overall and exam knowledge counts, a template name and the
 * knowledge tree as a list of KnowledgeMenu nodes; the getters and setters only read and write
 * these fields.
 */
package com.norvolix.studyapp.ui.independentStudy.bean;

import java.util.List;

public class CourseKnowledgeInfo {
    int AllKnowledgeNum;
    int ExamKnowledgeNum;
    String TemplateName;
    /**
     * Stored as given, and getKnowledgeTree returns the same list, so edits made through it change
     * this object.
     */
    List<KnowledgeMenu> KnowledgeTree;

    public int getAllKnowledgeNum() {
        return AllKnowledgeNum;
    }

    public void setAllKnowledgeNum(int allKnowledgeNum) {
        AllKnowledgeNum = allKnowledgeNum;
    }

    public int getExamKnowledgeNum() {
        return ExamKnowledgeNum;
    }

    public void setExamKnowledgeNum(int examKnowledgeNum) {
        ExamKnowledgeNum = examKnowledgeNum;
    }

    public List<KnowledgeMenu> getKnowledgeTree() {
        return KnowledgeTree;
    }

    public void setKnowledgeTree(List<KnowledgeMenu> knowledgeTree) {
        KnowledgeTree = knowledgeTree;
    }

    public String getTemplateName() {
        return TemplateName;
    }

    public void setTemplateName(String templateName) {
        TemplateName = templateName;
    }
}
