/*
 * Holds one class room's data as plain mutable fields, each read and written through a matching
 * getter and setter pair. No method validates, converts, clamps or derives anything; every value
 * is stored and returned exactly as given. Times are kept only as separate strings in several
 * variants, which the class never parses or keeps in step with one another. Counts, per-user
 * numbers and rates sit side by side with no link enforced between them. Any setter may be called
 * in any order, and a field that was never set keeps its Java default.
 */
package com.norvolix.studyapp.ui.classroom.bean;

import java.util.List;

/**
 * No constructor is declared, so Java supplies a public no-argument one. A fresh instance
 * therefore has 0 in every int, 0.0 in every double, false in every boolean, and null in every
 * String and in Courses until a setter runs.
 */
public class ClassRoomInfo {
    /**
     * NodeInfo is the only field whose setter parameter differs from the field name, starting with
     * a lowercase letter. Every other setter names its parameter exactly like the field.
     */
    private String NodeInfo;
    private int ClassNum;
    private int MyQuestionnaireFinishRate;
    private String SchoolID;
    private int ClassTaskFinishRate;
    private int TestCount;
    /**
     * Degree is a double, while most rate-like fields below are ints. The class never converts
     * between the two kinds.
     */
    private double Degree;
    /**
     * ShowEndTime and its Str, ShortStr, ChangeStr and ShortTaskStr variants are five independent
     * fields. Setting one leaves the other four unchanged, so a caller that needs them to agree
     * must set each itself.
     */
    private String ShowEndTime;
    private String ShowEndTimeStr;
    private int WorkCount;
    private String ObjectID;
    private String TeacherName;
    private String TypeStr;
    private double AttendanceWeekRate;
    private String AssistantNames;
    private boolean IsShow;
    private boolean IsClose;
    /**
     * PageSize and PageIndex accept any int, including zero or negative values. Nothing here ties
     * them to how many items any list actually holds.
     */
    private int PageSize;
    private String StartTime;
    private int LearnTime;
    private String TeacherID;
    private int TaskCount;
    private boolean IsSelected;
    private String Name;
    private int CourseCount;
    private String ShowStartTime;
    private int ClassQuestionnaireFinishRate;
    private String CreateName;
    private boolean IsRollCall;
    private String ShowStartTimeShortTaskStr;
    private String ShowStartTimeStr;
    private String StartTimeStr;
    private boolean IsMyCreate;
    private String ShowEndTimeShortStr;
    private String StartDateStr;
    private int StuCount;
    private String EndTime;
    private int MyTestFinishRate;
    private String CreateTime;
    private String EndTimeShortTaskStr;
    private String StartTimeShortStr;
    private int MyNoQuestionnaireNumber;
    /**
     * WaringCount is kept under this exact spelling in both the field and its accessors. Its
     * getter is getWaringCount, so searches for the word Warning will not find it.
     */
    private int WaringCount;
    private String StartTimeShortTaskStr;
    private String StartTimeChangeStr;
    private String ShowStartTimeChangeStr;
    private String ShowStartTimeShortStr;
    private int QuestionCount;
    private String EndTimeChangeStr;
    private String CreateID;
    private int RollCallNum;
    /**
     * The MyNo counts are not derived from the matching totals. For example, after setTaskCount(5)
     * MyNoTaskNumber still holds whatever was last set, or 0, and the class never checks that a
     * MyNo count stays at or below its total.
     */
    private int MyNoWorkNumber;
    private int ClassTestFinishRate;
    private String ShowEndTimeChangeStr;
    private String ClassPlanID;
    private int ClassWorkFinishRate;
    private int RollCallTime;
    private String EndTimeStr;
    private int MyWorkFinishRate;
    private int MyTaskFinishRate;
    private String ClassPlanName;
    private int MyNoRollCallNumber;
    private int PageIndex;
    private int DiscussCount;
    private int RollcallCount;
    private int MyNoTaskNumber;
    private String EndTimeShortStr;
    private String ShowCreateTime;
    private boolean IsActive;
    private int MyRollCallFinishRate;
    private int OnlineStu;
    private int UndoneNum;
    private int MyNoTestNumber;
    private int ClassState;
    private double LearningProgress;
    private int ClassRollCallFinishRate;
    private int Type;
    private String AssistantIDs;
    private String ShowEndTimeShortTaskStr;
    /**
     * Courses is the only reference-typed collection field. It holds whatever list reference
     * setCourses last received, or null if setCourses was never called.
     */
    private List<String> Courses;

    public String getNodeInfo() {
        return NodeInfo;
    }

    /**
     * No this. qualifier is needed here because the parameter nodeInfo differs in case from the
     * field NodeInfo. The name therefore resolves to the field directly.
     */
    public void setNodeInfo(String nodeInfo) {
        NodeInfo = nodeInfo;
    }

    public int getClassNum() {
        return ClassNum;
    }

    /**
     * In this setter and every later one, the parameter has the same name as the field and shadows
     * it. this. is what makes the assignment reach the field; without it, the parameter would be
     * assigned to itself and the field would silently keep its old value.
     */
    public void setClassNum(int ClassNum) {
        this.ClassNum = ClassNum;
    }

    public int getMyQuestionnaireFinishRate() {
        return MyQuestionnaireFinishRate;
    }

    public void setMyQuestionnaireFinishRate(int MyQuestionnaireFinishRate) {
        this.MyQuestionnaireFinishRate = MyQuestionnaireFinishRate;
    }

    public String getSchoolID() {
        return SchoolID;
    }

    public void setSchoolID(String SchoolID) {
        this.SchoolID = SchoolID;
    }

    public int getClassTaskFinishRate() {
        return ClassTaskFinishRate;
    }

    public void setClassTaskFinishRate(int ClassTaskFinishRate) {
        this.ClassTaskFinishRate = ClassTaskFinishRate;
    }

    public int getTestCount() {
        return TestCount;
    }

    public void setTestCount(int TestCount) {
        this.TestCount = TestCount;
    }

    public String getShowEndTime() {
        return ShowEndTime;
    }

    public void setShowEndTime(String ShowEndTime) {
        this.ShowEndTime = ShowEndTime;
    }

    public String getShowEndTimeStr() {
        return ShowEndTimeStr;
    }

    public void setShowEndTimeStr(String ShowEndTimeStr) {
        this.ShowEndTimeStr = ShowEndTimeStr;
    }

    public int getWorkCount() {
        return WorkCount;
    }

    public void setWorkCount(int WorkCount) {
        this.WorkCount = WorkCount;
    }

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String ObjectID) {
        this.ObjectID = ObjectID;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public void setTeacherName(String TeacherName) {
        this.TeacherName = TeacherName;
    }

    public int getMyNoRollCallNumber() {
        return MyNoRollCallNumber;
    }

    public void setMyNoRollCallNumber(int MyNoRollCallNumber) {
        this.MyNoRollCallNumber = MyNoRollCallNumber;
    }

    public String getTypeStr() {
        return TypeStr;
    }

    public void setTypeStr(String TypeStr) {
        this.TypeStr = TypeStr;
    }

    public int getDiscussCount() {
        return DiscussCount;
    }

    public void setDiscussCount(int DiscussCount) {
        this.DiscussCount = DiscussCount;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    /**
     * Boolean accessors are formed by putting is before the field name. Because the field already
     * begins with Is, the result has a doubled prefix, as in isIsRollCall, and the same pattern
     * holds for IsSelected, IsClose, IsShow, IsMyCreate and IsActive.
     */
    public boolean isIsRollCall() {
        return IsRollCall;
    }

    public void setIsRollCall(boolean IsRollCall) {
        this.IsRollCall = IsRollCall;
    }

    public String getShowStartTimeShortTaskStr() {
        return ShowStartTimeShortTaskStr;
    }

    public void setShowStartTimeShortTaskStr(String ShowStartTimeShortTaskStr) {
        this.ShowStartTimeShortTaskStr = ShowStartTimeShortTaskStr;
    }

    public int getLearnTime() {
        return LearnTime;
    }

    public void setLearnTime(int LearnTime) {
        this.LearnTime = LearnTime;
    }

    public String getEndTimeShortStr() {
        return EndTimeShortStr;
    }

    public void setEndTimeShortStr(String EndTimeShortStr) {
        this.EndTimeShortStr = EndTimeShortStr;
    }

    public String getTeacherID() {
        return TeacherID;
    }

    public void setTeacherID(String TeacherID) {
        this.TeacherID = TeacherID;
    }

    public int getTaskCount() {
        return TaskCount;
    }

    public void setTaskCount(int TaskCount) {
        this.TaskCount = TaskCount;
    }

    public double getDegree() {
        return Degree;
    }

    /**
     * Any double is stored as given, including negative values, NaN or infinities. Callers that
     * display Degree must handle those values themselves.
     */
    public void setDegree(double Degree) {
        this.Degree = Degree;
    }

    public int getQuestionCount() {
        return QuestionCount;
    }

    public void setQuestionCount(int QuestionCount) {
        this.QuestionCount = QuestionCount;
    }

    public String getAssistantNames() {
        return AssistantNames;
    }

    public void setAssistantNames(String AssistantNames) {
        this.AssistantNames = AssistantNames;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public double getAttendanceWeekRate() {
        return AttendanceWeekRate;
    }

    /**
     * AttendanceWeekRate is stored as a double, unlike the int finish rates. A value such as 0.85
     * and one such as 85.0 are kept exactly as passed, with no rescaling.
     */
    public void setAttendanceWeekRate(double AttendanceWeekRate) {
        this.AttendanceWeekRate = AttendanceWeekRate;
    }

    public boolean isIsSelected() {
        return IsSelected;
    }

    /**
     * The selection flag lives on each instance separately. Setting it true on one object does
     * nothing to the flag on any other ClassRoomInfo, so single-selection behaviour has to be kept
     * by whatever holds the instances.
     */
    public void setIsSelected(boolean IsSelected) {
        this.IsSelected = IsSelected;
    }

    public int getRollCallNum() {
        return RollCallNum;
    }

    public void setRollCallNum(int RollCallNum) {
        this.RollCallNum = RollCallNum;
    }

    public String getShowStartTimeStr() {
        return ShowStartTimeStr;
    }

    public void setShowStartTimeStr(String ShowStartTimeStr) {
        this.ShowStartTimeStr = ShowStartTimeStr;
    }

    public String getStartTimeStr() {
        return StartTimeStr;
    }

    public void setStartTimeStr(String StartTimeStr) {
        this.StartTimeStr = StartTimeStr;
    }

    public int getCourseCount() {
        return CourseCount;
    }

    public void setCourseCount(int CourseCount) {
        this.CourseCount = CourseCount;
    }

    public boolean isIsClose() {
        return IsClose;
    }

    public void setIsClose(boolean IsClose) {
        this.IsClose = IsClose;
    }

    public String getShowStartTime() {
        return ShowStartTime;
    }

    public void setShowStartTime(String ShowStartTime) {
        this.ShowStartTime = ShowStartTime;
    }

    public int getClassQuestionnaireFinishRate() {
        return ClassQuestionnaireFinishRate;
    }

    public void setClassQuestionnaireFinishRate(int ClassQuestionnaireFinishRate) {
        this.ClassQuestionnaireFinishRate = ClassQuestionnaireFinishRate;
    }

    public String getCreateName() {
        return CreateName;
    }

    public void setCreateName(String CreateName) {
        this.CreateName = CreateName;
    }

    public boolean isIsShow() {
        return IsShow;
    }

    public void setIsShow(boolean IsShow) {
        this.IsShow = IsShow;
    }

    public String getShowEndTimeShortStr() {
        return ShowEndTimeShortStr;
    }

    public void setShowEndTimeShortStr(String ShowEndTimeShortStr) {
        this.ShowEndTimeShortStr = ShowEndTimeShortStr;
    }

    public String getStartDateStr() {
        return StartDateStr;
    }

    public void setStartDateStr(String StartDateStr) {
        this.StartDateStr = StartDateStr;
    }

    public int getStuCount() {
        return StuCount;
    }

    /**
     * StuCount and OnlineStu are separate ints that are never compared. For example, setting
     * OnlineStu to 40 while StuCount is 30 is accepted.
     */
    public void setStuCount(int StuCount) {
        this.StuCount = StuCount;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public int getMyTestFinishRate() {
        return MyTestFinishRate;
    }

    /**
     * This finish rate and the others like it are stored without bounds. A value of 150 or -1
     * comes back unchanged from the getter, so any percentage display must clamp on its own.
     */
    public void setMyTestFinishRate(int MyTestFinishRate) {
        this.MyTestFinishRate = MyTestFinishRate;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getStartTimeShortTaskStr() {
        return StartTimeShortTaskStr;
    }

    public void setStartTimeShortTaskStr(String StartTimeShortTaskStr) {
        this.StartTimeShortTaskStr = StartTimeShortTaskStr;
    }

    public int getMyNoQuestionnaireNumber() {
        return MyNoQuestionnaireNumber;
    }

    public void setMyNoQuestionnaireNumber(int MyNoQuestionnaireNumber) {
        this.MyNoQuestionnaireNumber = MyNoQuestionnaireNumber;
    }

    public int getWaringCount() {
        return WaringCount;
    }

    /**
     * The count is stored with no check. A negative value is kept as given.
     */
    public void setWaringCount(int WaringCount) {
        this.WaringCount = WaringCount;
    }

    public String getEndTimeShortTaskStr() {
        return EndTimeShortTaskStr;
    }

    public void setEndTimeShortTaskStr(String EndTimeShortTaskStr) {
        this.EndTimeShortTaskStr = EndTimeShortTaskStr;
    }

    public String getShowStartTimeShortStr() {
        return ShowStartTimeShortStr;
    }

    public void setShowStartTimeShortStr(String ShowStartTimeShortStr) {
        this.ShowStartTimeShortStr = ShowStartTimeShortStr;
    }

    public int getUndoneNum() {
        return UndoneNum;
    }

    /**
     * UndoneNum is not computed from the MyNo counts. With MyNoTaskNumber 2 and MyNoTestNumber 3,
     * UndoneNum still returns the last value passed here, not 5.
     */
    public void setUndoneNum(int UndoneNum) {
        this.UndoneNum = UndoneNum;
    }

    public String getEndTimeChangeStr() {
        return EndTimeChangeStr;
    }

    public void setEndTimeChangeStr(String EndTimeChangeStr) {
        this.EndTimeChangeStr = EndTimeChangeStr;
    }

    public int getClassWorkFinishRate() {
        return ClassWorkFinishRate;
    }

    public void setClassWorkFinishRate(int ClassWorkFinishRate) {
        this.ClassWorkFinishRate = ClassWorkFinishRate;
    }

    public String getCreateID() {
        return CreateID;
    }

    public void setCreateID(String CreateID) {
        this.CreateID = CreateID;
    }

    public int getMyNoWorkNumber() {
        return MyNoWorkNumber;
    }

    public void setMyNoWorkNumber(int MyNoWorkNumber) {
        this.MyNoWorkNumber = MyNoWorkNumber;
    }

    public int getClassTestFinishRate() {
        return ClassTestFinishRate;
    }

    public void setClassTestFinishRate(int ClassTestFinishRate) {
        this.ClassTestFinishRate = ClassTestFinishRate;
    }

    public String getShowEndTimeChangeStr() {
        return ShowEndTimeChangeStr;
    }

    public void setShowEndTimeChangeStr(String ShowEndTimeChangeStr) {
        this.ShowEndTimeChangeStr = ShowEndTimeChangeStr;
    }

    public String getClassPlanID() {
        return ClassPlanID;
    }

    /**
     * ClassPlanID and ClassPlanName are set by separate calls. Changing the ID does not clear or
     * update the name, so the two can disagree until both are set.
     */
    public void setClassPlanID(String ClassPlanID) {
        this.ClassPlanID = ClassPlanID;
    }

    public boolean isIsMyCreate() {
        return IsMyCreate;
    }

    public void setIsMyCreate(boolean IsMyCreate) {
        this.IsMyCreate = IsMyCreate;
    }

    public int getRollCallTime() {
        return RollCallTime;
    }

    /**
     * RollCallTime, RollCallNum and RollcallCount are three unrelated ints. The last one uses a
     * lowercase c in both its field and its accessor names, getRollcallCount and setRollcallCount.
     */
    public void setRollCallTime(int RollCallTime) {
        this.RollCallTime = RollCallTime;
    }

    public String getEndTimeStr() {
        return EndTimeStr;
    }

    public void setEndTimeStr(String EndTimeStr) {
        this.EndTimeStr = EndTimeStr;
    }

    public int getMyWorkFinishRate() {
        return MyWorkFinishRate;
    }

    public void setMyWorkFinishRate(int MyWorkFinishRate) {
        this.MyWorkFinishRate = MyWorkFinishRate;
    }

    public int getMyTaskFinishRate() {
        return MyTaskFinishRate;
    }

    public void setMyTaskFinishRate(int MyTaskFinishRate) {
        this.MyTaskFinishRate = MyTaskFinishRate;
    }

    public String getClassPlanName() {
        return ClassPlanName;
    }

    public void setClassPlanName(String ClassPlanName) {
        this.ClassPlanName = ClassPlanName;
    }

    public int getRollcallCount() {
        return RollcallCount;
    }

    public void setRollcallCount(int RollcallCount) {
        this.RollcallCount = RollcallCount;
    }

    public String getShowCreateTime() {
        return ShowCreateTime;
    }

    public void setShowCreateTime(String ShowCreateTime) {
        this.ShowCreateTime = ShowCreateTime;
    }

    public int getMyRollCallFinishRate() {
        return MyRollCallFinishRate;
    }

    public void setMyRollCallFinishRate(int MyRollCallFinishRate) {
        this.MyRollCallFinishRate = MyRollCallFinishRate;
    }

    public int getMyNoTestNumber() {
        return MyNoTestNumber;
    }

    public void setMyNoTestNumber(int MyNoTestNumber) {
        this.MyNoTestNumber = MyNoTestNumber;
    }

    public int getOnlineStu() {
        return OnlineStu;
    }

    public void setOnlineStu(int OnlineStu) {
        this.OnlineStu = OnlineStu;
    }

    public int getClassState() {
        return ClassState;
    }

    public void setClassState(int ClassState) {
        this.ClassState = ClassState;
    }

    public double getLearningProgress() {
        return LearningProgress;
    }

    /**
     * LearningProgress is a double stored as given. Nothing limits it to a fixed range or relates
     * it to LearnTime or the finish rates.
     */
    public void setLearningProgress(double LearningProgress) {
        this.LearningProgress = LearningProgress;
    }

    public int getClassRollCallFinishRate() {
        return ClassRollCallFinishRate;
    }

    public void setClassRollCallFinishRate(int ClassRollCallFinishRate) {
        this.ClassRollCallFinishRate = ClassRollCallFinishRate;
    }

    public int getType() {
        return Type;
    }

    /**
     * Type and TypeStr are independent. For example, setType(2) leaves TypeStr as it was, so code
     * that shows TypeStr must set it alongside Type.
     */
    public void setType(int Type) {
        this.Type = Type;
    }

    public String getStartTimeChangeStr() {
        return StartTimeChangeStr;
    }

    public void setStartTimeChangeStr(String StartTimeChangeStr) {
        this.StartTimeChangeStr = StartTimeChangeStr;
    }

    public String getShowStartTimeChangeStr() {
        return ShowStartTimeChangeStr;
    }

    public void setShowStartTimeChangeStr(String ShowStartTimeChangeStr) {
        this.ShowStartTimeChangeStr = ShowStartTimeChangeStr;
    }

    public boolean isIsActive() {
        return IsActive;
    }

    public void setIsActive(boolean IsActive) {
        this.IsActive = IsActive;
    }

    public int getMyNoTaskNumber() {
        return MyNoTaskNumber;
    }

    public void setMyNoTaskNumber(int MyNoTaskNumber) {
        this.MyNoTaskNumber = MyNoTaskNumber;
    }

    public String getAssistantIDs() {
        return AssistantIDs;
    }

    /**
     * AssistantIDs and AssistantNames are each a single String. The class neither splits them into
     * parts nor checks that the number of IDs matches the number of names.
     */
    public void setAssistantIDs(String AssistantIDs) {
        this.AssistantIDs = AssistantIDs;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public String getStartTimeShortStr() {
        return StartTimeShortStr;
    }

    public void setStartTimeShortStr(String StartTimeShortStr) {
        this.StartTimeShortStr = StartTimeShortStr;
    }

    public String getShowEndTimeShortTaskStr() {
        return ShowEndTimeShortTaskStr;
    }

    public void setShowEndTimeShortTaskStr(String ShowEndTimeShortTaskStr) {
        this.ShowEndTimeShortTaskStr = ShowEndTimeShortTaskStr;
    }

    /**
     * Returns the stored list reference itself, or null if none was set. Adding to or removing
     * from the returned list changes what later calls to this getter see.
     */
    public List<String> getCourses() {
        return Courses;
    }

    /**
     * Keeps the caller's list reference rather than a separate list. Later changes the caller
     * makes to that list show through getCourses, and passing null sets Courses back to null.
     */
    public void setCourses(List<String> Courses) {
        this.Courses = Courses;
    }
}
