/*
 * Holder of rating data that fastjson fills from the JSON text MyHttpMessage.parseJsonToClass
 * produces from an encoded string. jsonToEvaInfo chains the two steps and yields null at each
 * stage that produces nothing usable.
 */
package com.norvolix.studyapp.bean;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

public class EvaInfo {
    private String WebContentID;
    private String Token;
    private int PageIndex;
    private int PageSize;
    /**
     * AvgScore and EvaNum are doubles and RepNum an int; fastjson converts numeric JSON values to
     * these types.
     */
    private double AvgScore;
    private double EvaNum;
    private int RepNum;

    /**
     * 解析评价信息，解析失败或内容为空时返回 null
     */
    public static EvaInfo jsonToEvaInfo(Activity activity, String base64) {
        if (!TextUtils.isEmpty(base64)) {
            // Decoding happens only after the empty check, so null and empty input never reach
            // parseJsonToClass.
            String json = MyHttpMessage.parseJsonToClass(base64);
            if (!TextUtils.isEmpty(json)) {
                try {
                    // fastjson matches JSON keys to the setters below, so renaming a setter
                    // changes which key fills it.
                    return JSONObject.parseObject(json, EvaInfo.class);
                } catch (JSONException e) {
                    return null;
                }
            }
        }
        return null;
    }

    public String getWebContentID() {
        return WebContentID;
    }

    public void setWebContentID(String webContentID) {
        WebContentID = webContentID;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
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

    public double getEvaNum() {
        return EvaNum;
    }

    public void setEvaNum(double evaNum) {
        EvaNum = evaNum;
    }

    public int getRepNum() {
        return RepNum;
    }

    public void setRepNum(int repNum) {
        RepNum = repNum;
    }
}
