/*
 * Holds evaluation data for a replay: a total count, whether the current user has already
 * evaluated, and a list of evaluations. Each evaluation sits in an inner EvaluateBean that mirrors
 * the one in LiveEvalInfo but is a separate type. The accessors pass references through, so lists
 * and arrays are shared with the caller.
 */
package com.norvolix.studyapp.ui.ibsLive.bean;

import java.util.List;

public class LivePlayBackEvalInfo {
    int Total;
    /**
     * Defaults to false, so an unset value reads as not yet evaluated.
     */
    boolean IsEvaluate;// 是否已评价

    public boolean isEvaluate() {
        return IsEvaluate;
    }

    public void setIsEvaluate(boolean evaluate) {
        IsEvaluate = evaluate;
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
     * Has no initializer, so the getter returns null until a list is set. Total is stored
     * separately and is not derived from this list's size.
     */
    List<EvaluateBean> EvaluateList;

    /**
     * A non-static inner class, so every instance needs an enclosing LivePlayBackEvalInfo. It is a
     * different type from LiveEvalInfo.EvaluateBean even though the fields match, so instances of
     * one cannot be assigned to the other.
     */
    public class EvaluateBean {
        String UserName;//姓名
        String UserPhoto;//头像
        int UserLevel;// 用户级别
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
         * Null until set; the getter returns this same array rather than a copy.
         */
        String[] Labels;
    }
}
