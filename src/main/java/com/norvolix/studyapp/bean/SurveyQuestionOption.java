/*
 * Models one answer option of a survey question: a display name, content text and a nullable
 * correct flag, mapped to JSON by fastjson annotations and parcelled for Android. setName(int)
 * turns a list position into both the display name and OrderIndex. SurveyQuestion calls it
 * whenever it adds, deletes or seeds options, which keeps the two in step with list order.
 * isFullIn reports whether name and content both hold non-blank text.
 */
package com.norvolix.studyapp.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.norvolix.studyapp.utils.ASCIIUtils;

public class SurveyQuestionOption implements Parcelable {
    public static final Creator<SurveyQuestionOption> CREATOR = new Creator<SurveyQuestionOption>() {
        @Override
        public SurveyQuestionOption createFromParcel(Parcel in) {
            return new SurveyQuestionOption(in);
        }

        @Override
        public SurveyQuestionOption[] newArray(int size) {
            return new SurveyQuestionOption[size];
        }
    };
    @JSONField(name = "ObjectID")
    private String ObjectID;//选项唯一标识
    @JSONField(name = "SurveyQuestionID")
    public String surveyQuestionID;//选项所属问题

    @JSONField(name = "OrderIndex")
    public int OrderIndex;

    @JSONField(name = "Name")
    public String name = "";//选项序号
    @JSONField(name = "Content")
    public String content;//选项内容
    /**
     * A boxed Boolean so JSON or callers can leave it null; it is parcelled with writeValue and
     * readValue, which keep null intact.
     */
    @JSONField(name = "IsTrue")
    public Boolean correct = false;//true和false

    /**
     * Sets the name text directly and leaves OrderIndex at 0, unlike setName(int), which sets
     * both.
     */
    public SurveyQuestionOption(String name, String content, Boolean correct) {
        this.name = name;
        this.content = content;
        this.correct = correct;
    }

    public SurveyQuestionOption() {
    }

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String ObjectID) {
        this.ObjectID = ObjectID;
    }

    public String getSurveyQuestionID() {
        return surveyQuestionID;
    }

    public void setSurveyQuestionID(String surveyQuestionID) {
        this.surveyQuestionID = surveyQuestionID;
    }

    public String getName() {
        return name;
    }

    /**
     * Passes character code 65 + position (65 is 'A' in ASCII) to ASCIIUtils.backchar for the
     * display name, and stores the same position as OrderIndex, so name and order never drift
     * apart through this path.
     */
    public void setName(int position) {
        name = Character.toString(ASCIIUtils.backchar(65 + position));//选项序号
        setOrderIndex(position);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Boolean getCorrect() {
        return correct;
    }

    public void setCorrect(Boolean correct) {
        this.correct = correct;
    }

    public int getOrderIndex() {
        return OrderIndex;
    }

    public void setOrderIndex(int orderIndex) {
        OrderIndex = orderIndex;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ObjectID);
        dest.writeString(surveyQuestionID);
        dest.writeString(name);
        dest.writeString(content);
        // writeValue tags the value's type, which lets a null correct flag survive the round trip.
        dest.writeValue(correct);
        dest.writeInt(OrderIndex);
    }

    protected SurveyQuestionOption(Parcel in) {
        ObjectID = in.readString();
        surveyQuestionID = in.readString();
        name = in.readString();
        content = in.readString();
        correct = (Boolean) in.readValue(Boolean.class.getClassLoader());
        OrderIndex = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isFullIn() {

        // The plain isEmpty check on content runs before the trimmed one, so trim is never called
        // on null content; whitespace-only name or content also counts as not filled in.
        if (TextUtils.isEmpty(getName().trim())||TextUtils.isEmpty(getContent())||TextUtils.isEmpty(getContent().trim())) {
            return false;
        } else {
            return true;
        }


    }
}
