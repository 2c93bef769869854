/*
 * Holds Countdown, ExerciseCount, CurrentExerciseID, IsHaveKnowledge, FreeCount and SurplusCount,
 * with one getter and one setter per field that only read and write it.
 */
package com.norvolix.studyapp.ui.independentStudy.bean;

public class ExerciseInfo {
    int Countdown;
    int ExerciseCount;
    String CurrentExerciseID;
    /**
     * False until set; the getter is isHaveKnowledge and the setter is setIsHaveKnowledge.
     */
    boolean IsHaveKnowledge;
    int FreeCount;

    public boolean isHaveKnowledge() {
        return IsHaveKnowledge;
    }

    public void setIsHaveKnowledge(boolean isHaveKnowledge) {
        IsHaveKnowledge = isHaveKnowledge;
    }

    /**
     * Declared between the methods but still a plain field that starts at 0 like the other ints.
     */
    int SurplusCount;

    public int getSurplusCount() {
        return SurplusCount;
    }

    public void setSurplusCount(int surplusCount) {
        SurplusCount = surplusCount;
    }

    public int getFreeCount() {
        return FreeCount;
    }

    public void setFreeCount(int freeCount) {
        FreeCount = freeCount;
    }

    public int getCountdown() {
        return Countdown;
    }

    public void setCountdown(int countdown) {
        Countdown = countdown;
    }

    public int getExerciseCount() {
        return ExerciseCount;
    }

    public void setExerciseCount(int exerciseCount) {
        ExerciseCount = exerciseCount;
    }

    public String getCurrentExerciseID() {
        return CurrentExerciseID;
    }

    public void setCurrentExerciseID(String currentExerciseID) {
        CurrentExerciseID = currentExerciseID;
    }
}
