/*
 * Builds a dialog with a numeric field for a bid in points. The bid is posted with the account's
 * token and user id and the host intent's ObjectID to the bid endpoint. A success reply shows a
 * confirmation, a refusal shows the server's text, and a network error asks the user to retry.
 */
package com.norvolix.studyapp.ui.shop;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.text.InputType;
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
 * 竞价的弹窗: a bid in points on the auction of the host screen (its "ObjectID" extra). The
 * server takes or refuses the bid; its answer is shown.
 */
public class BidDailogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final EditText score = new EditText(getActivity());
        score.setHint("出价积分");
        // The number input type limits the keyboard to digits, but the value is still sent as a
        // string.
        score.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Read once when the dialog is built, so the host activity's intent must already hold it.
        final String objectID = getActivity().getIntent().getStringExtra("ObjectID");
        return new AlertDialog.Builder(getActivity())
                .setTitle("竞价")
                .setView(score)
                .setNegativeButton("取消", null)
                .setPositiveButton("出价", (dialog, which) -> {
                    String text = score.getText().toString().trim();
                    // The AlertDialog's positive button closes the dialog after this listener
                    // runs, so an empty entry shows only the toast.
                    if (TextUtils.isEmpty(text)) {
                        TSUtil.showShort("请输入出价积分");
                        return;
                    }
                    bid(objectID, text);
                })
                .create();
    }

    private void bid(String objectID, String score) {
        OkHttpUtils.post().url(new API().Bid)
                .addParams("Token", MyAccount.getAccount().getToken())
                .addParams("UserID", MyAccount.getAccount().getUserID())
                .addParams("ObjectID", objectID)
                .addParams("Score", score)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                TSUtil.showShort("出价失败，请重试");
            }

            @Override
            public void onResponse(String response, int id) {
                // An empty body is treated as a failure without attempting a parse.
                MyHttpMessage message = TextUtils.isEmpty(response) ? null : JSONObject.parseObject(response, MyHttpMessage.class);
                if (message != null && message.getResult() == MyHttpMessage.Type.SUCCESS) {
                    TSUtil.showShort("出价成功");
                } else {
                    TSUtil.showShort(message == null ? "出价失败" : message.getMessage());
                }
            }
        });
    }
}
