/*
 * Holds score values for a web content item (an average, a count, a single score and a flag), plus
 * paging, token and user values. jsonToMySorce turns a server response into an instance by passing
 * it through MyHttpMessage.parseJsonToClass and then fastjson. The remaining members are plain
 * accessors.
 */
package com.norvolix.studyapp.bean;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

public class MySorce {
    private String WebContentID;
    /**
     * Token and UserID are typed Object, so fastjson keeps whatever JSON value it finds there, and
     * callers must check the type before casting.
     */
    private Object Token;
    private int PageIndex;
    private int PageSize;
    private double AvgScore;
    private int EvaNum;
    private float Score;
    private Object UserID;
    private boolean IsEva;

    /**
     * Returns null when the response is null or empty, and also when the extracted JSON text is
     * empty, so callers must check the result before use.
     */
    public static MySorce jsonToMySorce(Activity activity, String jsonStr) {
        MySorce mySorce = null;
        if (TextUtils.isEmpty(jsonStr)) {
            return null;
        }
        String jsonData = MyHttpMessage.parseJsonToClass(jsonStr);
        if (!TextUtils.isEmpty(jsonData)) {
            mySorce = JSONObject.parseObject(jsonData, MySorce.class);
        }
        return mySorce;
    }

    public String getWebContentID() {
        return WebContentID;
    }

    public void setWebContentID(String webContentID) {
        WebContentID = webContentID;
    }

    public Object getToken() {
        return Token;
    }

    public void setToken(Object token) {
        Token = token;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public double getAvgScore() {
        return AvgScore;
    }

    public void setAvgScore(double avgScore) {
        AvgScore = avgScore;
    }

    public int getEvaNum() {
        return EvaNum;
    }

    public void setEvaNum(int evaNum) {
        EvaNum = evaNum;
    }

    public Object getUserID() {
        return UserID;
    }

    public void setUserID(Object userID) {
        UserID = userID;
    }

    public float getScore() {
        return Score;
    }

    public void setScore(float score) {
        Score = score;
    }

    public boolean getIsEva() {
        return IsEva;
    }

    public void setIsEva(boolean isEva) {
        IsEva = isEva;
    }
}
