/*
 * Drives three linked wheels that pick a day, hour and minute between a start timestamp and an
 * optional end timestamp, both in yyyy-MM-dd HH:mm:ss form. init fills the wheels and installs
 * their listeners. Choosing a day stores it as yyyy-MM-dd and rebuilds the hour and minute lists;
 * choosing an hour rebuilds the minute list. This narrows the ranges to the start and end bounds.
 * The chosen values live in shared fields that getDHM joins into one string.
 */
package com.norvolix.studyapp.ui.classroom.utils;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;

import com.wx.wheelview.widget.WheelView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PopDataWeek {

    DateFormat formatYY = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * day stays empty until the day wheel fires. Because an empty string is contained in any
     * startTime, the start-day branches of createHours and createMins apply before a day is
     * chosen.
     */
    String day = "";
    String hour = "0";
    String min = "0";
    Date date = new Date();
    String endTime;
    String startTime;
    WheelView dayWheelView;
    WheelView hWheelView;
    WheelView mWheelView;
    private Activity context;
    /**
     * Start and end hour and minute are parsed straight from the timestamp text. The end values
     * stay 0 when endTime is empty.
     */
    int startHourIndex;
    int startMinIndex;
    int endHourIndex;
    int endMinIndex;

    public PopDataWeek(Activity context, WheelView dayWheelView, WheelView hWheelView, WheelView mWheelView, String beginTime, String endTime) {
        this.context = context;
        this.dayWheelView = dayWheelView;
        this.hWheelView = hWheelView;
        this.mWheelView = mWheelView;
        this.startTime = beginTime;//开始的时间
        this.endTime = endTime;
        init();
    }

    /**
     * Hour and minute keep the zero padding of their labels, so picking 9 and 5 yields the day
     * followed by 09:05.
     */
    public String getDHM() {
        return day + " " + hour + ":" + min;
    }

    /*
    * 进来后，默认显示的时间
    * 结束时间限制，必须大于开始时间(且在同一天，大于当前小时、分钟)
    * */
    public void init() {
        // An empty startTime returns before any wheel is set up. If parsing fails, date keeps its
        // construction-time value of now, but the hour and minute are still cut from the text at
        // fixed offsets 11-13 and 14-16.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            if (TextUtils.isEmpty(startTime)) {
                return;
            }
            date = format.parse(startTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        startHourIndex = Integer.parseInt(startTime.substring(11, 13));//小时
        startMinIndex = Integer.parseInt(startTime.substring(14, 16));//分钟

        //不为空 则显示的截止时间也确定
        if (!TextUtils.isEmpty(endTime)) {
            endHourIndex = Integer.parseInt(endTime.substring(11, 13));//小时
            endMinIndex = Integer.parseInt(endTime.substring(14, 16));//分钟
        }

        //day wheel
        dayWheelView.setWheelAdapter(new DayWheelAdapter(context, date));// 文本数据源
        dayWheelView.setWheelSize(5);
        dayWheelView.setSkin(WheelView.Skin.None);

        dayWheelView.setWheelData(getLists());  //数据集合

        dayWheelView.setSelection(0);
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.backgroundColor = Color.WHITE;
        style.textColor = Color.parseColor("#616D80");
        style.selectedTextColor = Color.parseColor("#1390FF");
        style.holoBorderColor = Color.TRANSPARENT;
        style.selectedTextSize = 18;// 选中文本的大小 单位Sp
        dayWheelView.setStyle(style);

        //hour wheel
        hWheelView.setWheelAdapter(new HourWheelAdapter(context)); // 文本数据源
        hWheelView.setWheelSize(5);
        hWheelView.setSkin(WheelView.Skin.None);
        // The hour and minute wheels start with the full unbounded lists. The bounded lists
        // replace them only after the day wheel fires.
        hWheelView.setWheelData(createHoursInt());  //数据集合
        hWheelView.setSelection(0);
        hWheelView.setStyle(style);
        //min wheel
        mWheelView.setWheelAdapter(new HourWheelAdapter(context)); // 文本数据源
        mWheelView.setWheelSize(5);
        mWheelView.setSkin(WheelView.Skin.None);
        mWheelView.setWheelData(createMinsInit());  //数据集合
        mWheelView.setSelection(0);
        mWheelView.setStyle(style);

        dayWheelView.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                // Rebuilds the day from the fixed start date plus the wheel position. This is the
                // same offset DayWheelAdapter uses to draw the row, so the stored day matches the
                // label shown.
                Calendar calendar2 = Calendar.getInstance();
                calendar2.setTime(date);
                Calendar calendar1 = (Calendar) calendar2.clone();
                calendar1.add(Calendar.DAY_OF_YEAR, position);
                day = formatYY.format(calendar1.getTime());
                hWheelView.resetDataFromTop(createHours());

                mWheelView.resetDataFromTop(createMins());
            }
        });
        hWheelView.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {

            @Override
            public void onItemSelected(int position, Object o) {
                // createHours is rebuilt from the current day so the position maps onto the same
                // bounded list the day listener put on this wheel. Stripping 点 leaves the
                // zero-padded hour text.
                hour = createHours().get(position).replace("点", "");
                mWheelView.resetDataFromTop(createMins());
            }
        });

        mWheelView.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                // Stripping 分 leaves the zero-padded minute text, picked from the list for the
                // current day and hour.
                min = createMins().get(position).replace("分", "");
            }
        });
    }


    /**
     * Gives the day wheel its row count. Entries 0 to n are only offsets, since DayWheelAdapter
     * draws each row from its position. Without an end time there are 1000 rows.
     */
    private List<Integer> getLists() {
        List<Integer> mList = new ArrayList<>();
        if (TextUtils.isEmpty(endTime)) {
            for (int i = 0; i < 1000; i++) {
                mList.add(i);
            }
        } else {//选择了结束时间
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date d1, d2;
            int days = 0;
            try {
                d1 = sdf.parse(endTime);
                d2 = sdf.parse(startTime);
                // days counts whole 24-hour spans. Example: a start at 10:00 and an end two days
                // later at 08:00 is 46 hours, so days is 1. The remainder is positive and end hour
                // 8 is before 10, so days becomes 2. The list then holds 0, 1 and 2, which covers
                // the end's calendar day.
                days = (int) ((d1.getTime() - d2.getTime()) / (24 * 3600 * 1000));

                //计算时间差 不足一天按照一天来计算
                if ((d1.getTime() - d2.getTime()) % 86400000 > 0) {
                    //计算结束时间 小时 小于开始时间小时 则天数+1
                    if (endHourIndex < startHourIndex
                            || (endHourIndex == startHourIndex && endMinIndex < startMinIndex)) {
                        days++;
                    }
                }
                for (int i = 0; i < days + 1; i++) {
                    mList.add(i);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        //day wheel
        if (mList.size() == 0) {
            for (int i = 0; i < 1000; i++) {
                mList.add(i);
            }
        }
        return mList;
    }


    private ArrayList<String> createHours() {
        ArrayList<String> mLists = new ArrayList<>();
        // day is yyyy-MM-dd, so contains matches it against the date part of the timestamp. On the
        // start day, a start hour of 14 gives 14..23, or up to the end hour when the end falls on
        // the same day.
        if (startTime.contains(day)) {//同一天
            int lastHour = (!TextUtils.isEmpty(endTime) && endTime.contains(day)) ? endHourIndex + 1 : 24;
            for (int i = startHourIndex; i < lastHour; i++) {
                if (i < 10) {
                    mLists.add("0" + i + "点");
                } else {
                    mLists.add(i + "点");
                }
            }
        } else if (!TextUtils.isEmpty(endTime) && endTime.contains(day)) {//结束天
            // On the end day the hours run from 00 through the end hour inclusive. A day in
            // between gets all 24 hours.
            for (int i = 0; i < endHourIndex + 1; i++) {
                if (i < 10) {
                    mLists.add("0" + i + "点");
                } else {
                    mLists.add(i + "点");
                }
            }
        } else {//(day )中间天
            for (int i = 0; i < 24; i++) {
                if (i < 10) {
                    mLists.add("0" + i + "点");
                } else {
                    mLists.add(i + "点");
                }
            }
        }
        return mLists;
    }


    //小时分钟
    private ArrayList<String> createMins() {
        // hour holds zero-padded text such as 09, which Integer.valueOf parses to 9 for comparison
        // with the start and end hours.
        ArrayList<String> mLists = new ArrayList<>();

        int hours = Integer.valueOf(hour).intValue();
        //分钟如果 day==start 显示小时以后的分钟
        if (startTime.contains(day) && hours == startHourIndex) {//同一天
            // On the start day's start hour, minutes begin at the start minute, so 30 gives
            // 30..59, or up to the end minute when the end falls in the same hour.
            int lastMin = (!TextUtils.isEmpty(endTime) && endTime.contains(day) && hours == endHourIndex) ? endMinIndex + 1 : 60;
            for (int i = startMinIndex; i < lastMin; i++) {
                if (i < 10) {
                    mLists.add("0" + i + "分");
                } else {
                    mLists.add(i + "分");
                }
            }
        } else if (!TextUtils.isEmpty(endTime) && endTime.contains(day) && hours == endHourIndex) {//结束天的结束小时
            // Only the end day's end hour is cut short, to 00 through the end minute inclusive.
            // Every other hour lists all 60 minutes.
            for (int i = 0; i < endMinIndex + 1; i++) {
                if (i < 10) {
                    mLists.add("0" + i + "分");
                } else {
                    mLists.add(i + "分");
                }
            }
        } else {//(day )小时以后的中间天
            for (int i = 0; i < 60; i++) {
                if (i < 10) {
                    mLists.add("0" + i + "分");
                } else {
                    mLists.add(i + "分");
                }
            }
        }
        return mLists;
    }

    /**
     * Builds the unbounded 00点 to 23点 list used only for the first fill in init.
     */
    private ArrayList<String> createHoursInt() {
        ArrayList<String> mLists = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                mLists.add("0" + i + "点");
            } else {
                mLists.add(i + "点");
            }
        }
        return mLists;
    }

    /**
     * Builds the unbounded 00分 to 59分 list for the first fill of the minute wheel.
     */
    private ArrayList<String> createMinsInit() {
        ArrayList<String> mLists = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                mLists.add("0" + i + "分");
            } else {
                mLists.add(i + "分");
            }
        }
        return mLists;
    }
}
