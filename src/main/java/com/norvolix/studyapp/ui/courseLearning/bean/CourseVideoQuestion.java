/*
 * Mutable holder for one question: its Content text, an int Type, the stored MyAnswer, an IsOver
 * flag and an int SubmitProgress, together with a list of MyQuestionOption entries. Each option
 * carries its own Content and Name, a correctness flag IsTrue, a stored choice flag IsMyChoose,
 * the MyQuestionID it refers to, and a local selected flag. Nothing here validates or links these
 * values, and every setter stores what it is given.
 */
package com.norvolix.studyapp.ui.courseLearning.bean;

import java.util.List;

public class CourseVideoQuestion {
    String ObjectID;
    int SubmitProgress;
    boolean IsOver;
    String Content;
    String MyAnswer;
    int Type;
    /**
     * The list is stored and returned as the same object that was passed in, and stays null until
     * setMyQuestionOptions is called.
     */
    List<MyQuestionOption> MyQuestionOptions;

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public int getSubmitProgress() {
        return SubmitProgress;
    }

    public void setSubmitProgress(int submitProgress) {
        SubmitProgress = submitProgress;
    }

    public boolean isOver() {
        return IsOver;
    }

    public void setIsOver(boolean isOver) {
        IsOver = isOver;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getMyAnswer() {
        return MyAnswer;
    }

    public void setMyAnswer(String myAnswer) {
        MyAnswer = myAnswer;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public List<MyQuestionOption> getMyQuestionOptions() {
        return MyQuestionOptions;
    }

    public void setMyQuestionOptions(List<MyQuestionOption> myQuestionOptions) {
        MyQuestionOptions = myQuestionOptions;
    }

    /**
     * MyQuestionOption is a non-static inner class, so each instance is tied to an enclosing
     * CourseVideoQuestion and must be created through one, as outer.new MyQuestionOption().
     */
    public class MyQuestionOption {
        String ObjectID;
        String Content;
        boolean IsTrue;
        boolean IsMyChoose;
        String MyQuestionID;
        String Name;
        /**
         * selected starts false and is separate from IsMyChoose; setting one never changes the
         * other.
         */
        boolean selected = false;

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

        public boolean isMyChoose() {
            return IsMyChoose;
        }

        public void setIsMyChoose(boolean isMyChoose) {
            IsMyChoose = isMyChoose;
        }

        public boolean isTrue() {
            return IsTrue;
        }

        public void setIsTrue(boolean isTrue) {
            IsTrue = isTrue;
        }

        public String getMyQuestionID() {
            return MyQuestionID;
        }

        public void setMyQuestionID(String myQuestionID) {
            MyQuestionID = myQuestionID;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
