/*
 * Builds OkHttpUtils POST requests whose body is a JSON string sent as "application/json;
 * charset=utf-8"; the four methods differ only in which headers they attach. postParams sends a
 * fastjson value with no headers, postHeader copies a caller map into headers, post adds the
 * account token and, for behavior URLs, a salt, timestamp and MD5 header set, and postNoToken
 * sends the body alone. Each returns a built RequestCall, which the caller still has to execute
 * with a callback such as those in servicelogic.
 */
package com.norvolix.studyapp.service;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.utils.Md5Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.Map;
import java.util.Random;
import java.util.Set;

import okhttp3.MediaType;

public class MyOkHttpUtils {

    /**
     * The fastjson value is serialized with toJSONString when this is called, so later changes to
     * the object do not reach the request.
     */
    public static RequestCall postParams(JSON json, String url) {

        return OkHttpUtils
                .postString()
                .url(url)
                .content(json.toJSONString())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build();
    }

    /**
     * Headers are added in the map's key-set iteration order. A null or empty map gives the same
     * request as postParams.
     */
    public static RequestCall postHeader(JSON json, Map<String, String> map,String url) {

        PostStringBuilder builder= OkHttpUtils.postString().url(url);

        builder.content(json.toJSONString()).mediaType(MediaType.parse("application/json; charset=utf-8"));
// 创建请求
        if (map != null && map.size() > 0) {
            Set<String> set=map.keySet();
            for (String key : set) {
                builder.addHeader(key, map.get(key));
            }
        }
        return builder.build();

    }

    /**
     * The token is read from MyAccount on every call, so a login change only affects requests
     * built afterwards. With no account or an empty token, no Token header is added.
     */
    public static RequestCall post(String json, String url) {

        PostStringBuilder builder = OkHttpUtils.postString().url(url);

        builder.content(json).mediaType(MediaType.parse("application/json; charset=utf-8"));
// 创建请求
        String token = "";
        if (MyAccount.getAccount() != null)
            token = MyAccount.getAccount().getToken();
        //行为数据安全防护
        if(url.contains("behavior/")){
            //随机盐
            int bosiSalt= (int) (new Random().nextDouble() * 90000.0) + 10000;
            //时间戳
            long bosiTimestamp=System.currentTimeMillis();
            //简单拼装字符串之后，做MD5
            StringBuilder sb=new StringBuilder();
            // The signed string is body, salt and timestamp joined with no separator. For body
            // {"a":1}, salt 12345 and timestamp 987, the MD5 input is {"a":1}12345987. The salt is
            // nextDouble scaled to [0, 90000) plus 10000, so it always has five digits, from 10000
            // to 99999.
            sb.append(json);
            sb.append(String.valueOf(bosiSalt));
            sb.append(String.valueOf(bosiTimestamp));
            String safecode= Md5Utils.encrypt(sb.toString());//生成行为数据安全验证码

            // The headers reuse the same salt and timestamp variables that were hashed, so the
            // receiver can rebuild the same input from the body and these two headers.
            builder.addHeader("BosiSalt",String.valueOf(bosiSalt));
            builder.addHeader("BosiTimestamp",String.valueOf(bosiTimestamp));
            builder.addHeader("BosiSafeCode",safecode);
        }

        // Logs the whole URL and body at debug level. This happens before the Token header is
        // added.
        Log.d("MyOkHttpUtils", " url:" + url + " json : " + json);
        if (!TextUtils.isEmpty(token))
            builder.addHeader("Token",token);

        return builder.build();
    }

    /**
     * Sends the same body and media type as post but never adds Token or behavior headers, even
     * for URLs containing "behavior/".
     */
    public static RequestCall postNoToken(String json, String url) {

        PostStringBuilder builder = OkHttpUtils.postString().url(url);

        builder.content(json).mediaType(MediaType.parse("application/json; charset=utf-8"));
// 创建请求
        Log.d("MyOkHttpUtils", " url:" + url + " json : " + json);

        return builder.build();
    }
}
