/*
 * Holds one statistics row: a question's text, its average score, a satisfaction value and the
 * teacher it belongs to.
 */
package com.norvolix.studyapp.ui.survey.tea.bean;

public class SurveyStatistics {
    String Content;
    /**
     * The average is a string here, unlike the double in the survey list items, so any arithmetic
     * on it needs parsing first.
     */
    String AvgScore;
    int Satisfaction;
    String TeacherName;

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getAvgScore() {
        return AvgScore;
    }

    public void setAvgScore(String avgScore) {
        AvgScore = avgScore;
    }

    public int getSatisfaction() {
        return Satisfaction;
    }

    public void setSatisfaction(int satisfaction) {
        Satisfaction = satisfaction;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public void setTeacherName(String teacherName) {
        TeacherName = teacherName;
    }
}
