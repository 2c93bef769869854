/*
 * Holds one assignment record as plain mutable state: naming and teacher fields, creation, start
 * and deadline times as strings, review settings and rate weights, state codes and task text. Each
 * field has a getter and setter that pass values through unchanged, and no method checks
 * deadlines, derives state or combines rates.
 */
package com.norvolix.studyapp.ui.classroom.bean;

public class WorkInfoNew {

    private String ObjectID;
    private String Name;
    private String TeacherID;
    private String TeacherName;
    private String ReviewTeacherID;
    private String ReviewTeacherName;
    private String CreateTime;
    /**
     * ReviewEndTime, SubmitEndTime, BJEndTime and the other times are strings, so ordering or
     * comparing them needs parsing outside this class.
     */
    private String ReviewEndTime;
    private String SubmitEndTime;
    private String BJEndTime;
    /**
     * The boolean getters are isBJ and isOpenReview, while the setter for IsBJ is setIsBJ, so
     * callers must use these exact names.
     */
    private boolean IsBJ;
    private boolean OpenReview;
    private String ProduceTime;
    private int ReleaseRange;
    private int ScoreSystem;
    /**
     * StateNew, StateDetail, Type, ReleaseRange and ScoreSystem are raw ints with no constants or
     * range checks here, so any int is accepted.
     */
    private int StateNew;
    private int StateDetail;
    private int Type;
    private int Exp;
    private String StartTime;
    private int ReviewPeerTimes;
    /**
     * ReviewPeerRate, ReviewSelfRate and TeacherRate are separate ints that nothing here sums or
     * checks. For example, 30, 20 and 40 are stored as given even though they total 90.
     */
    private int ReviewPeerRate;
    private int ReviewSelfRate;

    public String getTaskContent() {
        return TaskContent;
    }

    public void setTaskContent(String taskContent) {
        TaskContent = taskContent;
    }

    private String TaskContent;
    /**
     * Countdown is a long, unlike the int fields, so it can hold values beyond the int range. It
     * is only stored and is never decremented here.
     */
    private long Countdown;

    public long getCountdown() {
        return Countdown;
    }

    public void setCountdown(long countdown) {
        Countdown = countdown;
    }

    public int getTeacherRate() {
        return TeacherRate;
    }

    public void setTeacherRate(int teacherRate) {
        TeacherRate = teacherRate;
    }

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

    private int TeacherRate;

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getTeacherID() {
        return TeacherID;
    }

    public void setTeacherID(String teacherID) {
        TeacherID = teacherID;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public void setTeacherName(String teacherName) {
        TeacherName = teacherName;
    }

    public String getReviewTeacherID() {
        return ReviewTeacherID;
    }

    public void setReviewTeacherID(String reviewTeacherID) {
        ReviewTeacherID = reviewTeacherID;
    }

    public String getReviewTeacherName() {
        return ReviewTeacherName;
    }

    public void setReviewTeacherName(String reviewTeacherName) {
        ReviewTeacherName = reviewTeacherName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getReviewEndTime() {
        return ReviewEndTime;
    }

    public void setReviewEndTime(String reviewEndTime) {
        ReviewEndTime = reviewEndTime;
    }

    public String getSubmitEndTime() {
        return SubmitEndTime;
    }

    public void setSubmitEndTime(String submitEndTime) {
        SubmitEndTime = submitEndTime;
    }

    public String getBJEndTime() {
        return BJEndTime;
    }

    /**
     * setBJEndTime uses this. because its parameter is named BJEndTime like the field. Without it
     * the field would stay unchanged.
     */
    public void setBJEndTime(String BJEndTime) {
        this.BJEndTime = BJEndTime;
    }

    public boolean isBJ() {
        return IsBJ;
    }

    public void setIsBJ(boolean BJ) {
        this.IsBJ = BJ;
    }

    public boolean isOpenReview() {
        return OpenReview;
    }

    public void setOpenReview(boolean OpenReview) {
        this.OpenReview = OpenReview;
    }

    public String getProduceTime() {
        return ProduceTime;
    }

    public void setProduceTime(String ProduceTime) {
        this.ProduceTime = ProduceTime;
    }

    public int getReleaseRange() {
        return ReleaseRange;
    }

    public void setReleaseRange(int ReleaseRange) {
        this.ReleaseRange = ReleaseRange;
    }

    public int getScoreSystem() {
        return ScoreSystem;
    }

    public void setScoreSystem(int ScoreSystem) {
        this.ScoreSystem = ScoreSystem;
    }

    public int getStateNew() {
        return StateNew;
    }

    public void setStateNew(int StateNew) {
        this.StateNew = StateNew;
    }

    public int getStateDetail() {
        return StateDetail;
    }

    public void setStateDetail(int StateDetail) {
        this.StateDetail = StateDetail;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public int getExp() {
        return Exp;
    }

    public void setExp(int Exp) {
        this.Exp = Exp;
    }

    public int getReviewPeerTimes() {
        return ReviewPeerTimes;
    }

    public void setReviewPeerTimes(int ReviewPeerTimes) {
        this.ReviewPeerTimes = ReviewPeerTimes;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }
}
