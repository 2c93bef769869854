/* Stand-in for okhttputils (com.zhy, not served): result callback of a RequestCall.
 * parseNetworkResponse runs on the OkHttp thread; onResponse and onError on the main thread. */
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Callback<T> {

    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    /** Network failure, non-2xx status or a parse exception. */
    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
