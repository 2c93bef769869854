/*
 * Sends account-related updates to the server. Each method builds a small fastjson body and posts
 * it through MyOkHttpUtils to a URL read from a new API instance. The caller's callback goes to
 * execute, so the server's Boolean result is delivered there.
 */
package com.norvolix.studyapp.servicelogic.service;

import android.os.Build;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.config.Contants;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.NorvolixCallback;

/**
 * 帐户
 */
public class AccountService {

    /**
     * 更新用户的设备信息
     */
    public static void updateClientId(String clientID, String type, String typeName, String token, NorvolixCallback<Boolean> callback) {
        JSONObject jsonObject = new JSONObject();
        // A null clientID becomes an empty string, so the ClientID key is always in the body. The
        // device model comes from Build.MODEL.
        jsonObject.put("ClientID", clientID == null ? "" : clientID);
        jsonObject.put("SystemType", "1");
        jsonObject.put("SystemVersion", Contants.PRODUCTMODEL);
        jsonObject.put("AppVersion", Contants.CURRENTAPIVERSION);
        jsonObject.put("PhoneModelName", Build.MODEL);
        String url = new API().UPDATE_CID_URL;
        MyOkHttpUtils.post(jsonObject.toJSONString(), url).execute(callback);
    }

    /**
     * 添加APP用户活跃数
     */
    public static void addActiveUser(String userID, String type, String ActiveDate, NorvolixCallback<Boolean> callback) {
        JSONObject jsonObject = new JSONObject();
        // ActiveDate is put as given. If it is null, fastjson leaves the key out of the serialized
        // body by default, so the request carries an empty object.
        jsonObject.put("ActiveDate", ActiveDate);
        String url = new API().APPADDACTIVEUSER;
        MyOkHttpUtils.post(jsonObject.toJSONString(), url).execute(callback);
    }

}
