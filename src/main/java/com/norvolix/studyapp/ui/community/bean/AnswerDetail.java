/*
 * Holds one answer together with the replies made to it, as plain mutable data: an Answer plus a
 * list of AnswerReplay objects, each field paired with a getter and setter and no checks. Both
 * nested classes are inner, not static, so creating one directly needs an enclosing AnswerDetail
 * instance. Fields left unset keep Java defaults: null for strings and lists, 0 for ints, false
 * for booleans.
 */
package com.norvolix.studyapp.ui.community.bean;

import java.util.List;

public class AnswerDetail {

        /**
         * Null until setAnswer runs; the field shares its name with the nested type, and Answer =
         * answer in the setter assigns the field.
         */
        Answer Answer;
        /**
         * Null until set; getReplyList hands out this same list object, so edits through it change
         * this bean.
         */
        List<AnswerReplay> ReplyList;

    /**
     * Returns the stored object itself, so setters called on it change the answer held here.
     */
    public AnswerDetail.Answer getAnswer() {
        return Answer;
    }

    public void setAnswer(AnswerDetail.Answer answer) {
        Answer = answer;
    }

    /**
     * May return null when no replies were set, so callers must check before iterating.
     */
    public List<AnswerReplay> getReplyList() {
        return ReplyList;
    }

    public void setReplyList(List<AnswerReplay> replyList) {
        ReplyList = replyList;
    }


    /**
     * 答案回复
     */
        public class AnswerReplay {

            /**
             * Reply data stores ids, names and times as Strings, Score, Level, UserType and
             * UserLevel as ints, and the flags as booleans. Nothing here parses or validates a
             * value.
             */
            String ObjectID;
            String AnswerPersonID;
            String AnswerPersonName;
            String Message;
            String AnswerTime;
            int Score;
            String HelpID;
            String Photo;
            int UserType;
            String AnswerPersonNickName;

            /**
             * These accessors sit above the ReplyPersonNickName declaration, which Java allows for
             * fields.
             */
            public String getReplyPersonNickName() {
                return ReplyPersonNickName;
            }

            public void setReplyPersonNickName(String replyPersonNickName) {
                ReplyPersonNickName = replyPersonNickName;
            }

            /**
             * Null until set; nothing here fills it from ReplyPersonName.
             */
            String ReplyPersonNickName;
            int Level;
            String ReplyPersonID;
            String ReplyPersonName;
            String SuperiorID;

            /**
             * UserLevel and Level are separate ints, and each is set on its own.
             */
            int UserLevel;
            boolean IsAdopt;
            boolean IsShow;
            boolean IsSee;

            /**
             * A boolean, so it holds only two values and is false until setGender runs.
             */
            boolean Gender;

            public boolean isGender() {
                return Gender;
            }

            public void setGender(boolean gender) {
                Gender = gender;
            }

            /**
             * TimeDiffStr is stored text; nothing here derives it from AnswerTime, so each must be
             * set separately.
             */
            public String getTimeDiffStr() {
                return TimeDiffStr;
            }

            public void setTimeDiffStr(String timeDiffStr) {
                TimeDiffStr = timeDiffStr;
            }

            String TimeDiffStr;

            public int getUserLevel() {
                return UserLevel;
            }

            public void setUserLevel(int userLevel) {
                UserLevel = userLevel;
            }

            public String getPhoto() {
                return Photo;
            }

            public void setPhoto(String photo) {
                Photo = photo;
            }

            public int getUserType() {
                return UserType;
            }

            public void setUserType(int userType) {
                UserType = userType;
            }

            public String getAnswerPersonNickName() {
                return AnswerPersonNickName;
            }

            public void setAnswerPersonNickName(String answerPersonNickName) {
                AnswerPersonNickName = answerPersonNickName;
            }


            /**
             * All the plain getters return the field as last set, or its default if never set.
             */
            public String getObjectID() {
                return ObjectID;
            }

            public void setObjectID(String objectID) {
                ObjectID = objectID;
            }

            public String getAnswerPersonID() {
                return AnswerPersonID;
            }

            public void setAnswerPersonID(String answerPersonID) {
                AnswerPersonID = answerPersonID;
            }

            public String getAnswerPersonName() {
                return AnswerPersonName;
            }

            public void setAnswerPersonName(String answerPersonName) {
                AnswerPersonName = answerPersonName;
            }

            public String getMessage() {
                return Message;
            }

            public void setMessage(String message) {
                Message = message;
            }

            public String getAnswerTime() {
                return AnswerTime;
            }

            public void setAnswerTime(String answerTime) {
                AnswerTime = answerTime;
            }

            /**
             * Score takes any int, negative included; nothing here caps it.
             */
            public int getScore() {
                return Score;
            }

            public void setScore(int score) {
                Score = score;
            }

            public String getHelpID() {
                return HelpID;
            }

            public void setHelpID(String helpID) {
                HelpID = helpID;
            }

            public int getLevel() {
                return Level;
            }

            public void setLevel(int level) {
                Level = level;
            }

            public String getReplyPersonID() {
                return ReplyPersonID;
            }

            public void setReplyPersonID(String replyPersonID) {
                ReplyPersonID = replyPersonID;
            }

            public String getReplyPersonName() {
                return ReplyPersonName;
            }

            public void setReplyPersonName(String replyPersonName) {
                ReplyPersonName = replyPersonName;
            }

            /**
             * SuperiorID is free text and is not checked against any other id here.
             */
            public String getSuperiorID() {
                return SuperiorID;
            }

            public void setSuperiorID(String superiorID) {
                SuperiorID = superiorID;
            }

            /**
             * Boolean getters drop the prefix: isAdopt reads IsAdopt and setIsAdopt writes it.
             */
            public boolean isAdopt() {
                return IsAdopt;
            }

            public void setIsAdopt(boolean isAdopt) {
                IsAdopt = isAdopt;
            }

            public boolean isShow() {
                return IsShow;
            }

            public void setIsShow(boolean isShow) {
                IsShow = isShow;
            }

            public boolean isSee() {
                return IsSee;
            }

            /**
             * IsSee is written through setSee and read through isSee, unlike the setIs names of
             * IsAdopt and IsShow.
             */
            public void setSee(boolean see) {
                IsSee = see;
            }
        }


    /**
     * 答案
     */
        public class Answer {


            /**
             * Answer shares many fields with AnswerReplay. It adds Floor, IsMyAnswer and IsAuthor,
             * and it has no HelpID, Level, SuperiorID, Gender, IsAdopt, IsShow or IsSee. The two
             * classes have no common supertype, so code handling both must treat them separately.
             */
            String ObjectID;
            String AnswerPersonID;
            String AnswerPersonName;
            String Message;
            String AnswerTime;
            int Score;
            String ReplyPersonID;
            String ReplyPersonName;
            String Photo;
            String AnswerPersonNickName;
            String ReplyPersonNickName;
            /**
             * Floor is a plain int without a range check; it reads 0 when never set.
             */
            int Floor;
            /**
             * IsMyAnswer and IsAuthor are stored as given; nothing here computes them from the
             * person ids.
             */
            boolean IsMyAnswer;
            boolean IsAuthor;
            int UserType;

            int UserLevel;

            /**
             * UserLevel takes any int, and its accessors do no mapping.
             */
            public int getUserLevel() {
                return UserLevel;
            }

            public void setUserLevel(int userLevel) {
                UserLevel = userLevel;
            }

            public String getTimeDiffStr() {
                return TimeDiffStr;
            }

            public void setTimeDiffStr(String timeDiffStr) {
                TimeDiffStr = timeDiffStr;
            }

            /**
             * Declared after its accessors; like AnswerTime it is unparsed text.
             */
            String TimeDiffStr;


            public String getAnswerPersonNickName() {
                return AnswerPersonNickName;
            }

            public void setAnswerPersonNickName(String answerPersonNickName) {
                AnswerPersonNickName = answerPersonNickName;
            }

            public String getReplyPersonNickName() {
                return ReplyPersonNickName;
            }

            public void setReplyPersonNickName(String replyPersonNickName) {
                ReplyPersonNickName = replyPersonNickName;
            }
            public String getObjectID() {
                return ObjectID;
            }

            public void setObjectID(String objectID) {
                ObjectID = objectID;
            }

            public String getAnswerPersonID() {
                return AnswerPersonID;
            }

            public void setAnswerPersonID(String answerPersonID) {
                AnswerPersonID = answerPersonID;
            }

            public String getAnswerPersonName() {
                return AnswerPersonName;
            }

            public void setAnswerPersonName(String answerPersonName) {
                AnswerPersonName = answerPersonName;
            }

            public String getMessage() {
                return Message;
            }

            public void setMessage(String message) {
                Message = message;
            }

            /**
             * Returns the raw time text; any formatting happens in the caller.
             */
            public String getAnswerTime() {
                return AnswerTime;
            }

            public void setAnswerTime(String answerTime) {
                AnswerTime = answerTime;
            }

            public int getScore() {
                return Score;
            }

            public void setScore(int score) {
                Score = score;
            }

            public String getReplyPersonID() {
                return ReplyPersonID;
            }

            public void setReplyPersonID(String replyPersonID) {
                ReplyPersonID = replyPersonID;
            }

            public String getReplyPersonName() {
                return ReplyPersonName;
            }

            public void setReplyPersonName(String replyPersonName) {
                ReplyPersonName = replyPersonName;
            }

            public String getPhoto() {
                return Photo;
            }

            public void setPhoto(String photo) {
                Photo = photo;
            }

            /**
             * Returns 0 for an answer whose Floor was never set.
             */
            public int getFloor() {
                return Floor;
            }

            public void setFloor(int floor) {
                Floor = floor;
            }

            public boolean isMyAnswer() {
                return IsMyAnswer;
            }

            /**
             * Plain setter; changing the flag here does not touch AnswerPersonID or any other
             * field.
             */
            public void setIsMyAnswer(boolean isMyAnswer) {
                IsMyAnswer = isMyAnswer;
            }

            public boolean isAuthor() {
                return IsAuthor;
            }

            public void setIsAuthor(boolean isAuthor) {
                IsAuthor = isAuthor;
            }

            /**
             * UserType is a raw int code with no mapping here.
             */
            public int getUserType() {
                return UserType;
            }

            public void setUserType(int userType) {
                UserType = userType;
            }
        }

}
