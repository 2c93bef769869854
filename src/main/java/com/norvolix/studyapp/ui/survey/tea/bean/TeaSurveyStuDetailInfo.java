/*
 * Lists the students of a survey with their completion state, next to the class size and the
 * submission count. Each SurveyStu row carries an id, a name, a user object string, a finished
 * flag and the submit time.
 */
package com.norvolix.studyapp.ui.survey.tea.bean;

import java.util.List;

/**
 * 问卷详情，学生列表
 */
public class TeaSurveyStuDetailInfo {
    int AllPeopleNum;
    /**
     * Stored apart from the list. Nothing here counts finished rows to check this value or
     * AllPeopleNum.
     */
    int SubmitNum;
    List<SurveyStu> StuSurveyList;

    public int getAllPeopleNum() {
        return AllPeopleNum;
    }

    public void setAllPeopleNum(int allPeopleNum) {
        AllPeopleNum = allPeopleNum;
    }

    public int getSubmitNum() {
        return SubmitNum;
    }

    public void setSubmitNum(int submitNum) {
        SubmitNum = submitNum;
    }

    public List<SurveyStu> getStuSurveyList() {
        return StuSurveyList;
    }

    public void setStuSurveyList(List<SurveyStu> stuSurveyList) {
        StuSurveyList = stuSurveyList;
    }

    /**
     * Inner class, so each student row needs an enclosing detail object when created.
     */
    public class SurveyStu {
        String StuID;
        String StuName;
        String UserObject;
        boolean IsFinish;
        /**
         * Kept as a raw string and not parsed here. Nothing in this class ties it to IsFinish.
         */
        String SubmitTime;

        public String getStuID() {
            return StuID;
        }

        public void setStuID(String stuId) {
            StuID = stuId;
        }

        public String getStuName() {
            return StuName;
        }

        public void setStuName(String stuName) {
            StuName = stuName;
        }

        public String getUserObject() {
            return UserObject;
        }

        public void setUserObject(String userObject) {
            UserObject = userObject;
        }

        public boolean isFinish() {
            return IsFinish;
        }

        public void setIsFinish(boolean finish) {
            IsFinish = finish;
        }

        public String getSubmitTime() {
            return SubmitTime;
        }

        public void setSubmitTime(String submitTime) {
            SubmitTime = submitTime;
        }
    }
}
