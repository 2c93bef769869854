/* Stand-in for okhttputils (com.zhy, not served): POST of form fields. */
package com.zhy.http.okhttp.builder;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {

    private final FormBody.Builder form = new FormBody.Builder();

    /** A null value is left out of the form. */
    public PostFormBuilder addParams(String key, String val) {
        if (val != null) form.add(key, val);
        return this;
    }

    @Override
    protected RequestBody body() {
        return form.build();
    }
}
