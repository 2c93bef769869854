/*
 * Represents one user's survey paper: ids, name, end/create/submit times, correct and total
 * counts, string submit flags, and a list of MySurveyQuestion items. It is parsed from server JSON
 * with fastjson and parcelled between Android components. The two parse methods are instance
 * methods, so a caller needs an object, such as one made with the no-arg constructor. Parcelling
 * nests each question through MySurveyQuestion's own writeToParcel and CREATOR, so the question's
 * parcel layout is part of this class's layout.
 */
package com.norvolix.studyapp.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class MySurveyPaper  implements Parcelable {


    private String ObjectID;
    private String ClassSurveyID;
    private String Name;
    private String UserID;
    private String UserName;
    private String EndTime;
    private int TrueNum;
    private int TotalNum;
    private String CreateTime;
    private String SubmitTime;
    private String IsSubmit;
    private String IsCanSubmit;

    /**
     * The nested questions are parcelled with writeTypedList and read back through
     * MySurveyQuestion.CREATOR. A null list is written as a null marker and comes back null.
     */
    private List<MySurveyQuestion> QuestionList;


    /**
     * Starts from an empty list, so empty content or an empty extracted payload returns an empty
     * list rather than null. Only a non-empty payload is replaced with fastjson's parsed array.
     */
    public List<MySurveyPaper> parseJsonToMySurveyPaperList(String content) {
        List<MySurveyPaper> list=new ArrayList<MySurveyPaper>();
        if (!TextUtils.isEmpty(content)) {
            String json= MyHttpMessage.parseJsonToClass(content);
            if (!TextUtils.isEmpty(json)) {
                list=JSONArray.parseArray(json,MySurveyPaper.class);
            }
        }
        return list;
    }
    /**
     * Returns null for empty content or an empty extracted payload. Otherwise it returns a paper
     * that fastjson built from the payload object.
     */
    public MySurveyPaper parseJsonToMySurveyPaper(String content) {
        if (!TextUtils.isEmpty(content)) {
            String json= MyHttpMessage.parseJsonToClass(content);
            if (!TextUtils.isEmpty(json)) {
                return JSONObject.parseObject(json, MySurveyPaper.class);
            }
        }
        return null;
    }
    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public String getClassSurveyID() {
        return ClassSurveyID;
    }

    public void setClassSurveyID(String classSurveyID) {
        ClassSurveyID = classSurveyID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public int getTrueNum() {
        return TrueNum;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public void setTrueNum(int trueNum) {
        TrueNum = trueNum;
    }

    public int getTotalNum() {
        return TotalNum;
    }

    public void setTotalNum(int totalNum) {
        TotalNum = totalNum;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getSubmitTime() {
        return SubmitTime;
    }

    public void setSubmitTime(String submitTime) {
        SubmitTime = submitTime;
    }

    public String getIsSubmit() {
        return IsSubmit;
    }

    public void setIsSubmit(String isSubmit) {
        IsSubmit = isSubmit;
    }

    public List<MySurveyQuestion> getQuestionList() {
        return QuestionList;
    }

    public void setQuestionList(List<MySurveyQuestion> questionList) {
        QuestionList = questionList;
    }

    public String getIsCanSubmit() {
        return IsCanSubmit;
    }

    public void setIsCanSubmit(String isCanSubmit) {
        IsCanSubmit = isCanSubmit;
    }

    /**
     * Android rebuilds papers from a Parcel through this CREATOR, and the name must stay CREATOR
     * for Parcelable.
     */
    public static final Creator<MySurveyPaper> CREATOR = new Creator<MySurveyPaper>() {
        @Override
        public MySurveyPaper createFromParcel(Parcel in) {
            return new MySurveyPaper(in);
        }

        @Override
        public MySurveyPaper[] newArray(int size) {
            return new MySurveyPaper[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * No-arg constructor used by fastjson, and by callers that only need an instance to call the
     * parse methods.
     */
    public MySurveyPaper() {
        super();
    }


    /**
     * The layout is seven strings and ints, then EndTime after CreateTime even though EndTime is
     * declared earlier, then the question list between IsSubmit and IsCanSubmit. The constructor
     * below must read in this exact sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ObjectID);
        dest.writeString(this.ClassSurveyID);
        dest.writeString(this.Name);
        dest.writeString(this.UserID);
        dest.writeString(this.UserName);
        dest.writeInt(this.TrueNum);
        dest.writeInt(this.TotalNum);
        dest.writeString(this.CreateTime);
        dest.writeString(this.EndTime);
        dest.writeString(this.SubmitTime);
        dest.writeString(this.IsSubmit);
        dest.writeTypedList(this.QuestionList);
        dest.writeString(this.IsCanSubmit);
    }

    /**
     * Reads in the same order writeToParcel wrote. createTypedArrayList hands each element to
     * MySurveyQuestion.CREATOR, so a change to the question's layout also changes what this
     * constructor consumes.
     */
    protected MySurveyPaper(Parcel in) {
        this.ObjectID = in.readString();
        this.ClassSurveyID = in.readString();
        this.Name = in.readString();
        this.UserID = in.readString();
        this.UserName = in.readString();
        this.TrueNum = in.readInt();
        this.TotalNum = in.readInt();
        this.CreateTime = in.readString();
        this.EndTime = in.readString();
        this.SubmitTime = in.readString();
        this.IsSubmit = in.readString();
        this.QuestionList = in.createTypedArrayList(MySurveyQuestion.CREATOR);
        this.IsCanSubmit = in.readString();

    }


}
