/*
 * Holds a test summary as plain data: a finish-state text, an average time and rate, a list of
 * integer rates, and a list of TimeListBean buckets that each pair a limit string with a count.
 * Both lists start as empty ArrayLists per instance, and the setters store the caller's list
 * reference without copying.
 */
package com.norvolix.studyapp.ui.classroom.teacher.bean;

import java.util.ArrayList;
import java.util.List;

public class TaskTestAllInfo {

    private String FinishState=null;
    private int AverageTime=0;
    private int AverageRate=0;
    private List<Integer> RateList=new ArrayList<>();
    private List<TimeListBean> TimeList =new ArrayList<>();

    public String getFinishState() {
        return FinishState;
    }

    public void setFinishState(String finishState) {
        FinishState = finishState;
    }

    public int getAverageTime() {
        return AverageTime;
    }

    public void setAverageTime(int averageTime) {
        AverageTime = averageTime;
    }

    public int getAverageRate() {
        return AverageRate;
    }

    public void setAverageRate(int averageRate) {
        AverageRate = averageRate;
    }

    public List<Integer> getRateList() {
        return RateList;
    }

    public void setRateList(List<Integer> rateList) {
        RateList = rateList;
    }

    public List<TimeListBean> getTimeList() {
        return TimeList;
    }

    public void setTimeList(List<TimeListBean> timeList) {
        TimeList = timeList;
    }

    /**
     * Each entry pairs limit, kept as a string and never parsed, with Num, which stays 0 until
     * set.
     */
    public static class TimeListBean {

        private int Num=0;
        private String limit=null;

        public String getLimit() {
            return limit;
        }

        public void setLimit(String limit) {
            this.limit = limit;
        }

        public int getNum() {
            return Num;
        }

        public void setNum(int num) {
            Num = num;
        }
    }
}
