/*
 * Lists each student's status for one assignment for the teacher. Class totals sit at the top, and
 * StuTaskList holds one StuTask per student with submission state, score, time taken, question
 * counts, Exp and several flags. The object only stores values and the totals are not counted from
 * the list, so AllPeopleNum and SubmitNum can disagree with the list's length or its submitted
 * entries unless the filler keeps them aligned.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.bean;

import java.util.List;

public class TeaObjWorkStuDetailInfo {

    /**
     * AllPeopleNum : 0
     * SubmitNum : 0
     * StuTaskList : [{"ObjectID":"ObjectID","StuID":"StuID","StuCode":"StuCode","StuName":"StuName","IsSubmit":true,"SubmitTime":"SubmitTime","Score":0,"MyMinute":0,"QuestionNum":0,"TrueNum":0,"Exp":0,"IsBF":true,"IsBJ":true,"IsDH":true,"IsGoodWork":true}]
     */

    private int AllPeopleNum;
    private int SubmitNum;
    /**
     * Null until set. The getter returns the stored list itself, so callers that sort or filter it
     * change this object's contents.
     */
    List<StuTask> StuTaskList;

    public int getSubmitNum() {
        return SubmitNum;
    }

    public void setSubmitNum(int submitNum) {
        SubmitNum = submitNum;
    }

    public int getAllPeopleNum() {
        return AllPeopleNum;
    }

    public void setAllPeopleNum(int allPeopleNum) {
        AllPeopleNum = allPeopleNum;
    }

    public List<StuTask> getStuTaskList() {
        return StuTaskList;
    }

    public void setStuTaskList(List<StuTask> stuTaskList) {
        StuTaskList = stuTaskList;
    }

    /**
     * A non-static inner class, so each StuTask needs an enclosing TeaObjWorkStuDetailInfo
     * instance when created with new.
     */
    public class StuTask{

        /**
         * ObjectID : ObjectID
         * StuID : StuID
         * StuCode : StuCode
         * StuName : StuName
         * IsSubmit : true
         * SubmitTime : SubmitTime
         * Score : 0
         * MyMinute : 0
         * QuestionNum : 0
         * TrueNum : 0
         * Exp : 0
         * IsBF : true
         * IsBJ : true
         * IsDH : true
         * IsGoodWork : true
         */

        private String ObjectID;
        private String StuID;
        private String StuCode;
        private String StuName;
        /**
         * IsSubmit and SubmitTime are independent. An entry can be marked unsubmitted while still
         * holding a SubmitTime string, or the reverse.
         */
        private boolean IsSubmit;
        private String SubmitTime;
        /**
         * Score, MyMinute, QuestionNum, TrueNum and Exp default to 0. An unsubmitted student with
         * no values set therefore reads as 0 across the board rather than as missing.
         */
        private int Score;
        private int MyMinute;
        private int QuestionNum;
        private int TrueNum;
        private int Exp;
        /**
         * Flag getters drop the Is prefix (isBF, isBJ, isDH, isGoodWork) while the setters keep it
         * (setIsBF and so on).
         */
        private boolean IsBF;
        private boolean IsBJ;
        private boolean IsDH;
        private boolean IsGoodWork;

        public String getObjectID() {
            return ObjectID;
        }

        public void setObjectID(String objectID) {
            ObjectID = objectID;
        }

        public String getStuID() {
            return StuID;
        }

        public void setStuID(String stuID) {
            StuID = stuID;
        }

        public String getStuCode() {
            return StuCode;
        }

        public void setStuCode(String stuCode) {
            StuCode = stuCode;
        }

        public String getStuName() {
            return StuName;
        }

        public void setStuName(String stuName) {
            StuName = stuName;
        }

        public boolean isSubmit() {
            return IsSubmit;
        }

        public void setIsSubmit(boolean isSubmit) {
            IsSubmit = isSubmit;
        }

        public String getSubmitTime() {
            return SubmitTime;
        }

        public void setSubmitTime(String submitTime) {
            SubmitTime = submitTime;
        }

        public int getScore() {
            return Score;
        }

        public void setScore(int score) {
            Score = score;
        }

        public int getMyMinute() {
            return MyMinute;
        }

        public void setMyMinute(int myMinute) {
            MyMinute = myMinute;
        }

        public int getQuestionNum() {
            return QuestionNum;
        }

        public void setQuestionNum(int questionNum) {
            QuestionNum = questionNum;
        }

        public int getTrueNum() {
            return TrueNum;
        }

        public void setTrueNum(int trueNum) {
            TrueNum = trueNum;
        }

        public int getExp() {
            return Exp;
        }

        public void setExp(int exp) {
            Exp = exp;
        }

        public boolean isBF() {
            return IsBF;
        }

        public void setIsBF(boolean isBF) {
            IsBF = isBF;
        }

        public boolean isBJ() {
            return IsBJ;
        }

        public void setIsBJ(boolean isBJ) {
            IsBJ = isBJ;
        }

        public boolean isDH() {
            return IsDH;
        }

        public void setIsDH(boolean isDH) {
            IsDH = isDH;
        }

        public boolean isGoodWork() {
            return IsGoodWork;
        }

        public void setIsGoodWork(boolean isGoodWork) {
            IsGoodWork = isGoodWork;
        }
    }
}
