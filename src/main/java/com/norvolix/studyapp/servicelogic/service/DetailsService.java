/*
 * Eager singleton, reached through get(), that posts a WebContentID to the SCREENGETPUSH endpoint.
 * The reply goes to a callback typed for FileListBean.
 */
package com.norvolix.studyapp.servicelogic.service;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.bean.FileListBean;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.JsonResponseCallBack;

public class DetailsService {
    /**
     * Created when the class loads, so get() never returns null.
     */
    private static DetailsService SERVICE = new DetailsService();

    private DetailsService() {
    }

    public static DetailsService get() {
        return SERVICE;
    }

    public void getPush(MyAccount user, String WebContentID, JsonResponseCallBack<FileListBean> callBack) {
        JSONObject gsonObject = new JSONObject();
        // The body carries only WebContentID.
        gsonObject.put("WebContentID", WebContentID);
        MyOkHttpUtils.post(gsonObject.toJSONString(), new API().SCREENGETPUSH).execute(callBack);
    }
}
