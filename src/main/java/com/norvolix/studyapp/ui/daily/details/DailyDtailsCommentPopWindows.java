/*
 * Bottom-anchored popup with a text box and a send button that posts the current user's reply to
 * one entry in a daily report thread. The constructor picks the endpoint by account type, then
 * inflates and configures the window. Tapping send locks the button, and replyOther posts the form
 * tagged with this popup. A successful response goes through handler, which calls dismiss. dismiss
 * cancels tagged requests, clears pending messages and asks the owning activity to refresh.
 */
package com.norvolix.studyapp.ui.daily.details;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.MyApplication;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.MyHttpMessage;
import com.norvolix.studyapp.bean.ReplyListBean;
import com.norvolix.studyapp.config.Contants;
import com.norvolix.studyapp.utils.DebugLog;
import com.norvolix.studyapp.utils.HttpUtils;
import com.norvolix.studyapp.utils.TSUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class DailyDtailsCommentPopWindows extends PopupWindow {
    EditText groupCommentEditText;
    TextView groupCommentSendComment;
    View conentView;
    Context context;
    DailyDtailsActivity activity;
    ReplyListBean replyListBean;
    /**
     * Fixed once in the constructor: teacher accounts post to the reply-to-student endpoint and
     * every other type posts to the reply-to-teacher endpoint.
     */
    String url;

    public DailyDtailsCommentPopWindows(DailyDtailsActivity activity, ReplyListBean replyListBean) {
        if (MyAccount.getAccount().getType() == MyAccount.MYACCOUNTTYPE.TEA) {
            url = "https://push.studyapp.example:60002/api/DailyReport/ReplyStudent";
        } else {
            url = "https://push.studyapp.example:60002/api/DailyReport/ReplyTeacher";
        }

        this.activity = activity;
        this.context = activity;
        this.replyListBean = replyListBean;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.daily_comment_popupwindow, null);
        groupCommentEditText = (EditText) conentView.findViewById(R.id.group_comment_editText);
        // The hint names the author of the reply being answered, who is also sent as SenderID and
        // SenderName in replyOther.
        groupCommentEditText.setHint("我对" + replyListBean.getReplyName() + "说:");
        groupCommentSendComment = (TextView) conentView.findViewById(R.id.group_comment_sendComment);
        this.setContentView(conentView);
        this.setWidth(Contants.SCREENWIDTH);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so the EditText can take keyboard input. Outside-touchable so a tap outside
        // closes the popup, which also goes through the overridden dismiss.
        this.setFocusable(true);
        this.setOutsideTouchable(true);

        this.update();
        ColorDrawable dw = new ColorDrawable(context.getResources().getColor(R.color.white));
        this.setBackgroundDrawable(dw);
        //设置弹出窗体动画效果
        this.setAnimationStyle(R.anim.popwindowopen);
        // ADJUST_RESIZE lets the window shrink above the soft keyboard instead of being covered by
        // it.
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        groupCommentSendComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is locked before the empty check to block double sends. It is
                // unlocked again on empty input, in onError and in onResponse.
                groupCommentSendComment.setClickable(false);
                if (!TextUtils.isEmpty(groupCommentEditText.getText().toString())) {
                    replyOther();
                } else {
                    TSUtil.showShort("不可发送空评论");
                    groupCommentSendComment.setClickable(true);
                }

            }
        });

    }


    /**
     * Works as a toggle. When hidden, it shows the popup at the screen bottom and opens the
     * keyboard. When already showing, it closes the popup.
     */
    public void showPopupWindow() {
        if (!this.isShowing()) {
            this.showAtLocation(this.conentView, Gravity.BOTTOM, 0, 0);
            InputMethodManager imm = (InputMethodManager)
                    MyApplication.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(1000, InputMethodManager.HIDE_NOT_ALWAYS);
        } else {
            this.dismiss();
        }
    }

    /**
     * Sets the owning activity window's alpha, for example 0.5f to dim it behind the popup and 1f
     * to restore it.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.alpha = bgAlpha;
        activity.getWindow().setAttributes(layoutParams);
    }


    /**
     * Every close path, including outside taps without sending, cancels any in-flight request
     * tagged with this popup, drops a queued dismiss message and calls activity.refresh.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        OkHttpUtils.getInstance().cancelTag(this);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        activity.refresh();
    }

    /**
     * ReplyID and ReplyName identify the current user as the new reply's author. SenderID and
     * SenderName are the author of the entry being answered. A result of 0 is treated as success.
     */
    private void replyOther() {
        OkHttpUtils.post()
                .url(url)
                .tag(this)
                .addParams("Token", MyAccount.getAccount().getToken())
                .addParams("DailyReportID", replyListBean.getDailyReportID())
                .addParams("Content", groupCommentEditText.getText().toString())
                .addParams("ReplyID", MyAccount.getAccount().getUserID())
                .addParams("ReplyName", MyAccount.getAccount().getName())
                .addParams("SenderID", replyListBean.getReplyID())
                .addParams("SenderName", replyListBean.getReplyName())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        HttpUtils.hasNetWork(context, e.getMessage());
                        groupCommentSendComment.setClickable(true);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        DebugLog.e(response);
                        groupCommentSendComment.setClickable(true);
                        groupCommentSendComment.setBackgroundColor(Color.GRAY);
                        MyHttpMessage myHttpMessage = MyHttpMessage.getMyHttpMessage(response);
                        // A nonzero result shows the server message and leaves the popup open with
                        // the text intact, so the user can resend.
                        if (myHttpMessage.getResult() != 0) {

                            TSUtil.showShort(myHttpMessage.getMsg());
                        } else {
                            // Success closes the popup through handler rather than directly, so
                            // dismiss runs as a later message on the looper handler was created
                            // with.
                            handler.sendEmptyMessage(1);

                        }

                    }
                });

    }

    /**
     * Created during construction on the constructing thread's looper. Any message it receives
     * closes the popup.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            dismiss();
            return false;
        }
    });
}
