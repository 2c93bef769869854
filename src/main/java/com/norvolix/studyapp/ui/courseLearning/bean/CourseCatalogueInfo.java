/*
 * Holds a course catalogue as a list of sections, plus the course name and the ID, name and node
 * type of the work being learned; all fields are plain data with getters and setters.
 */
package com.norvolix.studyapp.ui.courseLearning.bean;

import java.util.List;

public class CourseCatalogueInfo {
    /**
     * SectionList is null until set, and getSectionList returns this same list, not a copy.
     */
    List<CourseCatalogue> SectionList;

    String CourseName;//课程名称
    String LearningID;//学习记录主键，通过此键可进入学习
    String LearningName;// 学习中的作品节点名称
    /**
     * WorkType is stored as given; its unset value 0 is not among the listed types.
     */
    int WorkType;//作品节点层次类型:1、作品(根); 2、小节; 3、知识点; 4、父知识点; 5、问题; 6、子知识点; 7、考试大类; 8、考试; 9、课前预习; 10、课后复习;

    public String getCourseName() {
        return CourseName;
    }

    public void setCourseName(String courseName) {
        CourseName = courseName;
    }

    public String getLearningID() {
        return LearningID;
    }

    public void setLearningID(String learningID) {
        LearningID = learningID;
    }

    public String getLearningName() {
        return LearningName;
    }

    public void setLearningName(String learningName) {
        LearningName = learningName;
    }

    public int getWorkType() {
        return WorkType;
    }

    public void setWorkType(int workType) {
        WorkType = workType;
    }

    public List<CourseCatalogue> getSectionList() {
        return SectionList;
    }

    public void setSectionList(List<CourseCatalogue> sectionList) {
        SectionList = sectionList;
    }
}
