/*
 * Holds one student's objective-work session: identifiers, an end time, two long time counters and
 * the list of questions with their options and the student's answers. Each Question and each
 * Option is a non-static inner class, so creating one with new needs an enclosing outer instance.
 * The dialogs in this package take a List of these Questions, and a later step can flip
 * Option.bSelected or set MyAnswer as the student picks. All accessors read and write fields
 * directly without copying, so a list returned by a getter is the stored list itself.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.stu.bean;

import java.util.List;

public class StuObjWorkItemInfo {
    String MyTaskDetID;
    String ClassID;
    String MyTaskID;
    String EndTime;
    /**
     * Countdown and UseTime are long, while StuObjWorkResultInfo keeps its Countdown as an int;
     * converting between them can truncate large values.
     */
    long Countdown;
    long UseTime;
    /**
     * Stays null until setQuestionList is called, so callers must check before iterating.
     */
    List<Question> QuestionList;

    public String getMyTaskDetID() {
        return MyTaskDetID;
    }

    public void setMyTaskDetID(String myTaskDetID) {
        MyTaskDetID = myTaskDetID;
    }

    public String getClassID() {
        return ClassID;
    }

    public void setClassID(String classID) {
        ClassID = classID;
    }

    public String getMyTaskID() {
        return MyTaskID;
    }

    public void setMyTaskID(String myTaskID) {
        MyTaskID = myTaskID;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public long getCountdown() {
        return Countdown;
    }

    public void setCountdown(long countdown) {
        Countdown = countdown;
    }

    public long getUseTime() {
        return UseTime;
    }

    public void setUseTime(long useTime) {
        UseTime = useTime;
    }

    public List<Question> getQuestionList() {
        return QuestionList;
    }

    public void setQuestionList(List<Question> questionList) {
        QuestionList = questionList;
    }

    /**
     * Non-static inner class, so each Question keeps a hidden reference to the StuObjWorkItemInfo
     * it was created from.
     */
    public class Question {
        String ObjectID;
        /**
         * Plain int with no checks here, and it defaults to 0 when never set.
         */
        int Type;
        String Content;
        /**
         * Kept as a single String rather than a list, so multiple choices must be packed into one
         * value by whoever sets it.
         */
        String MyAnswer;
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

        public class Option {
            String ObjectID;
            String Name;//ABCD
            String Content;
            /**
             * Starts false and is held per option, so the selection state lives in each Option and
             * not in Question.
             */
            boolean bSelected;

            public String getObjectID() {
                return ObjectID;
            }

            public void setObjectID(String objectID) {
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
}
