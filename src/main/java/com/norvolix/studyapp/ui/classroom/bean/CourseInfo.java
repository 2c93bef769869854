/*
 * Holds one classroom record as plain mutable state: identifiers and names, time values in several
 * string forms, counts, paired class-wide and per-user completion rates, and flags, plus a list of
 * nested course entries. No method computes anything; each getter returns its field and each
 * setter overwrites it, so values that look derived (the type label, the many formatted time
 * strings, the pending-item totals) must all be filled in by whoever builds the object and are
 * never kept in step with their source fields. The outer record owns a list of CoursesBean, each
 * CoursesBean may hold one WorkBean, and each WorkBean holds three wildcard-typed lists. Only the
 * outer course list is created up front; every other reference starts null.
 */
package com.norvolix.studyapp.ui.classroom.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields keep capitalized names while accessors follow bean naming, so a boolean field such as
 * IsRollCall gets the pair isIsRollCall and setIsRollCall, and bean introspection would report a
 * property named isRollCall rather than the field name. No equals or hashCode is overridden, so
 * two records with identical field values are still different objects under equals and in
 * hash-based collections.
 */
public class CourseInfo {
    /**
     * ObjectID is stored as given, with no format or emptiness check, and is null until
     * setObjectID runs.
     */
    private String ObjectID;
    private String Name;
    /**
     * ClassPlanID and ClassPlanName are set separately; changing the ID never updates the name, so
     * a caller replacing one should replace both.
     */
    private String ClassPlanID;
    private String ClassPlanName;
    /**
     * TeacherID and TeacherName are independent strings with no cross-check between them.
     */
    private String TeacherID;
    private String TeacherName;
    /**
     * AssistantIDs and AssistantNames are each a single string, not a list; nothing here splits
     * them or checks that the number of IDs matches the number of names.
     */
    private String AssistantIDs;
    private String AssistantNames;
    /**
     * StartTime and EndTime are kept as raw strings, never parsed, so nothing here checks that the
     * end falls after the start, and an empty or malformed value is stored unchanged.
     */
    private String StartTime;
    private String EndTime;
    /**
     * Type and TypeStr are stored independently: setType does not touch TypeStr, so after changing
     * one the caller must also set the other or the two will disagree.
     */
    private int Type;
    private String TypeStr;
    /**
     * CreateID, CreateName and CreateTime are three separate strings; ShowCreateTime further down
     * is another independent field and is not produced from CreateTime.
     */
    private String CreateID;
    private String CreateName;
    private String CreateTime;
    /**
     * StuCount and OnlineStu are unrelated ints; nothing enforces that the online count stays at
     * or below the total, or that either is non-negative.
     */
    private int StuCount;
    private int OnlineStu;
    /**
     * Each Class*FinishRate field is paired with a My*FinishRate field for the same activity, and
     * all are ints; a fractional source value must be converted before it is set, and a plain cast
     * truncates, so (int) 0.75 stores 0 and (int) 66.9 stores 66. No range is checked, so negative
     * values are kept as given.
     */
    private int ClassTaskFinishRate;
    private int MyTaskFinishRate;
    private int ClassWorkFinishRate;
    private int MyWorkFinishRate;
    private int ClassRollCallFinishRate;
    private int MyRollCallFinishRate;
    private int ClassQuestionnaireFinishRate;
    private int MyQuestionnaireFinishRate;
    private int ClassTestFinishRate;
    private int MyTestFinishRate;
    /**
     * ClassState is a bare int code with no constants or validation here, so any int is accepted
     * and read back unchanged.
     */
    private int ClassState;
    /**
     * The boolean flags all start false on a fresh object, so a record that was never filled
     * cannot be told apart from one whose flags were explicitly set to false.
     */
    private boolean IsRollCall;
    private boolean IsMyCreate;
    private boolean IsClose;
    private String SchoolID;
    /**
     * LearningProgress is a double, unlike the int rates above, so fractional values are kept
     * without rounding.
     */
    private double LearningProgress;
    /**
     * The activity counts start at 0, so an unfilled record reads the same as one that genuinely
     * has no tasks, work, courses, questions, discussions or tests; TaskCount is also not tied to
     * the size of the Courses list or any other collection.
     */
    private int TaskCount;
    private int WorkCount;
    private int CourseCount;
    private int QuestionCount;
    private int DiscussCount;
    private int TestCount;
    /**
     * Degree and AttendanceWeekRate are doubles with no range check.
     */
    private double Degree;
    private double AttendanceWeekRate;
    /**
     * LearnTime is an int whose unit is not fixed anywhere in this class.
     */
    private int LearnTime;
    private boolean IsSelected;
    /**
     * PageIndex and PageSize live on the record itself and are not validated, so a zero or
     * negative page size is stored unchanged.
     */
    private int PageIndex;
    private int PageSize;
    /**
     * The MyNo*Number counts and UndoneNum are separate fields; nothing here computes UndoneNum
     * from the others or keeps them consistent when one changes.
     */
    private int MyNoRollCallNumber;
    private int MyNoQuestionnaireNumber;
    private int MyNoWorkNumber;
    private int MyNoTestNumber;
    /**
     * RollCallNum, RollCallTime and RollcallCount are three independent ints; RollcallCount uses a
     * lower-case c, so its accessors are getRollcallCount and setRollcallCount, and the RollCall
     * spelling does not exist for it.
     */
    private int RollCallNum;
    private int MyNoTaskNumber;
    private int UndoneNum;
    /**
     * WaringCount keeps that exact spelling in its accessors, getWaringCount and setWaringCount.
     */
    private int WaringCount;
    private int RollCallTime;
    private int RollcallCount;
    /**
     * Courses is the only reference field the constructor initializes; every String field here
     * starts null.
     */
    private List<CoursesBean> Courses;
    /**
     * The Str, ShortStr, ShortTaskStr and ChangeStr variants of the start and end times, together
     * with their Show-prefixed counterparts, are all separate strings; none is derived from
     * StartTime or EndTime here, so each must be set explicitly and they can drift out of step.
     */
    private String StartTimeShortStr;
    private String StartTimeShortTaskStr;
    private String EndTimeShortStr;
    private String StartTimeStr;
    private String EndTimeStr;
    private String StartTimeChangeStr;
    private String EndTimeChangeStr;
    private String ShowStartTime;
    private String ShowEndTime;
    private String ShowCreateTime;
    private String ShowStartTimeShortStr;
    private String ShowStartTimeShortTaskStr;
    private String ShowEndTimeShortStr;
    private String ShowEndTimeShortTaskStr;
    private String ShowStartTimeStr;
    private String ShowEndTimeStr;
    private String ShowEndTimeChangeStr;
    private String ShowStartTimeChangeStr;
    /**
     * IsShow and IsActive are plain flags with no link to each other or to IsClose, so setting one
     * never changes another.
     */
    private boolean IsShow;
    private boolean IsActive;
    /**
     * EndTimeShortTaskStr is independent of StartTimeShortTaskStr and of ShowEndTimeShortTaskStr;
     * setting any one of them leaves the others untouched.
     */
    private String EndTimeShortTaskStr;

    /**
     * Only Courses is assigned here; every other field keeps its Java default of null, 0, 0.0 or
     * false, so a fresh object returns a non-null empty list from getCourses but null from every
     * String getter.
     */
    public CourseInfo() {
        // Creating the list up front lets callers iterate over or add to getCourses() without a
        // null check, as long as setCourses(null) has not been called since.
        Courses = new ArrayList<>();
    }

    /**
     * Getters such as this one return the stored field directly, with no fallback or derivation,
     * so an unset int reads as 0.
     */
    public int getMyQuestionnaireFinishRate() {
        return MyQuestionnaireFinishRate;
    }

    /**
     * Setters store the argument as given: no clamping, no rounding and no update of the matching
     * class-wide rate.
     */
    public void setMyQuestionnaireFinishRate(int myQuestionnaireFinishRate) {
        MyQuestionnaireFinishRate = myQuestionnaireFinishRate;
    }

    public String getSchoolID() {
        return SchoolID;
    }

    public void setSchoolID(String schoolID) {
        SchoolID = schoolID;
    }

    public int getClassTaskFinishRate() {
        return ClassTaskFinishRate;
    }

    public void setClassTaskFinishRate(int classTaskFinishRate) {
        ClassTaskFinishRate = classTaskFinishRate;
    }

    public int getTestCount() {
        return TestCount;
    }

    public void setTestCount(int testCount) {
        TestCount = testCount;
    }

    /**
     * Returns the stored display string, which is null unless setShowEndTime was called; it is not
     * built from EndTime.
     */
    public String getShowEndTime() {
        return ShowEndTime;
    }

    public void setShowEndTime(String showEndTime) {
        ShowEndTime = showEndTime;
    }

    public String getShowEndTimeStr() {
        return ShowEndTimeStr;
    }

    public void setShowEndTimeStr(String showEndTimeStr) {
        ShowEndTimeStr = showEndTimeStr;
    }

    public int getWorkCount() {
        return WorkCount;
    }

    public void setWorkCount(int workCount) {
        WorkCount = workCount;
    }

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public void setTeacherName(String teacherName) {
        TeacherName = teacherName;
    }

    public int getMyNoRollCallNumber() {
        return MyNoRollCallNumber;
    }

    public void setMyNoRollCallNumber(int myNoRollCallNumber) {
        MyNoRollCallNumber = myNoRollCallNumber;
    }

    public String getTypeStr() {
        return TypeStr;
    }

    public void setTypeStr(String typeStr) {
        TypeStr = typeStr;
    }

    public int getDiscussCount() {
        return DiscussCount;
    }

    public void setDiscussCount(int discussCount) {
        DiscussCount = discussCount;
    }

    /**
     * PageSize is returned as stored; a value of 0 is returned as 0, not replaced by any default.
     */
    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    /**
     * Returns the raw start string exactly as it was set, without parsing or reformatting.
     */
    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    /**
     * The doubled prefix comes from adding the bean is-prefix to the field name IsRollCall;
     * renaming the method breaks any code that looks up this accessor by name.
     */
    public boolean isIsRollCall() {
        return IsRollCall;
    }

    public void setIsRollCall(boolean isRollCall) {
        IsRollCall = isRollCall;
    }

    public String getShowStartTimeShortTaskStr() {
        return ShowStartTimeShortTaskStr;
    }

    public void setShowStartTimeShortTaskStr(String showStartTimeShortTaskStr) {
        ShowStartTimeShortTaskStr = showStartTimeShortTaskStr;
    }

    public int getLearnTime() {
        return LearnTime;
    }

    public void setLearnTime(int learnTime) {
        LearnTime = learnTime;
    }

    public String getEndTimeShortStr() {
        return EndTimeShortStr;
    }

    public void setEndTimeShortStr(String endTimeShortStr) {
        EndTimeShortStr = endTimeShortStr;
    }

    public String getTeacherID() {
        return TeacherID;
    }

    public void setTeacherID(String teacherID) {
        TeacherID = teacherID;
    }

    public int getTaskCount() {
        return TaskCount;
    }

    public void setTaskCount(int taskCount) {
        TaskCount = taskCount;
    }

    public double getDegree() {
        return Degree;
    }

    public void setDegree(double degree) {
        Degree = degree;
    }

    public int getQuestionCount() {
        return QuestionCount;
    }

    public void setQuestionCount(int questionCount) {
        QuestionCount = questionCount;
    }

    public String getAssistantNames() {
        return AssistantNames;
    }

    public void setAssistantNames(String assistantNames) {
        AssistantNames = assistantNames;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public double getAttendanceWeekRate() {
        return AttendanceWeekRate;
    }

    public void setAttendanceWeekRate(double attendanceWeekRate) {
        AttendanceWeekRate = attendanceWeekRate;
    }

    /**
     * IsSelected is ordinary stored state, not computed from any other field, and starts false.
     */
    public boolean isIsSelected() {
        return IsSelected;
    }

    public void setIsSelected(boolean isSelected) {
        IsSelected = isSelected;
    }

    public int getRollCallNum() {
        return RollCallNum;
    }

    public void setRollCallNum(int rollCallNum) {
        RollCallNum = rollCallNum;
    }

    public String getShowStartTimeStr() {
        return ShowStartTimeStr;
    }

    public void setShowStartTimeStr(String showStartTimeStr) {
        ShowStartTimeStr = showStartTimeStr;
    }

    public String getStartTimeStr() {
        return StartTimeStr;
    }

    public void setStartTimeStr(String startTimeStr) {
        StartTimeStr = startTimeStr;
    }

    public int getCourseCount() {
        return CourseCount;
    }

    public void setCourseCount(int courseCount) {
        CourseCount = courseCount;
    }

    /**
     * isIsClose only reports the stored flag; closing does not clear or change any other field.
     */
    public boolean isIsClose() {
        return IsClose;
    }

    public void setIsClose(boolean isClose) {
        IsClose = isClose;
    }

    public String getShowStartTime() {
        return ShowStartTime;
    }

    public void setShowStartTime(String showStartTime) {
        ShowStartTime = showStartTime;
    }

    public int getClassQuestionnaireFinishRate() {
        return ClassQuestionnaireFinishRate;
    }

    public void setClassQuestionnaireFinishRate(int classQuestionnaireFinishRate) {
        ClassQuestionnaireFinishRate = classQuestionnaireFinishRate;
    }

    public String getCreateName() {
        return CreateName;
    }

    public void setCreateName(String createName) {
        CreateName = createName;
    }

    public boolean isIsShow() {
        return IsShow;
    }

    public void setIsShow(boolean isShow) {
        IsShow = isShow;
    }

    public String getShowEndTimeShortStr() {
        return ShowEndTimeShortStr;
    }

    public void setShowEndTimeShortStr(String showEndTimeShortStr) {
        ShowEndTimeShortStr = showEndTimeShortStr;
    }

    /**
     * Returns the stored student count, which is not checked against OnlineStu.
     */
    public int getStuCount() {
        return StuCount;
    }

    public void setStuCount(int stuCount) {
        StuCount = stuCount;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public int getMyTestFinishRate() {
        return MyTestFinishRate;
    }

    public void setMyTestFinishRate(int myTestFinishRate) {
        MyTestFinishRate = myTestFinishRate;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getStartTimeShortTaskStr() {
        return StartTimeShortTaskStr;
    }

    public void setStartTimeShortTaskStr(String startTimeShortTaskStr) {
        StartTimeShortTaskStr = startTimeShortTaskStr;
    }

    public int getMyNoQuestionnaireNumber() {
        return MyNoQuestionnaireNumber;
    }

    public void setMyNoQuestionnaireNumber(int myNoQuestionnaireNumber) {
        MyNoQuestionnaireNumber = myNoQuestionnaireNumber;
    }

    public int getWaringCount() {
        return WaringCount;
    }

    public void setWaringCount(int waringCount) {
        WaringCount = waringCount;
    }

    public String getEndTimeShortTaskStr() {
        return EndTimeShortTaskStr;
    }

    public void setEndTimeShortTaskStr(String endTimeShortTaskStr) {
        EndTimeShortTaskStr = endTimeShortTaskStr;
    }

    public String getShowStartTimeShortStr() {
        return ShowStartTimeShortStr;
    }

    public void setShowStartTimeShortStr(String showStartTimeShortStr) {
        ShowStartTimeShortStr = showStartTimeShortStr;
    }

    public int getUndoneNum() {
        return UndoneNum;
    }

    public void setUndoneNum(int undoneNum) {
        UndoneNum = undoneNum;
    }

    public String getEndTimeChangeStr() {
        return EndTimeChangeStr;
    }

    public void setEndTimeChangeStr(String endTimeChangeStr) {
        EndTimeChangeStr = endTimeChangeStr;
    }

    public int getClassWorkFinishRate() {
        return ClassWorkFinishRate;
    }

    public void setClassWorkFinishRate(int classWorkFinishRate) {
        ClassWorkFinishRate = classWorkFinishRate;
    }

    public String getCreateID() {
        return CreateID;
    }

    public void setCreateID(String createID) {
        CreateID = createID;
    }

    public int getMyNoWorkNumber() {
        return MyNoWorkNumber;
    }

    public void setMyNoWorkNumber(int myNoWorkNumber) {
        MyNoWorkNumber = myNoWorkNumber;
    }

    public int getClassTestFinishRate() {
        return ClassTestFinishRate;
    }

    public void setClassTestFinishRate(int classTestFinishRate) {
        ClassTestFinishRate = classTestFinishRate;
    }

    public String getShowEndTimeChangeStr() {
        return ShowEndTimeChangeStr;
    }

    public void setShowEndTimeChangeStr(String showEndTimeChangeStr) {
        ShowEndTimeChangeStr = showEndTimeChangeStr;
    }

    public String getClassPlanID() {
        return ClassPlanID;
    }

    public void setClassPlanID(String classPlanID) {
        ClassPlanID = classPlanID;
    }

    public boolean isIsMyCreate() {
        return IsMyCreate;
    }

    public void setIsMyCreate(boolean isMyCreate) {
        IsMyCreate = isMyCreate;
    }

    public int getRollCallTime() {
        return RollCallTime;
    }

    public void setRollCallTime(int rollCallTime) {
        RollCallTime = rollCallTime;
    }

    public String getEndTimeStr() {
        return EndTimeStr;
    }

    public void setEndTimeStr(String endTimeStr) {
        EndTimeStr = endTimeStr;
    }

    public int getMyWorkFinishRate() {
        return MyWorkFinishRate;
    }

    public void setMyWorkFinishRate(int myWorkFinishRate) {
        MyWorkFinishRate = myWorkFinishRate;
    }

    public int getMyTaskFinishRate() {
        return MyTaskFinishRate;
    }

    public void setMyTaskFinishRate(int myTaskFinishRate) {
        MyTaskFinishRate = myTaskFinishRate;
    }

    public String getClassPlanName() {
        return ClassPlanName;
    }

    public void setClassPlanName(String classPlanName) {
        ClassPlanName = classPlanName;
    }

    public int getRollcallCount() {
        return RollcallCount;
    }

    public void setRollcallCount(int rollcallCount) {
        RollcallCount = rollcallCount;
    }

    public String getShowCreateTime() {
        return ShowCreateTime;
    }

    public void setShowCreateTime(String showCreateTime) {
        ShowCreateTime = showCreateTime;
    }

    public int getMyRollCallFinishRate() {
        return MyRollCallFinishRate;
    }

    public void setMyRollCallFinishRate(int myRollCallFinishRate) {
        MyRollCallFinishRate = myRollCallFinishRate;
    }

    public int getMyNoTestNumber() {
        return MyNoTestNumber;
    }

    public void setMyNoTestNumber(int myNoTestNumber) {
        MyNoTestNumber = myNoTestNumber;
    }

    public int getOnlineStu() {
        return OnlineStu;
    }

    public void setOnlineStu(int onlineStu) {
        OnlineStu = onlineStu;
    }

    public int getClassState() {
        return ClassState;
    }

    public void setClassState(int classState) {
        ClassState = classState;
    }

    public double getLearningProgress() {
        return LearningProgress;
    }

    public void setLearningProgress(double learningProgress) {
        LearningProgress = learningProgress;
    }

    public int getClassRollCallFinishRate() {
        return ClassRollCallFinishRate;
    }

    public void setClassRollCallFinishRate(int classRollCallFinishRate) {
        ClassRollCallFinishRate = classRollCallFinishRate;
    }

    /**
     * Returns the raw int type; use getTypeStr for the separately stored label, which may be null
     * even when this is set.
     */
    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getStartTimeChangeStr() {
        return StartTimeChangeStr;
    }

    public void setStartTimeChangeStr(String startTimeChangeStr) {
        StartTimeChangeStr = startTimeChangeStr;
    }

    public String getShowStartTimeChangeStr() {
        return ShowStartTimeChangeStr;
    }

    public void setShowStartTimeChangeStr(String showStartTimeChangeStr) {
        ShowStartTimeChangeStr = showStartTimeChangeStr;
    }

    public boolean isIsActive() {
        return IsActive;
    }

    public void setIsActive(boolean isActive) {
        IsActive = isActive;
    }

    public int getMyNoTaskNumber() {
        return MyNoTaskNumber;
    }

    public void setMyNoTaskNumber(int myNoTaskNumber) {
        MyNoTaskNumber = myNoTaskNumber;
    }

    public String getAssistantIDs() {
        return AssistantIDs;
    }

    public void setAssistantIDs(String assistantIDs) {
        AssistantIDs = assistantIDs;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public String getStartTimeShortStr() {
        return StartTimeShortStr;
    }

    public void setStartTimeShortStr(String startTimeShortStr) {
        StartTimeShortStr = startTimeShortStr;
    }

    public String getShowEndTimeShortTaskStr() {
        return ShowEndTimeShortTaskStr;
    }

    public void setShowEndTimeShortTaskStr(String showEndTimeShortTaskStr) {
        ShowEndTimeShortTaskStr = showEndTimeShortTaskStr;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * returned reference changes this record's courses directly.
     */
    public List<CoursesBean> getCourses() {
        return Courses;
    }

    /**
     * Stores the caller's reference without copying, so later changes the caller makes to that
     * list show up here; passing null replaces the list created by the constructor, after which
     * getCourses returns null.
     */
    public void setCourses(List<CoursesBean> courses) {
        Courses = courses;
    }

    /**
     * CoursesBean is a static nested class, so it can be created without an outer CourseInfo
     * instance. It declares no constructor, so ClassList and Work start null, unlike the outer
     * Courses list, and callers must check both before use.
     */
    public static class CoursesBean {
        private String ObjectID;
        private String Name;
        private String Introduction;
        private String CreaterID;
        private String CreateTime;
        private int StuCount;
        private String PagePicTitle;
        /**
         * IsMyCourse is a stored flag; nothing here compares CreaterID with any user identifier to
         * compute it.
         */
        private boolean IsMyCourse;
        private String Creater;
        /**
         * LearningPattern and LearningPatternStr are independent, so setting the int code leaves
         * the label unchanged.
         */
        private int LearningPattern;
        private String LearningPatternStr;
        /**
         * ShowName and ShowName_Course are two separate strings, neither derived from Name.
         */
        private String ShowName;
        private String ShowName_Course;
        private int TeaNumber;
        /**
         * TypeStr and Type in this entry are independent of each other and of the outer record's
         * Type and TypeStr.
         */
        private String TypeStr;
        private int Type;
        /**
         * Completion and Progress are separate doubles; neither is computed from the other or from
         * LearnTime.
         */
        private double Completion;
        private int LearnTime;
        /**
         * IsHaveTask is stored, not derived from Work or from any count.
         */
        private boolean IsHaveTask;
        private String ShowStartDate;
        private String ShowEndDate;
        private boolean IsFirst;
        private String LitterPic;
        private boolean IsPublic;
        /**
         * IsPublicStr is a string separate from the boolean IsPublic; setIsPublic does not update
         * it.
         */
        private String IsPublicStr;
        private double Progress;
        private int KnowledgeCount;
        private String Team;
        /**
         * IsNull is an ordinary boolean field and says nothing about whether this object or any of
         * its references is actually null.
         */
        private boolean IsNull;
        /**
         * IsFirst and IsLast are stored flags; they are not recomputed when entries are added to
         * or reordered in the outer Courses list.
         */
        private boolean IsLast;
        /**
         * OrderIndex is a stored number only; the outer Courses list keeps insertion order and
         * nothing sorts it by this value.
         */
        private int OrderIndex;
        private String Lable;
        /**
         * Work holds at most one WorkBean per course entry and stays null until setWork is called.
         */
        private WorkBean Work;
        /**
         * ClassList defaults to null, not to an empty list, so iterating getClassList() on a fresh
         * entry throws NullPointerException.
         */
        private List<String> ClassList;
        private String ShowStartDateStr;
        private String ShowEndDateStr;
        private boolean IsShowUseCase;

        /**
         * The accessor pair keeps the doubled prefix from the field name IsPublic.
         */
        public boolean isIsPublic() {
            return IsPublic;
        }

        public void setIsPublic(boolean isPublic) {
            IsPublic = isPublic;
        }

        public String getShowStartDateStr() {
            return ShowStartDateStr;
        }

        public void setShowStartDateStr(String showStartDateStr) {
            ShowStartDateStr = showStartDateStr;
        }

        public boolean isIsFirst() {
            return IsFirst;
        }

        public void setIsFirst(boolean isFirst) {
            IsFirst = isFirst;
        }

        public String getLitterPic() {
            return LitterPic;
        }

        public void setLitterPic(String litterPic) {
            LitterPic = litterPic;
        }

        public String getObjectID() {
            return ObjectID;
        }

        public void setObjectID(String objectID) {
            ObjectID = objectID;
        }

        public String getIsPublicStr() {
            return IsPublicStr;
        }

        public void setIsPublicStr(String isPublicStr) {
            IsPublicStr = isPublicStr;
        }

        public int getKnowledgeCount() {
            return KnowledgeCount;
        }

        public void setKnowledgeCount(int knowledgeCount) {
            KnowledgeCount = knowledgeCount;
        }

        public double getCompletion() {
            return Completion;
        }

        public void setCompletion(double completion) {
            Completion = completion;
        }

        public String getTeam() {
            return Team;
        }

        public void setTeam(String team) {
            Team = team;
        }

        public String getTypeStr() {
            return TypeStr;
        }

        public void setTypeStr(String typeStr) {
            TypeStr = typeStr;
        }

        public String getShowStartDate() {
            return ShowStartDate;
        }

        public void setShowStartDate(String showStartDate) {
            ShowStartDate = showStartDate;
        }

        public boolean isIsHaveTask() {
            return IsHaveTask;
        }

        public void setIsHaveTask(boolean isHaveTask) {
            IsHaveTask = isHaveTask;
        }

        public boolean isIsLast() {
            return IsLast;
        }

        public void setIsLast(boolean isLast) {
            IsLast = isLast;
        }

        public int getLearnTime() {
            return LearnTime;
        }

        public void setLearnTime(int learnTime) {
            LearnTime = learnTime;
        }

        public int getLearningPattern() {
            return LearningPattern;
        }

        public void setLearningPattern(int learningPattern) {
            LearningPattern = learningPattern;
        }

        public String getIntroduction() {
            return Introduction;
        }

        public void setIntroduction(String introduction) {
            Introduction = introduction;
        }

        public String getCreater() {
            return Creater;
        }

        public void setCreater(String creater) {
            Creater = creater;
        }

        public String getCreaterID() {
            return CreaterID;
        }

        public void setCreaterID(String createrID) {
            CreaterID = createrID;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getShowEndDate() {
            return ShowEndDate;
        }

        public void setShowEndDate(String showEndDate) {
            ShowEndDate = showEndDate;
        }

        /**
         * Returns the stored WorkBean reference, possibly null, and the same instance on each
         * call.
         */
        public WorkBean getWork() {
            return Work;
        }

        /**
         * Stores the given WorkBean by reference, so the entry shares it with the caller; passing
         * null clears it.
         */
        public void setWork(WorkBean work) {
            Work = work;
        }

        public String getPagePicTitle() {
            return PagePicTitle;
        }

        public void setPagePicTitle(String pagePicTitle) {
            PagePicTitle = pagePicTitle;
        }

        public boolean isIsMyCourse() {
            return IsMyCourse;
        }

        public void setIsMyCourse(boolean isMyCourse) {
            IsMyCourse = isMyCourse;
        }

        public String getShowName() {
            return ShowName;
        }

        public void setShowName(String showName) {
            ShowName = showName;
        }

        public String getShowName_Course() {
            return ShowName_Course;
        }

        public void setShowName_Course(String showName_Course) {
            ShowName_Course = showName_Course;
        }

        public int getTeaNumber() {
            return TeaNumber;
        }

        public void setTeaNumber(int teaNumber) {
            TeaNumber = teaNumber;
        }

        public double getProgress() {
            return Progress;
        }

        public void setProgress(double progress) {
            Progress = progress;
        }

        public int getType() {
            return Type;
        }

        public void setType(int type) {
            Type = type;
        }

        public String getShowEndDateStr() {
            return ShowEndDateStr;
        }

        public void setShowEndDateStr(String showEndDateStr) {
            ShowEndDateStr = showEndDateStr;
        }

        public boolean isIsNull() {
            return IsNull;
        }

        public void setIsNull(boolean isNull) {
            IsNull = isNull;
        }

        public int getStuCount() {
            return StuCount;
        }

        public void setStuCount(int stuCount) {
            StuCount = stuCount;
        }

        public boolean isIsShowUseCase() {
            return IsShowUseCase;
        }

        public void setIsShowUseCase(boolean isShowUseCase) {
            IsShowUseCase = isShowUseCase;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public String getLearningPatternStr() {
            return LearningPatternStr;
        }

        public void setLearningPatternStr(String learningPatternStr) {
            LearningPatternStr = learningPatternStr;
        }

        public int getOrderIndex() {
            return OrderIndex;
        }

        public void setOrderIndex(int orderIndex) {
            OrderIndex = orderIndex;
        }

        public String getLable() {
            return Lable;
        }

        public void setLable(String lable) {
            Lable = lable;
        }

        /**
         * Returns the stored list reference, which may be null and is not copied.
         */
        public List<String> getClassList() {
            return ClassList;
        }

        /**
         * Stores the caller's list as is; later edits to that list are visible through
         * getClassList.
         */
        public void setClassList(List<String> classList) {
            ClassList = classList;
        }

        /**
         * WorkBean is nested static inside CoursesBean and is named from outside as
         * CourseInfo.CoursesBean.WorkBean. It has no constructor, so works, tests and AttachFiles
         * all start null.
         */
        public static class WorkBean {
            private String ShowSubtitle;
            private int Type;
            private double Degree;
            private boolean IsHavePage;
            private int ContentCount;
            private double Scale;
            private double Completion;
            private boolean IsExercise;
            private boolean IsHaveQuestion;
            /**
             * IsLearn is an int, not a boolean like the other Is fields, so its getter is
             * getIsLearn rather than isIsLearn and it can hold values other than 0 and 1.
             */
            private int IsLearn;
            private boolean IsLast;
            private boolean IsFirst;
            /**
             * FinshTime keeps that exact spelling in its accessors, getFinshTime and setFinshTime.
             */
            private int FinshTime;
            /**
             * works, tests and AttachFiles are List<?>: elements read back only as Object, the
             * setters accept a list of any element type, and code holding only the List<?>
             * reference cannot add anything except null.
             */
            private List<?> works;
            private List<?> tests;
            private List<?> AttachFiles;
            private boolean IsHaveVideo;
            private int OrderIndex;

            public boolean isIsHaveVideo() {
                return IsHaveVideo;
            }

            public void setIsHaveVideo(boolean isHaveVideo) {
                IsHaveVideo = isHaveVideo;
            }

            public boolean isIsFirst() {
                return IsFirst;
            }

            public void setIsFirst(boolean isFirst) {
                IsFirst = isFirst;
            }

            public int getFinshTime() {
                return FinshTime;
            }

            public void setFinshTime(int finshTime) {
                FinshTime = finshTime;
            }

            public int getContentCount() {
                return ContentCount;
            }

            public void setContentCount(int contentCount) {
                ContentCount = contentCount;
            }

            /**
             * Scale, Degree and Completion are separate doubles with no range check and no link to
             * each other.
             */
            public double getScale() {
                return Scale;
            }

            public void setScale(double scale) {
                Scale = scale;
            }

            public double getCompletion() {
                return Completion;
            }

            public void setCompletion(double completion) {
                Completion = completion;
            }

            public boolean isIsExercise() {
                return IsExercise;
            }

            public void setIsExercise(boolean isExercise) {
                IsExercise = isExercise;
            }

            public boolean isIsHaveQuestion() {
                return IsHaveQuestion;
            }

            public void setIsHaveQuestion(boolean isHaveQuestion) {
                IsHaveQuestion = isHaveQuestion;
            }

            /**
             * Returns the raw int, so callers must compare against specific values rather than
             * treat it as a boolean.
             */
            public int getIsLearn() {
                return IsLearn;
            }

            public void setIsLearn(int isLearn) {
                IsLearn = isLearn;
            }

            public boolean isIsLast() {
                return IsLast;
            }

            public void setIsLast(boolean isLast) {
                IsLast = isLast;
            }

            public double getDegree() {
                return Degree;
            }

            public void setDegree(double degree) {
                Degree = degree;
            }

            public boolean isIsHavePage() {
                return IsHavePage;
            }

            public void setIsHavePage(boolean isHavePage) {
                IsHavePage = isHavePage;
            }

            public int getType() {
                return Type;
            }

            public void setType(int type) {
                Type = type;
            }

            public String getShowSubtitle() {
                return ShowSubtitle;
            }

            public void setShowSubtitle(String showSubtitle) {
                ShowSubtitle = showSubtitle;
            }

            public int getOrderIndex() {
                return OrderIndex;
            }

            public void setOrderIndex(int orderIndex) {
                OrderIndex = orderIndex;
            }

            /**
             * Returns the stored list reference, which may be null, without copying it.
             */
            public List<?> getWorks() {
                return works;
            }

            /**
             * The this. qualifier is required because the parameter shadows the lower-case field
             * works; without it the assignment would target the parameter and the field would stay
             * unchanged.
             */
            public void setWorks(List<?> works) {
                this.works = works;
            }

            public List<?> getAttachFiles() {
                return AttachFiles;
            }

            /**
             * AttachFiles has a capitalized field name that differs from the parameter, so no
             * this. qualifier is needed here.
             */
            public void setAttachFiles(List<?> attachFiles) {
                AttachFiles = attachFiles;
            }

            public List<?> getTests() {
                return tests;
            }

            /**
             * As with setWorks, the parameter shadows the lower-case field tests, so this. is what
             * makes the assignment reach the field.
             */
            public void setTests(List<?> tests) {
                this.tests = tests;
            }
        }
    }
}
