/*
 * Holds one course question together with the current student's attempt at it. It is Serializable,
 * so a whole question, including its option list, can be written to an object stream or passed
 * wherever Serializable is required. The data sits in package-private fields, each with one getter
 * and setter. No method computes or checks anything, so a value read back is exactly the last
 * value set, or the Java default (0, false or null) when nothing set it. Choice questions carry
 * their options as a list of nested QuestionOption objects, each tied to the CourseQuestion it was
 * created from.
 */
package com.norvolix.studyapp.ui.courseLearning.bean;

import java.io.Serializable;
import java.util.List;

//课程具体问题
public class CourseQuestion implements Serializable {

    /**
     * AllNum, WrongNum and State are plain ints. Nothing here ties WrongNum to AllNum, so a
     * WrongNum larger than AllNum is stored and returned as given.
     */
    int AllNum;
    int WrongNum;
    /**
     * State, Type, Level and the other int codes in this class have no named constants or range
     * checks, so any int passed to their setters comes back unchanged.
     */
    int State;
    int LengthLimit;
    int ScorePoint;
    int SpanTime;
    /**
     * QuestionID and ObjectID are separate string fields with separate accessors, and setting one
     * never updates the other.
     */
    String QuestionID;
    int CorrectScore;
    String DownloadCode;
    String DownloadTime;
    String BlackDictionary;
    String Analysis;
    int LimitPoint;
    String ClassName;
    int SinglePoint;
    String MyWorkContextID;
    /**
     * MyScore, MyAnswer and MyWorkContextID are stored apart from Answer and CorrectScore. Filling
     * in the student's result leaves the reference answer and score fields untouched, and the
     * reverse also holds.
     */
    int MyScore;
    String MyAnswer;
    String StudentID;
    String ObjectID;
    String ReTitle;
    String CreateTime;
    String ReplaceMark;
    String Result;
    String StartProgram;
    String InItCode;
    int RowHeight;
    String Content;
    String Answer;
    int Type;
    /**
     * The option list is held by reference. It stays null until setMyQuestionOptions is called, so
     * readers need a null check for questions that were given no options.
     */
    List<QuestionOption> MyQuestionOptions;
    int SubmitProgress;
    boolean IsHideSumbit;//是否隐藏提交，false表示不隐藏，true表示隐藏
    boolean IsHaveCheck;//检查，false表示不能检查，true表示可以检查
    boolean IsHaveDepend;//编译，false表示不能编译，true表示可以编译
    boolean IsHaveSourceCode;//源代码，false表示没有源代码，true表示有
    boolean IsHaveQuote;//答案参考，false表示没有，true表示有
    boolean IsLockAnalysis;//题目解析，false表示没有，true表示有
    boolean IsHasAnalysis;//证明此题是否有解析
    int Level;

    boolean IsOver;//该题是否完成   true 完成   false  未完成

    boolean IsMask;//是否屏蔽手机端课程学习和课程bug
    /**
     * Returns the stored list itself, not a copy, so adding, removing or changing options through
     * the result changes this question's state.
     */
    public List<QuestionOption> getMyQuestionOptions() {
        return MyQuestionOptions;
    }

    /**
     * QuestionOption is a non-static inner class, so each instance keeps a hidden reference to its
     * enclosing CourseQuestion and must be created through one, as in question.new
     * QuestionOption(). Because the outer class is Serializable too, serializing an option also
     * writes out that enclosing question.
     */
    public class QuestionOption implements Serializable{

        String MyQuestionID;
        String ObjectID;
        String Name;
        String Content;
        /**
         * IsMyChoose and selected are independent flags: setSelected never changes IsMyChoose, and
         * setIsMyChoose never changes selected. Code that needs both to agree must set both.
         */
        boolean IsMyChoose;
        boolean selected;//手机端选择用

        /**
         * Returns the IsTrue field declared further down; Java lets an instance method use a field
         * declared later in the class body.
         */
        public boolean isTrue() {
            return IsTrue;
        }

        public void setIsTrue(boolean isTrue) {
            IsTrue = isTrue;
        }

        /**
         * IsTrue defaults to false, so an option built without a call to setIsTrue reads false
         * from isTrue.
         */
        boolean IsTrue;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getObjectID() {
            return ObjectID;
        }

        public void setObjectID(String ObjectID) {
            this.ObjectID = ObjectID;
        }



        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getMyQuestionID() {
            return MyQuestionID;
        }

        public void setMyQuestionID(String MyQuestionID) {
            this.MyQuestionID = MyQuestionID;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public boolean isMyChoose() {
            return IsMyChoose;
        }

        public void setIsMyChoose(boolean IsMyChoose) {
            this.IsMyChoose = IsMyChoose;
        }
    }

    /**
     * Replaces the whole list reference. The previous list is neither cleared nor merged, and a
     * null argument is stored as is.
     */
    public void setMyQuestionOptions(List<QuestionOption> MyQuestionOptions) {
        this.MyQuestionOptions = MyQuestionOptions;
    }

    public boolean isHideSumbit() {
        return IsHideSumbit;
    }

    /**
     * The lowercase parameter name differs from the field, so the bare name on the left resolves
     * to the field. A parameter spelled exactly like the field would shadow it and turn this line
     * into a self-assignment.
     */
    public void setIsHideSumbit(boolean isHideSumbit) {
        IsHideSumbit = isHideSumbit;
    }

    public boolean isHasAnalysis() {
        return IsHasAnalysis;
    }

    public void setIsHasAnalysis(boolean isHasAnalysis) {
        IsHasAnalysis = isHasAnalysis;
    }

    public boolean isHaveSourceCode() {
        return IsHaveSourceCode;
    }

    public void setIsHaveSourceCode(boolean isHaveSourceCode) {
        IsHaveSourceCode = isHaveSourceCode;
    }

    public int getSubmitProgress() {
        return SubmitProgress;
    }

    public void setSubmitProgress(int submitProgress) {
        SubmitProgress = submitProgress;
    }

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public String getAnalysis() {
        return Analysis;
    }

    public void setAnalysis(String analysis) {
        Analysis = analysis;
    }

    public String getAnswer() {
        return Answer;
    }

    public void setAnswer(String answer) {
        Answer = answer;
    }

    public String getBlackDictionary() {
        return BlackDictionary;
    }

    public void setBlackDictionary(String blackDictionary) {
        BlackDictionary = blackDictionary;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public int getCorrectScore() {
        return CorrectScore;
    }

    public void setCorrectScore(int correctScore) {
        CorrectScore = correctScore;
    }

    /**
     * Reads CourseID, which is declared at the end of the class together with Integral and
     * PassPercent.
     */
    public String getCourseID() {
        return CourseID;
    }

    public void setCourseID(String courseID) {
        CourseID = courseID;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getDownloadCode() {
        return DownloadCode;
    }

    public void setDownloadCode(String downloadCode) {
        DownloadCode = downloadCode;
    }

    public String getDownloadTime() {
        return DownloadTime;
    }

    public void setDownloadTime(String downloadTime) {
        DownloadTime = downloadTime;
    }

    public String getInItCode() {
        return InItCode;
    }

    public void setInItCode(String inItCode) {
        InItCode = inItCode;
    }

    /**
     * Integral is an int field declared after this accessor and defaults to 0 until setIntegral is
     * called.
     */
    public int getIntegral() {
        return Integral;
    }

    public void setIntegral(int integral) {
        Integral = integral;
    }

    public boolean isHaveCheck() {
        return IsHaveCheck;
    }

    public void setIsHaveCheck(boolean isHaveCheck) {
        IsHaveCheck = isHaveCheck;
    }

    public boolean isHaveDepend() {
        return IsHaveDepend;
    }

    public void setIsHaveDepend(boolean isHaveDepend) {
        IsHaveDepend = isHaveDepend;
    }

    public boolean isHaveQuote() {
        return IsHaveQuote;
    }

    public void setIsHaveQuote(boolean isHaveQuote) {
        IsHaveQuote = isHaveQuote;
    }

    public boolean isLockAnalysis() {
        return IsLockAnalysis;
    }

    public void setIsLockAnalysis(boolean isLockAnalysis) {
        IsLockAnalysis = isLockAnalysis;
    }

    public boolean isMask() {
        return IsMask;
    }

    public void setIsMask(boolean isMask) {
        IsMask = isMask;
    }

    public boolean isOver() {
        return IsOver;
    }

    public void setIsOver(boolean isOver) {
        IsOver = isOver;
    }

    public int getLengthLimit() {
        return LengthLimit;
    }

    public void setLengthLimit(int lengthLimit) {
        LengthLimit = lengthLimit;
    }

    public int getLevel() {
        return Level;
    }

    /**
     * setLevel reuses the field's exact name as its parameter, so it must keep the this. prefix.
     * Without it the parameter would be assigned to itself and the field would stay unchanged.
     * setType below follows the same rule.
     */
    public void setLevel(int Level) {
        this.Level = Level;
    }

    public int getLimitPoint() {
        return LimitPoint;
    }

    public void setLimitPoint(int limitPoint) {
        LimitPoint = limitPoint;
    }

    public String getMyAnswer() {
        return MyAnswer;
    }

    public void setMyAnswer(String myAnswer) {
        MyAnswer = myAnswer;
    }

    public int getMyScore() {
        return MyScore;
    }

    public void setMyScore(int myScore) {
        MyScore = myScore;
    }

    public String getMyWorkContextID() {
        return MyWorkContextID;
    }

    public void setMyWorkContextID(String myWorkContextID) {
        MyWorkContextID = myWorkContextID;
    }

    public int getPassPercent() {
        return PassPercent;
    }

    public void setPassPercent(int passPercent) {
        PassPercent = passPercent;
    }

    public String getQuestionID() {
        return QuestionID;
    }

    public void setQuestionID(String questionID) {
        QuestionID = questionID;
    }

    public String getReplaceMark() {
        return ReplaceMark;
    }

    public void setReplaceMark(String replaceMark) {
        ReplaceMark = replaceMark;
    }

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }

    public String getReTitle() {
        return ReTitle;
    }

    public void setReTitle(String reTitle) {
        ReTitle = reTitle;
    }

    public int getRowHeight() {
        return RowHeight;
    }

    public void setRowHeight(int rowHeight) {
        RowHeight = rowHeight;
    }

    public int getScorePoint() {
        return ScorePoint;
    }

    public void setScorePoint(int scorePoint) {
        ScorePoint = scorePoint;
    }

    public int getSinglePoint() {
        return SinglePoint;
    }

    public void setSinglePoint(int singlePoint) {
        SinglePoint = singlePoint;
    }

    public int getSpanTime() {
        return SpanTime;
    }

    public void setSpanTime(int spanTime) {
        SpanTime = spanTime;
    }

    public String getStartProgram() {
        return StartProgram;
    }

    public void setStartProgram(String startProgram) {
        StartProgram = startProgram;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public String getStudentID() {
        return StudentID;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    /**
     * Type is an int code that nothing in this class restricts, so any value set is returned as
     * is.
     */
    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public int getWrongNum() {
        return WrongNum;
    }

    public void setWrongNum(int wrongNum) {
        WrongNum = wrongNum;
    }

    public int getAllNum() {
        return AllNum;
    }

    public void setAllNum(int allNum) {
        AllNum = allNum;
    }

    /**
     * Integral, CourseID and PassPercent are declared after the accessors that use them, which
     * Java allows for instance fields. Until set they hold 0, null and 0.
     */
    int Integral;//积分


    String CourseID;
    /**
     * PassPercent has no range check, so values below 0 or above 100 are stored unchanged.
     */
    int PassPercent;

}
