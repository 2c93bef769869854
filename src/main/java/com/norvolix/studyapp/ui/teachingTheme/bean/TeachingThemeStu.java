/*
 * Holds a finished count, an overall count and a list of Stu rows. Each row carries identity
 * fields, a finished count against a total, a finish flag, an Opened flag and a nested list of
 * KnowledgeItem pairs of name and correct rate. The methods only read or write fields. Stu is
 * inner to TeachingThemeStu and KnowledgeItem is inner to Stu, so each KnowledgeItem needs a Stu,
 * and each Stu an outer TeachingThemeStu, to be created.
 */
package com.norvolix.studyapp.ui.teachingTheme.bean;

import java.util.List;

public class TeachingThemeStu {
    /**
     * 完成学生数
     */
    int FinishNum;
    /**
     * 课程总人数
     */
    int AllNum;

    List<Stu> StuList;

    public int getFinishNum() {
        return FinishNum;
    }

    public void setFinishNum(int finishNum) {
        FinishNum = finishNum;
    }

    public int getAllNum() {
        return AllNum;
    }

    public void setAllNum(int allNum) {
        AllNum = allNum;
    }

    public List<Stu> getStuList() {
        return StuList;
    }

    public void setStuList(List<Stu> stuList) {
        StuList = stuList;
    }

    /**
     * The accessors come before the fields they use; Java allows this, because declaration order
     * only matters for field initialisers.
     */
    public class Stu {

        public String getStuID() {
            return StuID;
        }

        public void setStuID(String stuID) {
            StuID = stuID;
        }

        public String getStuName() {
            return StuName;
        }

        public void setStuName(String stuName) {
            StuName = stuName;
        }

        public String getStuCode() {
            return StuCode;
        }

        public void setStuCode(String stuCode) {
            StuCode = stuCode;
        }

        public int getFinishCount() {
            return FinishCount;
        }

        public void setFinishCount(int finishCount) {
            FinishCount = finishCount;
        }

        public int getTotal() {
            return Total;
        }

        public void setTotal(int total) {
            Total = total;
        }

        String StuID;
        String StuName;
        String StuCode;
        int FinishCount;
        /**
         * FinishCount and Total are stored per row with no check that FinishCount stays at or
         * below Total. A row at 3 of 5 returns 3 and 5, and nothing here turns that into a rate.
         */
        int Total;

        /**
         * 客户端专用
         * 控制页面隐藏显示知识点
         */
        boolean Opened = false;

        /**
         * IsFinish is declared further down and is not derived from FinishCount or Total.
         */
        public boolean isFinish() {
            return IsFinish;
        }

        public boolean isOpened() {
            return Opened;
        }

        public void setOpened(boolean opened) {
            Opened = opened;
        }

        public void setIsFinish(boolean isFinish) {
            IsFinish = isFinish;
        }

        public List<KnowledgeItem> getKnowledgeList() {
            return KnowledgeList;
        }

        public void setKnowledgeList(List<KnowledgeItem> knowledgeList) {
            KnowledgeList = knowledgeList;
        }

        /**
         * KnowledgeList starts null, so a row with no knowledge data returns null from
         * getKnowledgeList rather than an empty list.
         */
        boolean IsFinish;
        List<KnowledgeItem> KnowledgeList;

        public class KnowledgeItem {
            String KnowledgeName;
            double CorrectRate;

            public String getKnowledgeName() {
                return KnowledgeName;
            }

            public void setKnowledgeName(String knowledgeName) {
                KnowledgeName = knowledgeName;
            }

            public double getCorrectRate() {
                return CorrectRate;
            }

            public void setCorrectRate(double correctRate) {
                CorrectRate = correctRate;
            }
        }


    }

}
