/*
 * Turns "yyyy-MM-dd HH:mm[:ss]" timestamps, with a space or T between date and time, into short
 * Chinese labels measured against the device clock and time zone, and turns such a string into
 * epoch seconds. dealTime and dealTimeNew share the same idea: just now, minutes or hours ago,
 * yesterday, and this year without the year. They differ in their hour thresholds, label spacing
 * and error handling.
 */
package com.norvolix.studyapp.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间处理类
 */

public class DealTimeUtils {
    public static String dealTime(String time) {
        String newtime = "--";
        // Null, empty, or strings that contain the literal placeholder date give "--".
        if (time != null && !time.isEmpty() && !time.contains("0001-01-01")) {
            if (time.contains("T")) {
                time = time.replace("T", " ");
            }
            // A space is required once T is replaced; without one this throws
            // ArrayIndexOutOfBoundsException, which the ParseException catch below does not
            // handle.
            String a = time.split(" ")[0];
            String b = time.split(" ")[1];
            newtime = a.split("-")[1] + "-" + a.split("-")[2] + " " + b.split(":")[0] + ":" + b.split(":")[1];
            SimpleDateFormat sdt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date creatDate = null;
            try {
                // parse reads only the leading "yyyy-MM-dd HH:mm", so trailing seconds are
                // ignored; the reformatted full string is the result for other years.
                creatDate = sdt.parse(time);
                newtime = sdt.format(creatDate);// 将Date转换成String
                Date date = new Date();
                long longTime = date.getTime();//当前时间
                // Yesterday is now minus 24 hours, formatted as a date and compared with the
                // input's first ten characters.
                long yesterdayLongTime = longTime - 24 * 3600 * 1000;
                Date yesterdayDate = new Date(yesterdayLongTime);

                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat formatYear = new SimpleDateFormat("yyyy");

                String nowdateString = format.format(date);
                String nowdateYearString = formatYear.format(date);
                String yesterdayString = format.format(yesterdayDate);
                if (time.substring(0, 4).equals(nowdateYearString)) {
                    //同一年
                    if (time.substring(0, 10).equals(nowdateString)) {
                        //同一天的
                        long createTime = creatDate.getTime();
                        long timeDif = date.getTime() - createTime;
                        long minuteDif = timeDif / 1000 / 60;
                        long hourDif = minuteDif / 60;
                        // Integer division: 90 minutes earlier gives hourDif 1 and "1小时前"; a later
                        // time today gives a negative difference and "刚刚".
                        if (hourDif < 1) {
                            if (minuteDif < 1) {
                                newtime = "刚刚";
                            } else {
                                newtime = minuteDif + "分钟前";
                            }
                        } else {
                            newtime = hourDif + "小时前";
                        }
                    } else {
                        if (time.substring(0, 10).equals(yesterdayString)) {
                            newtime = "昨天 " + b.split(":")[0] + ":" + b.split(":")[1];
                        } else {
                            // Other days of this year drop the year, giving "MM-dd HH:mm".
                            newtime = a.split("-")[1] + "-" + a.split("-")[2] + " " + b.split(":")[0] + ":" + b.split(":")[1];
                        }
                    }
                }
            } catch (ParseException e) {
                // For an unparseable string, the input with T already replaced is returned.
                newtime = time;
                e.printStackTrace();
            }
        }
        return newtime;
    }

    /**
     * 消息最新处理方式，精确到分
     */
    public static String dealTimeNew(String time) {

        // Every exception is swallowed, so the result is whatever newTime held when it was thrown:
        // "--", or the input with T replaced.
        String newTime = "--";
        try {
            if (time != null && !time.contains("0001-01-01") && !time.isEmpty()) {
                if (time.contains("T")) {
                    time = time.replace("T", " ");
                }
                SimpleDateFormat sdt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                SimpleDateFormat sdtContrastDay = new SimpleDateFormat("MM-dd");
                Date creatDate = null;
                newTime = time;

                Date date = new Date();
                long longTime = date.getTime();//当前时间
                long yesterdayLongTime = longTime - 24 * 3600 * 1000;
                long tomorrowLongTime = longTime + 24 * 3600 * 1000;
                Date yesterdayDate = new Date(yesterdayLongTime);
                Date tommorrowDate = new Date(tomorrowLongTime);

                // 当前日期和时间
                String nowDataAndTimeStr = sdt.format(date);
                //当前月-日
                String nowdateString = sdtContrastDay.format(date);
                //昨天日期
                String yesterdayString = sdtContrastDay.format(yesterdayDate);

                //时间月-日，需要额外处理
                String newTimeMonthDayString = newTime.substring(5, 10);

                creatDate = sdt.parse(time);
                // 处理格式，精确到分
                if (newTime.length() >= 19) {
                    // A 19-character "yyyy-MM-dd HH:mm:ss" loses ":ss"; shorter strings are kept
                    // as they are.
                    newTime = newTime.substring(0, newTime.length() - 3);
                }
                //当前时间与创建时间戳对比
                long timedifference = 0;
                // Future times are clamped to a zero difference, so they read as "刚刚".
                if (date.getTime() - creatDate.getTime() < 0) {
                    timedifference = 0;
                } else {
                    timedifference = date.getTime() - creatDate.getTime();
                }

                long hourDif = timedifference / 1000 / 60 / 60;
                long mineDif = timedifference / 1000 / 60;

                // Other years keep the trimmed "yyyy-MM-dd HH:mm" string.
                if (nowDataAndTimeStr.substring(0, 4).equals(newTime.substring(0, 4))) {//同年

                    // Yesterday is tested before today, and only month and day are compared; the
                    // label has no space, as in "昨天HH:mm".
                    if (newTimeMonthDayString.equals(yesterdayString)) {//说明是昨天的
                        newTime = "昨天" + newTime.split(" ")[1].substring(0, 5);

                    } else if (newTimeMonthDayString.equals(nowdateString)) {//说明是同一天的
                        if (hourDif < 1) {//1小时内的
                            //时间差单位为分
                            if (mineDif==0) {
                                newTime = "刚刚";
                            } else {
                                newTime = mineDif + "分钟前";

                            }

                        } else if (hourDif < 3) {
                            // 150 minutes gives hourDif 2 and "2小时前"; 200 minutes gives 3 and
                            // falls through to "今天HH:mm".
                            newTime = hourDif + "小时前";
                        } else {
                            newTime = "今天" + newTime.split(" ")[1].substring(0, 5);

                        }
                    } else {
                        // 同年其他日期，去掉年份
                        newTime = newTime.substring(5);
                    }
                }
            }
        } catch (Exception e) {
        }
        return newTime;
    }

    public static long getTime(String userTime) {
        Date startSignDate = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            // Parsed in the device time zone; 0 is returned on failure, otherwise milliseconds are
            // divided down to epoch seconds.
            startSignDate = sdf.parse(userTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        return startSignDate.getTime() / 1000;
    }
}
