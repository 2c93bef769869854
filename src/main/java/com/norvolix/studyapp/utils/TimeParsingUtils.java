/*
 * Static helpers turn date-time strings and counts of seconds into display strings, or answer
 * yes/no questions about a date relative to the current moment. The string methods create new
 * SimpleDateFormat instances on every call, so the only state shared between calls is the constant
 * default pattern. Most string-taking methods return early: empty input gives "" or false, and
 * input containing the substring "0001" gives "--" or false. Same-year checks either look for the
 * current four-digit year as a substring of the input or compare Date.getYear() values. When
 * parsing fails, each method falls back to the raw input, to "" or to "--", depending on the
 * method. The second-count formatters split the value into days, hours, minutes and seconds using
 * integer division and modulo.
 */
package com.norvolix.studyapp.utils;

import android.text.TextUtils;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeParsingUtils {

    /**
     * Default input pattern with seconds; used by geYMD2hmTime and by the two-argument dateFormat
     * overload.
     */
    private static final String DEFAULTPARTTERN = "yyyy-MM-dd HH:mm:ss";

    /*
        带星期格式：11-23 (周一)  12:54
    */

    public static String getWeekDate(String time) {
        if (TextUtils.isEmpty(time)) {
            return "--";
        } else {
            // Both outputs of getXFTime have exactly one space, between the date and the time, and
            // replace swaps that space for the weekday in parentheses. A "--" result has no space,
            // so it passes through unchanged. dateToWeek parses only the leading yyyy-MM-dd of the
            // same input.
            return getXFTime(time).replace(" ", " (" + dateToWeek(time) + ")  ");
        }
    }

    public static String getWeekDate2(String time) {
        if (TextUtils.isEmpty(time)) {
            return "--";
        } else {
            // Produces the Chinese month/day (plus a year if it is not the current year) without a
            // time, then a space and the weekday from dateToWeek.
            return getXFTimeChiness2(time) + " " + dateToWeek(time);
        }
    }

    /**
     * 秒数转成 时:分:秒
     */
    public static String getSecond(int times) {
        StringBuffer sb = new StringBuffer();
        // The second, minute and hour are each taken modulo their own range, so they are
        // independent of one another.
        int second = times % 60;

        int minute = (times % 3600) / 60;

        // Taking the value modulo one day discards whole days, so 86465 seconds formats the same
        // way as 65 seconds, as "01:05".
        int hour = (times % (24 * 3600)) / 3600;

        // The hour is printed only when it is non-zero, and it is never zero-padded, so the output
        // has either two or three fields.
        if (hour >= 1) {
            sb.append(hour + ":");

        }

        // Worked example: 3725 seconds gives hour 1, minute 2 and second 5, which produce "1:",
        // "02:" and "05", so the result is "1:02:05".
        if (minute >= 1) {
            if (minute < 10)
                sb.append("0" + minute + ":");
            else
                sb.append(minute + ":");
        } else {
            sb.append("00:");
        }
        if (second >= 1) {
            if (second < 10)
                sb.append("0" + second);
            else
                sb.append(second);
        } else {
            sb.append("00");
        }
        return sb.toString();
    }

    //某时点变成某时分秒：23`12`12
    public static String getSecondPoint(int times) {
        // Uses the same arithmetic as getSecond but separates fields with a backtick; 45296
        // seconds gives "12`34`56".
        StringBuffer sb = new StringBuffer();
        int second = times % 60;

        int minute = (times % 3600) / 60;

        int hour = (times % (24 * 3600)) / 3600;

        if (hour >= 1) {
            sb.append(hour + "`");
        }

        if (minute >= 1) {
            if (minute < 10)
                sb.append("0" + minute + "`");
            else
                sb.append(minute + "`");
        } else {
            sb.append("00`");
        }
        if (second >= 1) {
            if (second < 10)
                sb.append("0" + second);
            else
                sb.append(second);
        } else {
            sb.append("00");
        }
        return sb.toString();
    }

    /**
     * XX时XX分XX秒
     */
    public static String getSecondChina(int times) {
        // Unlike getSecond, zero minutes and zero seconds are left out entirely, so 3605 gives
        // "1时05秒" and 0 gives an empty string.
        StringBuffer sb = new StringBuffer();
        int second = times % 60;

        int minute = (times % 3600) / 60;

        int hour = (times % (24 * 3600)) / 3600;

        if (hour >= 1) {
            sb.append(hour + "时");

        }

        if (minute >= 1) {
            if (minute < 10)
                sb.append("0" + minute + "分");
            else
                sb.append(minute + "分");
        }

        if (second >= 1) {
            if (second < 10)
                sb.append("0" + second + "秒");
            else
                sb.append(second + "秒");
        }
        return sb.toString();
    }

    public static String getMMDDHHMM(String publishDate) {
        // SimpleDateFormat.parse(String) may stop before the end of the text, so input that also
        // carries seconds still parses here, and the seconds are ignored.
        SimpleDateFormat simpleParse = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        SimpleDateFormat simpleFormat = new SimpleDateFormat("MM-dd HH:mm");
        String dateStr = "";
        if (TextUtils.isEmpty(publishDate)) return dateStr;
        // The "0001" check looks for the substring anywhere in the input, not only in the year
        // position.
        if (publishDate.contains("0001")) return "--";
        try {
            Date date = simpleParse.parse(publishDate);
            dateStr = simpleFormat.format(date);
        } catch (ParseException e) {
            // When parsing fails, dateStr is still the empty string, so the caller receives "".
            e.printStackTrace();
        }


        return dateStr;
    }

    public static String getHHMMSS(String publishDate) {

        // The input must include seconds; minute-precision input fails to parse and the method
        // returns "".
        SimpleDateFormat simpleParse = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat simpleFormat = new SimpleDateFormat("HH:mm:ss");
        String dateStr = "";
        if (TextUtils.isEmpty(publishDate)) return dateStr;
        if (publishDate.contains("0001")) return "--";
        try {
            Date date = simpleParse.parse(publishDate);
            dateStr = simpleFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateStr;
    }

    //10月16日 15:36
    public static String getCEMMDDHHMM(String publishDate) {
        SimpleDateFormat simpleParse = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Same flow as getMMDDHHMM, but the output uses Chinese month and day markers.
        SimpleDateFormat simpleFormat = new SimpleDateFormat("MM月dd日 HH:mm");
        String dateStr = "";
        if (TextUtils.isEmpty(publishDate)) return dateStr;
        if (publishDate.contains("0001")) return "--";
        try {
            Date date = simpleParse.parse(publishDate);
            dateStr = simpleFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        return dateStr;
    }


    //同年11-11 12:12 不同年2016-10-16 12:12
    public static String getHHMM(String publishDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        SimpleDateFormat sdf2 = new SimpleDateFormat("MM-dd HH:mm");
        SimpleDateFormat tody = new SimpleDateFormat("HH:mm");
        if (TextUtils.isEmpty(publishDate)) return "";
        if (publishDate.contains("0001")) return "--";
        String dateStr = "";
        try {
            // The current time is formatted with the same pattern as the input, so character
            // prefixes line up: the first 4 characters are the year and the first 10 are the
            // calendar date.
            String now = sdf.format(new Date());
            // Input of 10 characters or fewer skips every branch and returns "".
            if (now.length() > 10 && publishDate.length() > 10) {
                // Both sides are four-character strings, so contains here behaves like an equality
                // test on the year.
                if (now.substring(0, 4).contains(publishDate.substring(0, 4))) {
                    if (now.substring(0, 10).contains(publishDate.substring(0, 10))) {
                        Date date = sdf.parse(publishDate);
                        // A same-day input keeps only the time, behind the "今天 " prefix.
                        dateStr = "今天 " + tody.format(date);
                    } else {
                        Date date = sdf.parse(publishDate);
                        dateStr = sdf2.format(date);
                    }
                } else {
                    Date date = sdf.parse(publishDate);
                    // For a different year, the value is parsed and reformatted, which also
                    // normalises lenient out-of-range fields.
                    dateStr = sdf.format(date);
                }
            }
        } catch (Exception e) {
            // The broad catch also absorbs substring or parse failures, so any of them gives "".
            e.printStackTrace();

        }

        return dateStr;
    }

    public static String getHHMM2(String publishDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        SimpleDateFormat sdf2 = new SimpleDateFormat("MM-dd HH:mm");
        SimpleDateFormat tody = new SimpleDateFormat("HH:mm");
        if (TextUtils.isEmpty(publishDate)) return "";
        if (publishDate.contains("0001")) return "--";
        String dateStr = "";
        try {
            String now = sdf.format(new Date());
            if (now.length() > 10 && publishDate.length() > 10) {
                // Both branches format the value as HH:mm, so a parsable input always yields only
                // its time of day.
                if (now.substring(0, 10).contains(publishDate.substring(0, 10))) {
                    Date date = sdf.parse(publishDate);
                    dateStr = tody.format(date);
                } else {
                    Date date = sdf.parse(publishDate);
                    dateStr = tody.format(date);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return dateStr;
    }

    /**
     * This check does no parsing: the result is true only when the input's first 10 characters
     * match today's yyyy-MM-dd, whatever follows them.
     */
    public static boolean checkToday(String publishDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        SimpleDateFormat sdf2 = new SimpleDateFormat("MM-dd HH:mm");
        if (TextUtils.isEmpty(publishDate)) return false;
        if (publishDate.contains("0001")) return false;
        boolean dateStr = false;
        try {
            String now = sdf.format(new Date());
            if (now.length() > 10 && publishDate.length() > 10) {
                if (now.substring(0, 10).contains(publishDate.substring(0, 10))) {
                    dateStr = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateStr;
    }


    /**
     * Expects compact yyyyMMdd input and compares only the day, so the time of day plays no part.
     */
    public static boolean checkTomorrow(String publishDate) {
        boolean isTomorrow = false;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");

        if (TextUtils.isEmpty(publishDate)) return false;
        if (publishDate.contains("0001")) return false;
        try {
            Date date = sdf.parse(publishDate);
            // Adds 24*60*60*1000 = 86,400,000 ms to the current time; this stays within int range
            // before it is widened to long.
            long now = new Date().getTime() + 24 * 60 * 60 * 1000;
            String tomorrow = sdf.format(new Date(now));
            // Comparing formatted day strings, rather than millisecond values, makes any moment on
            // the following calendar day count as a match.
            if (tomorrow.equals(sdf.format(date))) return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isTomorrow;
    }

    /**
     * The result is true when the input's "yyyy-MM" equals the current one; the input must carry
     * seconds to parse.
     */
    public static boolean checkMonth(String publishDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM");

        boolean issMonth = false;
        if (TextUtils.isEmpty(publishDate)) return false;
        if (publishDate.contains("0001")) return false;
        try {
            Date date = sdf.parse(publishDate);
            String now = sdf2.format(new Date());
            String time = sdf2.format(date);
            if (now.equals(time)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return issMonth;
    }

    public static boolean checkTodaySecond(String publishDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        if (TextUtils.isEmpty(publishDate)) return false;
        if (publishDate.contains("0001")) return false;
        try {
            // Date.getYear() counts years from 1900, but both values share that offset, so the
            // result is true for any date in the current calendar year.
            int nowYear = new Date().getYear();
            int date = sdf.parse(publishDate).getYear();
            if (nowYear == date) return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Formats only the month and day of the current moment, in the device's default time zone.
     */
    public static String getToday() {
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
        String today = "";
        try {
            today = sdf.format(new Date());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return today;
    }

    /**
     * @param str 时间字符串
     * @Description 判断str是否晚于当前时间
     */
    public static boolean checkTime(String str) {
        boolean b = false;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd");
        if (TextUtils.isEmpty(str)) return false;
        if (str.contains("0001")) return false;
        try {
            Date now = new Date(); //当前时间
            Date date = sdf.parse(str);
            // The comparison is strict, so a time equal to the current millisecond returns false.
            if (date.getTime() > now.getTime()) {
                b = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            b = false;
        }

        return b;
    }

    public static boolean checkDoubleTime(String deadline, String selectedTime) {
        boolean b = false;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Returns true when selectedTime is not earlier than deadline. A missing or "0001" deadline always passes;
        // a missing or "0001" selectedTime always fails. Equal times pass.
        if (TextUtils.isEmpty(deadline)) return true;
        if (TextUtils.isEmpty(selectedTime)) return false;
        if (deadline.contains("0001")) return true;
        if (selectedTime.contains("0001")) return false;
        try {
            // The time in selectedTime must be compared against the deadline, so both values are
            // parsed with the same minute pattern.
            Date date1 = sdf.parse(selectedTime);
            Date date2 = sdf.parse(deadline);
            // Toasts.showToast runs only on this branch; a parse failure returns false without
            // showing any message.
            if (date1.getTime() < date2.getTime()) {//设定时间早于截止时间
                Toasts.showToast("新选择的是时间需要在截止日期之后");
                b = false;
            } else {
                b = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            b = false;
        }

        return b;
    }

    /**
     * @param publishDate
     * @return 同年： 10-19 不同年 原样返回
     */
    public static String getYYYYMMDD(String publishDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        SimpleDateFormat sdf2 = new SimpleDateFormat("MM-dd");
        if (TextUtils.isEmpty(publishDate)) return "";
        if (publishDate.contains("0001")) return "--";
        String dateStr = "";
        try {
            // The first four characters of the formatted current date are the current year.
            String now = sdf.format(new Date()).substring(0, 4);
            // The year is searched for anywhere in the input, so a matching four-digit run
            // elsewhere in the string also counts as the same year.
            if (now != null && publishDate.contains(now)) {
                dateStr = sdf2.format(sdf.parse(publishDate));
            } else {
                dateStr = publishDate;
            }
        } catch (ParseException e) {
            // A parse failure returns the input unchanged instead of an empty string.
            dateStr = publishDate;
            e.printStackTrace();
        }
        return dateStr;
    }

    public static String getYYYYMMDDHHmm(String publishDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        if (TextUtils.isEmpty(publishDate)) return "";
        if (publishDate.contains("0001")) return "--";
        String dateStr = "";
        try {
            // Parsing and formatting again normalises the value to minute precision; the default
            // lenient parser rolls out-of-range fields, such as minute 61, into the next unit.
            dateStr = sdf.format(sdf.parse(publishDate));
        } catch (ParseException e) {
            // A parse failure here yields "--", unlike the neighbouring methods that return the
            // raw input.
            dateStr = "--";
            e.printStackTrace();
        }
        return dateStr;
    }


    /**
     * @param publishDate
     * @return 同年： 10-19 不同年 2016-10-19
     */
    public static String getXFMMDD(String publishDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf2 = new SimpleDateFormat("MM-dd");
        if (TextUtils.isEmpty(publishDate)) return "";

        if (publishDate.contains("0001")) return "--";

        // dateStr first holds today's date only to supply the year, then it is overwritten with
        // the result.
        String dateStr = sdf.format(new Date());
        String now = dateStr.substring(0, 4);
        if (now != null && publishDate.contains(now)) {
            try {
                dateStr = sdf2.format(sdf.parse(publishDate));
            } catch (ParseException e) {
                dateStr = publishDate;
                e.printStackTrace();
            }
        } else {
            dateStr = publishDate;
        }
        return dateStr;
    }


    public static String getXFMMDD2(String publishDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf2 = new SimpleDateFormat("MM-dd");
        if (TextUtils.isEmpty(publishDate)) return "";

        if (publishDate.contains("0001")) return "--";
        // The raw input is the default result and is returned for other years and after any
        // failure.
        String dateStr = publishDate;

        try {
            String now = sdf.format(new Date());
            // The guard checks for more than 4 characters, but substring(0, 10) needs 10; input of
            // 5 to 9 characters throws, and the outer catch returns the input unchanged.
            if (now.length() > 4 && publishDate.length() > 4) {
                // An input whose date part equals today returns just the word for today, with no
                // digits.
                if (now.substring(0, 10).contains(publishDate.substring(0, 10)))
                    return "今天";
                now = sdf.format(new Date()).substring(0, 4);
                if (now != null && publishDate.contains(now)) {
                    try {
                        dateStr = sdf2.format(sdf.parse(publishDate));
                    } catch (ParseException e) {
                        dateStr = publishDate;
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateStr;
    }


    //同年01-01 12:00 不同年2016-10-10 10:00
    public static String getXFTime(String publishDate) {
        if (TextUtils.isEmpty(publishDate)) return "";
        if (publishDate.contains("0001")) return "--";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        SimpleDateFormat sdf2 = new SimpleDateFormat("MM-dd HH:mm");
        // Same-year input becomes "MM-dd HH:mm"; other years are reformatted in full; in both
        // cases a parse failure returns the input as given.
        String dateStr = sdf.format(new Date());
        String now = dateStr.substring(0, 4);
        if (now != null && publishDate.contains(now)) {
            try {
                Date date = sdf.parse(publishDate);
                dateStr = sdf2.format(date);
            } catch (ParseException e) {
                dateStr = publishDate;
                e.printStackTrace();
            }
        } else {

            try {
                Date date = sdf.parse(publishDate);
                dateStr = sdf.format(date);
            } catch (ParseException e) {
                dateStr = publishDate;
                e.printStackTrace();
            }
        }
        return dateStr;
    }

    public static String geYMD2hmTime(String publishDate) {
        if (TextUtils.isEmpty(publishDate)) return "";
        if (publishDate.contains("0001")) return "--";
        // The input must include seconds; the result is HH:mm, or "" when parsing fails.
        SimpleDateFormat sdf = new SimpleDateFormat(DEFAULTPARTTERN);
        SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm");

        try {
            Date date = sdf.parse(publishDate);
            return sdf2.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /*根据日期是星期几，返回XXX
    * */
    public static String dateToWeek(String datetime) {
        // Only the leading yyyy-MM-dd is parsed, so full date-time strings are also accepted.
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar cal = Calendar.getInstance(); // 获得一个日历
        Date datet = null;
        try {
            datet = f.parse(datetime);
            cal.setTime(datet);
        } catch (ParseException e) {
            // On a parse failure the Calendar keeps the current time, so the method returns
            // today's weekday rather than an error value.
            e.printStackTrace();
        }
        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday); subtracting 1 gives indexes 0
        // to 6 into the array, which starts at 周日.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1; // 指示一个星期中的某天。
        return weekDays[w];
    }


    /**
     * Same branching as getXFTime, but with Chinese date markers; the year is shown only when it
     * differs from the current one.
     */
    public static String getXFTimeChiness(String publishDate) {
        if (TextUtils.isEmpty(publishDate)) return "";
        if (publishDate.contains("0001")) return "--";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        SimpleDateFormat sdf2 = new SimpleDateFormat("MM月dd日 HH:mm");
        SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        String dateStr = sdf.format(new Date());
        String now = dateStr.substring(0, 4);
        if (now != null && publishDate.contains(now)) {
            try {
                Date date = sdf.parse(publishDate);
                dateStr = sdf2.format(date);
            } catch (ParseException e) {
                dateStr = publishDate;
                e.printStackTrace();
            }
        } else {

            try {
                Date date = sdf.parse(publishDate);
                dateStr = sdf3.format(date);
            } catch (ParseException e) {
                dateStr = publishDate;
                e.printStackTrace();
            }
        }
        return dateStr;
    }

    /**
     * Date-only variant of getXFTimeChiness; getWeekDate2 appends the weekday to its output.
     */
    public static String getXFTimeChiness2(String publishDate) {
        if (TextUtils.isEmpty(publishDate)) return "";
        if (publishDate.contains("0001")) return "--";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        SimpleDateFormat sdf2 = new SimpleDateFormat("MM月dd日");
        SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy年MM月dd日");
        String dateStr = sdf.format(new Date());
        String now = dateStr.substring(0, 4);
        if (now != null && publishDate.contains(now)) {
            try {
                Date date = sdf.parse(publishDate);
                dateStr = sdf2.format(date);
            } catch (ParseException e) {
                dateStr = publishDate;
                e.printStackTrace();
            }
        } else {

            try {
                Date date = sdf.parse(publishDate);
                dateStr = sdf3.format(date);
            } catch (ParseException e) {
                dateStr = publishDate;
                e.printStackTrace();
            }
        }
        return dateStr;
    }

    //同年11-11 12:12 不同年原样返回
    public static String getXFTimeSS(String publishDate) {
        if (TextUtils.isEmpty(publishDate)) return "";
        if (publishDate.contains("0001")) return "--";
        // Same-year input needs seconds to parse and comes back as "MM-dd HH:mm"; other years are
        // returned as raw input.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf2 = new SimpleDateFormat("MM-dd HH:mm");
        String dateStr = sdf.format(new Date());
        String now = dateStr.substring(0, 4);
        if (now != null && publishDate.contains(now)) {
            try {
                Date date = sdf.parse(publishDate);
                dateStr = sdf2.format(date);
            } catch (ParseException e) {
                dateStr = publishDate;
                e.printStackTrace();
            }
        } else {
            dateStr = publishDate;
        }
        return dateStr;
    }


    //变成今天或晚些日期
    public static String getXFTimeSSToday(String publishDate) {
        if (TextUtils.isEmpty(publishDate)) return "";
        if (publishDate.contains("0001")) return "--";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        SimpleDateFormat sdf3 = new SimpleDateFormat("MM-dd");
        // Normalises seconds-bearing input to minute precision so that the later year check and
        // parse use one pattern; if this step fails, the input is kept and may fail again below,
        // which returns it as is.
        try {
            Date date = sdf.parse(publishDate);
            publishDate = sdf2.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String now = sdf2.format(new Date()).substring(0, 4);
        if (now != null && publishDate.contains(now)) {
            try {
                Date date = sdf2.parse(publishDate);
                Date nowTime = new Date();
                String nowDay = sdf3.format(nowTime);
                String xxMM = sdf3.format(date);
                // Only month and day are compared, which is enough because the year has already
                // been matched.
                if (nowDay.equals(xxMM)) {
                    return "今天";
                } else {
                    return xxMM;
                }
            } catch (ParseException e) {
                e.printStackTrace();
                return publishDate;
            }
        } else {
            return publishDate;
        }
    }

    /**
     * There is no empty or "0001" guard here; an unparsable value, including empty input, gives
     * "".
     */
    public static String StringToDate(String str) {
        SimpleDateFormat simpleFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateStr = "";
        try {
            Date date = simpleFormat.parse(str);
            SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd");
            dateStr = formatter1.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return dateStr;
    }

    //同年变成MM-dd HH:mm
    public static String getXFTimeSSNoToday(String publishDate) {
        if (TextUtils.isEmpty(publishDate)) return "";
        if (publishDate.contains("0001")) return "--";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        SimpleDateFormat sdf4 = new SimpleDateFormat("MM-dd HH:mm");
        try {
            Date date = sdf.parse(publishDate);
            publishDate = sdf2.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Same normalisation and year check as getXFTimeSSToday; same-year values are shown as
        // "MM-dd HH:mm".
        String now = sdf2.format(new Date()).substring(0, 4);
        if (now != null && publishDate.contains(now)) {
            try {
                Date date = sdf2.parse(publishDate);
                return sdf4.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
                return publishDate;
            }
        } else {
            return publishDate;
        }
    }


    /**
     * @param publishDate
     * @return 同年： 10-19 不同年 2016-10-19
     */
    public static String getXFTimeSSTodayYMD(String publishDate) {
        if (TextUtils.isEmpty(publishDate)) return "";
        if (publishDate.contains("0001")) return "--";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf3 = new SimpleDateFormat("MM-dd");
        try {
            Date date = sdf.parse(publishDate);
            Date nowTime = new Date();
            String xxYYMMDD = sdf2.format(date);
            // Same-year detection here uses Date.getYear() rather than substring search, so the
            // year must match the parsed date itself.
            if (date.getYear() == nowTime.getYear()) {
                //同年
                xxYYMMDD = sdf3.format(date);
                return xxYYMMDD;
            } else return xxYYMMDD;
        } catch (ParseException e) {
            e.printStackTrace();
            return publishDate;
        }
    }


    /**
     * @param publishDate
     * @return 同年： 10-19 不同年 2016-10-19
     */
    public static String getXFTimeSSTodayYMDJT(String publishDate) {
        if (TextUtils.isEmpty(publishDate)) return "";
        if (publishDate.contains("0001")) return "--";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Sixteen characters is exactly the length of "yyyy-MM-dd HH:mm", so minute-precision
        // input is also accepted.
        if (publishDate.length() == 16) sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf3 = new SimpleDateFormat("MM-dd");
        try {
            Date date = sdf.parse(publishDate);
            Date nowTime = new Date();
            String xxYYMMDD = sdf2.format(date);
            if (date.getYear() == nowTime.getYear()) {
                //同年
                xxYYMMDD = sdf3.format(date);
                // A same-day value keeps its MM-dd digits after the 今天 prefix.
                if (sdf3.format(nowTime).equals(xxYYMMDD)) return "今天" + xxYYMMDD;
                return xxYYMMDD;
            } else return xxYYMMDD;
        } catch (ParseException e) {
            e.printStackTrace();
            return publishDate;
        }
    }


    /**
     * @param publishDate
     * @return 今天： 今天12:12 同年： 10-19 12:12 不同年 2016-10-19 12:12
     */
    public static String getXFTimeSSTodayYMDJTNoDate(String publishDate) {
        if (TextUtils.isEmpty(publishDate)) return "";
        if (publishDate.contains("0001")) return "--";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf3 = new SimpleDateFormat("HH:mm");
        SimpleDateFormat sdf35 = new SimpleDateFormat("MM-dd");
        SimpleDateFormat sdf4 = new SimpleDateFormat("MM-dd HH:mm");
        try {
            Date date = sdf.parse(publishDate);
            Date nowTime = new Date();
            // For other years the result defaults to the full minute-precision string.
            String xxYYMMDD = sdf.format(date);
            if (date.getYear() == nowTime.getYear()) {
                //同年
                xxYYMMDD = sdf4.format(date);
                // Month and day are compared only after the years have matched, so this equals a
                // same-day test; the date is then dropped and only HH:mm is kept.
                if (sdf35.format(nowTime).equals(sdf35.format(date)))
                    return "今天" + sdf3.format(date);
                return xxYYMMDD;
            } else return xxYYMMDD;
        } catch (ParseException e) {
            e.printStackTrace();
            return publishDate;
        }
    }

    public static String getXFMMDD2Jt(String publishDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf2 = new SimpleDateFormat("MM-dd");
        if (TextUtils.isEmpty(publishDate)) return "";

        if (publishDate.contains("0001")) return "--";
        String dateStr = publishDate;

        try {
            String now = sdf.format(new Date());
            if (now.length() > 4 && publishDate.length() > 4) {
                // A same-day value returns 今天 followed by the MM-dd digits; other same-year values
                // get MM-dd alone.
                if (now.substring(0, 10).contains(publishDate.substring(0, 10)))
                    return "今天" + sdf2.format(sdf.parse(publishDate));
                now = sdf.format(new Date()).substring(0, 4);
                if (now != null && publishDate.contains(now)) {
                    try {
                        dateStr = sdf2.format(sdf.parse(publishDate));
                    } catch (ParseException e) {
                        dateStr = publishDate;
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateStr;
    }


    //同年：一分钟内显示秒数，超过一分钟显示MM-dd HH:mm；不同年原样返回
    public static String getHourSeconds(String publishDate) {
        if (TextUtils.isEmpty(publishDate)) return "";
        if (publishDate.contains("0001")) return "--";
        SimpleDateFormat simpleFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat simpleParse = new SimpleDateFormat("MM-dd HH:mm");
        String dateStr = "";
        // Only the current year is needed, taken as the first four characters of the formatted
        // date.
        String now = simpleFormat.format(new Date())
                .substring(0, 4);
        if (now != null && publishDate.contains(now)) {
            try {
                Date date = simpleFormat.parse(publishDate);
                // The difference is in milliseconds, current time minus input; a future input
                // gives a negative value, which also lands in the under-a-minute branch.
                long ss = new Date().getTime() - date.getTime();
                long sss = ss / 1000;  // 秒
                if (sss > 60) {
                    dateStr = simpleParse.format(date);
                } else {
                    // Worked example: a difference of 12345 ms gives sss = 12 and mm = 345, and mm
                    // / 10 = 34, so the output is "12秒34".
                    long mm = ss % 1000;
                    dateStr = sss + "秒" + mm / 10;
                }
            } catch (ParseException e) {
                dateStr = publishDate;
                e.printStackTrace();
            }
        } else {

            dateStr = publishDate;
        }
        return dateStr;
    }

    /**
     * 时间格式化
     */
    public static String dateFormat(String strDate, String patternIn, String patternOut) {
        // Defaults to dropping the year when the parsed date falls in the current year.
        return dateFormat(strDate, patternIn, patternOut, true);
    }


    public static String dateFormat(String strDate, String patternIn, String patternOut, boolean isSameYearOmit) {
        if (TextUtils.isEmpty(strDate)) {
            return strDate;
        }
        if (strDate.contains("0001")) {
            return strDate;
        }
        boolean isSameYear = false;
        // Despite its name, yesterday holds the current time and is used only for the year
        // comparison.
        Date yesterday = new Date();

        SimpleDateFormat sdfIn = new SimpleDateFormat(patternIn);
        try {
            Date date = sdfIn.parse(strDate);
            if (yesterday.getYear() == date.getYear()) {
                isSameYear = true;
            }
            SimpleDateFormat sdfOut;
            if (isSameYearOmit && isSameYear) {
                // Only the literal text "yyyy-" is removed, so "yyyy-MM-dd HH:mm" becomes "MM-dd
                // HH:mm", while a pattern that writes the year another way keeps it.
                patternOut = patternOut.replace("yyyy-", "");
                sdfOut = new SimpleDateFormat(patternOut);
            } else {
                sdfOut = new SimpleDateFormat(patternOut);
            }
            return sdfOut.format(date);
        } catch (ParseException e) {
            // On a parse failure the input comes back unchanged after an error log entry, so
            // callers never receive null from this path.
            Log.e("TimeParsingUtils", "日期格式不对");
            return strDate;
        }
    }


    /**
     * 时间格式化
     */
    public static String dateFormat(String strDate, String patternOut) {
        // Assumes input in the seconds-bearing default pattern and omits the year for the current
        // year.
        return dateFormat(strDate, DEFAULTPARTTERN, patternOut);
    }

    /*
     * 时:分
     */
    public static String getMin(int times) {
        // Seconds are truncated, and whole days are dropped by the modulo; 3725 seconds gives
        // "1:02".
        StringBuffer sb = new StringBuffer();
        int minute = (times % 3600) / 60;

        int hour = (times % (24 * 3600)) / 3600;

        if (hour >= 1) {
            sb.append(hour + ":");
        }

        if (minute >= 1) {
            if (minute < 10)
                sb.append("0" + minute);
            else
                sb.append(minute + "");
        } else {
            sb.append("00");
        }
        return sb.toString();
    }


    public static String getRate(int sum, int testCount) {
        // With sum equal to 0 the division is skipped and the rate is "0"; otherwise the ratio
        // testCount / sum goes through FormatUtil.formatFloat and is parsed back.
        String f = sum != 0 ? FormatUtil.formatFloat(Float.valueOf(testCount / (float) sum)) : "0";
        // The ratio is multiplied by 100 and cast to int, which truncates any fraction of a
        // percent.
        return "" + (int) (Float.valueOf(f) * 100);
    }


    public static String getDayHS(int times) {
        StringBuffer sb = new StringBuffer();
        int minute = (times % 3600) / 60;

        int hour = (times % (24 * 3600)) / 3600;

        // Days are not bounded, while hours and minutes stay within a day; 90061 seconds gives
        // "01:01:01" as day, hour and minute.
        int day = times / (24 * 3600);
        if (day > 0) {
            if (day < 10)
                sb.append("0" + day + ":");
            else
                sb.append(day + ":");
        }

        if (hour >= 1) {
            if (hour < 10)
                sb.append("0" + hour + ":");
            else
                sb.append(hour + ":");
        } else {
            sb.append("00:");
        }

        if (minute >= 1) {
            if (minute < 10)
                sb.append("0" + minute);
            else
                sb.append(minute + "");
        } else {
            sb.append("00");
        }
        return sb.toString();
    }


    /**
     * 判断是否是周几
     *
     * @param timeStr 默认为当前
     */
    public static String getDayofWeek(String timeStr) {
        String day = "";
        Calendar c = Calendar.getInstance();
        // An empty string selects the current moment; other input is parsed as yyyy-MM-dd.
        if (timeStr.equals("")) {
            c.setTime(new Date(System.currentTimeMillis()));
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date date = null;
            try {
                date = sdf.parse(timeStr);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // When parsing fails, date stays null and the Calendar keeps the current time, so
            // today's weekday is returned.
            if (null != date) {
                c.setTime(new Date(date.getTime()));
            }
        }
        // Each value from 1 (Sunday) to 7 (Saturday) is mapped to its label; any other value would
        // leave day empty.
        int dayNum = c.get(Calendar.DAY_OF_WEEK);
        if (dayNum == 1) {
            day = "周日";
        } else if (dayNum == 2) {
            day = "周一";
        } else if (dayNum == 3) {
            day = "周二";
        } else if (dayNum == 4) {
            day = "周三";
        } else if (dayNum == 5) {
            day = "周四";
        } else if (dayNum == 6) {
            day = "周五";
        } else if (dayNum == 7) {
            day = "周六";
        }
        return day;
    }


    public static String getTimeStr(int time) {
        // Minutes are not reduced into hours, so 3725 seconds gives "62′05″".
        long min = (time) / 60;
        long miao = (long) (time) % 60;
        // Values of 9 or less get a leading zero, so every field has at least two digits.
        String minStr = min > 9 ? String.valueOf(min) : "0" + min;
        String miaoStr = miao > 9 ? String.valueOf(miao) : "0" + miao;
        return minStr + "′" + miaoStr + "″";
    }


}
