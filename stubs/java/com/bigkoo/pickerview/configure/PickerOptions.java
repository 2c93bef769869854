/* Stand-in for Android-PickerView (not served): the settings a builder collects for its picker. */
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public int layoutRes;
    public CustomListener customListener;
    public ViewGroup decorView;
    /**
     * dividerColor is stored but never drawn in this stub, while Android-PickerView draws divider
     * lines around the selected row in this colour.
     */
    public int textColorCenter = 0xff2a2a2a, textColorOut = 0xffa8a8a8, dividerColor = 0xffd5d5d5;
    public int textSizeContent = 18, textSizeTitle = 18;
    public float lineSpacingMultiplier = 1.6f;
    /** Labels of the wheels: 3 for options, 6 (year .. second) for time. */
    public String[] labels = new String[6];
    public boolean[] type = {true, true, true, false, false, false};
    public String textContentCancel = "取消", textContentConfirm = "确定", textContentTitle = "";
    public int textColorTitle = Color.BLACK, textColorConfirm = 0xff057dff, textColorCancel = 0xff057dff;
    public int bgColorTitle = 0xfff5f5f5, bgColorWheel = Color.WHITE;
    public boolean cancelable = true, cyclic, isCenterLabel = true, isDialog;
    public Calendar date, startDate, endDate;
}
