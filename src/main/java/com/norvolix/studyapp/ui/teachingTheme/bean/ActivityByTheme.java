/*
 * Holds a per-theme summary of classroom activities: a few counts, a completion rate and a list of
 * Act entries, one per activity. No method computes or checks anything. Each getter returns its
 * field as is and each setter overwrites it, so the totals, counts and rate only agree with the
 * list if whoever fills the object keeps them in step. Act extends
 * TeacherTaskInfo.TeachingactivitiesBean, adds review, submission, grouping and class fields, and
 * redeclares a block of base fields with their own accessors. Act is an inner, non-static class,
 * so every Act instance is tied to an ActivityByTheme instance.
 */
package com.norvolix.studyapp.ui.teachingTheme.bean;

import com.norvolix.studyapp.ui.classroom.bean.TeacherTaskInfo;

import java.util.List;

/**
 * All fields are package-private, so code in this package can read or write them without the
 * accessors. Until something sets them, ints read 0, doubles 0.0, booleans false and references
 * null.
 */
public class ActivityByTheme {
    /**
     * 总数
     */
    int Total;

    /**
     * 总课堂活动
     */
    int ActivityTimes;

    /**
     * 未完成学生次数
     */
    int UnFinishPeopleNum;

    /**
     * 参与学生人数
     */
    int PeopleNum;

    /**
     * 完成率
     */
    double ActivityCompleteRate;


    /**
     * Starts as null, not as an empty list, so code that iterates it must handle null.
     * getActivityList returns this same list object, so adding to or removing from it changes the
     * bean.
     */
    List<Act> ActivityList;

    public int getTotal() {
        return Total;
    }

    public void setTotal(int total) {
        Total = total;
    }

    public int getActivityTimes() {
        return ActivityTimes;
    }

    public void setActivityTimes(int activityTimes) {
        ActivityTimes = activityTimes;
    }

    public int getUnFinishPeopleNum() {
        return UnFinishPeopleNum;
    }

    public void setUnFinishPeopleNum(int unFinishPeopleNum) {
        UnFinishPeopleNum = unFinishPeopleNum;
    }

    public int getPeopleNum() {
        return PeopleNum;
    }

    public void setPeopleNum(int peopleNum) {
        PeopleNum = peopleNum;
    }

    public double getActivityCompleteRate() {
        return ActivityCompleteRate;
    }

    /**
     * The rate is stored as given, with no range check. Later changes to PeopleNum or
     * UnFinishPeopleNum leave it as it was.
     */
    public void setActivityCompleteRate(double activityCompleteRate) {
        ActivityCompleteRate = activityCompleteRate;
    }

    public List<Act> getActivityList() {
        return ActivityList;
    }

    /**
     * Only the reference is replaced; no copy is made and Total is not updated. A list of 5
     * entries can therefore sit next to a Total of 0 unless Total is also set.
     */
    public void setActivityList(List<Act> activityList) {
        ActivityList = activityList;
    }

    public class Act extends TeacherTaskInfo.TeachingactivitiesBean {
        /**
         * 是否是同屏互动
         */
        boolean IsBJ;
        /**
         * 同屏互动结束时间
         */
        String BJEndTime;

        /**
         * The flag is read with isBJ and written with setIsBJ; both touch only IsBJ, which is
         * false until set.
         */
        public boolean isBJ() {
            return IsBJ;
        }

        public void setIsBJ(boolean BJ) {
            IsBJ = BJ;
        }

        @Override
        public String getBJEndTime() {
            return BJEndTime;
        }

        /**
         * Stores into Act's own field; the base-class setter is not called.
         */
        @Override
        public void setBJEndTime(String BJEndTime) {
            this.BJEndTime = BJEndTime;
        }

        /**
         * 评阅状态
         */
        int StateDetail;

        /**
         * 完成人数
         */
        int FinishNum;

        /**
         * 评阅人数
         */
        int ReviewNum;

        /**
         * 批阅截止时间
         */
        String ReviewEndTime;

        /**
         * 提交截止时间
         */
        String SubmitEndTime;

        /**
         * 作业 实验、训练
         */
        String HomeworkTaskType;

        public String getHomeworkTaskType() {
            return HomeworkTaskType;
        }

        public void setHomeworkTaskType(String homeworkTaskType) {
            HomeworkTaskType = homeworkTaskType;
        }

        public int getStateDetail() {
            return StateDetail;
        }

        public void setStateDetail(int stateDetail) {
            StateDetail = stateDetail;
        }

        /**
         * FinishNum and ReviewNum are separate counters, and nothing here keeps ReviewNum at or
         * below FinishNum.
         */
        public int getFinishNum() {
            return FinishNum;
        }

        public void setFinishNum(int finishNum) {
            FinishNum = finishNum;
        }

        public int getReviewNum() {
            return ReviewNum;
        }

        public void setReviewNum(int reviewNum) {
            ReviewNum = reviewNum;
        }

        /**
         * Deadlines and times in Act are plain Strings, returned exactly as stored with no parsing
         * or format check.
         */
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


        /**
         * 批阅老师
         */
        String ReviewTeacherName;

        /**
         * 抢答 结束时间
         */
        int Countdown;

        /**
         * 抢答人数
         */
        int BarrageNum;

        /**
         * 状态详情
         */
        String PickDetails;

        /**
         * 分组模式 小组数量
         */
        int ClassNum;

        /**
         * 是否评阅
         */
        boolean IsReview;

        /**
         * 老师评阅
         */
        int TeacherRate;

        /**
         * 互评计分
         */
        int ReviewPeerRate;

        /**
         * 自评计分
         */
        int ReviewSelfRate;

        /**
         * IsReview is not tied to ReviewNum, so a ReviewNum of 3 can sit beside a false flag.
         */
        public boolean isReview() {
            return IsReview;
        }

        public void setIsReview(boolean isReview) {
            IsReview = isReview;
        }

        /**
         * TeacherRate, ReviewPeerRate and ReviewSelfRate are separate ints; nothing here sums or
         * scales them.
         */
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

        /**
         * No range check: any int passes through getLink unchanged, and an unset value reads 0.
         */
        int Link;

        public int getLink() {
            return Link;
        }

        public void setLink(int link) {
            Link = link;
        }


        public String getPickDetails() {
            return PickDetails;
        }

        public void setPickDetails(String pickDetails) {
            PickDetails = pickDetails;
        }

        /**
         * This ClassNum is an int, while TeachingThemeItem keeps its ClassNum as a String.
         */
        public int getClassNum() {
            return ClassNum;
        }

        public void setClassNum(int classNum) {
            ClassNum = classNum;
        }

        /**
         * 关联课堂id
         */
        String ObjectID;

        /**
         * 班级ID
         */
        String ClassID;

        /**
         * 班级名称
         */
        String ClassName;

        /**
         * ObjectID, ClassID and ClassName are stored separately; setting ClassID does not look up
         * or change ClassName.
         */
        public String getObjectID() {
            return ObjectID;
        }

        public void setObjectID(String objectID) {
            ObjectID = objectID;
        }

        public String getClassID() {
            return ClassID;
        }

        public void setClassID(String classID) {
            ClassID = classID;
        }

        public String getClassName() {
            return ClassName;
        }

        public void setClassName(String className) {
            ClassName = className;
        }

        /**************
         * 父类所有字段
         *************/
        String Name;

        /**
         * 课堂活动类型
         */
        int Type;
        /**
         * 占位Id
         */
        String BusinessID;

        /**
         * 分值
         */
        int Exp;

        /**
         * 创建者ID
         */

        String CreaterID;

        /**
         * 创建者名字
         */
        String CreaterName;

        /**
         * 创建时间
         */
        String CreateTime;

        /**
         * 修改时间
         */

        String UpdateTime;

        /**
         * 开始时间
         */
        String StartTime;

        /**
         * 结束时间
         */
        String EndTime;

        /**
         * 状态
         */
        int State;

        /**
         * 对应班级是否删除
         */
        boolean IsDelete;

        /**
         * 第一维度type
         */
        int Subtype;

        /**
         * 是否公开topic
         */
        boolean IsOpenTopic;

        /**
         * From here on, the accessors serve the fields grouped under the parent-fields heading.
         * Each reads or writes Act's own field of that name and none calls super, so values set
         * through them are kept in Act.
         */
        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        /**
         * Type and Subtype are separate ints; setting one never changes the other.
         */
        public int getType() {
            return Type;
        }

        public void setType(int type) {
            Type = type;
        }

        public String getBusinessID() {
            return BusinessID;
        }

        public void setBusinessID(String businessID) {
            BusinessID = businessID;
        }

        public int getExp() {
            return Exp;
        }

        public void setExp(int exp) {
            Exp = exp;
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

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String updateTime) {
            UpdateTime = updateTime;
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

        /**
         * State and StateDetail are stored apart, and nothing here keeps them consistent.
         */
        public int getState() {
            return State;
        }

        public void setState(int state) {
            State = state;
        }

        /**
         * The writer for this flag is setIsDelete, not setDelete.
         */
        public boolean isDelete() {
            return IsDelete;
        }

        public void setIsDelete(boolean isDelete) {
            IsDelete = isDelete;
        }

        public int getSubtype() {
            return Subtype;
        }

        public void setSubtype(int subtype) {
            Subtype = subtype;
        }

        public boolean isOpenTopic() {
            return IsOpenTopic;
        }

        public void setIsOpenTopic(boolean isOpenTopic) {
            IsOpenTopic = isOpenTopic;
        }

    }

}
