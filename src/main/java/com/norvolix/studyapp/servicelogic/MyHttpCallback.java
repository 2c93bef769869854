/*
 * Base callback for JsonResp envelopes (Result, Data, Msg), where R is read from the concrete
 * subclass's generic superclass. The library thread reads the body as a string, and onResponse
 * parses it into JsonResp<R> and switches on Result to a hook. Each outcome also calls onResetView
 * with a numeric code and the order tag given at construction, so the subclass can restore its
 * view. Token timeout and empty-token handling open MainActivity at most once while the shared
 * "isTokenFinish" preference stays true.
 */
package com.norvolix.studyapp.servicelogic;

import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.util.ParameterizedTypeImpl;
import com.norvolix.studyapp.application.MyApplication;
import com.norvolix.studyapp.bean.JsonResp;
import com.norvolix.studyapp.ui.classroom.utils.MySP;
import com.norvolix.studyapp.utils.HttpUtils;
import com.norvolix.studyapp.utils.Toasts;
import com.zhy.http.okhttp.callback.Callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;

import okhttp3.Call;
import okhttp3.Response;

public abstract class MyHttpCallback<R> extends Callback<String> {


    /**
     * An opaque tag passed back unchanged in every onResetView call. It defaults to the empty
     * string.
     */
    private String order="";
    public MyHttpCallback(){

    }
    public MyHttpCallback(String order){
        this.order=order;
    }

    @Override
    public String parseNetworkResponse(Response response, int id) throws Exception {
        // A null response shows a toast, reports code 7 and returns null. onResponse then throws
        // NetworkResponseException on the null body, so onErrorDate also runs and reports code 5.
        if (response == null) {
            Toasts.showToast("获取数据异常，请重新尝试");
            onResetView(7,order,null,"");
            return null;
        }

        return response.body().string();
    }

    @Override
    public void onResponse(final String body, final int id) {

        try {
            if (body == null) {
                throw new NetworkResponseException();
            }
            JsonResp<R> resp = parseJson(body);

            switch (resp.Result) {
                case JsonResp.Type.SUCCESS:
                    // The view reset with code 0 runs before onSuccess, so the subclass sees the
                    // reset first.
                    onResetView(0,order,resp.Data,resp.Msg);
                    onSuccess(resp.Data, resp.Msg);
                    break;
                case JsonResp.Type.FAILURE:
                    onFailure(resp.Data, resp.Msg);
                    break;
                case JsonResp.Type.TOKENOUTTIME:
                    onTokenTimeOut(resp.Data,resp.Msg);
                    return;
                case JsonResp.Type.TOKENEMPTY:
                    onTokenEmpty(resp.Data,resp.Msg);
                    break;
                case JsonResp.Type.SqlInject:
                    onSqlInject(resp.Data,resp.Msg);
                    break;
                // A Result value that matches no case gets no hook and no onResetView call.
                default:

                    break;
            }
        } catch (com.alibaba.fastjson.JSONException e1) {
            try {
                JsonResp<R> jrn = (JsonResp<R>) JSONObject.parseObject(body,
                        new TypeReference<JsonResp<String>>() {
                        });
                if (jrn.Result == JsonResp.Type.TOKENOUTTIME) {
                    onTokenTimeOut(null, jrn.Msg);
                } else {
                    onNotSuccess(null, jrn.Msg);
                }
            } catch (Exception e) {
                onErrorDate(null, e, id);
            }

        } catch (Exception e) {
            onErrorDate(null, e, id);
        }

    }

    protected void onErrorDate(Call call, final Exception e, int id) {
        Toasts.showToast("数据解析有误");
        onResetView(5,order,null,"");
    }

    protected JsonResp<R> parseJson(String json) {
        // Only the direct superclass's type arguments are read, so the concrete class must itself
        // extend MyHttpCallback<Foo>, for example an anonymous new MyHttpCallback<User>(){}, which
        // gives params {User} and a JsonResp<User>. If the superclass is not parameterized, Data
        // is parsed as Object.
        Type sType = getClass().getGenericSuperclass();
        Type[] params = (sType instanceof ParameterizedType) ? ((ParameterizedType) sType).getActualTypeArguments() : new Type[]{Object.class};
        return JSONObject.parseObject(json, new ParameterizedTypeImpl(params, null, JsonResp.class));
    }

    protected void onFailure(R data, String msg){
        onResetView(1,order,data,msg);
        if(msg!=null)
            Toasts.showToast(msg);

    }

    protected abstract void onSuccess(R data, String msg);

    /**
     * Code 2 is reported on every timeout. Only the first call while "isTokenFinish" is false
     * launches MainActivity with the "tokenOut" extra and sets both preference flags. Later
     * timeouts only reset the view until that flag is cleared.
     */
    protected void onTokenTimeOut(R data, String msg) {
        onResetView(2,order,data,msg);
        if(!MySP.getBoolean("isTokenFinish")){
            MySP.setBoolean("isTokenFinish",true);
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(new ComponentName("com.norvolix.studyapp", "com.norvolix.studyapp.ui.MainActivity"));
            intent.putExtra("tokenOut", 102);
            if (!TextUtils.isEmpty(msg))
                intent.putExtra("tokenMsg", msg);
            MyApplication.getContext().startActivity(intent);
            MySP.setBoolean("isOutToken",true);

        }


    }


    /**
     * Unlike the timeout path, onResetView(3) runs only when the activity is actually launched,
     * and "tokenMsg" is always added, even when msg is empty.
     */
    protected void onTokenEmpty(R data, String msg) {
        if(!MySP.getBoolean("isTokenFinish")) {
            MySP.setBoolean("isTokenFinish",true);
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(new ComponentName("com.norvolix.studyapp", "com.norvolix.studyapp.ui.MainActivity"));
            intent.putExtra("tokenOut", 102);
            intent.putExtra("tokenMsg", msg);
            MyApplication.getContext().startActivity(intent);
            onResetView(3,order,data,msg);
            MySP.setBoolean("isOutToken",true);
        }

    }

    protected void onNotSuccess(R data, String msg) {
        onResetView(6,order,data,msg);
        if(msg!=null)
            Toasts.showToast(msg);
    }

    protected void onSqlInject(R data, String msg) {
        onResetView(4,order,data,msg);
        if(msg!=null)
            Toasts.showToast(msg);
    }


    /**
     * A ConnectException reports code 7, the same code as a null response. Any other failure
     * reports code 8.
     */
    @Override
    public void onError(Call call, Exception e, int id) {
        if(e instanceof ConnectException){
            Toasts.showToast("网络连接异常");
            onResetView(7,order,null,"");
        }else{
            Toasts.showToast("请求失败,请重新尝试");
            onResetView(8,order,null,"");
        }
    }

    /**
     * Passes the exception message to HttpUtils.hasNetWork and always reports the error as
     * handled.
     */
    protected boolean onResponseError(Exception e){
        HttpUtils.hasNetWork(MyApplication.getContext(), e.getMessage());
        return true;
    }

    /**
     * Codes passed in this class: 0 success, 1 failure, 2 token timeout, 3 token empty, 4
     * SQL-inject status, 5 parse error, 6 fallback non-success, 7 null response or connection
     * error, 8 other request error.
     */
    protected abstract void onResetView(int code,String order,R data,String msg);

}
