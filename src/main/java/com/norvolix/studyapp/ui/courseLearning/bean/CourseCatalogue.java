/*
 * Holds one section's ID, name, the list of works under it and a Closed flag. Closed starts true,
 * so a new section reads as closed until setClosed(false) is called. Work is a non-static inner
 * class, so each work object belongs to an enclosing CourseCatalogue instance.
 */
package com.norvolix.studyapp.ui.courseLearning.bean;

import java.util.List;

/**
 * 课程目录的一级
 */

public class CourseCatalogue {
    String ObjectID;
    String SectionName;
    /**
     * WorkList is returned by reference and is null if never set.
     */
    List<Work> WorkList;
    boolean Closed = true;

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public String getSectionName() {
        return SectionName;
    }

    public void setSectionName(String sectionName) {
        SectionName = sectionName;
    }

    public List<Work> getWorkList() {
        return WorkList;
    }

    public void setWorkList(List<Work> workList) {
        WorkList = workList;
    }

    public boolean isClosed() {
        return Closed;
    }

    public void setClosed(boolean closed) {
        Closed = closed;
    }

    public class Work {
        String ObjectID;
        int Type;//    层次类型-节
        String Name;
        /**
         * TotalCount and DoneCount are stored separately, with no check that DoneCount stays
         * within TotalCount; a ratio such as 3 of 10 must be worked out by the caller, and a
         * TotalCount of 0 needs guarding before dividing.
         */
        int TotalCount;//多少个知识点，只有知识树才有
        int DoneCount;// 已经完成多少个知识点，只有知识树才有
        boolean Learning;//是否在学习
        /**
         * MyState is a plain int; values outside the listed states are stored without complaint.
         */
        int MyState;//我的学习状态-节，1、待开始(蓝色)；2、学习中(橙色)；3、已学习(灰色)；4、已终结(红色));

        public String getObjectID() {
            return ObjectID;
        }

        public void setObjectID(String objectID) {
            ObjectID = objectID;
        }

        public int getType() {
            return Type;
        }

        public void setType(int type) {
            Type = type;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int totalCount) {
            TotalCount = totalCount;
        }

        public int getDoneCount() {
            return DoneCount;
        }

        public void setDoneCount(int doneCount) {
            DoneCount = doneCount;
        }

        public boolean isLearning() {
            return Learning;
        }

        public void setLearning(boolean learning) {
            Learning = learning;
        }

        public int getMyState() {
            return MyState;
        }

        public void setMyState(int myState) {
            MyState = myState;
        }
    }
}
