/* Stand-in for okhttputils (com.zhy, not served): GET request builder. */
package com.zhy.http.okhttp.builder;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {
}
