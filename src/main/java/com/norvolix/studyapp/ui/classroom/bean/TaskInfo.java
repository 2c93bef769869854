/*
 * Holds one task entry as plain mutable state, with fields for identity, timing, a question and
 * its answers, review weights, scoring and several status flags, each reached only through a
 * one-line getter or setter. Nothing is validated, derived or kept consistent across fields, so
 * for example IsTrue is never worked out from Answer and MyAnswer here. Until set, booleans read
 * false, ints zero and strings null.
 */
package com.norvolix.studyapp.ui.classroom.bean;

/**
 * 描述：首页任务信息bean
 */

public class TaskInfo {

    /**
     * Boolean getters here drop the Is prefix (isFinish, isTesting, isTrue) while setters keep it
     * (setIsFinish), which differs from the isIsFinish form in TaskHomeworkInfo; code that reaches
     * accessors by name must follow each class's own spelling.
     */
    private boolean IsFinish;
    private String ClassID;
    private String Name;
    /**
     * CountDown is a stored number only; nothing in this class lowers it over time, so it changes
     * only when setCountDown is called.
     */
    private int CountDown;
    private int Type;
    private String BusinessID;
    private int Exp;
    private int TeachingactivityExp;
    private String TeachingActivityID;
    private String EndTime;
    private boolean IsSumbit;
    private String StartTime;
    private int QuestionType;
    /**
     * OptionNum is not checked against Answer or MyAnswer, so an answer naming more options than
     * OptionNum is stored as given.
     */
    private int OptionNum;
    /**
     * ShowAnswer is an int rather than a flag, so any value can be stored; code that tests it must
     * decide which values count.
     */
    private int ShowAnswer;
    private String ExperimentEndTime;
    private boolean IsTrue;
    private String Answer;
    private int SubType;
    /**
     * TeacherRate, ReviewPeerRate and ReviewSelfRate are stored separately with no check that they
     * add up to any total; 50, 30 and 30 would be kept as they are.
     */
    private int TeacherRate;
    private int ReviewPeerRate;
    private int ReviewSelfRate;
    private int TimeType;
    private boolean IsShowScore;
    private boolean IsTesting;
    private String CreaterName;
    private int Minute;
    private String TestingID;
    /**
     * SubmitEndTime, ReviewEndTime and ExperimentEndTime are strings stored independently of
     * EndTime, with no parsing or ordering check between them.
     */
    private String SubmitEndTime;
    private String ObjectID;
    //作业用
    private String HomeworkTaskType;//周周测---zz 练习----lx
    private int FinishNum;
    //批阅字段
    private String ReviewEndTime;
    //点评字段
    private String Evaluation;
    private int ScoreSystem;//点评分数
    //奖励字段
    private boolean IsGoodWork;
    /**
     * WorkState and StateDetail are independent ints; setting one never resets the other.
     */
    private int WorkState;
    private int StateDetail;
    //实验课
    private boolean IsReview;//是否点评
    //点名字段
    private boolean RollCallInLive;
    private boolean IsReward;
    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public String getSubmitEndTime() {
        return SubmitEndTime;
    }

    public void setSubmitEndTime(String submitEndTime) {
        SubmitEndTime = submitEndTime;
    }

    public String getTestingID() {
        return TestingID;
    }

    public void setTestingID(String testingID) {
        TestingID = testingID;
    }

    public int getMinute() {
        return Minute;
    }

    public void setMinute(int minute) {
        Minute = minute;
    }

    public String getCreaterName() {
        return CreaterName;
    }

    public void setCreaterName(String createrName) {
        CreaterName = createrName;
    }

    public boolean isTesting() {
        return IsTesting;
    }

    public void setIsTesting(boolean isTesting) {
        IsTesting = isTesting;
    }

    public boolean isShowScore() {
        return IsShowScore;
    }

    public void setIsShowScore(boolean isShowScore) {
        IsShowScore = isShowScore;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getHomeworkTaskType() {
        return HomeworkTaskType;
    }

    public void setHomeworkTaskType(String homeworkTaskType) {
        HomeworkTaskType = homeworkTaskType;
    }

    public int getFinishNum() {
        return FinishNum;
    }

    public void setFinishNum(int finishNum) {
        FinishNum = finishNum;
    }

    public int getTimeType() {
        return TimeType;
    }

    public void setTimeType(int timeType) {
        TimeType = timeType;
    }

    public String getReviewEndTime() {
        return ReviewEndTime;
    }

    public void setReviewEndTime(String reviewEndTime) {
        ReviewEndTime = reviewEndTime;
    }

    public String getEvaluation() {
        return Evaluation;
    }

    public void setEvaluation(String evaluation) {
        Evaluation = evaluation;
    }

    public int getScoreSystem() {
        return ScoreSystem;
    }

    public void setScoreSystem(int scoreSystem) {
        ScoreSystem = scoreSystem;
    }

    public boolean isGoodWork() {
        return IsGoodWork;
    }

    public void setIsGoodWork(boolean isGoodWork) {
        IsGoodWork = isGoodWork;
    }

    public int getWorkState() {
        return WorkState;
    }

    public void setWorkState(int workState) {
        WorkState = workState;
    }

    public int getStateDetail() {
        return StateDetail;
    }

    public void setStateDetail(int stateDetail) {
        StateDetail = stateDetail;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getTeachingActivityID() {
        return TeachingActivityID;
    }

    public void setTeachingActivityID(String teachingActivityID) {
        TeachingActivityID = teachingActivityID;
    }

    public String getBusinessID() {
        return BusinessID;
    }

    public void setBusinessID(String businessID) {
        BusinessID = businessID;
    }

    public boolean isRollCallInLive() {
        return RollCallInLive;
    }

    public void setRollCallInLive(boolean rollCallInLive) {
        RollCallInLive = rollCallInLive;
    }

    public boolean isReview() {
        return IsReview;
    }

    public void setIsReview(boolean isReview) {
        IsReview = isReview;
    }

    public boolean isSumbit() {
        return IsSumbit;
    }

    public void setIsSumbit(boolean isSumbit) {
        IsSumbit = isSumbit;
    }

    public boolean isReward() {
        return IsReward;
    }

    public void setIsReward(boolean isReward) {
        IsReward = isReward;
    }

    public String getClassID() {
        return ClassID;
    }

    public void setClassID(String classID) {
        ClassID = classID;
    }

    public int getSubType() {
        return SubType;
    }

    public void setSubType(int subType) {
        SubType = subType;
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

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getCountDown() {
        return CountDown;
    }

    public void setCountDown(int countDown) {
        CountDown = countDown;
    }

    public boolean isFinish() {
        return IsFinish;
    }

    public void setIsFinish(boolean isFinish) {
        IsFinish = isFinish;
    }

    public int getExp() {
        return Exp;
    }

    public void setExp(int exp) {
        Exp = exp;
    }

    public int getTeachingactivityExp() {
        return TeachingactivityExp;
    }

    public void setTeachingactivityExp(int teachingactivityExp) {
        TeachingactivityExp = teachingactivityExp;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public int getOptionNum() {
        return OptionNum;
    }

    public void setOptionNum(int optionNum) {
        OptionNum = optionNum;
    }

    public int getQuestionType() {
        return QuestionType;
    }

    public void setQuestionType(int questionType) {
        QuestionType = questionType;
    }

    /**
     * Reads MyAnswer, whose field is declared further down beside its accessors rather than with
     * the other fields; Java lets methods use a field declared later in the class.
     */
    public String getMyAnswer() {
        return MyAnswer;
    }

    public void setMyAnswer(String myAnswer) {
        MyAnswer = myAnswer;
    }

    public String getAnswer() {
        return Answer;
    }

    public void setAnswer(String answer) {
        Answer = answer;
    }

    /**
     * Declared here rather than in the field list above; like the other strings it stays null
     * until setMyAnswer runs.
     */
    private String MyAnswer;
    /**
     * IsTrue is only what was last set; it is not compared against Answer and MyAnswer, so a
     * matching answer still reads false unless setIsTrue(true) is called.
     */
    public boolean isTrue() {
        return IsTrue;
    }

    public void setIsTrue(boolean isTrue) {
        IsTrue = isTrue;
    }

    public int getShowAnswer() {
        return ShowAnswer;
    }

    public void setShowAnswer(int showAnswer) {
        ShowAnswer = showAnswer;
    }

    public String getExperimentEndTime() {
        return ExperimentEndTime;
    }

    public void setExperimentEndTime(String experimentEndTime) {
        ExperimentEndTime = experimentEndTime;
    }

}
