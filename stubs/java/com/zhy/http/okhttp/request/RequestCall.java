/* Stand-in for okhttputils (com.zhy, not served): one built request, run on real OkHttp. */
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Dispatcher;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {

    private final Request request;
    private Call call;

    public RequestCall(Request request) {
        this.request = request;
    }

    /** Runs the request on the calling thread. */
    public Response execute() throws IOException {
        call = OkHttpUtils.getOkHttpClient().newCall(request);
        return call.execute();
    }

    /** Runs the request in the background; a cancelled call reports nothing. */
    public <T> void execute(final Callback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        call = OkHttpUtils.getOkHttpClient().newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                fail(main, callback, c, e);
            }

            @Override
            public void onResponse(Call c, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        fail(main, callback, c, new IOException("HTTP status " + response.code()));
                        return;
                    }
                    final T result = callback.parseNetworkResponse(response, 0);
                    if (!c.isCanceled()) main.post(() -> callback.onResponse(result, 0));
                } catch (Exception e) {
                    fail(main, callback, c, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void fail(Handler main, Callback<?> callback, Call c, Exception e) {
        if (!c.isCanceled()) main.post(() -> callback.onError(c, e, 0));
    }

    /**
     * Cancels this call; one never executed cancels the calls in flight to the same URL, as
     * callers build a fresh RequestCall for a URL to stop its request.
     */
    public void cancel() {
        if (call != null) {
            call.cancel();
            return;
        }
        Dispatcher d = OkHttpUtils.getOkHttpClient().dispatcher();
        for (Call c : d.queuedCalls()) if (c.request().url().equals(request.url())) c.cancel();
        for (Call c : d.runningCalls()) if (c.request().url().equals(request.url())) c.cancel();
    }
}
