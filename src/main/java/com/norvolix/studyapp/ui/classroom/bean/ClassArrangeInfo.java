/*
 * Holds one schedule entry: school, course, room, teacher, assistant and class ids and names, date
 * and time strings, week and year numbers, assorted counters and boolean flags, paging values, and
 * three lowercase item fields. Every method is a plain getter or setter, so any relation between
 * fields has to be kept by whoever fills the object. Several values are kept twice, as a number or
 * boolean and as a separate string, and nothing here converts one into the other.
 */
package com.norvolix.studyapp.ui.classroom.bean;

/**
 * 上课安排
 */
public class ClassArrangeInfo {

	/**
	 * itemStart, itemEnd and itemTitle are set only through their own setters, and no other method
	 * in this class reads them.
	 */
	private boolean itemStart;
	private boolean itemEnd;
	private String itemTitle;

	private String WeekStr;

	public String getItemTitle() {
		return itemTitle;
	}

	public void setItemTitle(String itemTitle) {
		this.itemTitle = itemTitle;
	}

	public boolean isItemStart() {
		return itemStart;
	}

	public void setItemStart(boolean itemStart) {
		this.itemStart = itemStart;
	}

	public boolean isItemEnd() {
		return itemEnd;
	}

	public void setItemEnd(boolean itemEnd) {
		this.itemEnd = itemEnd;
	}

	/**
	 * With no constructor, a new instance has every String null, every int 0 and every boolean
	 * false. For example getClassNum() returns null, not "0", because ClassNum is a String while
	 * the other counts are ints.
	 */
	private String ObjectID;
	private String SchoolID;
	private String SchoolName;
	private String Name;
	private String CourseID;
	private String CourseName;
	private String RoomID;
	private String RoomName;
	private String TeacherID;
	private String TeacherName;
	private String AssistantID;
	private String AssistantName;
	/**
	 * ClassIDs and ClassNames are single strings; this class does not split them into separate ids
	 * or names.
	 */
	private String ClassIDs;
	private String ClassNames;
	private String StartDate;
	/**
	 * Type, TeachingType and TeachingModel are plain ints with no range check. TypeStr,
	 * TeachingTypeStr and TeachingModelStr are separate fields that a caller must set to match.
	 */
	private int Type;
	private int Year;
	private int Week;
	private int Number;
	/**
	 * ActualNum, TotalNum, TrueNum, PeopleNum and TeacherClassNum are stored independently;
	 * nothing here checks, for example, that ActualNum does not exceed TotalNum.
	 */
	private int ActualNum;
	private int TotalNum;
	/**
	 * For the boolean fields named Is..., the accessors prefix is to the whole field name, giving
	 * isIsHasVideo, isIsAssignment, isIsPunch, isIsToday and isIsReleaseTask.
	 */
	private boolean IsHasVideo;
	private String StartTime;
	private String ClassNum;
	private String Content;
	private int NodeNum;
	private int SurveyNum;
	private String EndTime;
	private int TeachingType;
	private String CreaterID;
	private boolean IsAssignment;
	private int TrueNum;
	private boolean IsPunch;
	private int TeachingModel;
	private int ClassTime;
	private String CreateTime;
	/**
	 * Stored exactly as given; no unit conversion or countdown logic lives in this class.
	 */
	private int TimeRemaining;
	private boolean IsToday;
	/**
	 * TaskReleaseNum and TaskReleaseSum have separate setters, and neither is computed from the
	 * other.
	 */
	private int TaskReleaseNum;
	private int TaskReleaseSum;
	private int PeopleNum;
	/**
	 * Unconstrained int; whatever value a caller passes is kept.
	 */
	private int RollCallState;
	private boolean IsReleaseTask;
	private String TeachingTypeStr;
	private String TypeStr;
	private String ClassTimeStr;
	private String ContentStr;
	private String StartDateStr;
	private String IsAssignmentStr;
	private String TeachingModelStr;
	private int TeacherClassNum;
	/**
	 * PageStart and PageSize are carried as plain ints and stay 0 unless set; this class applies
	 * no paging itself.
	 */
	private int PageStart;
	private int PageSize;

	public int getTimeRemaining() {
		return TimeRemaining;
	}

	/**
	 * The parameter shares the field's name, so this. is needed here. Most later setters take
	 * lowercase parameters and assign the field directly.
	 */
	public void setTimeRemaining(int TimeRemaining) {
		this.TimeRemaining = TimeRemaining;
	}

	public String getSchoolID() {
		return SchoolID;
	}

	public void setSchoolID(String SchoolID) {
		this.SchoolID = SchoolID;
	}

	public String getTeachingModelStr() {
		return TeachingModelStr;
	}

	public void setTeachingModelStr(String TeachingModelStr) {
		this.TeachingModelStr = TeachingModelStr;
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

	public String getTypeStr() {
		return TypeStr;
	}

	public void setTypeStr(String typeStr) {
		TypeStr = typeStr;
	}

	public int getPageSize() {
		return PageSize;
	}

	public void setPageSize(int pageSize) {
		PageSize = pageSize;
	}

	public String getClassNum() {
		return ClassNum;
	}

	public void setClassNum(String classNum) {
		ClassNum = classNum;
	}

	public String getAssistantID() {
		return AssistantID;
	}

	public void setAssistantID(String assistantID) {
		AssistantID = assistantID;
	}

	public String getStartTime() {
		return StartTime;
	}

	public void setStartTime(String startTime) {
		StartTime = startTime;
	}

	public String getCourseID() {
		return CourseID;
	}

	public void setCourseID(String courseID) {
		CourseID = courseID;
	}

	public String getTeachingTypeStr() {
		return TeachingTypeStr;
	}

	public void setTeachingTypeStr(String teachingTypeStr) {
		TeachingTypeStr = teachingTypeStr;
	}

	public boolean isIsHasVideo() {
		return IsHasVideo;
	}

	public void setIsHasVideo(boolean isHasVideo) {
		IsHasVideo = isHasVideo;
	}

	public int getRollCallState() {
		return RollCallState;
	}

	public void setRollCallState(int rollCallState) {
		RollCallState = rollCallState;
	}

	public boolean isIsReleaseTask() {
		return IsReleaseTask;
	}

	public void setIsReleaseTask(boolean isReleaseTask) {
		IsReleaseTask = isReleaseTask;
	}

	public boolean isIsToday() {
		return IsToday;
	}

	public void setIsToday(boolean isToday) {
		IsToday = isToday;
	}

	public String getAssistantName() {
		return AssistantName;
	}

	public void setAssistantName(String assistantName) {
		AssistantName = assistantName;
	}

	public String getTeacherID() {
		return TeacherID;
	}

	public void setTeacherID(String teacherID) {
		TeacherID = teacherID;
	}

	public int getSurveyNum() {
		return SurveyNum;
	}

	public void setSurveyNum(int surveyNum) {
		SurveyNum = surveyNum;
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public String getSchoolName() {
		return SchoolName;
	}

	public void setSchoolName(String schoolName) {
		SchoolName = schoolName;
	}

	/**
	 * IsAssignmentStr is a String kept apart from the boolean IsAssignment. setIsAssignment does
	 * not update it, so a caller changing one has to set the other too.
	 */
	public String getIsAssignmentStr() {
		return IsAssignmentStr;
	}

	public void setIsAssignmentStr(String isAssignmentStr) {
		IsAssignmentStr = isAssignmentStr;
	}

	public int getNumber() {
		return Number;
	}

	public void setNumber(int number) {
		Number = number;
	}

	public int getTotalNum() {
		return TotalNum;
	}

	public void setTotalNum(int totalNum) {
		TotalNum = totalNum;
	}

	public String getRoomName() {
		return RoomName;
	}

	public void setRoomName(String roomName) {
		RoomName = roomName;
	}

	public String getClassIDs() {
		return ClassIDs;
	}

	public void setClassIDs(String classIDs) {
		ClassIDs = classIDs;
	}

	public int getWeek() {
		return Week;
	}

	public void setWeek(int week) {
		Week = week;
	}

	public String getContent() {
		return Content;
	}

	public void setContent(String content) {
		Content = content;
	}

	public int getTaskReleaseNum() {
		return TaskReleaseNum;
	}

	public void setTaskReleaseNum(int taskReleaseNum) {
		TaskReleaseNum = taskReleaseNum;
	}

	public String getContentStr() {
		return ContentStr;
	}

	public void setContentStr(String contentStr) {
		ContentStr = contentStr;
	}

	/**
	 * StartDateStr and StartDate are both Strings with separate setters; neither setter touches
	 * the other.
	 */
	public String getStartDateStr() {
		return StartDateStr;
	}

	public void setStartDateStr(String startDateStr) {
		StartDateStr = startDateStr;
	}

	public String getEndTime() {
		return EndTime;
	}

	public void setEndTime(String endTime) {
		EndTime = endTime;
	}

	public boolean isIsAssignment() {
		return IsAssignment;
	}

	public void setIsAssignment(boolean isAssignment) {
		IsAssignment = isAssignment;
	}


	public int getPeopleNum() {
		return PeopleNum;
	}

	public void setPeopleNum(int peopleNum) {
		PeopleNum = peopleNum;
	}

	public String getCreateTime() {
		return CreateTime;
	}

	public void setCreateTime(String createTime) {
		CreateTime = createTime;
	}

	public int getTeachingModel() {
		return TeachingModel;
	}

	public void setTeachingModel(int teachingModel) {
		TeachingModel = teachingModel;
	}

	public boolean isIsPunch() {
		return IsPunch;
	}

	public void setIsPunch(boolean isPunch) {
		IsPunch = isPunch;
	}

	public String getRoomID() {
		return RoomID;
	}

	public void setRoomID(String roomID) {
		RoomID = roomID;
	}

	public String getCourseName() {
		return CourseName;
	}

	public void setCourseName(String courseName) {
		CourseName = courseName;
	}

	public int getYear() {
		return Year;
	}

	public void setYear(int year) {
		Year = year;
	}

	/**
	 * ClassTimeStr is not derived from the int ClassTime; both must be set for them to agree.
	 */
	public String getClassTimeStr() {
		return ClassTimeStr;
	}

	public void setClassTimeStr(String classTimeStr) {
		ClassTimeStr = classTimeStr;
	}

	public int getTrueNum() {
		return TrueNum;
	}

	public void setTrueNum(int trueNum) {
		TrueNum = trueNum;
	}

	public String getCreaterID() {
		return CreaterID;
	}

	public void setCreaterID(String createrID) {
		CreaterID = createrID;
	}


	/**
	 * WeekStr is independent of Week. For example, after setWeek(3), getWeekStr() still returns
	 * whatever was last set, or null on a new instance.
	 */
	public String getWeekStr() {
		return WeekStr;
	}

	public void setWeekStr(String weekStr) {
		WeekStr = weekStr;
	}

	public int getActualNum() {
		return ActualNum;
	}

	public void setActualNum(int actualNum) {
		ActualNum = actualNum;
	}

	public String getClassNames() {
		return ClassNames;
	}

	public void setClassNames(String classNames) {
		ClassNames = classNames;
	}

	public int getTeacherClassNum() {
		return TeacherClassNum;
	}

	public void setTeacherClassNum(int teacherClassNum) {
		TeacherClassNum = teacherClassNum;
	}


	public int getPageStart() {
		return PageStart;
	}

	public void setPageStart(int pageStart) {
		PageStart = pageStart;
	}

	public String getStartDate() {
		return StartDate;
	}

	public void setStartDate(String startDate) {
		StartDate = startDate;
	}

	public int getTeachingType() {
		return TeachingType;
	}

	public void setTeachingType(int teachingType) {
		TeachingType = teachingType;
	}

	public int getType() {
		return Type;
	}

	public void setType(int type) {
		Type = type;
	}

	public int getTaskReleaseSum() {
		return TaskReleaseSum;
	}

	public void setTaskReleaseSum(int taskReleaseSum) {
		TaskReleaseSum = taskReleaseSum;
	}

	public int getNodeNum() {
		return NodeNum;
	}

	public void setNodeNum(int nodeNum) {
		NodeNum = nodeNum;
	}

	/**
	 * ClassTime is an int, while StartTime and EndTime are Strings, so no duration is computed
	 * from the start and end times here.
	 */
	public int getClassTime() {
		return ClassTime;
	}

	public void setClassTime(int classTime) {
		ClassTime = classTime;
	}
}
