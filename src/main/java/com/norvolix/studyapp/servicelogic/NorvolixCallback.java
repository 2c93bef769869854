/*
 * Callback for JsonRespNew envelopes where every hook returns true once it has handled the
 * response, giving a layered fallback. Each parsed response first goes to onResponse(data, msg).
 * If that returns false, it dispatches by status to the success, failure, timeout or school-name
 * hook. If the response is still unhandled and not a success, onNotSuccess runs, and if that also
 * returns false, onHandle receives the whole envelope. Every hook except onSuccess defaults to
 * false.
 */
package com.norvolix.studyapp.servicelogic;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.util.ParameterizedTypeImpl;
import com.norvolix.studyapp.application.MyApplication;
import com.norvolix.studyapp.bean.JsonRespNew;
import com.norvolix.studyapp.utils.HttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Response;

public abstract class NorvolixCallback<R> extends Callback<String> {

    /**
     * Set once onResponse has run and never reset, so onError calls onResponse only if this
     * instance has not called it before.
     */
    boolean callResponse = false;

    @Override
    public String parseNetworkResponse(Response response, int id) throws Exception {
        if (response == null) {
            return null;
        }
        return response.body().string();
    }

    @Override
    public void onResponse(final String response,final int id) {
        try {
            if (response == null) {
                throw new NetworkResponseException();
            }
            JsonRespNew<R> jrn = parseJson(response);

            // onResponse返回true时跳过按状态分发
            boolean b = callOnResponse(jrn.data, jrn.msg);

            boolean deal = false;
            if (!b) {
                switch (jrn.status) {
                    case JsonRespNew.Type.SUCCESS:
                        deal = onSuccess(jrn.data, jrn.msg);
                        break;
                    case JsonRespNew.Type.FAILURE:
                        deal = onFailure(jrn.data, jrn.msg);
                        break;
                    case JsonRespNew.Type.TokenTimeOut:
                        deal = onTokenTimeOut(jrn.data, jrn.msg);
                        break;
                    case JsonRespNew.Type.SchoolName:
                        deal = onSchoolName(jrn.data, jrn.msg);
                        break;
                }
            }

            // Example: a FAILURE status where onFailure returns false falls to onNotSuccess. If
            // that also returns false, onHandle receives the envelope.
            if (!deal && jrn.status != JsonRespNew.Type.SUCCESS) {
                deal = onNotSuccess(jrn.data, jrn.msg);
            }
            if(!deal){
                onHandle(jrn);
            }
        }catch (com.alibaba.fastjson.JSONException e1){
            try {
                JsonRespNew<R> jrn = (JsonRespNew<R>) JSONObject.parseObject(response,
                        new TypeReference<JsonRespNew<String>>(){});
                if (jrn.status == JsonRespNew.Type.TokenTimeOut) {
                    onTokenTimeOut(null, jrn.msg);
                } else {
                    onNotSuccess(null, jrn.msg);
                }
            } catch (Exception e) {
                onError(null, e, id);
            }
        } catch (Exception e) {
            // Any other exception, including NetworkResponseException for a null body, goes
            // through the same onError path as a network failure.
            onError(null, e, id);
        }
    }

    private boolean callOnResponse(R data, String msg) {
        boolean b = onResponse(data, msg);
        callResponse = true;
        return b;
    }

    protected JsonRespNew<R> parseJson(String json){
        return JSONObject.parseObject(json, getParamType());
    }

    /**
     * onResponse receives null data and the error message only if it has not run yet. Then
     * onNotSuccess runs, and if it returns false, onResponseError asks HttpUtils about the network
     * using the message.
     */
    @Override
    public void onError(Call call, Exception e, int id) {
        if(!callResponse) {
            callOnResponse(null, e.getMessage());
        }
        if(!onNotSuccess(null, e.getMessage())){
            onResponseError(e);
        }
    }

    protected boolean onResponseError(Exception e){
        HttpUtils.hasNetWork(MyApplication.getContext(), e.getMessage());
        return true;
    }

    /**
     * Only the direct superclass's type arguments are used. For new NorvolixCallback<User>(){}
     * this gives JsonRespNew<User>, and for a raw superclass it gives JsonRespNew<Object>.
     */
    protected ParameterizedType getParamType() {
        Type sType = getClass().getGenericSuperclass();
        Type[] params = (sType instanceof ParameterizedType) ? ((ParameterizedType) sType).getActualTypeArguments() : new Type[] {Object.class};
        return new ParameterizedTypeImpl(params, null, JsonRespNew.class);
    }

    /**
     * Last stage of the chain. It receives the full envelope only when no earlier hook returned
     * true.
     */
    protected void onHandle(JsonRespNew<R> jrn){

    }

    protected boolean onResponse(R data, String msg) {
        return false;
    }

    protected boolean onFailure(R data, String msg) {
        return false;
    }

    protected boolean onSchoolName(R data, String msg) {
        return false;
    }

    protected abstract boolean onSuccess(R data, String msg);

    protected boolean onTokenTimeOut(R data, String msg){
        return false;
    }

    protected boolean onNotSuccess(R data, String msg) {
        return false;
    }
}
