/*
 * Posts a paged request for the user's own live history directly through the HTTP layer and turns
 * the Items array into LiveMyHistory objects for the view. The steps match the other history
 * presenter apart from the endpoint and the element type. Loading is shown before the post and
 * hidden in both the success branch and onFailure.
 */
package com.norvolix.studyapp.ui.ibsLive.newPresenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.NewMyHttpCallback;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveMyHistory;
import com.norvolix.studyapp.ui.ibsLive.newContract.LiveMyHistoryContract;

import java.util.List;

public class LiveMyHistoryPresenter extends BasePresenter<LiveMyHistoryContract.View> implements LiveMyHistoryContract.Presenter {

    @Override
    public void getLiveHistoryList(int limit, int offset) {
        if (mView != null) {
            mView.showLoading();
        }
        JSONObject params = new JSONObject();
        // Callers pass the page size first and the offset second.
        params.put("Limit", limit);
        params.put("Offset", offset);
        // This endpoint field is what sets this request apart from the general history request;
        // the parameters are the same.
        String url = new API().LIVE_GET_MY_HISTORY;
        MyOkHttpUtils.post(params.toJSONString(), url).execute(new NewMyHttpCallback<String>() {

            @Override
            protected void onSuccess(String response, String code, String extra) {
                if (!TextUtils.isEmpty(response)) {
                    JSONObject jsonObject = JSONObject.parseObject(response);
                    // Items must be present, non-empty and not the literal "[]". For example, a
                    // response of {"Items":"[]"} takes the else branch and reports the fixed
                    // no-data message.
                    if (jsonObject != null && !TextUtils.isEmpty(jsonObject.getString("Items")) && !"[]".equals(jsonObject.getString("Items"))) {
                        List<LiveMyHistory> jsonArray = JSONArray.parseArray(jsonObject.getString("Items"), LiveMyHistory.class);
                        if (mView != null) {
                            mView.hideLoading();
                            mView.setLiveHistory(jsonArray);
                        }
                    } else {
                        onFailure(null, "暂无数据");
                    }
                } else {
                    // An empty response body gets the same fixed message as an empty Items array,
                    // so the view cannot tell the two cases apart.
                    onFailure(null, "暂无数据");
                }
            }

            @Override
            protected void onFailure(String data, String msg) {
                if (mView!= null) {
                    mView.hideLoading();
                    mView.getLiveHistoryFail(msg);
                }
            }
        });

    }
}
