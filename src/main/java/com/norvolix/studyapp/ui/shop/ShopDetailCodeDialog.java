/*
 * Builds a dialog with a text field for an exchange code and posts the code, with the account's
 * token and user id and the host intent's ObjectID, to the exchange endpoint. On success the
 * dialog shows no text of its own; it reports through the CallBack set by setCallBack. Network
 * errors show a retry toast and do not reach the callback.
 */
package com.norvolix.studyapp.ui.shop;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.MyHttpMessage;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.utils.TSUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Exchange of the goods the host screen shows (its "ObjectID" extra): the user enters the
 * exchange code and the server makes the exchange. The call back comes only when the server
 * reports it done; a refusal shows the server's message.
 */
public class ShopDetailCodeDialog extends DialogFragment {
    /**
     * Within this class the callback is only ever invoked with true.
     */
    public interface CallBack {
        void result(boolean success);
    }

    /**
     * May be null; a successful exchange then gives no visible feedback from this dialog.
     */
    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final EditText code = new EditText(getActivity());
        code.setHint("请输入兑换码");
        // Read once when the dialog is built, so the host activity's intent must already hold it.
        final String objectID = getActivity().getIntent().getStringExtra("ObjectID");
        return new AlertDialog.Builder(getActivity())
                .setTitle("积分兑换")
                .setView(code)
                .setNegativeButton("取消", null)
                .setPositiveButton("兑换", (dialog, which) -> {
                    // Trimmed, so a blank or space-only code shows a prompt and no request is
                    // sent.
                    String text = code.getText().toString().trim();
                    if (TextUtils.isEmpty(text)) {
                        TSUtil.showShort("请输入兑换码");
                        return;
                    }
                    exchange(objectID, text);
                })
                .create();
    }

    private void exchange(String objectID, String code) {
        OkHttpUtils.post().url(new API().Exchange)
                .addParams("Token", MyAccount.getAccount().getToken())
                .addParams("UserID", MyAccount.getAccount().getUserID())
                .addParams("ObjectID", objectID)
                .addParams("Code", code)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                TSUtil.showShort("兑换失败，请重试");
            }

            @Override
            public void onResponse(String response, int id) {
                // An empty body is treated as a refusal without attempting a parse.
                MyHttpMessage message = TextUtils.isEmpty(response) ? null : JSONObject.parseObject(response, MyHttpMessage.class);
                if (message != null && message.getResult() == MyHttpMessage.Type.SUCCESS) {
                    // Guarded because setCallBack may never have been called.
                    if (callBack != null) {
                        callBack.result(true);
                    }
                } else {
                    TSUtil.showShort(message == null ? "兑换失败" : message.getMessage());
                }
            }
        });
    }
}
