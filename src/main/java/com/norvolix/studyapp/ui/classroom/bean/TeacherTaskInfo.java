/*
 * Wraps a count of undone items and a list of activity entries, each of which carries its own
 * times, counts, rates, flags and IDs. The outer object owns only the list reference. Each entry
 * is a separate static nested object filled through its setters. Accessors read or overwrite
 * single fields with no checks, so no call order is needed beyond setting a value before relying
 * on it.
 */
package com.norvolix.studyapp.ui.classroom.bean;

import java.util.ArrayList;
import java.util.List;

public class TeacherTaskInfo {

    private int UndoneNum;
    /**
     * This starts as an empty ArrayList rather than null, so getTeachingactivities on a fresh
     * instance can be iterated safely and yields nothing. Unlike the capitalized fields elsewhere,
     * this name starts lowercase, and code that reads fields by name must use this exact spelling.
     */
    private List<TeachingactivitiesBean> teachingactivities=new ArrayList<>();

    public int getUndoneNum() {
        return UndoneNum;
    }

    public void setUndoneNum(int UndoneNum) {
        this.UndoneNum = UndoneNum;
    }

    /**
     * This returns the stored list itself, not a copy. Adding to or removing from the result
     * changes this object's contents.
     */
    public List<TeachingactivitiesBean> getTeachingactivities() {
        return teachingactivities;
    }

    /**
     * This stores the caller's reference unchanged. Passing null undoes the empty-list default,
     * and later calls to getTeachingactivities then return null.
     */
    public void setTeachingactivities(List<TeachingactivitiesBean> teachingactivities) {
        this.teachingactivities = teachingactivities;
    }

    /**
     * This is a static nested type, so an entry can be built without an outer TeacherTaskInfo.
     * Each element of the teachingactivities list is one of these.
     */
    public static class TeachingactivitiesBean {

        private String CreateTime;
        private String UpdateTime;
        private String StartTime;
        private String EndTime;
        private int Subtype;
        private boolean IsReview;
        private String ReviewTeacherName;
        private String ClassID;
        private String ClassName;
        private String Name;
        private int Type;
        private String BusinessID;
        private int Exp;
        private String CreaterID;
        private String CreaterName;
        private int State;
        private boolean IsDelete;
        private String ObjectID;

        /**
         * StateDetail is kept apart from State, and nothing here keeps the two in step. Reading
         * one tells nothing about the other.
         */
        public int getStateDetail() {
            return StateDetail;
        }

        /**
         * The parameter is lowercase, so the bare StateDetail on the left already names the field
         * without this. The other setters written this way in this type rely on the same case
         * difference.
         */
        public void setStateDetail(int stateDetail) {
            StateDetail = stateDetail;
        }

        /**
         * Several fields, this one included, are declared after the accessors that use them. Java
         * allows instance fields anywhere in the class body, so moving them changes nothing.
         */
        private int StateDetail;

        public int getFinishNum() {
            return FinishNum;
        }

        public void setFinishNum(int finishNum) {
            FinishNum = finishNum;
        }

        private int FinishNum;

        public String getReviewEndTime() {
            return ReviewEndTime;
        }

        public void setReviewEndTime(String ReviewEndTime) {
            this.ReviewEndTime = ReviewEndTime;
        }

        public String getSubmitEndTime() {
            return SubmitEndTime;
        }

        public void setSubmitEndTime(String SubmitEndTime) {
            this.SubmitEndTime = SubmitEndTime;
        }

        /**
         * ReviewEndTime, SubmitEndTime, BJEndTime, StartTime and EndTime are independent Strings.
         * None is parsed or compared here, so an end before a start is stored without complaint.
         */
        private String ReviewEndTime;
        private String SubmitEndTime;

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public String getReviewTeacherName() {
            return ReviewTeacherName;
        }

        public void setReviewTeacherName(String ReviewTeacherName) {
            this.ReviewTeacherName = ReviewTeacherName;
        }

        public int getCountdown() {
            return Countdown;
        }

        public void setCountdown(int countdown) {
            Countdown = countdown;
        }

        private int Countdown;

        public int getBarrageNum() {
            return BarrageNum;
        }

        public void setBarrageNum(int barrageNum) {
            BarrageNum = barrageNum;
        }

        private int BarrageNum;

        public String getPickDetails() {
            return PickDetails;
        }

        public void setPickDetails(String pickDetails) {
            PickDetails = pickDetails;
        }

        private String PickDetails;

        public int getClassNum() {
            return ClassNum;
        }

        public void setClassNum(int classNum) {
            ClassNum = classNum;
        }

        private int ClassNum;

        public int getReviewNum() {
            return ReviewNum;
        }

        public void setReviewNum(int reviewNum) {
            ReviewNum = reviewNum;
        }

        private int ReviewNum;

        public boolean isReview() {
            return IsReview;
        }

        public void setIsReview(boolean review) {
            IsReview = review;
        }

        public String getObjectID() {
            return ObjectID;
        }

        public void setObjectID(String objectID) {
            ObjectID = objectID;
        }

        public String getClassID() {
            return ClassID;
        }

        public void setClassID(String ClassID) {
            this.ClassID = ClassID;
        }

        public String getClassName() {
            return ClassName;
        }

        public void setClassName(String ClassName) {
            this.ClassName = ClassName;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public String getBusinessID() {
            return BusinessID;
        }

        public void setBusinessID(String BusinessID) {
            this.BusinessID = BusinessID;
        }

        public int getExp() {
            return Exp;
        }

        public void setExp(int Exp) {
            this.Exp = Exp;
        }

        public String getCreaterID() {
            return CreaterID;
        }

        public void setCreaterID(String CreaterID) {
            this.CreaterID = CreaterID;
        }

        public String getCreaterName() {
            return CreaterName;
        }

        public void setCreaterName(String CreaterName) {
            this.CreaterName = CreaterName;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public boolean isDelete() {
            return IsDelete;
        }

        public void setIsDelete(boolean IsDelete) {
            this.IsDelete = IsDelete;
        }

        public int getSubtype() {
            return Subtype;
        }

        public void setSubtype(int Subtype) {
            this.Subtype = Subtype;
        }

        public String getBJEndTime() {
            return BJEndTime;
        }

        public void setBJEndTime(String BJEndTime) {
            this.BJEndTime = BJEndTime;
        }

        private String BJEndTime;

        public int getTeacherRate() {
            return TeacherRate;
        }

        public void setTeacherRate(int teacherRate) {
            TeacherRate = teacherRate;
        }

        private int TeacherRate;

        public int getReviewPeerRate() {
            return ReviewPeerRate;
        }

        public void setReviewPeerRate(int reviewPeerRate) {
            ReviewPeerRate = reviewPeerRate;
        }

        public int getReviewSelfRate() {
            return ReviewSelfRate;
        }

        public void setReviewSelfRate(int reviewSelfRate) {
            ReviewSelfRate = reviewSelfRate;
        }

        /**
         * These rates are ints, like TeacherRate. An unset rate reads 0, the same as an explicit
         * 0, and no range is enforced.
         */
        private int ReviewPeerRate;
        private int ReviewSelfRate;

        public boolean isBJ() {
            return IsBJ;
        }

        public void setIsBJ(boolean BJ) {
            IsBJ = BJ;
        }


        private boolean IsBJ;

        /**
         * IsOpenTopic and TopicID have no access modifier, so code in the same package can read or
         * write them directly and bypass the accessors.
         */
        boolean  IsOpenTopic;
        String TopicID;
        /**
         * This is a String, while Type and Subtype are ints. Comparing it with those values needs
         * an explicit conversion.
         */
        private String HomeworkTaskType;

        public boolean isOpenTopic() {
            return IsOpenTopic;
        }

        public void setIsOpenTopic(boolean openTopic) {
            IsOpenTopic = openTopic;
        }

        public String getTopicID() {
            return TopicID;
        }

        public void setTopicID(String topicID) {
            TopicID = topicID;
        }

        public String getHomeworkTaskType() {
            return HomeworkTaskType;
        }

        public void setHomeworkTaskType(String homeworkTaskType) {
            HomeworkTaskType = homeworkTaskType;
        }
    }
}
