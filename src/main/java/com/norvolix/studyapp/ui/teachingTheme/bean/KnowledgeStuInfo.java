/*
 * Carries a weak count, an overall count, a time string and a list of Stu rows, each with a name,
 * a code and a correct rate. Every accessor just reads or writes one field, so the counts and the
 * list can disagree unless the producer keeps them in step.
 */
package com.norvolix.studyapp.ui.teachingTheme.bean;

import java.util.List;

public class KnowledgeStuInfo {
    String systemTime;
    int WeakNum;
    /**
     * 总共
     */
    int AllNum;

    /**
     * Null until setStuList is called; the getter returns this same list object.
     */
    List<Stu> StuList;

    public int getWeakNum() {
        return WeakNum;
    }

    public void setWeakNum(int weakNum) {
        WeakNum = weakNum;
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

    public String getSystemTime() {
        return systemTime;
    }

    public void setSystemTime(String systemTime) {
        this.systemTime = systemTime;
    }

    /**
     * Stu is an inner class, so creating one needs an enclosing KnowledgeStuInfo instance.
     */
    public class Stu {
        String StuName;
        String StuCode;
        double CorrectRate;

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

        public double getCorrectRate() {
            return CorrectRate;
        }

        public void setCorrectRate(double correctRate) {
            CorrectRate = correctRate;
        }
    }

}
