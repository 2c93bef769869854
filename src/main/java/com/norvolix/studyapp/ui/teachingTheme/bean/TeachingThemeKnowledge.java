/*
 * Holds a knowledge-point count, an overall correct rate and a list of Knowledge entries. Each
 * entry has an ID, a name, before and after correct rates, their difference and a weak flag. Every
 * method only reads or writes a field, and no value is derived from another here.
 */
package com.norvolix.studyapp.ui.teachingTheme.bean;

import java.util.List;

public class TeachingThemeKnowledge {


    /**
     * 涉及知识点数量
     */
    int KnowledgeCount;

    /**
     * 知识点正确率
     */
    double KnowledgeRate;

    /**
     * Null until setKnowledgeList is called; KnowledgeCount is not refreshed from its size.
     */
    List<Knowledge> KnowledgeList;

    public int getKnowledgeCount() {
        return KnowledgeCount;
    }

    public void setKnowledgeCount(int knowledgeCount) {
        KnowledgeCount = knowledgeCount;
    }

    public double getKnowledgeRate() {
        return KnowledgeRate;
    }

    public void setKnowledgeRate(double knowledgeRate) {
        KnowledgeRate = knowledgeRate;
    }

    public List<Knowledge> getKnowledgeList() {
        return KnowledgeList;
    }

    public void setKnowledgeList(List<Knowledge> knowledgeList) {
        KnowledgeList = knowledgeList;
    }

    public class Knowledge {
        String KnowledgeID;
        String KnowledgeName;
        /**
         * The difference is stored, not computed. With CorrectRateBefore at 0.6 and
         * CorrectRateAfter at 0.8, this field keeps whatever was set, 0 by default, unless a
         * caller sets it to 0.2.
         */
        double AfterMinusBeforeRate;
        double CorrectRateBefore;
        double CorrectRateAfter;
        /**
         * A separate flag; no threshold on the rates sets it.
         */
        boolean IsWeak;

        public String getKnowledgeID() {
            return KnowledgeID;
        }

        public void setKnowledgeID(String knowledgeID) {
            KnowledgeID = knowledgeID;
        }

        public String getKnowledgeName() {
            return KnowledgeName;
        }

        public void setKnowledgeName(String knowledgeName) {
            KnowledgeName = knowledgeName;
        }

        public double getAfterMinusBeforeRate() {
            return AfterMinusBeforeRate;
        }

        public void setAfterMinusBeforeRate(double afterMinusBeforeRate) {
            AfterMinusBeforeRate = afterMinusBeforeRate;
        }

        public double getCorrectRateBefore() {
            return CorrectRateBefore;
        }

        public void setCorrectRateBefore(double correctRateBefore) {
            CorrectRateBefore = correctRateBefore;
        }

        public double getCorrectRateAfter() {
            return CorrectRateAfter;
        }

        public void setCorrectRateAfter(double correctRateAfter) {
            CorrectRateAfter = correctRateAfter;
        }

        public boolean isWeak() {
            return IsWeak;
        }

        public void setIsWeak(boolean isWeak) {
            IsWeak = isWeak;
        }
    }

}
