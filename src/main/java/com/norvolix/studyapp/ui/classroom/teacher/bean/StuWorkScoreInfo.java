/*
 * Holds one student's work and review record together with class-wide counts such as AllPeopleNum
 * and SubmitNum. Every method reads or writes a single field, so the object stores values without
 * computing or checking any of them. Unset fields keep Java defaults: 0 for ints and Countdown,
 * false for flags, and null for Strings. No field depends on another, so related values such as
 * Score and TeacherScore, or ReviewPeerTimes and FinishReviewPeerTimes, stay exactly as each
 * caller set them.
 */
package com.norvolix.studyapp.ui.classroom.teacher.bean;

/**
 * No equals or hashCode is defined, so two records for the same StuID compare unequal unless they
 * are the same object. The class is mutable and has no synchronization.
 */
public class StuWorkScoreInfo {

    /**
     * AllPeopleNum, SubmitNum and FinishNum are independent counts, and nothing keeps SubmitNum at
     * or below AllPeopleNum, so values of 30 and 32 are stored as given.
     */
    private int AllPeopleNum;
    private int SubmitNum;
    private int FinishNum;
    /**
     * The three rates are ints with no range check and are not tied to the three scores below;
     * setting a rate of 40 changes no other field.
     */
    private int ReviewPeerRate;
    private int ReviewSelfRate;
    private int TeacherRate;
    /**
     * Boolean accessors here use a single is prefix: IsShowScore is read by isShowScore() and
     * written by setIsShowScore(), and the other Is-fields follow the same pattern.
     */
    private boolean IsShowScore;
    private String StuID;
    private String StuName;
    private boolean IsSubmit;
    private String ReviewTeacherID;
    private String ReviewTeacherName;
    private String ReviewTime;
    private int Score;
    private String ReviewComment;
    private String SubmitEndTime;
    private boolean IsCheat;
    private boolean IsRecordBad;
    private int Exp;
    private boolean IsBF;
    private boolean IsBJ;
    private boolean IsDH;
    private boolean IsGoodWork;
    private boolean IsOpenBJ;
    /**
     * Has no Is prefix, so its accessors are isOpenReview() and setOpenReview(), unlike the
     * setIs... setters around it.
     */
    private boolean OpenReview;
    private String Remark;
    /**
     * An int selector whose values are neither listed nor checked here, and Score is stored as a
     * plain int whatever this holds.
     */
    private int ScoreSystem;
    private int ReviewedTimes;
    private boolean IsOtherReview;
    private boolean IsSelfReview;
    private boolean IsReview;
    /**
     * TeacherScore, ReviewPeerScore and ReviewSelfScore are stored separately from Score, and no
     * code combines them. A reader who wants a total or weighted result must compute it, for
     * instance with the rates above.
     */
    private int TeacherScore;
    private int ReviewPeerScore;
    private int ReviewSelfScore;
    /**
     * FinishReviewPeerTimes is not capped by ReviewPeerTimes, and ReviewedTimes is a third,
     * separate count.
     */
    private int ReviewPeerTimes;
    private int FinishReviewPeerTimes;
    private int TeachingactivityExp;
    private String ReviewEndTime;
    private boolean IsOneVoteVeto;
    private boolean IsStartReview;
    private String TimeTips;
    /**
     * CountdownStr and Countdown are set separately, and changing the long leaves the text as it
     * was, so both must be updated together to stay in step.
     */
    private String CountdownStr;
    /**
     * The only long field, so it can hold values beyond the int range that the other counts here
     * are limited to.
     */
    private long Countdown;
    private String TaskID;
    /**
     * An int whose values are not checked here, and the flags below are not derived from it.
     */
    private int WorkState;
    private boolean IsEndReview;
    private boolean IsCanSubmit;
    /**
     * Like every flag here, defaults to false when the record is built without setting it.
     */
    private boolean IsOnlySubmitOne;

    public int getAllPeopleNum() {
        return AllPeopleNum;
    }

    public void setAllPeopleNum(int AllPeopleNum) {
        this.AllPeopleNum = AllPeopleNum;
    }

    public int getSubmitNum() {
        return SubmitNum;
    }

    public void setSubmitNum(int SubmitNum) {
        this.SubmitNum = SubmitNum;
    }

    public int getFinishNum() {
        return FinishNum;
    }

    public void setFinishNum(int FinishNum) {
        this.FinishNum = FinishNum;
    }

    public int getReviewPeerRate() {
        return ReviewPeerRate;
    }

    public void setReviewPeerRate(int ReviewPeerRate) {
        this.ReviewPeerRate = ReviewPeerRate;
    }

    public int getReviewSelfRate() {
        return ReviewSelfRate;
    }

    public void setReviewSelfRate(int ReviewSelfRate) {
        this.ReviewSelfRate = ReviewSelfRate;
    }

    public int getTeacherRate() {
        return TeacherRate;
    }

    public void setTeacherRate(int TeacherRate) {
        this.TeacherRate = TeacherRate;
    }

    public boolean isShowScore() {
        return IsShowScore;
    }

    public void setIsShowScore(boolean IsShowScore) {
        this.IsShowScore = IsShowScore;
    }

    public String getStuID() {
        return StuID;
    }

    public void setStuID(String StuID) {
        this.StuID = StuID;
    }

    public String getStuName() {
        return StuName;
    }

    public void setStuName(String StuName) {
        this.StuName = StuName;
    }

    public boolean isSubmit() {
        return IsSubmit;
    }

    public void setIsSubmit(boolean IsSubmit) {
        this.IsSubmit = IsSubmit;
    }

    public String getReviewTeacherID() {
        return ReviewTeacherID;
    }

    public void setReviewTeacherID(String ReviewTeacherID) {
        this.ReviewTeacherID = ReviewTeacherID;
    }

    public String getReviewTeacherName() {
        return ReviewTeacherName;
    }

    public void setReviewTeacherName(String ReviewTeacherName) {
        this.ReviewTeacherName = ReviewTeacherName;
    }

    public String getReviewTime() {
        return ReviewTime;
    }

    public void setReviewTime(String ReviewTime) {
        this.ReviewTime = ReviewTime;
    }

    public int getScore() {
        return Score;
    }

    public void setScore(int Score) {
        this.Score = Score;
    }

    public String getReviewComment() {
        return ReviewComment;
    }

    public void setReviewComment(String ReviewComment) {
        this.ReviewComment = ReviewComment;
    }

    public String getSubmitEndTime() {
        return SubmitEndTime;
    }

    public void setSubmitEndTime(String SubmitEndTime) {
        this.SubmitEndTime = SubmitEndTime;
    }

    public boolean isCheat() {
        return IsCheat;
    }

    public void setIsCheat(boolean IsCheat) {
        this.IsCheat = IsCheat;
    }

    public boolean isRecordBad() {
        return IsRecordBad;
    }

    public void setIsRecordBad(boolean IsRecordBad) {
        this.IsRecordBad = IsRecordBad;
    }

    public int getExp() {
        return Exp;
    }

    public void setExp(int Exp) {
        this.Exp = Exp;
    }

    public boolean isBF() {
        return IsBF;
    }

    public void setIsBF(boolean IsBF) {
        this.IsBF = IsBF;
    }

    public boolean isBJ() {
        return IsBJ;
    }

    public void setIsBJ(boolean IsBJ) {
        this.IsBJ = IsBJ;
    }

    public boolean isDH() {
        return IsDH;
    }

    public void setIsDH(boolean IsDH) {
        this.IsDH = IsDH;
    }

    public boolean isGoodWork() {
        return IsGoodWork;
    }

    public void setIsGoodWork(boolean IsGoodWork) {
        this.IsGoodWork = IsGoodWork;
    }

    public boolean isOpenBJ() {
        return IsOpenBJ;
    }

    public void setIsOpenBJ(boolean IsOpenBJ) {
        this.IsOpenBJ = IsOpenBJ;
    }

    public boolean isOpenReview() {
        return OpenReview;
    }

    public void setOpenReview(boolean OpenReview) {
        this.OpenReview = OpenReview;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public int getScoreSystem() {
        return ScoreSystem;
    }

    public void setScoreSystem(int ScoreSystem) {
        this.ScoreSystem = ScoreSystem;
    }

    public int getReviewedTimes() {
        return ReviewedTimes;
    }

    public void setReviewedTimes(int ReviewedTimes) {
        this.ReviewedTimes = ReviewedTimes;
    }

    public boolean isOtherReview() {
        return IsOtherReview;
    }

    public void setIsOtherReview(boolean IsOtherReview) {
        this.IsOtherReview = IsOtherReview;
    }

    public boolean isSelfReview() {
        return IsSelfReview;
    }

    public void setIsSelfReview(boolean IsSelfReview) {
        this.IsSelfReview = IsSelfReview;
    }

    public boolean isReview() {
        return IsReview;
    }

    public void setIsReview(boolean IsReview) {
        this.IsReview = IsReview;
    }

    public int getTeacherScore() {
        return TeacherScore;
    }

    public void setTeacherScore(int TeacherScore) {
        this.TeacherScore = TeacherScore;
    }

    public int getReviewPeerScore() {
        return ReviewPeerScore;
    }

    public void setReviewPeerScore(int ReviewPeerScore) {
        this.ReviewPeerScore = ReviewPeerScore;
    }

    public int getReviewSelfScore() {
        return ReviewSelfScore;
    }

    public void setReviewSelfScore(int ReviewSelfScore) {
        this.ReviewSelfScore = ReviewSelfScore;
    }

    public int getReviewPeerTimes() {
        return ReviewPeerTimes;
    }

    public void setReviewPeerTimes(int ReviewPeerTimes) {
        this.ReviewPeerTimes = ReviewPeerTimes;
    }

    public int getFinishReviewPeerTimes() {
        return FinishReviewPeerTimes;
    }

    public void setFinishReviewPeerTimes(int FinishReviewPeerTimes) {
        this.FinishReviewPeerTimes = FinishReviewPeerTimes;
    }

    public int getTeachingactivityExp() {
        return TeachingactivityExp;
    }

    public void setTeachingactivityExp(int TeachingactivityExp) {
        this.TeachingactivityExp = TeachingactivityExp;
    }

    public String getReviewEndTime() {
        return ReviewEndTime;
    }

    public void setReviewEndTime(String ReviewEndTime) {
        this.ReviewEndTime = ReviewEndTime;
    }

    public boolean isOneVoteVeto() {
        return IsOneVoteVeto;
    }

    public void setIsOneVoteVeto(boolean IsOneVoteVeto) {
        this.IsOneVoteVeto = IsOneVoteVeto;
    }

    public boolean isStartReview() {
        return IsStartReview;
    }

    public void setIsStartReview(boolean IsStartReview) {
        this.IsStartReview = IsStartReview;
    }

    public String getTimeTips() {
        return TimeTips;
    }

    public void setTimeTips(String TimeTips) {
        this.TimeTips = TimeTips;
    }

    public String getCountdownStr() {
        return CountdownStr;
    }

    public void setCountdownStr(String CountdownStr) {
        this.CountdownStr = CountdownStr;
    }

    public long getCountdown() {
        return Countdown;
    }

    /**
     * Accepts any long, including negatives, and stores it without clamping it to zero.
     */
    public void setCountdown(long Countdown) {
        this.Countdown = Countdown;
    }

    public String getTaskID() {
        return TaskID;
    }

    public void setTaskID(String TaskID) {
        this.TaskID = TaskID;
    }

    public int getWorkState() {
        return WorkState;
    }

    public void setWorkState(int WorkState) {
        this.WorkState = WorkState;
    }

    public boolean isEndReview() {
        return IsEndReview;
    }

    public void setIsEndReview(boolean IsEndReview) {
        this.IsEndReview = IsEndReview;
    }

    public boolean isCanSubmit() {
        return IsCanSubmit;
    }

    public void setIsCanSubmit(boolean IsCanSubmit) {
        this.IsCanSubmit = IsCanSubmit;
    }

    public boolean isOnlySubmitOne() {
        return IsOnlySubmitOne;
    }

    public void setIsOnlySubmitOne(boolean IsOnlySubmitOne) {
        this.IsOnlySubmitOne = IsOnlySubmitOne;
    }
}
