/*
 * Carries one work result (task name, submitted flag, integer score, review comment and a single
 * string of file names) and can be sent between Android components as a Parcelable. Fields go into
 * the parcel in declaration order, and the protected constructor reads them back in that same
 * order, so both methods change together.
 */
package com.norvolix.studyapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class NetClassMyWork implements Parcelable {

    private String TaskName;
    private boolean IsSubmit;
    private int Score;
    private String ReviewComment;
    private String FileNames;

    public String getTaskName() {
        return TaskName;
    }

    public void setTaskName(String taskName) {
        TaskName = taskName;
    }

    public boolean getIsSubmit() {
        return IsSubmit;
    }

    public void setIsSubmit(boolean isSubmit) {
        IsSubmit = isSubmit;
    }

    public int getScore() {
        return Score;
    }

    public void setScore(int score) {
        Score = score;
    }

    public String getReviewComment() {
        return ReviewComment;
    }

    public String getFileNames() {
        return FileNames;
    }

    public void setFileNames(String fileNames) {
        FileNames = fileNames;
    }

    public void setReviewComment(String reviewComment) {
        ReviewComment = reviewComment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.TaskName);
        // IsSubmit travels as one byte, 1 for true and 0 for false; the reader turns any non-zero
        // byte back into true.
        dest.writeByte((byte) (this.IsSubmit ? 1 : 0));
        dest.writeInt(this.Score);
        dest.writeString(this.ReviewComment);
        dest.writeString(this.FileNames);
    }

    /**
     * Empty constructor leaves the strings null, IsSubmit false and Score 0 until setters fill
     * them.
     */
    public NetClassMyWork() {
    }

    /**
     * Reads string, byte, int, string, string, the exact type sequence writeToParcel produced; a
     * mismatch misreads every following field.
     */
    protected NetClassMyWork(Parcel in) {
        this.TaskName = in.readString();
        this.IsSubmit = in.readByte() != 0;
        this.Score = in.readInt();
        this.ReviewComment = in.readString();
        this.FileNames = in.readString();
    }

    /**
     * CREATOR is the public static field Android uses to unparcel NetClassMyWork; it delegates to
     * the protected constructor.
     */
    public static final Parcelable.Creator<NetClassMyWork> CREATOR = new Parcelable.Creator<NetClassMyWork>() {
        @Override
        public NetClassMyWork createFromParcel(Parcel source) {
            return new NetClassMyWork(source);
        }

        @Override
        public NetClassMyWork[] newArray(int size) {
            return new NetClassMyWork[size];
        }
    };
}
