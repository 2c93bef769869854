/*
 * Holds one learning-analysis record: totals in LearnTime, Progress, Type and UpdateTime, plus a
 * list of radar entries with per-type counters. The radar fields carry fastjson @JSONField names,
 * which fastjson uses as the JSON key when parsing into and writing out those fields. The outer
 * fields have no annotation and rely on their own names. Nothing here computes or checks a value,
 * so each getter returns what was last set.
 */
package com.norvolix.studyapp.ui.courseLearning.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

//课程学习分析实体类
public class CourseStudyAnalysis {


    int LearnTime;
    String UpdateTime;
    int Type;
    /**
     * The radar list is stored and returned by reference and stays null until setList is called.
     */
    List<radar> list;

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public int getLearnTime() {
        return LearnTime;
    }

    public void setLearnTime(int learnTime) {
        LearnTime = learnTime;
    }

    /**
     * Progress is declared after earlier accessors, which Java allows, and it defaults to 0.
     */
    int Progress;

    public int getProgress() {
        return Progress;
    }

    public void setProgress(int progress) {
        Progress = progress;
    }

    public List<radar> getList() {
        return list;
    }

    public void setList(List<radar> list) {
        this.list = list;
    }

    /**
     * radar is a non-static inner class, so each entry holds a reference to its enclosing
     * CourseStudyAnalysis and needs one to be created.
     */
    public class radar {


        /**
         * Each annotation name equals its field name, so renaming a field keeps the JSON key
         * unchanged only while this annotation stays in place.
         */
        @JSONField(name = "LearnTime")
        int LearnTime;
        @JSONField(name = "ExerciseNum")
        int ExerciseNum;
        @JSONField(name = "CompileNum")
        int CompileNum;
        @JSONField(name = "Progress")
        int Progress;
        @JSONField(name = "LearnAccuracy")
        int LearnAccuracy;
        @JSONField(name = "SelfAccuracy")
        int SelfAccuracy;
        /**
         * This Type and the outer Type are separate fields; setting one never changes the other.
         */
        @JSONField(name = "Type")
        int Type;

        public int getProgress() {
            return Progress;
        }

        public void setProgress(int progress) {
            Progress = progress;
        }

        public int getLearnTime() {
            return LearnTime;
        }

        public void setLearnTime(int learnTime) {
            LearnTime = learnTime;
        }

        public int getExerciseNum() {
            return ExerciseNum;
        }

        public void setExerciseNum(int exerciseNum) {
            ExerciseNum = exerciseNum;
        }

        public int getCompileNum() {
            return CompileNum;
        }

        public void setCompileNum(int compileNum) {
            CompileNum = compileNum;
        }

        public int getLearnAccuracy() {
            return LearnAccuracy;
        }

        public void setLearnAccuracy(int learnAccuracy) {
            LearnAccuracy = learnAccuracy;
        }

        public int getSelfAccuracy() {
            return SelfAccuracy;
        }

        public void setSelfAccuracy(int selfAccuracy) {
            SelfAccuracy = selfAccuracy;
        }

        public int getType() {
            return Type;
        }

        public void setType(int type) {
            Type = type;
        }
    }
}
