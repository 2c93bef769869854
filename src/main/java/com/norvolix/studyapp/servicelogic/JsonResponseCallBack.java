/*
 * Parses each body into a JsonRespNew whose data is kept as a raw string, then routes it by
 * status. On success, the data goes through parseResponseData into onSuccess. Any other status
 * reports msg through onError. For a token timeout, msg is first replaced with a localized text,
 * then onError and onTokenTimeOut both run, in that order.
 */
package com.norvolix.studyapp.servicelogic;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.norvolix.studyapp.bean.JsonRespNew;
import com.norvolix.studyapp.utils.ResUtil;

import okhttp3.Response;

public abstract class JsonResponseCallBack<R> extends BaseCallback<JsonRespNew<String>> {

    protected abstract void onSuccess(R response);
    protected abstract void onTokenTimeOut(String msg);
    protected abstract R parseResponseData(String response);

    @Override
    protected final JsonRespNew<String> parseNetworkResponse(Response response) throws Exception {
        // Reads the whole body into memory as one string. A response body can be consumed only
        // once.
        String body = response.body().string();
        return JSONObject.parseObject(body, new TypeReference<JsonRespNew<String>>(){});
    }

    @Override
    protected void onResponse(JsonRespNew<String> jsonResponse) {
        if (jsonResponse.status != JsonRespNew.Type.SUCCESS) {
            if (jsonResponse.status == JsonRespNew.Type.TokenTimeOut) {
                jsonResponse.msg = ResUtil.getString(com.norvolix.studyapp.R.string.token_time_out);
            }
            onError(jsonResponse.msg);
        }
        // At this point a non-success status has already reached onError. Statuses other than
        // SUCCESS and TokenTimeOut get no further callback.
        switch (jsonResponse.status) {
            case JsonRespNew.Type.SUCCESS:
                onSuccess(parseResponseData(jsonResponse.data));
                break;
            case JsonRespNew.Type.TokenTimeOut:
                onTokenTimeOut(jsonResponse.msg);
                return;
        }
    }
}
