/*
 * Holds a questionnaire-style record as plain mutable state in three nested levels: a
 * QuestionAskInfo holds a list of QuestionsBean, and each QuestionsBean holds a list of
 * OptionsBean. All three classes implement Serializable, so a whole record, nested lists included,
 * can go through Java serialization as long as the list implementations placed in it are
 * serializable too. Every accessor reads or writes its field directly, with no checks, copies or
 * derived values, so callers share the very list objects the bean holds. Unset fields keep Java
 * defaults: null for strings and lists, 0 for ints.
 */
package com.norvolix.studyapp.ui.classroom.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so instances come from the implicit no-argument constructor and are
 * filled through setters one field at a time.
 */
public class QuestionAskInfo implements Serializable {
    private int CheckAnswer;
    private String StuName;
    private String StuID;
    private String MyTeachingActivityID;
    private String ObjectID;
    /**
     * EndTime and EndTimeStr are separate strings set independently; nothing here keeps them in
     * step or parses either one.
     */
    private String EndTime;
    private String Explain;
    private String TeachingActivityID;
    private String Name;
    private String StartTime;
    /**
     * Starts null, unlike the list in QuestionInfo, so getQuestions returns null until
     * setQuestions is called and callers must null-check before iterating.
     */
    private List<QuestionsBean> Questions;
    private int BrowseSec;
    private String TeachingQuestionnaireID;
    private int TeachingactivityExp;
    /**
     * QuestionNum is stored on its own and is never computed from or checked against
     * Questions.size(), so the two can disagree.
     */
    private int QuestionNum;
    private String EndTimeStr;

    public int getBrowseSec() {
        return BrowseSec;
    }

    public void setBrowseSec(int browseSec) {
        BrowseSec = browseSec;
    }

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public String getTeachingQuestionnaireID() {
        return TeachingQuestionnaireID;
    }

    public void setTeachingQuestionnaireID(String teachingQuestionnaireID) {
        TeachingQuestionnaireID = teachingQuestionnaireID;
    }

    public int getTeachingactivityExp() {
        return TeachingactivityExp;
    }

    public void setTeachingactivityExp(int teachingactivityExp) {
        TeachingactivityExp = teachingactivityExp;
    }

    public int getQuestionNum() {
        return QuestionNum;
    }

    public void setQuestionNum(int questionNum) {
        QuestionNum = questionNum;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getEndTimeStr() {
        return EndTimeStr;
    }

    public void setEndTimeStr(String endTimeStr) {
        EndTimeStr = endTimeStr;
    }

    public int getCheckAnswer() {
        return CheckAnswer;
    }

    public void setCheckAnswer(int CheckAnswer) {
        this.CheckAnswer = CheckAnswer;
    }

    public String getStuName() {
        return StuName;
    }

    public void setStuName(String StuName) {
        this.StuName = StuName;
    }

    public String getStuID() {
        return StuID;
    }

    public void setStuID(String StuID) {
        this.StuID = StuID;
    }

    public String getMyTeachingActivityID() {
        return MyTeachingActivityID;
    }

    public void setMyTeachingActivityID(String MyTeachingActivityID) {
        this.MyTeachingActivityID = MyTeachingActivityID;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public String getExplain() {
        return Explain;
    }

    public void setExplain(String Explain) {
        this.Explain = Explain;
    }

    public String getTeachingActivityID() {
        return TeachingActivityID;
    }

    public void setTeachingActivityID(String TeachingActivityID) {
        this.TeachingActivityID = TeachingActivityID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    /**
     * Returns the stored list itself, so adding or removing elements through the result changes
     * this bean.
     */
    public List<QuestionsBean> getQuestions() {
        return Questions;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show up
     * here; passing null makes getQuestions return null again.
     */
    public void setQuestions(List<QuestionsBean> Questions) {
        this.Questions = Questions;
    }

    /**
     * Static nested class, so instances can be created without an enclosing QuestionAskInfo; it is
     * Serializable so it travels inside its parent's list.
     */
    public static class QuestionsBean implements Serializable {
        private int Index;
        private int Type;
        private String Content;
        private String CreateTime;
        private String MyTeachingQuestionnaireQuestionID;
        private String ObjectID;
        private String TeachingQuestionnaireID;
        private String MyAnswer;
        private String TeachingActivityID;
        /**
         * Defaults to 0 and is only stored as given; no method here counts picks across the
         * options to produce it.
         */
        private int MostPick;
        /**
         * Starts null; getOptions hands back this same list and setOptions keeps the given
         * reference, so the list is shared with whoever supplied it.
         */
        private List<OptionsBean> options;

        public int getType() {
            return Type;
        }

        public void setType(int type) {
            Type = type;
        }

        public int getIndex() {
            return Index;
        }

        public void setIndex(int Index) {
            this.Index = Index;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getMyTeachingQuestionnaireQuestionID() {
            return MyTeachingQuestionnaireQuestionID;
        }

        public void setMyTeachingQuestionnaireQuestionID(String MyTeachingQuestionnaireQuestionID) {
            this.MyTeachingQuestionnaireQuestionID = MyTeachingQuestionnaireQuestionID;
        }

        public String getObjectID() {
            return ObjectID;
        }

        public void setObjectID(String ObjectID) {
            this.ObjectID = ObjectID;
        }

        public String getTeachingQuestionnaireID() {
            return TeachingQuestionnaireID;
        }

        public void setTeachingQuestionnaireID(String TeachingQuestionnaireID) {
            this.TeachingQuestionnaireID = TeachingQuestionnaireID;
        }

        public String getMyAnswer() {
            return MyAnswer;
        }

        public void setMyAnswer(String MyAnswer) {
            this.MyAnswer = MyAnswer;
        }

        public String getTeachingActivityID() {
            return TeachingActivityID;
        }

        public void setTeachingActivityID(String TeachingActivityID) {
            this.TeachingActivityID = TeachingActivityID;
        }

        public int getMostPick() {
            return MostPick;
        }

        public void setMostPick(int MostPick) {
            this.MostPick = MostPick;
        }

        public List<OptionsBean> getOptions() {
            return options;
        }

        public void setOptions(List<OptionsBean> options) {
            this.options = options;
        }

        /**
         * ObjectID here is an int while QuestionAskInfo and QuestionsBean keep ObjectID as a
         * String, so values cannot be passed between those levels without conversion.
         */
        public static class OptionsBean implements Serializable {
            private String TeachingQuestionnaireQuestionID;
            private int ObjectID;
            private String TeachingActivityID;
            private String Name;
            /**
             * PickNum and PickRate are stored separately; nothing derives one from the other or
             * from the sibling options.
             */
            private int PickNum;

            /**
             * PickRate and Content are declared further down, after their accessors; Java lets
             * methods use a field declared later, so this placement has no effect on behavior.
             */
            public int getPickRate() {
                return PickRate;
            }

            public void setPickRate(int pickRate) {
                PickRate = pickRate;
            }

            private int PickRate;

            public String getContent() {
                return Content;
            }

            public void setContent(String Content) {
                this.Content = Content;
            }

            private String Content;

            public String getTeachingQuestionnaireQuestionID() {
                return TeachingQuestionnaireQuestionID;
            }

            public void setTeachingQuestionnaireQuestionID(String TeachingQuestionnaireQuestionID) {
                this.TeachingQuestionnaireQuestionID = TeachingQuestionnaireQuestionID;
            }

            public int getObjectID() {
                return ObjectID;
            }

            public void setObjectID(int ObjectID) {
                this.ObjectID = ObjectID;
            }

            public String getTeachingActivityID() {
                return TeachingActivityID;
            }

            public void setTeachingActivityID(String TeachingActivityID) {
                this.TeachingActivityID = TeachingActivityID;
            }

            public int getPickNum() {
                return PickNum;
            }

            public void setPickNum(int PickNum) {
                this.PickNum = PickNum;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }
        }
    }
}
