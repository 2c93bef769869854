/*
 * Holds one question with its content, index, answer string and a list of Option entries, each
 * option carrying its own selection flag.
 */
package com.norvolix.studyapp.ui.classroom.bean;

import java.util.List;

public class StuTestItemInfo {

    String ObjectID;
    /**
     * Type starts at 1 rather than 0, so an item whose type is never set reads as 1.
     */
    int Type = 1;
    String Content;
    int Index;
    String MyAnswer;
    /**
     * Starts as null. Nothing links the options' bSelected flags to MyAnswer, so the caller must
     * keep the two in step.
     */
    List<Option> OptionList;

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public int getIndex() {
        return Index;
    }

    public void setIndex(int index) {
        Index = index;
    }

    public String getMyAnswer() {
        return MyAnswer;
    }

    public void setMyAnswer(String myAnswer) {
        MyAnswer = myAnswer;
    }

    public List<Option> getOptionList() {
        return OptionList;
    }

    public void setOptionList(List<Option> optionList) {
        OptionList = optionList;
    }

    /**
     * An inner, not static, class, so creating an Option needs an enclosing StuTestItemInfo, as in
     * item.new Option().
     */
    public class Option {
        int ObjectID;
        String Name;
        String Content;
        /**
         * Starts false and changes only through setbSelected. Several options in one list can be
         * true at once, since setting one does not clear the others.
         */
        boolean bSelected=false;

        public int getObjectID() {
            return ObjectID;
        }

        public void setObjectID(int objectID) {
            ObjectID = objectID;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String content) {
            Content = content;
        }

        public boolean isbSelected() {
            return bSelected;
        }

        public void setbSelected(boolean bSelected) {
            this.bSelected = bSelected;
        }
    }
}
