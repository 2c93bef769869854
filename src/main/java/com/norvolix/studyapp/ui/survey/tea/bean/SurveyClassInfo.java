/*
 * Holds one class's survey summary: the survey title, class name, the teachers involved, student
 * count, deadline and a cycle value. Each value is kept as received and read or written through
 * plain accessors.
 */
package com.norvolix.studyapp.ui.survey.tea.bean;

import java.util.List;

public class SurveyClassInfo {
    String SurveyName;//问卷标题
    String ClassName;//班级名称
    /**
     * Each teacher entry carries a choosed flag. Nothing in this class sets it; it changes only
     * through setChoosed.
     */
    List<TeaNameInfo> TeacherList;//老师列表
    int StuNum;//学生人数
    /**
     * The deadline is kept as a string and is not parsed here.
     */
    String EndTime;//截至时间
    String Cycle;

    public String getSurveyName() {
        return SurveyName;
    }

    public void setSurveyName(String surveyName) {
        SurveyName = surveyName;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public List<TeaNameInfo> getTeacherList() {
        return TeacherList;
    }

    public void setTeacherList(List<TeaNameInfo> teacherList) {
        TeacherList = teacherList;
    }

    public int getStuNum() {
        return StuNum;
    }

    public void setStuNum(int stuNum) {
        StuNum = stuNum;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public String getCycle() {
        return Cycle;
    }

    public void setCycle(String cycle) {
        Cycle = cycle;
    }

    /**
     * TeaNameInfo is an inner, non-static class, so creating one needs an enclosing
     * SurveyClassInfo instance.
     */
    public class TeaNameInfo {

        String TeacherID;
        String TeacherName;
        boolean choosed;

        public String getTeacherID() {
            return TeacherID;
        }

        public void setTeacherID(String teacherId) {
            TeacherID = teacherId;
        }

        public String getTeacherName() {
            return TeacherName;
        }

        public void setTeacherName(String teacherName) {
            TeacherName = teacherName;
        }

        public boolean isChoosed() {
            return choosed;
        }

        public void setChoosed(boolean choosed) {
            this.choosed = choosed;
        }
    }

}
