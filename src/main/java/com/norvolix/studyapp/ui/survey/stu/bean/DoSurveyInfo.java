/*
 * Holds one survey as it is being answered: a countdown value and the ordered question list, where
 * each question carries its own options and the answer recorded for it, and each option carries a
 * selection flag. The three classes nest, so a Question belongs to a DoSurveyInfo instance and an
 * Option belongs to a Question instance. The getters hand back the stored lists themselves, so
 * changes made through them show in this object.
 */
package com.norvolix.studyapp.ui.survey.stu.bean;

import java.util.List;

public class DoSurveyInfo {

    int Countdown;

    List<Question> QuestionList;

    public int getCountdown() {
        return Countdown;
    }

    public void setCountdown(int countdown) {
        Countdown = countdown;
    }

    public List<Question> getQuestionList() {
        return QuestionList;
    }

    public void setQuestionList(List<Question> questionList) {
        QuestionList = questionList;
    }

    /**
     * Non-static inner class, so every Question keeps a reference to its enclosing DoSurveyInfo,
     * and creating one with new needs an outer instance.
     */
    public class Question{

        String ObjectID;
        String Content;
        int Sort;
        int Type;
        List<Option> OptionList;
        /**
         * Read through isMust and written through setIsMust; a new Question holds false.
         */
        boolean IsMust;
        String MyAnswer;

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

        public int getSort() {
            return Sort;
        }

        public void setSort(int sort) {
            Sort = sort;
        }

        public int getType() {
            return Type;
        }

        public void setType(int type) {
            Type = type;
        }

        public List<Option> getOptionList() {
            return OptionList;
        }

        public void setOptionList(List<Option> optionList) {
            OptionList = optionList;
        }

        public boolean isMust() {
            return IsMust;
        }

        public void setIsMust(boolean must) {
            IsMust = must;
        }

        public String getMyAnswer() {
            return MyAnswer;
        }

        public void setMyAnswer(String myAnswer) {
            MyAnswer = myAnswer;
        }

        /**
         * Also non-static, so each Option is tied to an enclosing Question instance.
         */
        public class Option{

            String Name;
            String Content;
            /**
             * Starts false for a new Option; isbSelected and setbSelected read and write it.
             */
            boolean bSelected;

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

            public boolean isbSelected() {
                return bSelected;
            }

            public void setbSelected(boolean bSelected) {
                this.bSelected = bSelected;
            }
        }

    }

}
