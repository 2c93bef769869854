/*
 * Holds the settings and state of one test as a flat set of strings, ints and booleans:
 * identifiers, name and text, counts, timing values, shuffle and display flags, and start and end
 * times. Each accessor reads or writes one package-private field directly, with no checks and no
 * link between fields. Countdown, Minute and Time, for example, are not derived from each other or
 * from StartTime and EndTime. The times are kept as strings, so any parsing or comparison is left
 * to the caller.
 */
package com.norvolix.studyapp.ui.classroom.bean;

public class StuTestInfo {

    /**
     * All fields are package-private, so code in this package can bypass the accessors; fields
     * never set read as false, 0 or null.
     */
    boolean IsTesting;
    /**
     * Countdown and SurplusNum are stored as given; nothing here decrements them or keeps them at
     * or above zero.
     */
    int Countdown;
    int SurplusNum;
    String MyTestID;
    String ClassID;
    int StateDetail;
    String ObjectID;
    String TeachingActivityID;
    String Name;
    String Explain;
    int QuestionNum;
    int Minute;
    int Time;
    boolean UpsetQuestion;
    boolean UpsetOption;
    int Exp;
    String StartTime;
    String EndTime;
    int CheckAnswer;
    /**
     * State and StateDetail are separate ints with no check between them, and any int, negatives
     * included, is accepted.
     */
    int State;
    boolean IsDelete;
    int ReleaseRange;
    boolean IsRandom;
    int TotalQuestionNum;
    int Terminal;
    boolean IsShowError;
    String CreaterID;
    String CreaterName;
    int TeachingactivityExp;
    /**
     * RemainingTimes is kept apart from SurplusNum, and neither is computed from the other.
     */
    int RemainingTimes;
    /**
     * EndTime and EndTimeStr are separate fields set independently, so one can be filled while the
     * other stays null.
     */
    String EndTimeStr;
    String MyteachingTestID;
    boolean IsExpired;
    int KnowledgeNum;

    /**
     * The boolean getters drop the Is prefix of their fields, as with isTesting for IsTesting,
     * while the setters keep it, as with setIsTesting.
     */
    public boolean isTesting() {
        return IsTesting;
    }

    public void setIsTesting(boolean isTesting) {
        IsTesting = isTesting;
    }

    public int getCountdown() {
        return Countdown;
    }

    public void setCountdown(int countdown) {
        Countdown = countdown;
    }

    public int getSurplusNum() {
        return SurplusNum;
    }

    public void setSurplusNum(int surplusNum) {
        SurplusNum = surplusNum;
    }

    /**
     * The getter and setter for MyTestID are split around the ClassID pair; their order in the
     * class has no effect.
     */
    public String getMyTestID() {
        return MyTestID;
    }

    public String getClassID() {
        return ClassID;
    }

    public void setClassID(String classID) {
        ClassID = classID;
    }

    public void setMyTestID(String myTestID) {
        MyTestID = myTestID;
    }

    public int getStateDetail() {
        return StateDetail;
    }

    public void setStateDetail(int stateDetail) {
        StateDetail = stateDetail;
    }

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public String getTeachingActivityID() {
        return TeachingActivityID;
    }

    public void setTeachingActivityID(String teachingActivityID) {
        TeachingActivityID = teachingActivityID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getExplain() {
        return Explain;
    }

    public void setExplain(String explain) {
        Explain = explain;
    }

    public int getQuestionNum() {
        return QuestionNum;
    }

    public void setQuestionNum(int questionNum) {
        QuestionNum = questionNum;
    }

    public int getMinute() {
        return Minute;
    }

    public void setMinute(int minute) {
        Minute = minute;
    }

    public int getTime() {
        return Time;
    }

    public void setTime(int time) {
        Time = time;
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

    public int getExp() {
        return Exp;
    }

    public void setExp(int exp) {
        Exp = exp;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public int getCheckAnswer() {
        return CheckAnswer;
    }

    public void setCheckAnswer(int checkAnswer) {
        CheckAnswer = checkAnswer;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    /**
     * isDelete, isRandom, isShowError and isExpired each return their stored flag unchanged;
     * isExpired does not look at EndTime or any other time field.
     */
    public boolean isDelete() {
        return IsDelete;
    }

    public void setIsDelete(boolean isDelete) {
        IsDelete = isDelete;
    }

    public int getReleaseRange() {
        return ReleaseRange;
    }

    public void setReleaseRange(int releaseRange) {
        ReleaseRange = releaseRange;
    }

    public boolean isRandom() {
        return IsRandom;
    }

    public void setIsRandom(boolean isRandom) {
        IsRandom = isRandom;
    }

    public int getTotalQuestionNum() {
        return TotalQuestionNum;
    }

    public void setTotalQuestionNum(int totalQuestionNum) {
        TotalQuestionNum = totalQuestionNum;
    }

    public int getTerminal() {
        return Terminal;
    }

    public void setTerminal(int terminal) {
        Terminal = terminal;
    }

    public boolean isShowError() {
        return IsShowError;
    }

    public void setIsShowError(boolean isShowError) {
        IsShowError = isShowError;
    }

    public String getCreaterID() {
        return CreaterID;
    }

    public void setCreaterID(String createrID) {
        CreaterID = createrID;
    }

    public String getCreaterName() {
        return CreaterName;
    }

    public void setCreaterName(String createrName) {
        CreaterName = createrName;
    }

    public int getTeachingactivityExp() {
        return TeachingactivityExp;
    }

    public void setTeachingactivityExp(int teachingactivityExp) {
        TeachingactivityExp = teachingactivityExp;
    }

    public int getRemainingTimes() {
        return RemainingTimes;
    }

    public void setRemainingTimes(int remainingTimes) {
        RemainingTimes = remainingTimes;
    }

    public String getEndTimeStr() {
        return EndTimeStr;
    }

    public void setEndTimeStr(String endTimeStr) {
        EndTimeStr = endTimeStr;
    }

    public String getMyteachingTestID() {
        return MyteachingTestID;
    }

    public void setMyteachingTestID(String myteachingTestID) {
        MyteachingTestID = myteachingTestID;
    }

    public boolean isExpired() {
        return IsExpired;
    }

    public void setIsExpired(boolean isExpired) {
        IsExpired = isExpired;
    }

    public int getKnowledgeNum() {
        return KnowledgeNum;
    }

    public void setKnowledgeNum(int knowledgeNum) {
        KnowledgeNum = knowledgeNum;
    }
}
