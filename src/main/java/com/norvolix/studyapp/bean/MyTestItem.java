/*
 * A two-value bean passed between Android components as a Parcel, holding a text rate and an int
 * minute count that are written and read in the same order.
 */
package com.norvolix.studyapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MyTestItem implements Parcelable {
    private String TrueRate;//正确率
    private int MyMinute;//用时/分钟

    public MyTestItem() {
    }

    /**
     * Reads TrueRate then MyMinute, matching writeToParcel. Reordering only one side would read a
     * string where an int was written.
     */
    protected MyTestItem(Parcel in) {
        TrueRate = in.readString();
        MyMinute = in.readInt();
    }

    public String getTrueRate() {
        return TrueRate;
    }

    public void setTrueRate(String trueRate) {
        TrueRate = trueRate;
    }

    public int getMyMinute() {
        return MyMinute;
    }

    public void setMyMinute(int myMinute) {
        MyMinute = myMinute;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.TrueRate);
        dest.writeInt(this.MyMinute);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds items from a Parcel through this CREATOR, and newArray sizes arrays of
     * them.
     */
    public static final Creator<MyTestItem> CREATOR = new Creator<MyTestItem>() {
        @Override
        public MyTestItem createFromParcel(Parcel in) {
            return new MyTestItem(in);
        }

        @Override
        public MyTestItem[] newArray(int size) {
            return new MyTestItem[size];
        }
    };
}
