/*
 * Holds one survey question: ids linking it to a survey and a paper, an int type code, its text,
 * the correct answer and the user's answer, its position, its options, and per-question counts
 * with a list of StuAnswer entries. fastjson fills it from server JSON, and it travels through
 * Android Parcels, including inside MySurveyPaper's question list. Each option goes through
 * MySurveyQuestionOption's own parcel code. Only the values from ObjectID through OptionList are
 * written to the parcel, so TotalNum, TrueNum, WriteNum and StuList are 0 or null on an instance
 * rebuilt from a Parcel.
 */
package com.norvolix.studyapp.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class MySurveyQuestion implements Parcelable {

    private String ObjectID;
    private String ClassSurveyID;
    private String MySurveyPaperID;
    /**
     * Type is a plain int code, and this class does not interpret its values.
     */
    private int Type;
    private String Content;
    private String Answer;
    private String MyAnswer;
    private int OrderIndex;



    /**
     * Parcelled with writeTypedList and rebuilt through MySurveyQuestionOption.CREATOR, so the
     * option's layout is nested inside this one.
     */
    private List<MySurveyQuestionOption> OptionList;

    /**
     * These three counts and StuList are set only from JSON or the setters, because writeToParcel
     * does not include them.
     */
    private int TotalNum;
    private int TrueNum;
    private int WriteNum;
    private List<StuAnswer> StuList;

    /**
     * Returns the list of questions parsed from the payload. Empty content or an empty extracted
     * payload gives the starting empty list rather than null.
     */
    public List<MySurveyQuestion> parseJsonToMySurveyPaperList(String content) {
        List<MySurveyQuestion> list=new ArrayList<MySurveyQuestion>();
        if (!TextUtils.isEmpty(content)) {
            String json= MyHttpMessage.parseJsonToClass(content);
            if (!TextUtils.isEmpty(json)) {
                list= JSONArray.parseArray(json,MySurveyQuestion.class);
            }
        }
        return list;
    }
    /**
     * Returns null for empty content or an empty payload, otherwise a question that fastjson
     * mapped from the payload object.
     */
    public MySurveyQuestion parseJsonToMySurveyQuestion(String content) {

        if (!TextUtils.isEmpty(content)) {
            String json= MyHttpMessage.parseJsonToClass(content);
            if (!TextUtils.isEmpty(json)) {
                return JSONObject.parseObject(json,MySurveyQuestion.class);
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

    public String getMySurveyPaperID() {
        return MySurveyPaperID;
    }

    public void setMySurveyPaperID(String mySurveyPaperID) {
        MySurveyPaperID = mySurveyPaperID;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getAnswer() {
        return Answer;
    }

    public void setAnswer(String answer) {
        Answer = answer;
    }

    public String getMyAnswer() {
        return MyAnswer;
    }

    public void setMyAnswer(String myAnswer) {
        MyAnswer = myAnswer;
    }

    public int getOrderIndex() {
        return OrderIndex;
    }

    public void setOrderIndex(int orderIndex) {
        OrderIndex = orderIndex;
    }

    public List<MySurveyQuestionOption> getOptionList() {
        return OptionList;
    }

    public void setOptionList(List<MySurveyQuestionOption> optionList) {
        OptionList = optionList;
    }

    /**
     * MySurveyPaper's Parcel constructor also uses this CREATOR, through createTypedArrayList, for
     * every nested question.
     */
    public static final Creator<MySurveyQuestion> CREATOR = new Creator<MySurveyQuestion>() {
        @Override
        public MySurveyQuestion createFromParcel(Parcel in) {
            return new MySurveyQuestion(in);
        }

        @Override
        public MySurveyQuestion[] newArray(int size) {
            return new MySurveyQuestion[size];
        }
    };

    public int getTotalNum() {
        return TotalNum;
    }

    public void setTotalNum(int totalNum) {
        TotalNum = totalNum;
    }

    public int getTrueNum() {
        return TrueNum;
    }

    public void setTrueNum(int trueNum) {
        TrueNum = trueNum;
    }

    public int getWriteNum() {
        return WriteNum;
    }

    public void setWriteNum(int writeNum) {
        WriteNum = writeNum;
    }

    public List<StuAnswer> getStuList() {
        return StuList;
    }

    public void setStuList(List<StuAnswer> stuList) {
        StuList = stuList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nine values: three id strings, the Type int, three text strings, the OrderIndex int,
     * then the option list. The Parcel constructor reads them in the same order, and any change
     * here must be made there too.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ObjectID);
        dest.writeString(this.ClassSurveyID);
        dest.writeString(this.MySurveyPaperID);
        dest.writeInt(this.Type);
        dest.writeString(this.Content);
        dest.writeString(this.Answer);
        dest.writeString(this.MyAnswer);
        dest.writeInt(this.OrderIndex);
        dest.writeTypedList(this.OptionList);
    }

    public MySurveyQuestion() {
    }

    /**
     * Reads the nine values in write order. An option list written as null comes back null.
     */
    protected MySurveyQuestion(Parcel in) {
        this.ObjectID = in.readString();
        this.ClassSurveyID = in.readString();
        this.MySurveyPaperID = in.readString();
        this.Type = in.readInt();
        this.Content = in.readString();
        this.Answer = in.readString();
        this.MyAnswer = in.readString();
        this.OrderIndex = in.readInt();
        this.OptionList = in.createTypedArrayList(MySurveyQuestionOption.CREATOR);
    }

}
