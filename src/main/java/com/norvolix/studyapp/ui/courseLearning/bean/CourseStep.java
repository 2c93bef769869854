/*
 * Pairs a QuestionID with an IsCanLearn flag and makes the pair Parcelable, so it can travel in an
 * Android Intent or Bundle. writeToParcel and the Parcel constructor must handle the same fields
 * in the same order. CREATOR is the static field Android looks up to rebuild instances and arrays
 * from a Parcel.
 */
package com.norvolix.studyapp.ui.courseLearning.bean;

import android.os.Parcel;
import android.os.Parcelable;

//课程阶梯
public class CourseStep implements Parcelable {
    String QuestionID;
    boolean IsCanLearn;

    public String getQuestionID() {
        return QuestionID;
    }

    public void setQuestionID(String QuestionID) {
        this.QuestionID = QuestionID;
    }

    public boolean isCanLearn() {
        return IsCanLearn;
    }

    public void setIsCanLearn(boolean IsCanLearn) {
        this.IsCanLearn = IsCanLearn;
    }

    public CourseStep() {

    }

    /**
     * Reads in exactly the order writeToParcel writes: the string first, then one byte. Any
     * nonzero byte becomes true, so the 1 written for true round-trips as true.
     */
    protected CourseStep(Parcel in) {
        QuestionID = in.readString();
        IsCanLearn = in.readByte() != 0;
    }

    public CourseStep(String questionID, boolean isCanLearn) {
        QuestionID = questionID;
        IsCanLearn = isCanLearn;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(QuestionID);
        // A boolean is sent as byte 1 or 0. Adding a field means adding it at the same position
        // here and in the Parcel constructor, or later reads would shift.
        dest.writeByte((byte) (IsCanLearn ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Returning 0 reports that the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<CourseStep> CREATOR = new Creator<CourseStep>() {
        @Override
        public CourseStep createFromParcel(Parcel in) {
            return new CourseStep(in);
        }

        @Override
        public CourseStep[] newArray(int size) {
            return new CourseStep[size];
        }
    };
}
