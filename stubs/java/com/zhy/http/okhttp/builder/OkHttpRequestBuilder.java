/* Stand-in for okhttputils (com.zhy, not served): common part of the request builders. */
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.RequestBody;

public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder<T>> {

    protected String url;
    protected Object tag;
    protected final Headers.Builder headers = new Headers.Builder();

    @SuppressWarnings("unchecked")
    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T tag(Object tag) {
        this.tag = tag;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T addHeader(String key, String val) {
        // A repeated key is sent twice here; okhttputils keeps headers in a map, where the last
        // value wins.
        headers.add(key, val);
        return (T) this;
    }

    /** The request body, or null for a GET. */
    protected RequestBody body() {
        return null;
    }

    public RequestCall build() {
        RequestBody body = body();
        return new RequestCall(new Request.Builder().url(url).tag(tag).headers(headers.build())
                .method(body == null ? "GET" : "POST", body).build());
    }
}
