/*
 * Models a survey paper: its identity, creator fields and an ordered list of SurveyQuestion
 * objects, mapped to JSON keys through fastjson annotations and passed between Android components
 * as a Parcelable. The two parse methods hand a raw response to MyHttpMessage.parseJsonToClass and
 * let fastjson build one paper or a list of papers from the string that comes back. Questions are
 * added in place through addQuestion. writeToParcel and the Parcel constructor flatten and rebuild
 * the fields in one shared order, with the question list written element by element.
 */
package com.norvolix.studyapp.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

public class SurveyPaper implements Parcelable {
    /**
     * Each JSONField name is the key fastjson uses for the field; the key for the name field is
     * lower case, unlike the others.
     */
    @JSONField(name = "ObjectID")
    private String objectID;//问卷唯一id(uuid)
    @JSONField(name = "name")
    private String name;//问卷名称
    /**
     * Neither addQuestion overload updates totalNum, so it only changes through JSON, the setter
     * or the parcel.
     */
    @JSONField(name = "TotalNum")
    private int totalNum;//默认0，表示问卷总题数，创建过程不填写
    @JSONField(name = "CreaterID")
    private String teacherID;//当前老师的用户id
    @JSONField(name = "CreaterName")
    private String teacherName;//当前老师的用户名称
    @JSONField(name = "CreateTime")
    private String createrTime = "0001-01-01 00:00:00";//时间
    @JSONField(name = "QuestionList")
    private List<SurveyQuestion> questionList;//题目，可以为空

    protected SurveyPaper(Parcel in) {
        objectID = in.readString();
        name = in.readString();
        totalNum = in.readInt();
        teacherID = in.readString();
        teacherName = in.readString();
        createrTime = in.readString();
        // readList appends to the list it is given, so a fresh list is created first; if the
        // written list was null, nothing is appended and the paper ends up with an empty list.
        questionList = new ArrayList<>();
        in.readList(questionList, SurveyQuestion.class.getClassLoader());
    }

    public static final Creator<SurveyPaper> CREATOR = new Creator<SurveyPaper>() {
        @Override
        public SurveyPaper createFromParcel(Parcel in) {
            return new SurveyPaper(in);
        }

        @Override
        public SurveyPaper[] newArray(int size) {
            return new SurveyPaper[size];
        }
    };

    /**
     * Starts with an empty question list so addQuestion can be called without a null check.
     */
    public SurveyPaper() {
        questionList = new ArrayList<>();
    }

    /**
     * Returns an empty list when the response is empty or parseJsonToClass yields an empty string;
     * otherwise it returns whatever JSONArray.parseArray builds from that string.
     */
    public List<SurveyPaper> parseJsonToSurveyPaperList(String response) {
        List<SurveyPaper> list = new ArrayList();
        if (!TextUtils.isEmpty(response)) {
            String json = MyHttpMessage.parseJsonToClass(response);
            if (!TextUtils.isEmpty(json)) {
//                应该接受的是list
                list = JSONArray.parseArray(json, SurveyPaper.class);
                return list;
            } else {
                return list;
            }
        } else {
            return list;
        }
    }

    /**
     * Same two emptiness checks as the list parser, but it returns null instead of an empty result
     * and parses a single object.
     */
    public SurveyPaper parseJsonToSurveyPaper(String response) {
        if (!TextUtils.isEmpty(response)) {
            String json = MyHttpMessage.parseJsonToClass(response);
            if (!TextUtils.isEmpty(json)) {
                return JSONObject.parseObject(json, SurveyPaper.class);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Builds a new paper for the given teacher with an empty name and no questions; objectID stays
     * null and totalNum stays 0.
     */
    public SurveyPaper(String teacherID, String teacherName) {
        this.name = "";
        questionList = new ArrayList<>();
        this.teacherID = teacherID;
        this.teacherName = teacherName;
    }

    public void addQuestion(SurveyQuestion question) {
        questionList.add(question);
    }

    /**
     * ArrayList.add with an index shifts later questions right; a position equal to the list size
     * appends, and a negative or larger position throws IndexOutOfBoundsException.
     */
    public void addQuestion(int positon, SurveyQuestion question) {
        questionList.add(positon, question);
    }

    public String getObjectID() {
        return objectID;
    }

    public void setObjectID(String objectID) {
        this.objectID = objectID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public String getTeacherID() {
        return teacherID;
    }

    public void setTeacherID(String teacherID) {
        this.teacherID = teacherID;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getCreaterTime() {
        return createrTime;
    }

    public void setCreaterTime(String createrTime) {
        this.createrTime = createrTime;
    }

    public List<SurveyQuestion> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(List<SurveyQuestion> questionList) {
        this.questionList = questionList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(objectID);
        dest.writeString(name);
        dest.writeInt(totalNum);
        dest.writeString(teacherID);
        dest.writeString(teacherName);
        dest.writeString(createrTime);
        // writeList writes each question together with its class name, and the constructor reads
        // them back with the SurveyQuestion class loader.
        dest.writeList(questionList);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
