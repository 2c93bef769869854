/*
 * Holds a course's evaluation summary, made up of an evaluated flag, an average score and a total,
 * together with the individual comments as inner Comment objects. The class only stores values; it
 * does not compute AvgGrade or Total from CommentList, so the numbers may differ from what the
 * list holds.
 */
package com.norvolix.studyapp.ui.courseLearning.bean;

import java.util.List;

public class CourseEval {

    boolean IsEvaluate;//是否已评价
    double AvgGrade;//平均分数
    int Total;//总数
    /**
     * CommentList is null until set and is returned by reference.
     */
    List<Comment> CommentList;

    public boolean isEvaluate() {
        return IsEvaluate;
    }

    public void setIsEvaluate(boolean isEvaluate) {
        IsEvaluate = isEvaluate;
    }

    public double getAvgGrade() {
        return AvgGrade;
    }

    public void setAvgGrade(double avgGrade) {
        AvgGrade = avgGrade;
    }

    public int getTotal() {
        return Total;
    }

    public void setTotal(int total) {
        Total = total;
    }

    public List<Comment> getCommentList() {
        return CommentList;
    }

    public void setCommentList(List<Comment> commentList) {
        CommentList = commentList;
    }

    /**
     * Comment is a non-static inner class, so each instance needs an enclosing CourseEval.
     */
    public class Comment{
        String StuName;
        /**
         * Grade is a whole number, unlike the double AvgGrade.
         */
        int Grade;// 评分
        String Content;// 内容
        String Photo;// 头像
        String Time;// 评论时间

        public String getStuName() {
            return StuName;
        }

        public void setStuName(String stuName) {
            StuName = stuName;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String content) {
            Content = content;
        }

        public String getPhoto() {
            return Photo;
        }

        public void setPhoto(String photo) {
            Photo = photo;
        }

        public String getTime() {
            return Time;
        }

        public void setTime(String time) {
            Time = time;
        }

        public int getGrade() {
            return Grade;
        }

        public void setGrade(int grade) {
            Grade = grade;
        }
    }
}
