/*
 * Holds one user's profile and activity figures as private fields, each read and written through a
 * getter and setter pair with no checks or derived values. Nothing converts between related
 * fields, so each value is the last one set, or Java's default of 0, false or null. Boolean fields
 * use getters named in the isIsX form, so tools that take property names from accessors see them
 * as isX, for example isOnLine for IsOnLine.
 */
package com.norvolix.studyapp.bean;

import java.util.List;

/**
 * Obj:新的用户信息
 */
public class LiveVideoCustomInfo {

    /**
     * Numeric codes and counts are plain ints with no range checks. Negatives are stored as given,
     * and a field that was never set reads 0, the same as a real zero.
     */
    private int AuthorityCode;
    private int Role;
    private int FansNum;
    private int AttenNum;
    private int CollectionNum;
    private int FinishNum;
    /**
     * Several facts come as a value plus a separate text form, such as Gender and GenderStr, State
     * and StateStr, or Role and RoleStr. Setting one never updates the other.
     */
    private boolean Gender;
    private String GenderStr;
    private int Type;
    private String Name;
    /**
     * IsPresence and IsOnLine are separate flags with their own setters, and nothing keeps them in
     * agreement.
     */
    private boolean IsPresence;
    private int ActivityState;
    /**
     * Login dates are kept as strings and are never parsed here, so their format is whatever the
     * setter received.
     */
    private String LastLoginDate;
    private String LastLoginDateStr;
    private String UserName;
    private int Progress;
    private int Score;
    private int Integration;
    private int Experience;
    private int CourseNumber;
    private int State;
    private String StateStr;
    private int MyTaskNum;
    private int BrowseSec;
    private int CourseExp;
    private String ClassName;
    private String RoleStr;
    private boolean IsOnLine;
    /**
     * IsMutual and IsFollow are ints rather than booleans, which is why their getters are
     * getIsMutual and getIsFollow instead of the isIs form.
     */
    private int IsMutual;
    private int IsFollow;
    private int ClassTaskFinishRate;
    private int StuCounts;

    /**
     * The finish rate is a whole number, and this class neither fixes its scale nor clamps it.
     */
    public int getClassTaskFinishRate() {
        return ClassTaskFinishRate;
    }

    public void setClassTaskFinishRate(int classTaskFinishRate) {
        ClassTaskFinishRate = classTaskFinishRate;
    }

    public int getStuCounts() {
        return StuCounts;
    }

    public void setStuCounts(int stuCounts) {
        StuCounts = stuCounts;
    }

    public int getIsMutual() {
        return IsMutual;
    }

    public void setIsMutual(int isMutual) {
        IsMutual = isMutual;
    }

    public int getCollectionNum() {
        return CollectionNum;
    }

    public void setCollectionNum(int collectionNum) {
        CollectionNum = collectionNum;
    }

    /**
     * Claims is held by reference. setClaims stores the caller's list and getClaims returns that
     * same list, so edits on either side show through, and it stays null until set.
     */
    private List<String> Claims;
    private String ObjectID;
    private String TypeStr;  //老师身份
    private int PayScore;
    private String StudentStateStr;
    /**
     * MasterDegree is the only floating-point field, so it can keep fractional values that the int
     * counters cannot.
     */
    private double MasterDegree;
    private int StudentState;
    private int SurveyCount;
    private int DailyReportCount;
    private int AnswerQuestionCount;
    private int RollCallCount;
    private int RemainingTimes;
    private boolean IsImpower;  //体验模式
    private int UserLevel;      //老师身份
    private int TalkRecordCount;
    private int TeachingLogCount;


    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public String getTypeStr() {
        return TypeStr;
    }

    public void setTypeStr(String typeStr) {
        TypeStr = typeStr;
    }

    public int getMyTaskNum() {
        return MyTaskNum;
    }

    public void setMyTaskNum(int myTaskNum) {
        MyTaskNum = myTaskNum;
    }

    public int getIsFollow() {
        return IsFollow;
    }

    public void setIsFollow(int isFollow) {
        IsFollow = isFollow;
    }

    public boolean isIsImpower() {
        return IsImpower;
    }

    public void setIsImpower(boolean isImpower) {
        IsImpower = isImpower;
    }

    public int getUserLevel() {
        return UserLevel;
    }

    public void setUserLevel(int userLevel) {
        UserLevel = userLevel;
    }

    public boolean isIsPresence() {
        return IsPresence;
    }

    public void setIsPresence(boolean isPresence) {
        IsPresence = isPresence;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getAuthorityCode() {
        return AuthorityCode;
    }

    public void setAuthorityCode(int authorityCode) {
        AuthorityCode = authorityCode;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public int getTalkRecordCount() {
        return TalkRecordCount;
    }

    public void setTalkRecordCount(int talkRecordCount) {
        TalkRecordCount = talkRecordCount;
    }

    public int getPayScore() {
        return PayScore;
    }

    public void setPayScore(int payScore) {
        PayScore = payScore;
    }

    public int getRole() {
        return Role;
    }

    public void setRole(int role) {
        Role = role;
    }

    public int getProgress() {
        return Progress;
    }

    public void setProgress(int progress) {
        Progress = progress;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public String getStudentStateStr() {
        return StudentStateStr;
    }

    public void setStudentStateStr(String studentStateStr) {
        StudentStateStr = studentStateStr;
    }

    public double getMasterDegree() {
        return MasterDegree;
    }

    public void setMasterDegree(double masterDegree) {
        MasterDegree = masterDegree;
    }

    public int getStudentState() {
        return StudentState;
    }

    public void setStudentState(int studentState) {
        StudentState = studentState;
    }

    public int getSurveyCount() {
        return SurveyCount;
    }

    public void setSurveyCount(int surveyCount) {
        SurveyCount = surveyCount;
    }

    public int getActivityState() {
        return ActivityState;
    }

    public void setActivityState(int activityState) {
        ActivityState = activityState;
    }

    public int getDailyReportCount() {
        return DailyReportCount;
    }

    public void setDailyReportCount(int dailyReportCount) {
        DailyReportCount = dailyReportCount;
    }

    public boolean isIsOnLine() {
        return IsOnLine;
    }

    public void setIsOnLine(boolean isOnLine) {
        IsOnLine = isOnLine;
    }

    public int getAnswerQuestionCount() {
        return AnswerQuestionCount;
    }

    public void setAnswerQuestionCount(int answerQuestionCount) {
        AnswerQuestionCount = answerQuestionCount;
    }

    public String getLastLoginDateStr() {
        return LastLoginDateStr;
    }

    public void setLastLoginDateStr(String lastLoginDateStr) {
        LastLoginDateStr = lastLoginDateStr;
    }

    public int getIntegration() {
        return Integration;
    }

    public void setIntegration(int integration) {
        Integration = integration;
    }

    public int getExperience() {
        return Experience;
    }

    public void setExperience(int experience) {
        Experience = experience;
    }

    public int getCourseNumber() {
        return CourseNumber;
    }

    public void setCourseNumber(int courseNumber) {
        CourseNumber = courseNumber;
    }

    public int getRollCallCount() {
        return RollCallCount;
    }

    public void setRollCallCount(int rollCallCount) {
        RollCallCount = rollCallCount;
    }

    public int getFinishNum() {
        return FinishNum;
    }

    public void setFinishNum(int finishNum) {
        FinishNum = finishNum;
    }

    public String getRoleStr() {
        return RoleStr;
    }

    public void setRoleStr(String roleStr) {
        RoleStr = roleStr;
    }

    public int getAttenNum() {
        return AttenNum;
    }

    public void setAttenNum(int attenNum) {
        AttenNum = attenNum;
    }

    public int getScore() {
        return Score;
    }

    public void setScore(int score) {
        Score = score;
    }

    public int getFansNum() {
        return FansNum;
    }

    public void setFansNum(int fansNum) {
        FansNum = fansNum;
    }

    public int getBrowseSec() {
        return BrowseSec;
    }

    public void setBrowseSec(int browseSec) {
        BrowseSec = browseSec;
    }

    public String getStateStr() {
        return StateStr;
    }

    public void setStateStr(String stateStr) {
        StateStr = stateStr;
    }

    public int getCourseExp() {
        return CourseExp;
    }

    public void setCourseExp(int courseExp) {
        CourseExp = courseExp;
    }

    public String getGenderStr() {
        return GenderStr;
    }

    public void setGenderStr(String genderStr) {
        GenderStr = genderStr;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    /**
     * ClassHourCount is declared after these accessors, which Java allows because methods may use
     * a field declared anywhere in the class.
     */
    public int getClassHourCount() {
        return ClassHourCount;
    }

    public void setClassHourCount(int classHourCount) {
        ClassHourCount = classHourCount;
    }

    private int ClassHourCount;


    /**
     * Gender reads false both when it was set to false and when it was never set, so a missing
     * value can't be told apart from false. GenderStr is held separately.
     */
    public boolean isGender() {
        return Gender;
    }

    public void setGender(boolean gender) {
        Gender = gender;
    }


    public int getRemainingTimes() {
        return RemainingTimes;
    }

    public void setRemainingTimes(int remainingTimes) {
        RemainingTimes = remainingTimes;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public String getLastLoginDate() {
        return LastLoginDate;
    }

    public void setLastLoginDate(String lastLoginDate) {
        LastLoginDate = lastLoginDate;
    }

    public int getTeachingLogCount() {
        return TeachingLogCount;
    }

    public void setTeachingLogCount(int teachingLogCount) {
        TeachingLogCount = teachingLogCount;
    }

    /**
     * Returns the stored list itself, or null if setClaims was never called.
     */
    public List<String> getClaims() {
        return Claims;
    }

    /**
     * Keeps the given reference without copying it, and accepts null.
     */
    public void setClaims(List<String> claims) {
        Claims = claims;
    }
}
