/*
 * Holds a reduced comment record with just name, content, time string and photo. It builds lists
 * of these from a server reply by unwrapping the text with MyHttpMessage.parseJsonToClass and
 * handing the remaining JSON array to fastjson.
 */
package com.norvolix.studyapp.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;

import java.util.List;

/**
 * 获取对我的评论的子评论
 */
public class ToMeChild {

    private String UserName;
    private String Content;
    private String EvaluationTimeStr;
    private String Photo;

    /**
     * Yields null when the input or the unwrapped text is empty, so callers must test for null
     * before iterating.
     */
    public static List<ToMeChild> jsonToToMeChildList(String result){
        if (!TextUtils.isEmpty(result)){
            result = MyHttpMessage.parseJsonToClass(result);
            if (!TextUtils.isEmpty(result)){
                return JSONArray.parseArray(result,ToMeChild.class);
            }
        }
        return null;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public String getEvaluationTimeStr() {
        return EvaluationTimeStr;
    }

    public void setEvaluationTimeStr(String EvaluationTimeStr) {
        this.EvaluationTimeStr = EvaluationTimeStr;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String Photo) {
        this.Photo = Photo;
    }
}
