/*
 * Holds one review record as plain state: a long ObjectID, a comment, a time string and three int
 * values. It also keeps identifiers, names and codes for both the reviewing and the reviewed side.
 * Each field has a getter that returns it and a setter that overwrites it with no checks.
 */
package com.norvolix.studyapp.ui.classroom.teacher.bean;

public class EvaluationInfo {

    /**
     * A long, unlike the String identifiers beside it, so it defaults to 0 rather than null on a
     * new object.
     */
    private long ObjectID;
    private String Comment;
    private String TaskID;
    private String MyTaskID;
    /**
     * The Reviewed* and Review* fields form two separate sets. Nothing links a name or code to its
     * ID, so each field must be set on its own.
     */
    private String ReviewedID;
    private String ReviewedName;
    private String ReviewID;
    private String ReviewName;
    /**
     * ReviewTime is a String stored as given and not parsed here.
     */
    private String ReviewTime;
    /**
     * ReviewType, Score and State accept any int, including negatives, and start at 0.
     */
    private int ReviewType;
    private int Score;
    private int State;
    private String ReviewCode;
    private String ReviewedCode;

    public long getObjectID() {
        return ObjectID;
    }

    public void setObjectID(long objectID) {
        ObjectID = objectID;
    }

    public String getComment() {
        return Comment;
    }

    public void setComment(String comment) {
        Comment = comment;
    }

    public String getTaskID() {
        return TaskID;
    }

    public void setTaskID(String taskID) {
        TaskID = taskID;
    }

    public String getMyTaskID() {
        return MyTaskID;
    }

    public void setMyTaskID(String myTaskID) {
        MyTaskID = myTaskID;
    }

    public String getReviewedID() {
        return ReviewedID;
    }

    public void setReviewedID(String reviewedID) {
        ReviewedID = reviewedID;
    }

    public String getReviewedName() {
        return ReviewedName;
    }

    public void setReviewedName(String reviewedName) {
        ReviewedName = reviewedName;
    }

    public String getReviewID() {
        return ReviewID;
    }

    public void setReviewID(String reviewID) {
        ReviewID = reviewID;
    }

    public String getReviewName() {
        return ReviewName;
    }

    public void setReviewName(String reviewName) {
        ReviewName = reviewName;
    }

    public String getReviewTime() {
        return ReviewTime;
    }

    public void setReviewTime(String reviewTime) {
        ReviewTime = reviewTime;
    }

    public int getReviewType() {
        return ReviewType;
    }

    public void setReviewType(int reviewType) {
        ReviewType = reviewType;
    }

    public int getScore() {
        return Score;
    }

    public void setScore(int score) {
        Score = score;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public String getReviewCode() {
        return ReviewCode;
    }

    public void setReviewCode(String reviewCode) {
        ReviewCode = reviewCode;
    }

    public String getReviewedCode() {
        return ReviewedCode;
    }

    public void setReviewedCode(String reviewedCode) {
        ReviewedCode = reviewedCode;
    }
}
