/*
 * Holds the settings and status of one timed practice as a flat, mutable record with no nested
 * types and no derived values. Every getter returns its field and every setter overwrites it
 * without checks. The fields have no access modifier, so any class in this package can read or
 * change them directly, bypassing the setters. Unset fields read as 0, false or null.
 */
package com.norvolix.studyapp.ui.classroom.teacher.bean;

/**每个教师发起的限时练习的练习
 *
 */
public class TeaTestInfo {

    /**
     * The package-private fields can be written either directly from the same package or through
     * the setters. Searching for setter calls alone will not find every write.
     */
    String ObjectID;
    String TeachingActivityID;
    String Name;
    String Explain;
    /**
     * QuestionNum, TotalQuestionNum and KnowledgeNum are independent, and nothing keeps
     * QuestionNum at or below TotalQuestionNum. Minute and Time are likewise separate and are
     * never converted into each other.
     */
    int QuestionNum;
    int Minute;
    int Time;
    /**
     * These two flags are only stored. Nothing in this class reorders questions or options.
     */
    boolean UpsetQuestion;
    boolean UpsetOption;
    int Exp;
    String StartTime;
    String EndTime;
    int CheckAnswer;
    int State;
    /**
     * The boolean getters drop the Is from the field name, so IsDelete is read by isDelete() but
     * written by setIsDelete(). IsRandom, IsShowError and IsExpired follow the same pairing.
     */
    boolean IsDelete;
    int ReleaseRange;
    boolean IsRandom;
    int TotalQuestionNum;
    int Terminal;
    boolean IsShowError;
    String CreaterID;
    String CreaterName;
    int TeachingactivityExp;
    int RemainingTimes;
    String EndTimeStr;
    String MyteachingTestID;
    /**
     * IsExpired is stored, not computed from EndTime or EndTimeStr, so it keeps its set value even
     * after the end time passes.
     */
    boolean IsExpired;
    /**
     * StateDetail and State are separate ints, so setting one leaves the other unchanged.
     */
    int StateDetail;
    int KnowledgeNum;

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String ObjectID) {
        this.ObjectID = ObjectID;
    }

    public String getTeachingActivityID() {
        return TeachingActivityID;
    }

    public void setTeachingActivityID(String TeachingActivityID) {
        this.TeachingActivityID = TeachingActivityID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getExplain() {
        return Explain;
    }

    public void setExplain(String Explain) {
        this.Explain = Explain;
    }

    public int getQuestionNum() {
        return QuestionNum;
    }

    public void setQuestionNum(int QuestionNum) {
        this.QuestionNum = QuestionNum;
    }

    public int getMinute() {
        return Minute;
    }

    public void setMinute(int Minute) {
        this.Minute = Minute;
    }

    public int getTime() {
        return Time;
    }

    public void setTime(int Time) {
        this.Time = Time;
    }

    public boolean isUpsetQuestion() {
        return UpsetQuestion;
    }

    public void setUpsetQuestion(boolean UpsetQuestion) {
        this.UpsetQuestion = UpsetQuestion;
    }

    public boolean isUpsetOption() {
        return UpsetOption;
    }

    public void setUpsetOption(boolean UpsetOption) {
        this.UpsetOption = UpsetOption;
    }

    public int getExp() {
        return Exp;
    }

    public void setExp(int Exp) {
        this.Exp = Exp;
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

    public int getCheckAnswer() {
        return CheckAnswer;
    }

    public void setCheckAnswer(int CheckAnswer) {
        this.CheckAnswer = CheckAnswer;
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

    public int getReleaseRange() {
        return ReleaseRange;
    }

    public void setReleaseRange(int ReleaseRange) {
        this.ReleaseRange = ReleaseRange;
    }

    public boolean isRandom() {
        return IsRandom;
    }

    public void setIsRandom(boolean IsRandom) {
        this.IsRandom = IsRandom;
    }

    public int getTotalQuestionNum() {
        return TotalQuestionNum;
    }

    public void setTotalQuestionNum(int TotalQuestionNum) {
        this.TotalQuestionNum = TotalQuestionNum;
    }

    public int getTerminal() {
        return Terminal;
    }

    public void setTerminal(int Terminal) {
        this.Terminal = Terminal;
    }

    public boolean isShowError() {
        return IsShowError;
    }

    public void setIsShowError(boolean IsShowError) {
        this.IsShowError = IsShowError;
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

    public int getTeachingactivityExp() {
        return TeachingactivityExp;
    }

    public void setTeachingactivityExp(int TeachingactivityExp) {
        this.TeachingactivityExp = TeachingactivityExp;
    }

    public int getRemainingTimes() {
        return RemainingTimes;
    }

    public void setRemainingTimes(int RemainingTimes) {
        this.RemainingTimes = RemainingTimes;
    }

    public String getEndTimeStr() {
        return EndTimeStr;
    }

    public void setEndTimeStr(String EndTimeStr) {
        this.EndTimeStr = EndTimeStr;
    }

    public String getMyteachingTestID() {
        return MyteachingTestID;
    }

    public void setMyteachingTestID(String MyteachingTestID) {
        this.MyteachingTestID = MyteachingTestID;
    }

    public boolean isExpired() {
        return IsExpired;
    }

    public void setIsExpired(boolean IsExpired) {
        this.IsExpired = IsExpired;
    }

    public int getStateDetail() {
        return StateDetail;
    }

    public void setStateDetail(int StateDetail) {
        this.StateDetail = StateDetail;
    }

    public int getKnowledgeNum() {
        return KnowledgeNum;
    }

    public void setKnowledgeNum(int KnowledgeNum) {
        this.KnowledgeNum = KnowledgeNum;
    }
}
