/*
 * Image payload of encoded data, suffix and width, with a factory that decodes a string through
 * MyHttpMessage.parseJsonToClass and lets fastjson parse the result as a JSON array of these
 * objects.
 */
package com.norvolix.studyapp.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;

import java.util.List;

public class ImgBean {

    String Base64String;
    String Suffix;
    int width;

    public ImgBean(String base64String, String suffix, int width) {
        Base64String = base64String;
        Suffix = suffix;
        this.width = width;
    }

    public String getBase64String() {
        return Base64String;
    }

    public void setBase64String(String Base64String) {
        this.Base64String = Base64String;
    }

    public String getSuffix() {
        return Suffix;
    }

    public void setSuffix(String Suffix) {
        this.Suffix = Suffix;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public static List<ImgBean> getImgBeanList(String jsonBase) {
        // Returns null for empty input or an empty decoded result; parse errors from parseArray
        // are not caught here.
        if (!TextUtils.isEmpty(jsonBase)) {
            String json = MyHttpMessage.parseJsonToClass(jsonBase);
            if (!TextUtils.isEmpty(json)) {
                return JSONArray.parseArray(json, ImgBean.class);
            }
        }
        return null;
    }
}
