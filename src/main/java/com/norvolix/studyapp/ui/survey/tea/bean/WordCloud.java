/*
 * Pairs a question's text with its word cloud entries, each holding a word and its integer weight.
 */
package com.norvolix.studyapp.ui.survey.tea.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 词云
 */
public class WordCloud {
    String Content;
    List<WordInfo> WordList;

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public List<WordInfo> getWordList() {
        return WordList;
    }

    public void setWordList(List<WordInfo> wordList) {
        WordList = wordList;
    }

    public class WordInfo {
        /**
         * The annotations fix the JSON keys as Word and Weight for fastjson. WordInfo is an inner
         * class, so each one is created with an enclosing WordCloud.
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
