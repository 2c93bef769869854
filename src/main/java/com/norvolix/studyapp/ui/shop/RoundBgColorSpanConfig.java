/*
 * Holds the colors, padding, margins and corner radii that RoundBackgroundColorSpan reads, as
 * public mutable fields, and can be written to and read back from a Parcel. Parcel values are
 * positional, so the Parcel constructor must read the fields in exactly the order writeToParcel
 * writes them: two ints followed by ten floats. A field added to one method needs the same
 * position in the other.
 */
package com.norvolix.studyapp.ui.shop;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

public class RoundBgColorSpanConfig implements Parcelable {
    /**
     * With no field changed, the defaults draw a square-cornered black box with no padding or
     * margin.
     */
    public int bgColor = Color.BLACK;
    public int txtColor = 0xFF333333;
    public float paddingLeft = 0;
    public float paddingTop = 0;
    public float paddingBottom = 0;
    public float paddingRight = 0;

    public float marginLeft = 0;
    public float marginTop = 0;
    public float marginBottom = 0;
    public float marginRight = 0;

    public float radiusX = 0;
    public float radiusY = 0;

    public RoundBgColorSpanConfig() {
    }

    public RoundBgColorSpanConfig(Parcel in) {
        bgColor = in.readInt();
        txtColor = in.readInt();
        paddingLeft = in.readFloat();
        paddingTop = in.readFloat();
        paddingBottom = in.readFloat();
        paddingRight = in.readFloat();
        marginLeft = in.readFloat();
        marginTop = in.readFloat();
        marginBottom = in.readFloat();
        marginRight = in.readFloat();
        radiusX = in.readFloat();
        radiusY = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(bgColor);
        dest.writeInt(txtColor);
        dest.writeFloat(paddingLeft);
        dest.writeFloat(paddingTop);
        dest.writeFloat(paddingBottom);
        dest.writeFloat(paddingRight);
        dest.writeFloat(marginLeft);
        dest.writeFloat(marginTop);
        dest.writeFloat(marginBottom);
        dest.writeFloat(marginRight);
        dest.writeFloat(radiusX);
        dest.writeFloat(radiusY);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Parcelable requires this static field, which is used to rebuild single instances and arrays
     * from a Parcel.
     */
    public static final Creator<RoundBgColorSpanConfig> CREATOR = new Creator<RoundBgColorSpanConfig>() {
        @Override
        public RoundBgColorSpanConfig createFromParcel(Parcel in) {
            return new RoundBgColorSpanConfig(in);
        }

        @Override
        public RoundBgColorSpanConfig[] newArray(int size) {
            return new RoundBgColorSpanConfig[size];
        }
    };
}
