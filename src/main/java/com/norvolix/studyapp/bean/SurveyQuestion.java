/*
 * Models one survey question with its text, type, answer and an ordered list of
 * SurveyQuestionOption entries. When options are added or deleted one at a time, it keeps their
 * count between MIN_OPTION_NUM and MAX_OPTION_NUM. Each add or delete renames options through
 * SurveyQuestionOption.setName, so that name and OrderIndex follow list position. isFullIn asks
 * every option for its own isFullIn and also needs at least one option marked correct. The class
 * is mapped to JSON by fastjson annotations and parcelled with the three option limits written
 * ahead of the data fields.
 */
package com.norvolix.studyapp.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.norvolix.studyapp.utils.TSUtil;

import java.util.ArrayList;
import java.util.List;

public class SurveyQuestion implements Parcelable {
    public static final Creator<SurveyQuestion> CREATOR = new Creator<SurveyQuestion>() {
        @Override
        public SurveyQuestion createFromParcel(Parcel in) {
            return new SurveyQuestion(in);
        }

        @Override
        public SurveyQuestion[] newArray(int size) {
            return new SurveyQuestion[size];
        }
    };
    /**
     * These limits are per-instance fields rather than constants, and they are written into and
     * read from the parcel, so a rebuilt question keeps whatever limits the sender held.
     */
    int MAX_OPTION_NUM = 10;
    int MIN_OPTION_NUM = 2;
    int DEFAULT_OPTION_NUM = 4;
    @JSONField(name = "ObjectID")
    private String ObjectID;// 题目唯一
    @JSONField(name = "SurveyPaperID")
    private String surveyPaperID;//题目所属问卷
    @JSONField(name = "Type")
    private int type;//题目类型，2多选，1单选
    @JSONField(name = "Content")
    private String content = "";//题干
    @JSONField(name = "Answer")
    private String answer = "";//单选题答案，多选题不填写
    @JSONField(name = "CreaterTime")
    private String createTime = "0000-00-00 00:00:00";//时间，创建时不填写
    @JSONField(name = "OptionList")
    private List<SurveyQuestionOption> optionList;//单选题选项，一般为ABCD...，多选题为 正确或者错误（有效0无效1）
//顺序排序

    private int OrderIndex;
    /**
     * A new question is single-choice (TYPE.SINGLE) with empty text and no options;
     * addDefaultOption or newQuestion supplies the starting options.
     */
    public SurveyQuestion() {
        type = 1;
        content = "";
        optionList = new ArrayList<>();
    }

    protected SurveyQuestion(Parcel in) {
        // Reads the three limits first, mirroring writeToParcel; optionList is created fresh
        // because readList appends into the list it is handed.
        MAX_OPTION_NUM = in.readInt();
        MIN_OPTION_NUM = in.readInt();
        DEFAULT_OPTION_NUM = in.readInt();
        ObjectID = in.readString();
        surveyPaperID = in.readString();
        type = in.readInt();
        content = in.readString();
        answer = in.readString();
        createTime = in.readString();
        optionList = new ArrayList<>();
        in.readList(optionList, SurveyQuestionOption.class.getClassLoader());
        OrderIndex = in.readInt();
    }



    /**
     * Keeps the caller's list object, so later addOption or delectOption calls change that same
     * list; type is not set and stays 0, which matches neither TYPE constant.
     */
    public SurveyQuestion(String content, String answer, String createTime, List<SurveyQuestionOption> optionList) {
        this.content = content;
        this.answer = answer;
        this.createTime = createTime;
        this.optionList = optionList;
    }

    /**
     * Instance method that ignores this question's state and returns a separate single-choice
     * question with DEFAULT_OPTION_NUM options named from position 0 upward.
     */
    public SurveyQuestion newQuestion() {
        SurveyQuestion surveyQuestion = new SurveyQuestion();
        surveyQuestion.addDefaultOption();
        return surveyQuestion;
    }

    /**
     * The new option takes the current size as its position, so with options A to D present it
     * gets position 4 and OrderIndex 4; at MAX_OPTION_NUM options it is dropped and a short
     * message is shown instead.
     */
    public void addOption(SurveyQuestionOption option) {
        if (optionList.size() < MAX_OPTION_NUM) {
            option.setName(optionList.size());
            optionList.add(option);
        } else {
            TSUtil.showShort("选项不得大于" + MAX_OPTION_NUM + "项");
        }
    }

    /**
     * With MIN_OPTION_NUM or fewer options nothing is removed. Otherwise, after the removal only
     * the options from position onward are renamed, since earlier ones keep their indices.
     * Example: removing position 1 from five options shifts the former entries 2, 3 and 4 down to
     * 1, 2 and 3, and each is renamed to its new index. A position outside the list throws from
     * ArrayList.remove.
     */
    public void delectOption(int position) {
        if (optionList.size() > MIN_OPTION_NUM) {
            optionList.remove(position);
            for (int i = 0; i < optionList.size(); i++) {
                if (i >= position) {
                    SurveyQuestionOption option = optionList.get(i);
                    option.setName(i);
                }
            }
        } else {
            TSUtil.showShort("选项不得小于" + MIN_OPTION_NUM + "项");
        }
    }

    /**
     * Appends DEFAULT_OPTION_NUM options named by loop index 0 to 3, not by current list size as
     * addOption does, and without checking MAX_OPTION_NUM.
     */
    public void addDefaultOption() {
        for (int i = 0; i < DEFAULT_OPTION_NUM; i++) {
            SurveyQuestionOption option = new SurveyQuestionOption();
            option.setName(i);
            optionList.add(option);
        }
    }

    /**
     * Fails fast on blank content, an empty option list or the first option whose own isFullIn
     * fails; passes only if at least one option is marked correct.
     */
    public boolean isFullIn() {

        if (TextUtils.isEmpty(getContent().trim()) || getOptionList().size() == 0) {
            return false;
        }

        boolean isCorrect = false;
        for (SurveyQuestionOption questionOption : getOptionList()) {
            if (!questionOption.isFullIn()) {
                return false;
            }
            // The flag can only flip from false to true, because the !isCorrect guard skips the
            // toggle once a correct option has been found.
            if (!isCorrect && questionOption.getCorrect()) {
                isCorrect = !isCorrect;
            }
        }

        if (isCorrect) {
            return true;
        } else {
            return false;
        }

    }

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String ObjectID) {
        this.ObjectID = ObjectID;
    }

    public String getSurveyPaperID() {
        return surveyPaperID;
    }

    public void setSurveyPaperID(String surveyPaperID) {
        this.surveyPaperID = surveyPaperID;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<SurveyQuestionOption> getOptionList() {
        return optionList;
    }

    public void setOptionList(List<SurveyQuestionOption> optionList) {
        this.optionList = optionList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(MAX_OPTION_NUM);
        dest.writeInt(MIN_OPTION_NUM);
        dest.writeInt(DEFAULT_OPTION_NUM);
        dest.writeString(ObjectID);
        dest.writeString(surveyPaperID);
        dest.writeInt(type);
        dest.writeString(content);
        dest.writeString(answer);
        dest.writeString(createTime);
        dest.writeList(optionList);
        dest.writeInt(OrderIndex);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Values for the type field: 1 for single choice, 2 for multiple choice, as the type field's
     * comment also states.
     */
    public interface TYPE {
        int SINGLE = 1;
        int CHECK = 2;
    }

    public int getOrderIndex() {
        return OrderIndex;
    }

    public void setOrderIndex(int orderIndex) {
        OrderIndex = orderIndex;
    }

}
