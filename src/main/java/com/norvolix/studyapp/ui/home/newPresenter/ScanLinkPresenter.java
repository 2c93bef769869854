/*
 * Sends two requests to a classroom device whose address arrives as AiClassIp: one reports a link
 * state, and the other asks for the current link state. Both show loading first, then build a
 * small fastjson body. Each posts that body to AiClassIp followed by an endpoint path taken from a
 * new API instance, and hides loading in onResetView.
 */
package com.norvolix.studyapp.ui.home.newPresenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.ui.home.newContract.ScanLinkContract;

public class ScanLinkPresenter extends BasePresenter<ScanLinkContract.View> implements ScanLinkContract.Presenter {

    @Override
    public void LinkCallback(String AiClassIp, String SyncClassID, String linkID, int state) {
        if (mView != null) {
            mView.showLoading();
        }
        // The body holds three keys; for example, SyncClassID "c1", linkID "L2" and state 1 send
        // SyncClassID c1, LinkID L2 and State 1 as JSON text.
        JSONObject data = new JSONObject();
        data.put("SyncClassID", SyncClassID);
        data.put("LinkID", linkID);
        data.put("State", state);

        // AiClassIp is joined to the path by plain string concatenation, so it must already be a
        // complete base, such as scheme plus host, for the result to be a usable URL.
        MyOkHttpUtils.post(data.toString(), AiClassIp + new API().LINK_CALLBACK)
                .execute(new MyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String data, String msg) {
                        if (mView != null) {
                        }
                    }

                    // This is the only place loading is hidden, so the indicator stays visible
                    // until MyHttpCallback calls onResetView.
                    @Override
                    protected void onResetView(int code, String order, String data, String msg) {
                        if (mView != null) {
                            mView.hideLoading();
                        }
                    }
                });
    }

    @Override
    public void GetLinkState(String AiClassIp, String SyncClassID, String linkID) {
        if (mView != null) {
            mView.showLoading();
        }
        // Same body as LinkCallback, but without State.
        JSONObject data = new JSONObject();
        data.put("SyncClassID", SyncClassID);
        data.put("LinkID", linkID);

        MyOkHttpUtils.post(data.toString(), AiClassIp + new API().GET_LINK_STATE)
                .execute(new MyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String data, String msg) {
                        if (mView != null) {
                            if(!TextUtils.isEmpty(data)) {
                            }
                        }
                    }

                    @Override
                    protected void onResetView(int code, String order, String data, String msg) {
                        if (mView != null) {
                            mView.hideLoading();
                        }
                    }
                });
    }
}
