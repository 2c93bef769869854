/*
 * Follows the same envelope flow as MyHttpCallback but for JsonRespNew (status, data, msg, info)
 * and without onResetView. Subclasses implement onFailure and onSuccess, and most non-success
 * outcomes (failure, Msg status, parse errors, fallback non-success and request errors) funnel
 * into onFailure. onSuccess also receives the envelope's info as its third argument. Token timeout
 * and empty-token responses use the same "isTokenFinish" guard and MainActivity launch, and do not
 * call onFailure.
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
import com.norvolix.studyapp.bean.JsonRespNew;
import com.norvolix.studyapp.ui.classroom.utils.MySP;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.utils.Toasts;
import com.zhy.http.okhttp.callback.Callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;

import okhttp3.Call;
import okhttp3.Response;

public abstract class NewMyHttpCallback<R> extends Callback<String> {


    private String order="";
    public NewMyHttpCallback(){

    }
    public NewMyHttpCallback(String order){
        this.order=order;
    }

    @Override
    public String parseNetworkResponse(Response response, int id) throws Exception {
        if (response == null) {
            // A null response calls onFailure here. onResponse then sees a null body, throws
            // NetworkResponseException and calls onFailure a second time through onErrorDate with
            // that exception's message.
            onFailure(null, "获取数据异常，请重新尝试");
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
            JsonRespNew<R> resp = parseJson(body);

            switch (resp.status) {
                case JsonRespNew.Type.FAILURE:
                    onFailure(resp.data,resp.msg);
                    break;
                case JsonRespNew.Type.SUCCESS:
                    onSuccess(resp.data, resp.msg,resp.info);
                    break;
                case JsonRespNew.Type.TokenTimeOut:
                    onTokenTimeOut(resp.data,resp.msg);
                    break;
                case JsonRespNew.Type.TokenEmpty:
                    onTokenEmpty(resp.data,resp.msg);
                    break;
                // The SQL-inject status only shows a toast, so the subclass receives no callback
                // for it.
                case JsonRespNew.Type.SqlInject:
                    onSqlInject(resp.data,resp.msg);
                    break;
                // Shows msg as a long toast when it is non-empty, then reports it as a failure.
                case JsonRespNew.Type.Msg:
                    if(!TextUtils.isEmpty(resp.msg))
                        TSUtil.showLong(resp.msg);
                    onFailure(resp.data,resp.msg);
                    break;
                // Unknown statuses reach neither onSuccess nor onFailure.
                default:

                    break;
            }
        } catch (com.alibaba.fastjson.JSONException e1) {
            try {
                JsonRespNew<R> jrn = (JsonRespNew<R>) JSONObject.parseObject(body,
                        new TypeReference<JsonRespNew<String>>() {
                        });
                if (jrn.status == JsonRespNew.Type.TokenTimeOut) {
                    onTokenTimeOut(null, jrn.msg);
                } else {
                    onNotSuccess(null, jrn.msg);
                }
            } catch (Exception e) {
                onErrorDate(null, e, id);
            }

        } catch (Exception e) {
            onErrorDate(null, e, id);
        }

    }

    /**
     * Shows a toast, then passes the exception message to onFailure with null data.
     */
    protected void onErrorDate(Call call, final Exception e, int id) {
        Toasts.showToast("数据解析有误");
        onFailure(null, e.getMessage());
    }

    /**
     * Reads type arguments only from the direct superclass, so the concrete class must extend
     * NewMyHttpCallback<Foo> itself. Otherwise data is parsed as Object.
     */
    protected JsonRespNew<R> parseJson(String json) {
        Type sType = getClass().getGenericSuperclass();
        Type[] params = (sType instanceof ParameterizedType) ? ((ParameterizedType) sType).getActualTypeArguments() : new Type[]{Object.class};
        return JSONObject.parseObject(json, new ParameterizedTypeImpl(params, null, JsonRespNew.class));
    }

    protected abstract void onFailure(R data,String msg) ;

    protected abstract void onSuccess(R data, String msg,String time);

    /**
     * Calls neither onFailure nor onSuccess, so after the first launch the subclass gets no
     * callback for later timeouts while "isTokenFinish" stays true.
     */
    protected void onTokenTimeOut(R data, String msg) {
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


    protected void onTokenEmpty(R data, String msg) {
        if(!MySP.getBoolean("isTokenFinish")) {
            MySP.setBoolean("isTokenFinish",true);
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(new ComponentName("com.norvolix.studyapp", "com.norvolix.studyapp.ui.MainActivity"));
            intent.putExtra("tokenOut", 102);
            intent.putExtra("tokenMsg", msg);
            MyApplication.getContext().startActivity(intent);
            MySP.setBoolean("isOutToken",true);
        }

    }

    /**
     * Toasts msg when it is non-null, then always forwards to onFailure.
     */
    protected void onNotSuccess(R data, String msg) {
        if(msg!=null)
            Toasts.showToast(msg);
        onFailure(data,msg);
    }

    protected void onSqlInject(R data, String msg) {
        if(msg!=null)
            Toasts.showToast(msg);
    }


    /**
     * The toast text depends on whether the cause is a ConnectException, but both cases end in
     * onFailure with the exception message.
     */
    @Override
    public void onError(Call call, Exception e, int id) {
        if(e instanceof ConnectException){
            Toasts.showToast("网络连接异常");
        }else{
            Toasts.showToast("请求失败,请重新尝试");
        }
        onFailure(null,e.getMessage());
    }

}
