package com.norvolix.studyapp.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.norvolix.studyapp.bean.MyHttpMessage;

import java.util.List;

public class JsonUtil {

    /**
     * Takes a server envelope ({"Result":0,"Data":[...]}) and returns Data as a list (an
     * ArrayList). Returns null when the envelope is not a success or has no data; the failure is
     * reported by MyHttpMessage.parseJsonToClass.
     */
    public static <T> List<T> json2List(String json, Class<T> clazz) {
        String data = MyHttpMessage.parseJsonToClass(json);
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        return JSON.parseArray(data, clazz);
    }
}
