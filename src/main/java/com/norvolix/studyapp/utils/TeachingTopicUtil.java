/*
 * Builds display labels for topic class sessions from a start date, a time-of-day code and a
 * session number. Codes 1, 2 and 3 map to morning, afternoon and evening labels, and any other
 * code falls back to "其他".
 */
package com.norvolix.studyapp.utils;

import com.norvolix.studyapp.ui.classroom.bean.TeachingTopic;

/**
 * 专题班工具类
 */

public class TeachingTopicUtil {
    public static String getTopicClass(TeachingTopic topicClass) {
        if (topicClass == null) {
            // A null topic gives an empty label rather than throwing.
            return "";
        }
        String classTime = "其他";
        if (topicClass.getClassTime() == 1) {
            classTime = "上午";
        } else if (topicClass.getClassTime() == 2) {
            classTime = "下午";
        } else if (topicClass.getClassTime() == 3) {
            classTime = "晚上";
        }
        String startDate = TimeParsingUtils.getXFMMDD(topicClass.getStartDate());
        // For example, classTime 2 and classNum 3 give "(<date> 下午 第3节)".
        return "(" + startDate + " " + classTime + " 第" + topicClass.getClassNum() + "节)";
    }

    public static String getTopicClass(String startDate,int classTime, String classNum) {
        String time = "其他";
        if (classTime == 1) {
            time = "上午";
        } else if (classTime == 2) {
            time = "下午";
        } else if (classTime == 3) {
            time = "晚上";
        }
        // Unlike the overload above, this adds the weekday and has no outer parentheses.
        return TimeParsingUtils.getXFMMDD(startDate) + "(" + TimeParsingUtils.dateToWeek(startDate) + ") " + time + " 第" + classNum + "节";
    }
}
