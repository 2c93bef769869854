/*
 * Pairs one grading question, by id and text, with the teacher it rates, by teacher id and name.
 */
package com.norvolix.studyapp.ui.survey.tea.bean;

/**
 * 评分教师的评分项
 */
public class SurveyGradeQues {
    String QuestionID;
    String Content;
    /**
     * TeacherID and TeacherName are independent fields. Setting one does not update the other.
     */
    String TeacherID;
    String TeacherName;

    public String getQuestionID() {
        return QuestionID;
    }

    public void setQuestionID(String questionId) {
        QuestionID = questionId;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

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
}
