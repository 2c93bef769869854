/*
 * A base callback that turns an HTTP body into JsonResp<ActivitiesReport> with fastjson.
 * Subclasses supply only the success and error handling.
 */
package com.norvolix.studyapp.servicelogic;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.norvolix.studyapp.bean.ActivitiesReport;
import com.norvolix.studyapp.bean.JsonResp;
import com.norvolix.studyapp.utils.DebugLog;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class ActivitiesReportCallBack
        extends Callback<JsonResp<ActivitiesReport>> {
    @Override
    public JsonResp<ActivitiesReport> parseNetworkResponse(
            Response response, int id) throws Exception {

        // The body can be consumed only once, so it is read into a string that serves both the log
        // line and the parse.
        String str = response.body().string();
        DebugLog.e(response.message() + "收到JSON " + str);
        // The anonymous TypeReference keeps the generic argument, so the nested data is built as
        // ActivitiesReport and not as a plain JSON map.
        JsonResp<ActivitiesReport> jsonObjectList = JSONObject.parseObject(str,
                new TypeReference<JsonResp<ActivitiesReport>>() {
                });
        return jsonObjectList;
    }
}
