/* Stand-in for OkGo (com.lzy, not served): file download requests over real OkHttp 3.12. */
package com.lzy.okgo;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.FileCallback;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkGo {

    private static final OkGo INSTANCE = new OkGo();
    private final OkHttpClient client = new OkHttpClient();

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static Req get(String url) {
        return new Req(new Request.Builder().url(url));
    }

    /** An HTTP DELETE request; sends nothing until executed. */
    public static Req delete(String url) {
        return new Req(new Request.Builder().url(url).delete());
    }

    /** Cancels the queued and running requests with this tag; they report nothing. */
    public void cancelTag(Object tag) {
        // Tags are matched by identity here, while OkGo matches them with equals, so an equal but
        // distinct tag object cancels nothing in this stub.
        for (Call c : client.dispatcher().queuedCalls()) if (tag == c.request().tag()) c.cancel();
        for (Call c : client.dispatcher().runningCalls()) if (tag == c.request().tag()) c.cancel();
    }

    public static class Req {
        private final Request.Builder builder;

        Req(Request.Builder builder) {
            this.builder = builder;
        }

        public Req tag(Object tag) {
            builder.tag(tag);
            return this;
        }

        /** Downloads in the background; the callback is called on the main thread. */
        public void execute(final FileCallback callback) {
            final Handler main = new Handler(Looper.getMainLooper());
            INSTANCE.client.newCall(builder.build()).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    if (!call.isCanceled()) main.post(() -> callback.onError(call, null, e));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        if (!response.isSuccessful()) throw new IOException("HTTP status " + response.code());
                        File file = callback.convertSuccess(response, main);
                        if (!call.isCanceled()) main.post(() -> callback.onSuccess(file, call, response));
                    } catch (Exception e) {
                        if (!call.isCanceled()) main.post(() -> callback.onError(call, response, e));
                    } finally {
                        response.close();
                    }
                }
            });
        }
    }
}
