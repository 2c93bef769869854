/*
 * Holds the data of one community question entry as mutable fields, each with a getter and setter.
 * No method validates or derives a value, so each getter returns what was last set. Times stay as
 * strings and counters as ints, and unset fields read null, 0 or false. Unlike CommunityDetail, it
 * has NewestReply but no Content, and UserLevel but no UserType.
 */
package com.norvolix.studyapp.ui.community.bean;

public class CommunityAsk {

        String ObjectID;
        String Title;
        boolean IsTop;
        /**
         * Type is a raw int code; any int is accepted and nothing here maps it.
         */
        int Type;
        String SubmitterID;
        String SubmitterName;
        boolean IsAdminCreate;
        /**
         * SubmitTime and NewestReplyTime are stored as unparsed text, so ordering or formatting
         * them is up to the caller.
         */
        String SubmitTime;
        /**
         * The anonymous flag only stores a value; SubmitterName and SubmitterID are still kept and
         * returned as set.
         */
        boolean IsAnonymous;
        /**
         * Score takes any int, including negatives.
         */
        int Score;
        String NewestReply;
        String NewestReplyTime;
        /**
         * AnswerNum and BrowseNum are stored counts, not computed from any list here, and setters
         * accept any int.
         */
        int AnswerNum;
        int BrowseNum;
        /**
         * ClassName and ClassID are set independently, so nothing keeps them consistent with each
         * other.
         */
        String ClassName;
        String LanguageType;
        String ClassID;
        String Photo;
        int UserLevel;

        /**
         * UserLevel reads 0 until setUserLevel runs.
         */
        public int getUserLevel() {
            return UserLevel;
        }

        public void setUserLevel(int userLevel) {
            UserLevel = userLevel;
        }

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
         * Boolean flags use is-getters and setIs-setters: isTop reads IsTop and setIsTop writes
         * it.
         */
        public boolean isTop() {
            return IsTop;
        }

        public void setIsTop(boolean isTop) {
            IsTop = isTop;
        }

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

        /**
         * Returns the flag exactly as set; the submitter fields do not affect it.
         */
        public boolean isAdminCreate() {
            return IsAdminCreate;
        }

        public void setIsAdminCreate(boolean isAdminCreate) {
            IsAdminCreate = isAdminCreate;
        }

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

        /**
         * NewestReply is stored text kept separately from NewestReplyTime; each must be set on its
         * own.
         */
        public String getNewestReply() {
            return NewestReply;
        }

        public void setNewestReply(String newestReply) {
            NewestReply = newestReply;
        }

        public String getNewestReplyTime() {
            return NewestReplyTime;
        }

        public void setNewestReplyTime(String newestReplyTime) {
            NewestReplyTime = newestReplyTime;
        }

        public int getAnswerNum() {
            return AnswerNum;
        }

        public void setAnswerNum(int answerNum) {
            AnswerNum = answerNum;
        }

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

        /**
         * LanguageType is a String, not a code, and is stored as given.
         */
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

}
