/*
 * Sends alumni-circle requests to the server as static, fire-and-forget POSTs. Each request
 * carries the current account's token, read from MyAccount at the moment of the call. Two of them,
 * counting a read and logging the user's visit, only log their outcome. The third fetches one
 * status by id and, once it arrives, opens the detail screen with it, showing a toast for empty
 * replies and failures. Nothing is returned to callers and no state is kept between calls.
 */
package com.norvolix.studyapp.ui.alumni_circle;

import android.app.Activity;

import com.norvolix.studyapp.bean.AlumniCircleStatus;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.servicelogic.NorvolixCallback;
import com.norvolix.studyapp.utils.DebugLog;
import com.norvolix.studyapp.utils.TSUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class AlumniCircleService {


    /**
     * Posts one read for an item identified by BusinessID and a Type code; the topic screen calls
     * it with the topic's ObjectID and Type "3". Success and failure are only logged, so callers
     * cannot tell whether the count changed.
     */
    public static void addReadNum(String BusinessID, String Type) {
        OkHttpUtils.post()
                .url(new API().SCHOOLFRIENDSADDREADNUM)
                .addParams("BusinessID", BusinessID)
                .addParams("Type", Type)
                .addParams("Token", MyAccount.getAccount().getToken())
                .build()
                .execute(new NorvolixCallback<Boolean>() {
                    @Override
                    protected boolean onSuccess(Boolean isSuccess, String msg) {
                        DebugLog.d("添加阅读数成功");
                        return true;
                    }

                    @Override
                    protected boolean onNotSuccess(Boolean isSuccess, String msg) {
                        DebugLog.e(msg);
                        return true;
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        DebugLog.e(e.getMessage());
                    }
                });
    }

    /**
     * 更新同学们的浏览记录
     */
    public static void addSchoolFriendsAccessLog() {
        // Sends the current user's ID with the token. A successful reply is ignored; only
        // not-success messages and network errors are logged.
        OkHttpUtils.post()
                .url(new API().SCHOOLFRIENDSADDSCHOOLFRIENDSACCESSLOG)
                .addParams("UserID", MyAccount.getAccount().getUserID())
                .addParams("Token", MyAccount.getAccount().getToken())
                .build()
                .execute(new NorvolixCallback<Boolean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        DebugLog.e(e.getMessage());
                    }

                    @Override
                    protected boolean onSuccess(Boolean isSuccess, String msg) {
                        return true;
                    }

                    @Override
                    protected boolean onNotSuccess(Boolean isSuccess, String msg) {
                        DebugLog.e(msg);
                        return true;
                    }
                });
    }

    /**
     * Fetches the status with the given ObjectID, sending the current UserID along, before opening
     * AlumniCircleDeatilActivity, so the detail screen gets the server's copy rather than a local
     * one. activity is final because the callback uses it after the reply arrives. A null status,
     * a not-success reply or a network error each shows a toast and opens nothing.
     */
    public static void toDetilActivity(final Activity activity, String id) {
        OkHttpUtils.post()
                .url(new API().SCHOOLFRIEDNSGETSCHOOLFRIENDSBYID)
                .addParams("UserID", MyAccount.getAccount().getUserID())
                .addParams("ObjectID", id)
                .addParams("Token", MyAccount.getAccount().getToken())
                .build()
                .execute(new NorvolixCallback<AlumniCircleStatus>() {
                    @Override
                    protected boolean onSuccess(AlumniCircleStatus alumniCircleStatus, String msg) {
                        if (alumniCircleStatus != null) {
                            AlumniCircleDeatilActivity.start(activity, alumniCircleStatus);
                        } else {
                            TSUtil.showShort("获取动态消息为空");
                        }
                        return true;
                    }

                    @Override
                    protected boolean onNotSuccess(AlumniCircleStatus alumniCircleStatus, String msg) {
                        TSUtil.showShort(msg);
                        return true;
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        TSUtil.showShort("获取动态信息失败, 请检查网络");
                        DebugLog.e(e.getMessage());
                    }
                });
    }
}
