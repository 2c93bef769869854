package com.norvolix.studyapp.ui.shop.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.bean.MyHttpMessage;

import java.io.Serializable;
import java.util.List;

/**
 * Carries one shop goods entry with its counts, scores, state code, dates, timing flags, cover
 * name and a seconds value. getData turns a server reply into a list of such entries. The auction
 * and exchange detail beans build on it by inheritance. It implements Serializable, so any field
 * added here or in a subclass must itself be serializable.
 */
public class ShopGoodsBean implements Serializable{

    /**
     * OnlookerNum : 111
     * SignUpNum : 0
     * Score : 100
     * CurrentScore : 70
     * State : 10
     * ObjectID : 3777BD21-1A1E-41F5-B694-E04AE1BF7D29
     * Name : 测试5
     */

    private int OnlookerNum;
    private int SignUpNum;
    private int Score;
    private int CurrentScore;
    private int State;
    private String ObjectID;
    private String Name;
    private String StartDate;
    private String EndDate;
    private String Time;

    private boolean TimeFlag;
    private boolean TimeLimit;

    private String CoverName;

    /**
     * A long, so values beyond the int range fit.
     */
    private long Seconds;

    public void setType(int type) {
        Type = type;
    }

    public int getType() {
        return Type;
    }

    /**
     * Defaults to -1, so an entry whose Type is never set reads back as -1 rather than 0.
     */
    private int Type=-1;

    /**
     * Returns null, not an empty list, when the input is empty or when
     * MyHttpMessage.parseJsonToClass hands back an empty string, so callers must check for null.
     * Otherwise fastjson parses the returned string as a JSON array, and its parse errors
     * propagate to the caller.
     */
    public static List<ShopGoodsBean> getData(String jsonString){
        List<ShopGoodsBean> list=null;
        if(!TextUtils.isEmpty(jsonString))
        {
            // The raw reply is replaced by whatever parseJsonToClass returns; only that result is
            // parsed.
            jsonString = MyHttpMessage.parseJsonToClass(jsonString);
            if(!TextUtils.isEmpty(jsonString))
                list = JSONObject.parseArray(jsonString, ShopGoodsBean.class);
        }
        return list;
    }

    public String getCoverName() {
        return CoverName;
    }

    public void setCoverName(String coverName) {
        CoverName = coverName;
    }

    public long getSeconds() {
        return Seconds;
    }

    public void setSeconds(long seconds) {
        Seconds = seconds;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getOnlookerNum() {
        return OnlookerNum;
    }

    public void setOnlookerNum(int OnlookerNum) {
        this.OnlookerNum = OnlookerNum;
    }

    public int getSignUpNum() {
        return SignUpNum;
    }

    public void setSignUpNum(int SignUpNum) {
        this.SignUpNum = SignUpNum;
    }

    public int getScore() {
        return Score;
    }

    public void setScore(int Score) {
        this.Score = Score;
    }

    public int getCurrentScore() {
        return CurrentScore;
    }

    public void setCurrentScore(int CurrentScore) {
        this.CurrentScore = CurrentScore;
    }

    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
    }

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String ObjectID) {
        this.ObjectID = ObjectID;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String time) {
        Time = time;
    }

    public boolean isTimeFlag() {
        return TimeFlag;
    }

    public void setTimeFlag(boolean timeFlag) {
        TimeFlag = timeFlag;
    }

    public void setTimeLimit(boolean TimeLimit) {
        this.TimeLimit = TimeLimit;
    }

    public boolean getTimeLimit() {
        return TimeLimit;
    }
}
