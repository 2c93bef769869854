/*
 * Holds one exercise attempt as a nested structure: the attempt id, end time, countdown, used time
 * and a list of Question objects, each with its own list of Option objects. Question and Option
 * are inner classes, not static ones, so each instance holds a reference to its enclosing object
 * and creating one needs an outer instance.
 */
package com.norvolix.studyapp.ui.independentStudy.bean;

import java.util.List;

public class StuDoExerciseInfo {
    String MyExerciseID;
    String EndTime;
    /**
     * Countdown and UseTime are long, while the end time is kept as a String.
     */
    long Countdown;
    long UseTime;
    List<Question> QuestionList;

    public String getMyExerciseID() {
        return MyExerciseID;
    }

    public void setMyExerciseID(String myExerciseID) {
        MyExerciseID = myExerciseID;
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
     * Non-static inner class, so code outside must write outer.new Question() to make one.
     */
    public class Question{
        String ObjectID;
        int Type;
        String Content;
        String MyAnswer;
        /**
         * Options for this question; null until set.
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
         * Inner class of Question, so creating one needs a Question instance, which in turn needs
         * a StuDoExerciseInfo.
         */
        public class Option{
            String ObjectID;
            String Name;
            String Content;
            /**
             * Selection flag, false by default; its accessors are named isbSelected and
             * setbSelected after the field.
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
