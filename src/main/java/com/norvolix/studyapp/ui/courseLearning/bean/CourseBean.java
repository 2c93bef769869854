/*
 * Holds one course's summary as plain fields with getters and setters, with no logic. Counts,
 * progress and the average grade default to 0, the flags to false and the strings to null until
 * set, so a zero value does not show whether the data was present.
 */
package com.norvolix.studyapp.ui.courseLearning.bean;

public class CourseBean {
    String ObjectID;// 课程主键
    String Cover;// 封面
    String Name;// 课程名称
    /**
     * The three flags are independent booleans; nothing here ties unlocking, authorization and
     * public status together.
     */
    boolean IsUnlock;// 是否解锁
    boolean IsAuthorize;// 是否已授权
    boolean IsPublic;// 是否是公开课
    int StuNum;// 学生数量
    /**
     * AvgGrade is a double, so it can hold fractional averages; it is not rounded here.
     */
    double AvgGrade;// 平均成绩
    String TeacherNames;// 教师列表
    /**
     * Progress is an int stored exactly as given, with no range check.
     */
    int Progress;// 进度
    String WorkName;// 当前学习作品名称

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public String getCover() {
        return Cover;
    }

    public void setCover(String cover) {
        Cover = cover;
    }

    public boolean isPublic() {
        return IsPublic;
    }

    public void setIsPublic(boolean aPublic) {
        IsPublic = aPublic;
    }

    public boolean isUnlock() {
        return IsUnlock;
    }

    public void setIsUnlock(boolean isUnlock) {
        IsUnlock = isUnlock;
    }

    public boolean isAuthorize() {
        return IsAuthorize;
    }

    public void setIsAuthorize(boolean isAuthorize) {
        IsAuthorize = isAuthorize;
    }

    public int getStuNum() {
        return StuNum;
    }

    public void setStuNum(int stuNum) {
        StuNum = stuNum;
    }

    public double getAvgGrade() {
        return AvgGrade;
    }

    public void setAvgGrade(double avgGrade) {
        AvgGrade = avgGrade;
    }

    public String getTeacherNames() {
        return TeacherNames;
    }

    public void setTeacherNames(String teacherNames) {
        TeacherNames = teacherNames;
    }

    public int getProgress() {
        return Progress;
    }

    public void setProgress(int progress) {
        Progress = progress;
    }

    public String getWorkName() {
        return WorkName;
    }

    public void setWorkName(String workName) {
        WorkName = workName;
    }
}
