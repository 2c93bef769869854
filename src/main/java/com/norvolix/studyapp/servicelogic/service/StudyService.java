/*
 * A single shared instance that posts study-ranking requests through OkHttpUtils and hands each
 * response to a JsonResponseCallBack. The two calls take the user's credentials from different
 * places: MyAccount for getTop10 and the passed User for getOnLineList.
 */
package com.norvolix.studyapp.servicelogic.service;

import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.RealTimeInfo;
import com.norvolix.studyapp.bean.User;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.servicelogic.JsonResponseCallBack;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

public class StudyService {
    /**
     * Created eagerly when the class loads; the private constructor keeps instance() as the only
     * way to reach it.
     */
    private static  StudyService studyService = new StudyService();

    private StudyService() {
    }

    public static StudyService instance() {
        return studyService;
    }

    /**
     * The user argument is not read; the id and token come from MyAccount.getAccount(). A null
     * callback skips the request entirely.
     */
    public void getTop10(User user ,JsonResponseCallBack<List<RealTimeInfo>> back){
        if (back!=null) {
            OkHttpUtils.post()
                    .url(new API().GET_TOP10)
                    .addParams("UserID", MyAccount.getAccount().getUserID())
                    .addParams("Token", MyAccount.getAccount().getToken())
                    .build()
                    .execute(back);
        }
    }

    /**
     * Sends the passed user's UserID and Token. There is no null check on back, so the request is
     * always sent.
     */
    public void getOnLineList(User user ,JsonResponseCallBack<RealTimeInfo> back){
            OkHttpUtils.post()
                    .url(new API().GET_ONLINE_LIST)
                    .addParams("UserID", user.UserID)
                    .addParams("Token", user.Token)
                    .build()
                    .execute(back);
    }
}
