/*
 * Carries one objective work task's summary for a student: task metadata, class-wide counts, this
 * student's submission and score, countdown display values, state flags and per-task counts. It
 * has no logic of its own; every accessor reads or writes one field. Unset ints read as 0, unset
 * booleans as false and unset strings as null, so callers can't tell "not set" from a real zero or
 * false. Boolean getters drop the Is prefix of the field, so isShowScore() returns IsShowScore.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.stu.bean;

public class StuObjWorkResultInfo {
    /**
     * Task-level fields shared by every student in the task, followed by this student's own
     * results.
     */
    String TaskID;
    String TaskName;
    String CreateTime;
    String CreateName;
    int AllPeopleNum;
    int SubmitNum;
    /**
     * Read through isShowScore() and written through setIsShowScore(), so the accessor names
     * differ from the field name.
     */
    boolean IsShowScore;

    /**
     * Student-specific block: identity, submission flag, score, end time and the flags that
     * follow.
     */
    String StuID;
    String StuName;
    boolean IsSubmit;
    int Score;
    String SubmitEndTime;
    int Exp;
    /**
     * These three flags, like IsOpenBJ, are stored and returned as given and are never combined or
     * checked here.
     */
    boolean IsBF;
    boolean IsBJ;
    boolean IsDH;
    int TrueNum;
    boolean IsGoodWork;
    String Remark;
    int TeachingactivityExp;
    /**
     * Its setter is setOpenBJ, without the Is that the other boolean setters in this class use.
     */
    boolean IsOpenBJ;

    /**
     * Countdown is an int, while StuObjWorkItemInfo.Countdown is a long. CountdownStr and TimeTips
     * are separate strings that are never derived from Countdown here, so all three must be set
     * together to stay consistent.
     */
    int Countdown;
    String TimeTips;
    String CountdownStr;
    boolean IsCanSubmit;

    /**
     * Plain int with no range check; an unset value reads as 0.
     */
    int WorkState;
    boolean IsProduce;

    /**
     * Three independent counts; nothing here keeps AnswerNum at or below QuestionNum.
     */
    int QuestionNum;
    int AnswerNum;
    int KnowledgeNum;
    //    题目乱序
    boolean UpsetQuestion;
    //    选项乱序
    boolean UpsetOption;
    /**
     * Stored as an int, unlike the boolean IsShowScore, and the two are not tied together in this
     * class.
     */
    int ViewScore;
    boolean IsShowKnowledge;

    public String getTaskID() {
        return TaskID;
    }

    public void setTaskID(String taskID) {
        TaskID = taskID;
    }

    public String getTaskName() {
        return TaskName;
    }

    public void setTaskName(String taskName) {
        TaskName = taskName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getCreateName() {
        return CreateName;
    }

    public void setCreateName(String createName) {
        CreateName = createName;
    }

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

    public boolean isShowScore() {
        return IsShowScore;
    }

    public void setIsShowScore(boolean showScore) {
        IsShowScore = showScore;
    }

    public String getStuID() {
        return StuID;
    }

    public void setStuID(String stuID) {
        StuID = stuID;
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

    public void setIsSubmit(boolean submit) {
        IsSubmit = submit;
    }

    public int getScore() {
        return Score;
    }

    public void setScore(int score) {
        Score = score;
    }

    public String getSubmitEndTime() {
        return SubmitEndTime;
    }

    public void setSubmitEndTime(String submitEndTime) {
        SubmitEndTime = submitEndTime;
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

    public void setIsBF(boolean bf) {
        IsBF = bf;
    }

    public boolean isBJ() {
        return IsBJ;
    }

    public void setIsBJ(boolean bj) {
        IsBJ = bj;
    }

    public boolean isDH() {
        return IsDH;
    }

    public void setIsDH(boolean dh) {
        IsDH = dh;
    }

    public int getTrueNum() {
        return TrueNum;
    }

    public void setTrueNum(int trueNum) {
        TrueNum = trueNum;
    }

    public boolean isGoodWork() {
        return IsGoodWork;
    }

    public void setIsGoodWork(boolean goodWork) {
        IsGoodWork = goodWork;
    }

    public boolean isOpenBJ() {
        return IsOpenBJ;
    }

    public void setOpenBJ(boolean openBJ) {
        IsOpenBJ = openBJ;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public int getTeachingactivityExp() {
        return TeachingactivityExp;
    }

    public void setTeachingactivityExp(int teachingactivityExp) {
        TeachingactivityExp = teachingactivityExp;
    }

    public int getCountdown() {
        return Countdown;
    }

    public void setCountdown(int countdown) {
        Countdown = countdown;
    }

    public String getTimeTips() {
        return TimeTips;
    }

    public void setTimeTips(String timeTips) {
        TimeTips = timeTips;
    }

    public String getCountdownStr() {
        return CountdownStr;
    }

    public void setCountdownStr(String countdownStr) {
        CountdownStr = countdownStr;
    }

    public boolean isCanSubmit() {
        return IsCanSubmit;
    }

    public void setIsCanSubmit(boolean canSubmit) {
        IsCanSubmit = canSubmit;
    }

    public int getWorkState() {
        return WorkState;
    }

    public void setWorkState(int workState) {
        WorkState = workState;
    }

    public boolean isProduce() {
        return IsProduce;
    }

    public void setIsProduce(boolean produce) {
        IsProduce = produce;
    }

    public int getQuestionNum() {
        return QuestionNum;
    }

    public void setQuestionNum(int questionNum) {
        QuestionNum = questionNum;
    }

    public int getAnswerNum() {
        return AnswerNum;
    }

    public void setAnswerNum(int answerNum) {
        AnswerNum = answerNum;
    }

    public int getKnowledgeNum() {
        return KnowledgeNum;
    }

    public void setKnowledgeNum(int knowledgeNum) {
        KnowledgeNum = knowledgeNum;
    }

    public boolean isUpsetQuestion() {
        return UpsetQuestion;
    }

    public void setUpsetQuestion(boolean upsetQuestion) {
        UpsetQuestion = upsetQuestion;
    }

    public boolean isUpsetOption() {
        return UpsetOption;
    }

    public void setUpsetOption(boolean upsetOption) {
        UpsetOption = upsetOption;
    }

    public int getViewScore() {
        return ViewScore;
    }

    public void setViewScore(int viewScore) {
        ViewScore = viewScore;
    }

    public boolean isShowKnowledge() {
        return IsShowKnowledge;
    }

    public void setIsShowKnowledge(boolean showKnowledge) {
        IsShowKnowledge = showKnowledge;
    }
}
