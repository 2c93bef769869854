/*
 * Holds a count of students needing attention, a time string and a list of Stu rows with name and
 * code, all as plain fields behind one-line getters and setters.
 */
package com.norvolix.studyapp.ui.teachingTheme.bean;

import java.util.List;

public class NeedCareInfo {

    /**
     * 需要关注总人数
     */
    int NeedCareNum;

    String systemTime;

    public int getNeedCareNum() {
        return NeedCareNum;
    }

    public void setNeedCareNum(int needCareNum) {
        NeedCareNum = needCareNum;
    }

    public String getSystemTime() {
        return systemTime;
    }

    public void setSystemTime(String systemTime) {
        this.systemTime = systemTime;
    }

    /**
     * Declared after the accessors above but defaults like the other fields: null until set.
     * NeedCareNum is not derived from its size.
     */
    List<Stu> StuList;

    public List<Stu> getStuList() {
        return StuList;
    }

    public void setStuList(List<Stu> stuList) {
        StuList = stuList;
    }

    public class Stu {
        String StuName;
        String StuCode;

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
    }
}
