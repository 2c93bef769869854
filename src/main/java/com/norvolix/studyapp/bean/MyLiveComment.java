/*
 * Stores one student's evaluation of a live session: the score, the text, the anonymous flag, the
 * learning time, the label list and the related course, live and teacher identity fields. It also
 * carries Count and Avg values, which come straight from the response. A list of these is built
 * only through parseJsonToMyLiveComment, which relies on MyHttpMessage to unwrap the server
 * envelope and to report failures to the user. The getters and setters only store and return the
 * values, with no checks or conversion, so anything the server sends is kept exactly as fastjson
 * binds it.
 */
package com.norvolix.studyapp.bean;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class MyLiveComment {

    private String ObjectID;
    private int Score;
    private String Evaluate;
    private String StudentID;
    private String StudentName;
    private String StudentImg;
    private String Time;
    private String CourseID;
    private String LiveID;
    /**
     * Declared as Object, so it keeps whatever JSON value fastjson produces, such as a string, a
     * number or null. Code that reads it must check the runtime type before casting.
     */
    private Object TeacherID;
    private String LiveName;
    private String TeacherName;
    private boolean IsAnonymous;
    private int LearnTime;
    private String TimeStr;
    /**
     * Also an Object, so nested JSON here stays in fastjson's generic form and is not bound to a
     * typed class.
     */
    private Object CourseLableJson;
    /**
     * Each element is a MyEvaluateWorkLabel, which fastjson builds from the nested array under the
     * same key.
     */
    private List<MyEvaluateWorkLabel> Labels;
    private int Count;
    private float Avg;

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String value) {
        this.ObjectID = value;
    }

    public int getScore() {
        return Score;
    }

    public void setScore(int value) {
        this.Score = value;
    }

    public String getEvaluate() {
        return Evaluate;
    }

    public void setEvaluate(String value) {
        this.Evaluate = value;
    }

    public String getStudentID() {
        return StudentID;
    }

    public void setStudentID(String value) {
        this.StudentID = value;
    }

    public String getStudentName() {
        return StudentName;
    }

    public void setStudentName(String value) {
        this.StudentName = value;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String value) {
        this.Time = value;
    }

    public String getCourseID() {
        return CourseID;
    }

    public void setCourseID(String value) {
        this.CourseID = value;
    }

    public String getLiveID() {
        return LiveID;
    }

    public void setLiveID(String value) {
        this.LiveID = value;
    }

    public Object getTeacherID() {
        return TeacherID;
    }

    public void setTeacherID(Object value) {
        this.TeacherID = value;
    }

    public String getLiveName() {
        return LiveName;
    }

    public void setLiveName(String value) {
        this.LiveName = value;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public void setTeacherName(String value) {
        this.TeacherName = value;
    }

    /**
     * The doubled prefix comes from applying is to a field whose name already starts with Is.
     */
    public boolean isIsAnonymous() {
        return IsAnonymous;
    }

    public void setIsAnonymous(boolean value) {
        this.IsAnonymous = value;
    }

    public int getLearnTime() {
        return LearnTime;
    }

    public void setLearnTime(int value) {
        this.LearnTime = value;
    }

    public String getTimeStr() {
        return TimeStr;
    }

    public void setTimeStr(String value) {
        this.TimeStr = value;
    }

    public Object getCourseLableJson() {
        return CourseLableJson;
    }

    public void setCourseLableJson(Object value) {
        this.CourseLableJson = value;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it also change this object.
     */
    public List<MyEvaluateWorkLabel> getLabels() {
        return Labels;
    }

    public void setLabels(List<MyEvaluateWorkLabel> labels) {
        Labels = labels;
    }

    public String getStudentImg() {
        return StudentImg;
    }

    public void setStudentImg(String value) {
        this.StudentImg = value;
    }

    public int getCount() {
        return Count;
    }

    public void setCount(int value) {
        this.Count = value;
    }

    public float getAvg() {
        return Avg;
    }

    public void setAvg(float value) {
        this.Avg = value;
    }

    /**将json转换为直播评论列表*/
    public static List<MyLiveComment> parseJsonToMyLiveComment(Activity mAty, String json) {
        // The Activity argument is not used by the method. For example, a response whose Result is
        // 1 shows its message as a toast, parseJsonToClass returns null and this method returns
        // null. A success with a Data array is parsed into live comments, and an empty or null
        // input returns null straight away.
        if (!TextUtils.isEmpty(json)) {
            String parseJsonToClass = MyHttpMessage.parseJsonToClass(json);
            if (!TextUtils.isEmpty(parseJsonToClass)) {
                return JSONObject.parseArray(parseJsonToClass, MyLiveComment.class);
            }
        }
        return null;
    }

}
