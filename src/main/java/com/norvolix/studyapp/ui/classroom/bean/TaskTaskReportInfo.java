/*
 * Carries the values of one task report: counts, rates, flags, IDs and times kept as text, plus a
 * list of nested entries that each hold their own course, file and progress values. Each getter
 * returns its field directly and each setter overwrites it, with no checks and no values computed
 * from other fields. The outer report and its entries share nothing but the list reference held in
 * MyContentList. No call order is required, but reading before any setter runs returns Java
 * defaults rather than report data.
 */
package com.norvolix.studyapp.ui.classroom.bean;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists. A new instance therefore starts with every int
 * at 0, every boolean false, and every String and the list null until a setter runs.
 */
public class TaskTaskReportInfo {

    /**
     * This is a primitive int, so a report that never sets it reads 0, exactly like an explicit
     * zero. The two cases cannot be told apart from this object; the same holds for every int
     * field below.
     */
    private int BrowseSec;
    /**
     * Boolean fields here already start with Is, so their getters carry a second prefix, as in
     * isIsReview. Callers must use those exact accessor names.
     */
    private boolean IsReview;
    private int ClassTaskFinishRate;
    private int FinishTopicNum;
    /**
     * Times are kept as plain Strings. Nothing in this class parses or checks them, so a malformed
     * value is stored unchanged and only fails wherever it is later read as a date.
     */
    private String FinishTime;
    private int LimitTime;
    private String ObjectID;
    private int AverageRate;
    private int AverageTime;
    private int NotFinishNum;
    private String TypeStr;
    private String StartTime;
    private String ClassID;
    private String StuID;
    private int MyTime;
    private String Name;
    /**
     * This is kept apart from StartTime, and this class never syncs the two. Setting StartTime
     * leaves StartTimeStr unchanged, and the same goes for EndTime/EndTimeStr and
     * FinishTime/FinishTimeStr.
     */
    private String StartTimeStr;
    private int MyMinute;
    private int Progress;
    private boolean IsShow;
    /**
     * The field, isIsSumbit and setIsSumbit all share this spelling. Renaming one of them without
     * the others breaks every caller that uses the current names.
     */
    private boolean IsSumbit;
    private String EndTime;
    private String Explain;
    private int TrueRate;
    private int TeachingactivityExp;
    private String EndTimeStr;
    private int Exp;
    private String StuName;
    /**
     * AllNum, FinishNum, NotFinishNum and TrueNum are stored separately, and nothing checks how
     * they relate. With AllNum 10 and FinishNum 7, NotFinishNum still holds whatever was last set,
     * not 3.
     */
    private int AllNum;
    private int FinishNum;
    private int TrueNum;
    private int TestTime;
    private String FinishTimeStr;
    private int TaskType;
    private int TopicNum;
    private boolean IsReward;
    private int RemainingTimes;
    private int MyRate;
    private int State;
    private boolean IsFinish;
    private int ClassTime;
    private int Time;
    private String BusinessID;
    private String TeachingActivityID;
    /**
     * This starts null. setMyContentList keeps the caller's list reference and getMyContentList
     * returns that same object without copying. Changes made through either side are seen by both,
     * and callers must handle null before iterating.
     */
    private List<MyContentListBean> MyContentList;
    /**
     * This is declared last among the fields, while its accessors sit between those of IsReward
     * and RemainingTimes. The order of declarations has no effect on behavior.
     */
    private int Type;

    public int getBrowseSec() {
        return BrowseSec;
    }

    public void setBrowseSec(int BrowseSec) {
        this.BrowseSec = BrowseSec;
    }

    public boolean isIsReview() {
        return IsReview;
    }

    public void setIsReview(boolean IsReview) {
        this.IsReview = IsReview;
    }

    public int getClassTaskFinishRate() {
        return ClassTaskFinishRate;
    }

    public void setClassTaskFinishRate(int ClassTaskFinishRate) {
        this.ClassTaskFinishRate = ClassTaskFinishRate;
    }

    public int getFinishTopicNum() {
        return FinishTopicNum;
    }

    public void setFinishTopicNum(int FinishTopicNum) {
        this.FinishTopicNum = FinishTopicNum;
    }

    public String getFinishTime() {
        return FinishTime;
    }

    public void setFinishTime(String FinishTime) {
        this.FinishTime = FinishTime;
    }

    public int getLimitTime() {
        return LimitTime;
    }

    public void setLimitTime(int LimitTime) {
        this.LimitTime = LimitTime;
    }

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String ObjectID) {
        this.ObjectID = ObjectID;
    }

    public int getAverageRate() {
        return AverageRate;
    }

    public void setAverageRate(int AverageRate) {
        this.AverageRate = AverageRate;
    }

    public int getAverageTime() {
        return AverageTime;
    }

    public void setAverageTime(int AverageTime) {
        this.AverageTime = AverageTime;
    }

    public int getNotFinishNum() {
        return NotFinishNum;
    }

    public void setNotFinishNum(int NotFinishNum) {
        this.NotFinishNum = NotFinishNum;
    }

    public String getTypeStr() {
        return TypeStr;
    }

    public void setTypeStr(String TypeStr) {
        this.TypeStr = TypeStr;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public String getClassID() {
        return ClassID;
    }

    public void setClassID(String ClassID) {
        this.ClassID = ClassID;
    }

    public String getStuID() {
        return StuID;
    }

    public void setStuID(String StuID) {
        this.StuID = StuID;
    }

    public int getMyTime() {
        return MyTime;
    }

    public void setMyTime(int MyTime) {
        this.MyTime = MyTime;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getStartTimeStr() {
        return StartTimeStr;
    }

    public void setStartTimeStr(String StartTimeStr) {
        this.StartTimeStr = StartTimeStr;
    }

    public int getMyMinute() {
        return MyMinute;
    }

    public void setMyMinute(int MyMinute) {
        this.MyMinute = MyMinute;
    }

    public int getProgress() {
        return Progress;
    }

    public void setProgress(int Progress) {
        this.Progress = Progress;
    }

    public boolean isIsShow() {
        return IsShow;
    }

    public void setIsShow(boolean IsShow) {
        this.IsShow = IsShow;
    }

    public boolean isIsSumbit() {
        return IsSumbit;
    }

    public void setIsSumbit(boolean IsSumbit) {
        this.IsSumbit = IsSumbit;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public String getExplain() {
        return Explain;
    }

    public void setExplain(String Explain) {
        this.Explain = Explain;
    }

    public int getTrueRate() {
        return TrueRate;
    }

    public void setTrueRate(int TrueRate) {
        this.TrueRate = TrueRate;
    }

    public int getTeachingactivityExp() {
        return TeachingactivityExp;
    }

    public void setTeachingactivityExp(int TeachingactivityExp) {
        this.TeachingactivityExp = TeachingactivityExp;
    }

    public String getEndTimeStr() {
        return EndTimeStr;
    }

    public void setEndTimeStr(String EndTimeStr) {
        this.EndTimeStr = EndTimeStr;
    }

    public int getExp() {
        return Exp;
    }

    public void setExp(int Exp) {
        this.Exp = Exp;
    }

    public String getStuName() {
        return StuName;
    }

    public void setStuName(String StuName) {
        this.StuName = StuName;
    }

    public int getAllNum() {
        return AllNum;
    }

    public void setAllNum(int AllNum) {
        this.AllNum = AllNum;
    }

    public int getFinishNum() {
        return FinishNum;
    }

    public void setFinishNum(int FinishNum) {
        this.FinishNum = FinishNum;
    }

    public int getTrueNum() {
        return TrueNum;
    }

    public void setTrueNum(int TrueNum) {
        this.TrueNum = TrueNum;
    }

    public int getTestTime() {
        return TestTime;
    }

    public void setTestTime(int TestTime) {
        this.TestTime = TestTime;
    }

    public String getFinishTimeStr() {
        return FinishTimeStr;
    }

    public void setFinishTimeStr(String FinishTimeStr) {
        this.FinishTimeStr = FinishTimeStr;
    }

    public int getTaskType() {
        return TaskType;
    }

    public void setTaskType(int TaskType) {
        this.TaskType = TaskType;
    }

    public boolean isIsReward() {
        return IsReward;
    }

    public void setIsReward(boolean IsReward) {
        this.IsReward = IsReward;
    }

    public int getType() {
        return Type;
    }

    /**
     * The parameter is lowercase type. The this.Type qualifier is what keeps the assignment aimed
     * at the field rather than the parameter.
     */
    public void setType(int type) {
        this.Type = type;
    }

    public int getRemainingTimes() {
        return RemainingTimes;
    }

    public void setRemainingTimes(int RemainingTimes) {
        this.RemainingTimes = RemainingTimes;
    }


    public int getMyRate() {
        return MyRate;
    }

    public void setMyRate(int MyRate) {
        this.MyRate = MyRate;
    }

    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
    }

    public boolean isIsFinish() {
        return IsFinish;
    }

    public void setIsFinish(boolean IsFinish) {
        this.IsFinish = IsFinish;
    }

    public int getClassTime() {
        return ClassTime;
    }

    public void setClassTime(int ClassTime) {
        this.ClassTime = ClassTime;
    }

    public int getTopicNum() {
        return TopicNum;
    }

    public void setTopicNum(int TopicNum) {
        this.TopicNum = TopicNum;
    }

    public int getTime() {
        return Time;
    }

    public void setTime(int Time) {
        this.Time = Time;
    }

    public String getBusinessID() {
        return BusinessID;
    }

    public void setBusinessID(String BusinessID) {
        this.BusinessID = BusinessID;
    }

    public String getTeachingActivityID() {
        return TeachingActivityID;
    }

    public void setTeachingActivityID(String TeachingActivityID) {
        this.TeachingActivityID = TeachingActivityID;
    }

    public List<MyContentListBean> getMyContentList() {
        return MyContentList;
    }

    /**
     * Passing null here replaces any earlier list, and later calls to getMyContentList return
     * null.
     */
    public void setMyContentList(List<MyContentListBean> MyContentList) {
        this.MyContentList = MyContentList;
    }

    /**
     * This is a static nested type, so an entry holds no reference to an enclosing report and can
     * be created on its own. Each element of MyContentList is one of these.
     */
    public static class MyContentListBean {

        /**
         * This shares its name with the outer report's BrowseSec but is a separate field. Setting
         * one never updates the other, and the same is true for the ObjectID, Progress, IsFinish,
         * BusinessID and TeachingActivityID pairs.
         */
        private int BrowseSec;
        private String MyTeachingTaskID;
        private int FileType;
        private String ObjectID;
        private int TaskNum;
        private String CourseName;
        private String CourseSectionID;
        private int Type;
        private String CourseID;
        private int FinishTaskNum;
        private String BrowseTime;
        /**
         * This is stored independently of TaskNum and FinishTaskNum. Nothing here requires, for
         * example, that FinishTaskNum 3 of TaskNum 3 goes with true, so any such consistency must
         * come from whoever sets the values.
         */
        private boolean IsFinish;
        private String CourseSectionName;
        private String BusinessName;
        private String BusinessID;
        private String TeachingActivityID;
        private int Progress;
        private String Url;
        private int FinishMinute;

        /**
         * This reads FileSuffix, which is declared just below. Java lets a method use an instance
         * field declared later in the class body, so the interleaved order of fields and accessors
         * in this type is legal.
         */
        public String getFileSuffix() {
            return FileSuffix;
        }

        public void setFileSuffix(String FileSuffix) {
            this.FileSuffix = FileSuffix;
        }

        private String FileSuffix;

        public int getFinishMinute() {
            return FinishMinute;
        }

        public void setFinishMinute(int FinishMinute) {
            this.FinishMinute = FinishMinute;
        }

        public int getIndex() {
            return Index;
        }

        public void setIndex(int Index) {
            this.Index = Index;
        }

        /**
         * Index is a primitive int, so an entry that never receives one reads 0, the same as an
         * explicit 0.
         */
        private int Index;

        public int getSize() {
            return Size;
        }

        public void setSize(int Size) {
            this.Size = Size;
        }

        private int Size;

        public String getFinishTime() {
            return FinishTime;
        }

        public void setFinishTime(String FinishTime) {
            this.FinishTime = FinishTime;
        }

        /**
         * Unlike the outer report, an entry has FinishTime but no matching display string. The
         * text is stored unparsed, and it stays null until set.
         */
        private String FinishTime;

        public int getBrowseSec() {
            return BrowseSec;
        }

        public void setBrowseSec(int BrowseSec) {
            this.BrowseSec = BrowseSec;
        }

        public String getMyTeachingTaskID() {
            return MyTeachingTaskID;
        }

        public void setMyTeachingTaskID(String MyTeachingTaskID) {
            this.MyTeachingTaskID = MyTeachingTaskID;
        }

        public int getFileType() {
            return FileType;
        }

        public void setFileType(int FileType) {
            this.FileType = FileType;
        }

        public String getObjectID() {
            return ObjectID;
        }

        public void setObjectID(String ObjectID) {
            this.ObjectID = ObjectID;
        }

        public int getTaskNum() {
            return TaskNum;
        }

        public void setTaskNum(int TaskNum) {
            this.TaskNum = TaskNum;
        }

        public String getCourseName() {
            return CourseName;
        }

        public void setCourseName(String CourseName) {
            this.CourseName = CourseName;
        }

        public String getCourseSectionID() {
            return CourseSectionID;
        }

        public void setCourseSectionID(String CourseSectionID) {
            this.CourseSectionID = CourseSectionID;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public String getCourseID() {
            return CourseID;
        }

        public void setCourseID(String CourseID) {
            this.CourseID = CourseID;
        }

        public int getFinishTaskNum() {
            return FinishTaskNum;
        }

        public void setFinishTaskNum(int FinishTaskNum) {
            this.FinishTaskNum = FinishTaskNum;
        }

        public String getBrowseTime() {
            return BrowseTime;
        }

        public void setBrowseTime(String BrowseTime) {
            this.BrowseTime = BrowseTime;
        }

        public boolean isIsFinish() {
            return IsFinish;
        }

        public void setIsFinish(boolean IsFinish) {
            this.IsFinish = IsFinish;
        }

        public String getCourseSectionName() {
            return CourseSectionName;
        }

        public void setCourseSectionName(String CourseSectionName) {
            this.CourseSectionName = CourseSectionName;
        }

        public String getBusinessName() {
            return BusinessName;
        }

        public void setBusinessName(String BusinessName) {
            this.BusinessName = BusinessName;
        }

        public String getBusinessID() {
            return BusinessID;
        }

        public void setBusinessID(String BusinessID) {
            this.BusinessID = BusinessID;
        }

        public String getTeachingActivityID() {
            return TeachingActivityID;
        }

        public void setTeachingActivityID(String TeachingActivityID) {
            this.TeachingActivityID = TeachingActivityID;
        }

        public int getProgress() {
            return Progress;
        }

        public void setProgress(int Progress) {
            this.Progress = Progress;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }
    }
}
