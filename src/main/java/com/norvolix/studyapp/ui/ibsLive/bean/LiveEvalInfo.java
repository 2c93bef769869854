/*
 * Bundles evaluation data: an average score, a total count and a list of individual evaluations,
 * each held in the inner EvaluateBean with author name, photo, level, gender, score, text, time,
 * lesson name and label array. The accessors pass references straight through, so a list or array
 * handed in or out is shared with the caller, not copied.
 */
package com.norvolix.studyapp.ui.ibsLive.bean;

import java.util.List;

public class LiveEvalInfo {
    /**
     * A float, so an average such as 4.6 is kept; it is 0.0 until set.
     */
    float AvgScore;//综合评分
    int Total;
    /**
     * Has no initializer, so getEvaluateList returns null until a list is set; callers must
     * null-check before iterating. Total is a separate field and is not derived from this list's
     * size.
     */
    List<EvaluateBean> EvaluateList;

    public float getAvgScore() {
        return AvgScore;
    }

    public void setAvgScore(float avgScore) {
        AvgScore = avgScore;
    }

    public int getTotal() {
        return Total;
    }

    public void setTotal(int total) {
        Total = total;
    }

    public List<EvaluateBean> getEvaluateList() {
        return EvaluateList;
    }

    public void setEvaluateList(List<EvaluateBean> evaluateList) {
        EvaluateList = evaluateList;
    }

    /**
     * A non-static inner class, so every instance holds a reference to an enclosing LiveEvalInfo
     * and cannot be created without one. Its score is an int, unlike the outer float average.
     */
    public class EvaluateBean {
        String UserName;//姓名
        String UserPhoto;//头像
        int UserLevel;// 用户级别(1：天才 2：学士 3：大师 4：终生教授 5：辛达拉 6：帕塔 7：马希尔 8：追光者 9：炽翼燃者)
        boolean Gender;//性别
        int Score;//评分
        String Evaluate;//评价
        String Time;//时间
        String LiveName;//课时名

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }

        public String getUserPhoto() {
            return UserPhoto;
        }

        public void setUserPhoto(String userPhoto) {
            UserPhoto = userPhoto;
        }

        public int getUserLevel() {
            return UserLevel;
        }

        public void setUserLevel(int userLevel) {
            UserLevel = userLevel;
        }

        public boolean isGender() {
            return Gender;
        }

        public void setGender(boolean gender) {
            Gender = gender;
        }

        public int getScore() {
            return Score;
        }

        public void setScore(int score) {
            Score = score;
        }

        public String getEvaluate() {
            return Evaluate;
        }

        public void setEvaluate(String evaluate) {
            Evaluate = evaluate;
        }

        public String getTime() {
            return Time;
        }

        public void setTime(String time) {
            Time = time;
        }

        public String getLiveName() {
            return LiveName;
        }

        public void setLiveName(String liveName) {
            LiveName = liveName;
        }

        public String[] getLabels() {
            return Labels;
        }

        public void setLabels(String[] labels) {
            Labels = labels;
        }

        /**
         * Declared last but a normal field; it is null until set, and the getter returns the same
         * array, so changes by a caller affect this bean.
         */
        String[] Labels;//评价标签
    }
}
