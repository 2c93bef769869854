/*
 * Holds the statistics for one survey question. Which fields carry data depends on Type. Single
 * and multiple choice questions fill option counts and percentages; overall ratings fill an
 * average score; word clouds fill word weights and the student's own answers. Option and Word are
 * inner classes, so each belongs to an enclosing detail instance. Word's fields are mapped to
 * fixed JSON names through fastjson annotations.
 */
package com.norvolix.studyapp.ui.survey.tea.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 问卷统计  单个问题详情
 */
public class TeaSurveyDetailInfo {
    String ObjectID;
    String Content;
    int Type;//类型 0单选 1多选 2综合评价 3词云
    /**
     * Sort is stored as given; nothing here orders questions by it.
     */
    int Sort;
    int JoinNum;//发布问卷的参与人数
    /**
     * Example: if 10 people each pick two options in a multiple-choice question, AllNum is 20
     * while JoinNum stays 10.
     */
    int AllNum;//单选多选才有数据，总选择次数
    String AvgScore;//综合评价才有数据，平均分
    boolean ShowCloud;//词云才有数据，true 有词云数据   false  没有词云数据
    List<String> MyAnswerList;//词云才有数据，学生选择项

    List<Word> WordList;//词云

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectId) {
        ObjectID = objectId;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int sort) {
        Sort = sort;
    }

    public int getJoinNum() {
        return JoinNum;
    }

    public void setJoinNum(int joinNum) {
        JoinNum = joinNum;
    }

    public int getAllNum() {
        return AllNum;
    }

    public void setAllNum(int allNum) {
        AllNum = allNum;
    }

    public String getAvgScore() {
        return AvgScore;
    }

    public void setAvgScore(String avgScore) {
        AvgScore = avgScore;
    }

    public boolean isShowCloud() {
        return ShowCloud;
    }

    public void setShowCloud(boolean showCloud) {
        ShowCloud = showCloud;
    }

    public List<String> getMyAnswerList() {
        return MyAnswerList;
    }

    public void setMyAnswerList(List<String> myAnswerList) {
        MyAnswerList = myAnswerList;
    }

    public List<Word> getWordList() {
        return WordList;
    }

    public void setWordList(List<Word> wordList) {
        WordList = wordList;
    }

    /**
     * Declared after the other accessors, but part of the same payload. It holds the per-option
     * names, counts and percentages.
     */
    List<Option> OptionList;

    public List<Option> getOptionList() {
        return OptionList;
    }

    public void setOptionList(List<Option> optionList) {
        OptionList = optionList;
    }

    public class Option {
        String Name;//名称  A  B   C...
        String Content;
        int SelectNum;
        /**
         * An int, so any share arrives as a whole percent; a fractional share cannot be held.
         */
        int Proportion;//所占百分比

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

        public int getSelectNum() {
            return SelectNum;
        }

        public void setSelectNum(int selectNum) {
            SelectNum = selectNum;
        }

        public int getProportion() {
            return Proportion;
        }

        public void setProportion(int proportion) {
            Proportion = proportion;
        }
    }

    public class Word {
        /**
         * The explicit names pin the JSON keys to Word and Weight instead of leaving them to
         * fastjson's name derivation.
         */
        @JSONField(name = "Word")
        String Word;
        @JSONField(name = "Weight")
        int Weight;

        public String getWord() {
            return Word;
        }

        public void setWord(String word) {
            Word = word;
        }

        public int getWeight() {
            return Weight;
        }

        public void setWeight(int weight) {
            Weight = weight;
        }
    }
}
