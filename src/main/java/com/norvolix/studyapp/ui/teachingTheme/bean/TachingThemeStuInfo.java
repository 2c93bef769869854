/*
 * Stores a number, a time string and a list of Stu rows; each row adds an ID and a per-student
 * Count to the name and code. The accessors only read or write single fields.
 */
package com.norvolix.studyapp.ui.teachingTheme.bean;

import java.util.List;

public class TachingThemeStuInfo {


    /**
     * Num is stored on its own and not computed from StuList, so an empty list can sit beside any
     * value.
     */
    int Num;
    String systemTime;

    public int getNum() {
        return Num;
    }

    public void setNum(int num) {
        Num = num;
    }

    List<Stu> StuList;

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

    public class Stu {

        String StuID;
        String StuName;
        String StuCode;
        /**
         * A plain int per row with no bound check; unset rows read 0.
         */
        int Count;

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

        public int getCount() {
            return Count;
        }

        public void setCount(int count) {
            Count = count;
        }
    }
}
