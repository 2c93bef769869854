/*
 * Carries a list of students: a count plus a list of StudentListBean entries, each a flat record
 * of one user's profile, login and score fields. StuCount is stored on its own and never computed
 * from the list, so the two agree only if the caller sets them together. The list is stored and
 * returned as the same reference with no copy, so changes made through it show up for every holder
 * of this object.
 */
package com.norvolix.studyapp.ui.classroom.bean;

import java.util.List;

public class StudentNameInfo {
    /**
     * Independent of StudentList.size(); it stays 0 if never set even when the list has entries.
     */
    private int StuCount;
    /**
     * Null until setStudentList is called, so callers should check it before iterating.
     */
    private List<StudentListBean> StudentList;

    public int getStuCount() {
        return StuCount;
    }

    public void setStuCount(int stuCount) {
        StuCount = stuCount;
    }

    /**
     * Returns the stored reference itself; adding to or removing from it changes this object's
     * list.
     */
    public List<StudentListBean> getStudentList() {
        return StudentList;
    }

    /**
     * Keeps the passed list itself, so later changes the caller makes to that list appear here
     * too.
     */
    public void setStudentList(List<StudentListBean> studentList) {
        StudentList = studentList;
    }

    /**
     * Declared static, so an entry can be built without an outer instance, for example new
     * StudentNameInfo.StudentListBean(). Every field is only stored and returned, with no
     * validation and no link between fields.
     */
    public static class StudentListBean {
        private String ObjectID;
        private int Type;
        private String Name;
        private String WXNickName;
        private String HeadImgUrl;
        /**
         * IsImpower and Gender default to false and are read through isIsImpower and isGender.
         */
        private boolean IsImpower;
        private String NickName;
        private boolean Gender;
        private String OpenID;
        /**
         * State and StudentState are separate ints, both 0 by default; nothing here ties one to
         * the other.
         */
        private int State;
        private String UserObject;
        private int StudentState;
        /**
         * FinishState and LastLoginDate are plain strings, stored and returned without parsing.
         */
        private String FinishState;
        private String LastLoginDate;
        /**
         * Pwd, Ticket and IDCard are plain strings that their getters return exactly as stored.
         */
        private String Pwd;
        private String SchoolID;
        private String Phone;
        private String UnionID;
        private int UserLevel;
        /**
         * Score, PayScore, CourseExp, UserLevel and PeaceTime are independent ints that default to
         * 0; none is computed from another.
         */
        private int Score;
        private String Email;
        private int CourseExp;
        private int PayScore;
        private String LastLoginIP;
        private String Photo;
        private int PeaceTime;
        private String Ticket;
        private String IDCard;

        public int getPeaceTime() {
            return PeaceTime;
        }

        public void setPeaceTime(int peaceTime) {
            PeaceTime = peaceTime;
        }

        public String getSchoolID() {
            return SchoolID;
        }

        public void setSchoolID(String schoolID) {
            SchoolID = schoolID;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String phone) {
            Phone = phone;
        }

        public String getPwd() {
            return Pwd;
        }

        public void setPwd(String pwd) {
            Pwd = pwd;
        }

        public String getObjectID() {
            return ObjectID;
        }

        public void setObjectID(String objectID) {
            ObjectID = objectID;
        }

        public String getPhoto() {
            return Photo;
        }

        public void setPhoto(String photo) {
            Photo = photo;
        }

        public String getLastLoginIP() {
            return LastLoginIP;
        }

        public void setLastLoginIP(String lastLoginIP) {
            LastLoginIP = lastLoginIP;
        }

        public boolean isIsImpower() {
            return IsImpower;
        }

        public void setIsImpower(boolean isImpower) {
            IsImpower = isImpower;
        }

        public String getEmail() {
            return Email;
        }

        public void setEmail(String email) {
            Email = email;
        }

        public int getUserLevel() {
            return UserLevel;
        }

        public void setUserLevel(int userLevel) {
            UserLevel = userLevel;
        }

        public String getUnionID() {
            return UnionID;
        }

        public void setUnionID(String unionID) {
            UnionID = unionID;
        }

        public String getTicket() {
            return Ticket;
        }

        public void setTicket(String ticket) {
            Ticket = ticket;
        }

        public int getScore() {
            return Score;
        }

        public void setScore(int score) {
            Score = score;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getWXNickName() {
            return WXNickName;
        }

        public void setWXNickName(String wxNickName) {
            WXNickName = wxNickName;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String nickName) {
            NickName = nickName;
        }

        public int getPayScore() {
            return PayScore;
        }

        public void setPayScore(int payScore) {
            PayScore = payScore;
        }

        public int getCourseExp() {
            return CourseExp;
        }

        public void setCourseExp(int courseExp) {
            CourseExp = courseExp;
        }

        public String getIDCard() {
            return IDCard;
        }

        public void setIDCard(String idCard) {
            IDCard = idCard;
        }

        public int getType() {
            return Type;
        }

        public void setType(int type) {
            Type = type;
        }

        public String getHeadImgUrl() {
            return HeadImgUrl;
        }

        public void setHeadImgUrl(String headImgUrl) {
            HeadImgUrl = headImgUrl;
        }

        public boolean isGender() {
            return Gender;
        }

        public void setGender(boolean gender) {
            Gender = gender;
        }

        public String getOpenID() {
            return OpenID;
        }

        public void setOpenID(String openID) {
            OpenID = openID;
        }

        public int getState() {
            return State;
        }

        public void setState(int state) {
            State = state;
        }

        public String getUserObject() {
            return UserObject;
        }

        public void setUserObject(String userObject) {
            UserObject = userObject;
        }

        public int getStudentState() {
            return StudentState;
        }

        public void setStudentState(int studentState) {
            StudentState = studentState;
        }

        public String getFinishState() {
            return FinishState;
        }

        public void setFinishState(String finishState) {
            FinishState = finishState;
        }

        public String getLastLoginDate() {
            return LastLoginDate;
        }

        public void setLastLoginDate(String lastLoginDate) {
            LastLoginDate = lastLoginDate;
        }
    }
}
