/*
 * Describes one survey sent to classes, with the fields the server sends for it, and parses a list
 * of surveys from a response. parseJsonToClassSurveyList extracts the payload with
 * MyHttpMessage.parseJsonToClass and hands it to fastjson, which builds one ClassSurvey per array
 * element through the setters. Fields absent from an element keep their Java defaults: null for
 * strings, 0 for the counters, false for IsSubmit.
 */
package com.norvolix.studyapp.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.List;

public class ClassSurvey {
    /**
     * TotalNum, TrueNum, SurveyNum and QuestionNum are plain server-supplied counts; none is
     * computed from or checked against the others in this class.
     */
    private int TotalNum;                   // TotalNum	int		问卷总数
    private String ObjectID;                // ObjectID	string		主键
    private String SurveyPaperID;           // SurveyPaperID	string		问卷ID
    private String ScheduName;              // ScheduName	string		教学内容（备注）
    private String SurveyPaperName;         // 问卷名称
    private String ScheduleID;              // 教学进度表ID
    private String TeacherID;               // TeacherID	string		老师ID
    private String TeacherName;             // TeacherName	string		老师姓名
    private int Type;                       // Type	int		1:课间问卷 2:课后问卷
    private String CreateTime;              // CreateTime	string		创建时间
    private int LimitTime;                  // LimitTime	int		限时回答
    private String EndTime;                 // EndTime	string		结束时间
    private int TrueNum;                    // TrueNum	int		已回答学生数量
    private int SurveyNum;                  // SurveyNum	int		问卷数量
    /**
     * ClassIDs is one comma-separated string, for example "a,b" for two classes; nothing here
     * splits it, so callers must split it themselves.
     */
    private String ClassIDs;                // ClassIDs	string		针对的班级ID列表,逗号分隔
    /**
     * The accessors for this flag are isSubmit and setSubmit, without the Is prefix that the field
     * carries.
     */
    private boolean IsSubmit;               // IsSubmit	bool		true:已提交
    private int QuestionNum;                // QuestionNum	int		问卷题目数量

    /**
     * Starts from an empty ArrayList, so a null or empty result, or an empty extracted string,
     * returns an empty list rather than null; the list is replaced by fastjson's parse of the
     * payload only when both checks pass. This is an instance method, so callers need some
     * ClassSurvey object to call it, though it reads none of that object's fields.
     */
    public List<ClassSurvey> parseJsonToClassSurveyList(String result) {
        List<ClassSurvey> list = new ArrayList<ClassSurvey>();

        if (!TextUtils.isEmpty(result)) {
            String jsonString = MyHttpMessage.parseJsonToClass(result);

            if (!TextUtils.isEmpty(jsonString)) {
                list = JSONArray.parseArray(jsonString, ClassSurvey.class);
            }
        }

        return list;
    }

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public int getTotalNum() {
        return TotalNum;
    }

    public void setTotalNum(int totalNum) {
        TotalNum = totalNum;
    }

    public String getSurveyPaperID() {
        return SurveyPaperID;
    }

    public void setSurveyPaperID(String surveyPaperID) {
        SurveyPaperID = surveyPaperID;
    }

    public String getSurveyPaperName() {
        return SurveyPaperName;
    }

    public void setSurveyPaperName(String surveyPaperName) {
        SurveyPaperName = surveyPaperName;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getScheduleID() {
        return ScheduleID;
    }

    public void setScheduleID(String scheduleID) {
        ScheduleID = scheduleID;
    }

    public String getScheduName() {
        return ScheduName;
    }

    public void setScheduName(String scheduName) {
        ScheduName = scheduName;
    }

    public String getTeacherID() {
        return TeacherID;
    }

    public void setTeacherID(String teacherID) {
        TeacherID = teacherID;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public void setTeacherName(String teacherName) {
        TeacherName = teacherName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public int getLimitTime() {
        return LimitTime;
    }

    public void setLimitTime(int limitTime) {
        LimitTime = limitTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public int getTrueNum() {
        return TrueNum;
    }

    public void setTrueNum(int trueNum) {
        TrueNum = trueNum;
    }

    public int getSurveyNum() {
        return SurveyNum;
    }

    public void setSurveyNum(int surveyNum) {
        SurveyNum = surveyNum;
    }

    public String getClassIDs() {
        return ClassIDs;
    }

    public void setClassIDs(String classIDs) {
        ClassIDs = classIDs;
    }

    public boolean isSubmit() {
        return IsSubmit;
    }

    public void setSubmit(boolean submit) {
        IsSubmit = submit;
    }

    public int getQuestionNum() {
        return QuestionNum;
    }

    public void setQuestionNum(int questionNum) {
        QuestionNum = questionNum;
    }
}
