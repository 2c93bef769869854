/*
 * Carries one answer record (name, content and question ID) and builds a list of these records
 * from a JSON array string using fastjson.
 */
package com.norvolix.studyapp.ui.ibsLive.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class LiveAnswerInfo {

    private String NAME;
    private String Content;
    private String QuestionID;

    /**
     * Returns null, not an empty list, when the input is null or has length zero, so callers must
     * null-check the result. A whitespace-only string passes the check and goes straight to the
     * parser.
     */
    public static List<LiveAnswerInfo> getData(String string) {

        List<LiveAnswerInfo> result = null;

        if (!TextUtils.isEmpty(string)) {

            result = JSONObject.parseArray(string, LiveAnswerInfo.class);
        }

        return result;
    }

    public String getQuestionID() {
        return QuestionID;
    }

    public void setQuestionID(String questionID) {
        QuestionID = questionID;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }


}
