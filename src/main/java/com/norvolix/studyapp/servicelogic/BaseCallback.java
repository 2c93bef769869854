/*
 * Adapts the zhy Callback to a subclass API without request ids and moves delivery onto the main
 * thread. The library calls parseNetworkResponse(response, id), which records the id in curId and
 * delegates to the subclass parser. The parsed value then reaches onResponse(response, id), which
 * posts it to the subclass only when the id matches curId. Network errors are logged and reach
 * onError(String) on the main thread as a localized retry message.
 */
package com.norvolix.studyapp.servicelogic;

import android.os.Handler;
import android.os.Looper;

import com.norvolix.studyapp.utils.DebugLog;
import com.norvolix.studyapp.utils.ResUtil;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class BaseCallback<R> extends Callback<R> {

    /**
     * Holds the id of the most recent parse. A later request parsed by this same instance
     * overwrites it, so an earlier response carrying another id is dropped in onResponse.
     */
    private int curId;

    protected abstract void onError(String msg);
    protected abstract void onResponse(R response);
    protected abstract R parseNetworkResponse(Response response) throws Exception;


    /**
     * Bound to the main looper, so posted runnables run on the UI thread whichever thread delivers
     * the callback.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public final void onError(final Call call,final Exception e, final int id) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                DebugLog.ex("TAG", e);
                try {
                    BaseCallback.this.onError(ResUtil.getString(com.norvolix.studyapp.R.string.occur_error_retry));
                } catch (Exception ex) {
                    DebugLog.ex("TAG", ex);
                }
            }
        });
    }

    @Override
    public final R parseNetworkResponse(Response response, int id) throws Exception {
        curId = id;
        return parseNetworkResponse(response);
    }

    @Override
    public final void onResponse(final R response,final  int id) {
        // A null result calls the subclass onError directly on the current thread, not through
        // mainHandler, and skips the id check.
        if(response == null) {
            onError(ResUtil.getString(com.norvolix.studyapp.R.string.none_resp));
            return;
        }
        // 只处理与最近一次解析的请求id一致的响应
        if(curId == id) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        BaseCallback.this.onResponse(response);
                    } catch (Exception e) {
                        // Exceptions from the subclass handler go through the network-error path
                        // with a null Call, so they are logged and surface as the same retry
                        // message.
                        onError(null, e, id);
                    }
                }
            });
        }
    }
}
