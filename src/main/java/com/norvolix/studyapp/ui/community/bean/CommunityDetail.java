/*
 * Holds the full data of one community question as mutable fields with plain accessors. Beyond
 * fields like those in CommunityAsk, it adds Content, UserType, IsMyCreate, IsAdd, PayNum, State,
 * a TopicAdd list and TeachingActivityID. Most fields are declared after their accessors, which
 * Java permits. The TopicAdd list is handed out by reference, and a list of that element type is
 * what TopicAddListAdapter displays, reading each item's answer time and message.
 */
package com.norvolix.studyapp.ui.community.bean;

import java.util.List;

public class CommunityDetail {

        /**
         * ObjectID is the only field declared before the accessors; every field reads null, 0 or
         * false until set.
         */
        String ObjectID;

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    /**
     * Content is stored as given; nothing here trims or shortens it.
     */
    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public boolean isTop() {
        return IsTop;
    }

    public void setIsTop(boolean isTop) {
        IsTop = isTop;
    }

    /**
     * Type is a raw int code, accepted without range checks.
     */
    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getSubmitterID() {
        return SubmitterID;
    }

    public void setSubmitterID(String submitterID) {
        SubmitterID = submitterID;
    }

    public String getSubmitterName() {
        return SubmitterName;
    }

    public void setSubmitterName(String submitterName) {
        SubmitterName = submitterName;
    }

    public boolean isAdminCreate() {
        return IsAdminCreate;
    }

    public void setIsAdminCreate(boolean isAdminCreate) {
        IsAdminCreate = isAdminCreate;
    }

    /**
     * SubmitTime is unparsed text; any conversion is left to the caller.
     */
    public String getSubmitTime() {
        return SubmitTime;
    }

    public void setSubmitTime(String submitTime) {
        SubmitTime = submitTime;
    }

    public boolean isAnonymous() {
        return IsAnonymous;
    }

    public void setIsAnonymous(boolean isAnonymous) {
        IsAnonymous = isAnonymous;
    }

    public int getScore() {
        return Score;
    }

    public void setScore(int score) {
        Score = score;
    }

    public String getNewestReplyTime() {
        return NewestReplyTime;
    }

    public void setNewestReplyTime(String newestReplyTime) {
        NewestReplyTime = newestReplyTime;
    }

    /**
     * AnswerNum is a stored count and is not updated from the TopicAdd list or anything else here.
     */
    public int getAnswerNum() {
        return AnswerNum;
    }

    public void setAnswerNum(int answerNum) {
        AnswerNum = answerNum;
    }

    /**
     * BrowseNum takes any int; nothing here increments it.
     */
    public int getBrowseNum() {
        return BrowseNum;
    }

    public void setBrowseNum(int browseNum) {
        BrowseNum = browseNum;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public String getLanguageType() {
        return LanguageType;
    }

    public void setLanguageType(String languageType) {
        LanguageType = languageType;
    }

    public String getClassID() {
        return ClassID;
    }

    public void setClassID(String classID) {
        ClassID = classID;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    /**
     * The remaining fields follow their accessors; those below the accessors get their own get/set
     * pairs after this block.
     */
    String Title;
        String Content;
        boolean IsTop;
        int Type;
        String SubmitterID;
        String SubmitterName;
        /**
         * IsAdminCreate, IsTop and IsAnonymous default to false, so a detail built without them
         * reads as not admin-created, not top and not anonymous.
         */
        boolean IsAdminCreate;
        String SubmitTime;
        boolean IsAnonymous;
        int Score;
        String NewestReplyTime;
        int AnswerNum;
        int BrowseNum;
        String ClassName;
        String LanguageType;
        String ClassID;
        String Photo;
        /**
         * UserType and UserLevel are independent ints with no mapping between them.
         */
        int UserType;
        int UserLevel;
        /**
         * IsMyCreate and IsAdd are stored as given; nothing here derives them from SubmitterID or
         * the TopicAdd list.
         */
        boolean IsMyCreate;
        boolean IsAdd;
        /**
         * PayNum and State are raw ints, so any value, negative included, is kept as set.
         */
        int PayNum;
        int State;
        /**
         * Field named like its element type TopicAdd; it is null if never set, and
         * TopicAddListAdapter shows a null list as zero rows.
         */
        List<TopicAdd> TopicAdd;
        String TeachingActivityID;

        public int getUserType() {
            return UserType;
        }

        public void setUserType(int userType) {
            UserType = userType;
        }

        public int getUserLevel() {
            return UserLevel;
        }

        public void setUserLevel(int userLevel) {
            UserLevel = userLevel;
        }

        public boolean isMyCreate() {
            return IsMyCreate;
        }

        public void setIsMyCreate(boolean isMyCreate) {
            IsMyCreate = isMyCreate;
        }

        public boolean isAdd() {
            return IsAdd;
        }

        public void setIsAdd(boolean isAdd) {
            IsAdd = isAdd;
        }

        public int getPayNum() {
            return PayNum;
        }

        public void setPayNum(int payNum) {
            PayNum = payNum;
        }

        public int getState() {
            return State;
        }

        public void setState(int state) {
            State = state;
        }

        /**
         * Returns the list object itself, so adding or removing items through it changes this
         * bean.
         */
        public List<TopicAdd> getTopicAdd() {
            return TopicAdd;
        }

        public void setTopicAdd(List<TopicAdd> topicAdd) {
            TopicAdd = topicAdd;
        }

        /**
         * Plain String id, returned as set and not checked against ClassID or ObjectID.
         */
        public String getTeachingActivityID() {
            return TeachingActivityID;
        }

        public void setTeachingActivityID(String teachingActivityID) {
            TeachingActivityID = teachingActivityID;
        }
}
