/*
 * Holds one conversation record and its answer options as plain fields with getters and setters;
 * nothing here checks or derives a value. The options list is exposed by reference, so changes
 * made through getQuestionOptions land in this object. Each option carries a selected flag that
 * setSelected toggles, alongside the record's MyAnswer string.
 */
package com.norvolix.studyapp.ui.courseLearning.bean;

import java.util.List;

public class Conversation {
    String ObjectID;
    String Content;
    String ConversationID;
    /**
     * CreateTime is kept as the raw string; no date parsing happens in this class.
     */
    String CreateTime;
    /**
     * Unset int fields such as Index, Level, Type, UserType and ConversationLength read as 0, so a
     * 0 cannot be told apart from a missing value.
     */
    int Index;
    boolean IsDelete;
    int Level;
    /**
     * Stored only as an ID string; nothing in this class resolves it to another Conversation.
     */
    String NextConversationID;
    String OptionID;
    int Type;
    int UserType;
    String WorkContextID;
    int ConversationLength;
    String MyAnswer;//我的答案

    /**
     * QuestionOptions is null until set, so callers must check it before iterating.
     */
    List<QuestionOption> QuestionOptions;

    public int getConversationLength() {
        return ConversationLength;
    }

    public void setConversationLength(int conversationLength) {
        ConversationLength = conversationLength;
    }

    public String getMyAnswer() {
        return MyAnswer;
    }

    public void setMyAnswer(String myAnswer) {
        MyAnswer = myAnswer;
    }

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getConversationID() {
        return ConversationID;
    }

    public void setConversationID(String conversationID) {
        ConversationID = conversationID;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public int getIndex() {
        return Index;
    }

    public void setIndex(int index) {
        Index = index;
    }

    public boolean isDelete() {
        return IsDelete;
    }

    public void setIsDelete(boolean isDelete) {
        IsDelete = isDelete;
    }

    public int getLevel() {
        return Level;
    }

    public void setLevel(int level) {
        Level = level;
    }

    public String getNextConversationID() {
        return NextConversationID;
    }

    public void setNextConversationID(String nextConversationID) {
        NextConversationID = nextConversationID;
    }

    public String getOptionID() {
        return OptionID;
    }

    public void setOptionID(String optionID) {
        OptionID = optionID;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public int getUserType() {
        return UserType;
    }

    public void setUserType(int userType) {
        UserType = userType;
    }

    public String getWorkContextID() {
        return WorkContextID;
    }

    public void setWorkContextID(String workContextID) {
        WorkContextID = workContextID;
    }

    public List<QuestionOption> getQuestionOptions() {
        return QuestionOptions;
    }

    public void setQuestionOptions(List<QuestionOption> questionOptions) {
        QuestionOptions = questionOptions;
    }

    /**
     * QuestionOption is a non-static inner class, so each instance is tied to an enclosing
     * Conversation and cannot be created without one.
     */
    public class QuestionOption{
        String ObjectID;
        String Content;
        String Name;
        /**
         * Each option keeps its own NextConversationID, separate from the one on the enclosing
         * Conversation.
         */
        String NextConversationID;
        /**
         * QuestionID is a string reference only; no link back to a question object is kept.
         */
        String QuestionID;
        /**
         * selected starts false and changes only through setSelected.
         */
        boolean selected;
        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getObjectID() {
            return ObjectID;
        }

        public void setObjectID(String objectID) {
            ObjectID = objectID;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String content) {
            Content = content;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getNextConversationID() {
            return NextConversationID;
        }

        public void setNextConversationID(String nextConversationID) {
            NextConversationID = nextConversationID;
        }

        public String getQuestionID() {
            return QuestionID;
        }

        public void setQuestionID(String questionID) {
            QuestionID = questionID;
        }
    }

}
