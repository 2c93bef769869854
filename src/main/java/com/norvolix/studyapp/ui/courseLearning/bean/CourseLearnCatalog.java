/*
 * Holds the learning catalogue of one course: its name, learning mode, a use-case display flag and
 * a list of Section objects, each with its own list of CourseWork items. Section is a non-static
 * inner class, so each section belongs to an enclosing CourseLearnCatalog instance.
 */
package com.norvolix.studyapp.ui.courseLearning.bean;

import java.util.List;

public class CourseLearnCatalog {
    String CourseName;// 课程名称
    /**
     * LearningPattern is stored as given; 0, the unset value, matches none of the listed modes.
     */
    int LearningPattern;// 学习模式：1=课堂学习；2=微学；3=考试；
    boolean IsShowUseCase;// 是否显示操作用例，取决于对应课程
    List<Section> SectionList;

    public String getCourseName() {
        return CourseName;
    }

    public void setCourseName(String courseName) {
        CourseName = courseName;
    }

    public int getLearningPattern() {
        return LearningPattern;
    }

    public void setLearningPattern(int learningPattern) {
        LearningPattern = learningPattern;
    }

    public boolean isShowUseCase() {
        return IsShowUseCase;
    }

    public void setIsShowUseCase(boolean isShowUseCase) {
        IsShowUseCase = isShowUseCase;
    }

    public List<Section> getSectionList() {
        return SectionList;
    }

    public void setSectionList(List<Section> sectionList) {
        SectionList = sectionList;
    }

    public class Section{
        String ObjectID;// 小节主键
        String Name;// 名称
        /**
         * WorkList is null until set.
         */
        List<CourseWork> WorkList;
        /**
         * Closed starts true, so a freshly built section reads as closed until setClosed(false) is
         * called.
         */
        boolean Closed = true;

        public boolean isClosed() {
            return Closed;
        }

        public void setClosed(boolean closed) {
            Closed = closed;
        }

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

        public List<CourseWork> getWorkList() {
            return WorkList;
        }

        public void setWorkList(List<CourseWork> workList) {
            WorkList = workList;
        }
    }


}
