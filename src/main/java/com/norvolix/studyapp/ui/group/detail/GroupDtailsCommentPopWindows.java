/*
 * Shows a bottom popup with a text box and send button for posting a comment on a group question,
 * or a reply to an existing answer, with the request body and endpoint chosen by the type given to
 * the constructor. The constructor inflates the layout, filters emoji from input, sets the hint
 * for the type and recolors the send button as text appears. A tap on send disables the button,
 * then one of three methods posts JSON through MyOkHttpUtils. Their callbacks pass a success or
 * failure message to MyHandler, which refreshes the host activity's list on success, shows a toast
 * and dismisses the popup. Dismissal also cancels requests for both endpoints and restores the
 * activity window's alpha.
 */
package com.norvolix.studyapp.ui.group.detail;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.MyApplication;
import com.norvolix.studyapp.bean.GroupAsk;
import com.norvolix.studyapp.bean.MyGroupAnswer;
import com.norvolix.studyapp.bean.MyHttpMessage;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.config.Contants;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.utils.HttpUtils;
import com.norvolix.studyapp.utils.TSUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.ref.WeakReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

/**
 * 生活圈详细页评论窗
 */
public class GroupDtailsCommentPopWindows extends PopupWindow implements View.OnClickListener {

//0：对问题提问的评论，1：对提问评论的回复，2：对回复的回复
    public interface TYPE {
        /**
         * Values for the type argument. REPLYANSWER and REPLYANSWERCHILD both need a non-null
         * answer object, because the hint and the request body read its nickname, person ID and
         * object ID.
         */
        int REPLYASK = 0;
        int REPLYANSWER = 1;
        int REPLYANSWERCHILD = 2;
    }

    View conentView;
    GroupAsk groupAsk;
    EditText groupCommentEditText;
    TextView groupCommentSendComment;
    /**
     * Created during field initialization, so the no-argument Handler constructor binds it to the
     * Looper of the thread that builds the popup. Network callbacks reach the UI through this
     * handler.
     */
    MyHandler handler = new MyHandler(this);
    Activity activity;
    MyGroupAnswer myGroupAnswer;
    /**
     * Used only for REPLYANSWERCHILD, where its object ID becomes the SuperiorID; the other types
     * may leave it null.
     */
    MyGroupAnswer parentMyGroupAnswer;
    private int type;//0：对问题提问的评论，1：对提问评论的回复，2：对回复的回复


    /**
     * Message codes carried in Message.what from the request callbacks to MyHandler.
     */
    interface CommentResult {
        int SUCCESS = 0x10001;
        int FAILUE = 0x10002;
    }


    /**
     * Applied to every edit of the text box. If any character in the inserted text matches the
     * pattern, the whole insertion is dropped, not just the matching characters.
     */
    InputFilter emojiFilter = new InputFilter() {
        Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            Matcher emojiMatcher = emoji.matcher(source);

            if (emojiMatcher.find()) {

                // Returning an empty string replaces the inserted range with nothing, so pasting
                // "ab" plus a matching symbol inserts none of the three.
                return "";

            }
            // Null tells the framework to accept the source text unchanged.
            return null;

        }
    };

    /**
     * Convenience form for REPLYASK, where no answer is involved.
     */
    public GroupDtailsCommentPopWindows(GroupAsk groupAsk, Activity activity, int type) {

        this(groupAsk, null, activity, type);
    }

    /**
     * Form for REPLYANSWER; the parent answer stays null.
     */
    public GroupDtailsCommentPopWindows(GroupAsk groupAsk, MyGroupAnswer myGroupAnswer, Activity activity, int type) {

        this(groupAsk, myGroupAnswer, null, activity, type);
    }

    /**
     * @param type          0：对问题提问的评论，1：对提问评论的回复，2：对回复的回复
     */
    public GroupDtailsCommentPopWindows(GroupAsk groupAsk, MyGroupAnswer myGroupAnswer, MyGroupAnswer parentMyGroupAnswer, final Activity activity, int type) {
        // The arguments are stored first because the hint switch, the send methods and MyHandler
        // read them later.
        this.groupAsk = groupAsk;
        this.myGroupAnswer = myGroupAnswer;
        this.parentMyGroupAnswer = parentMyGroupAnswer;
        this.activity = activity;
        this.type = type;

        // 窗口布局
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        int layoutid = R.layout.group_comment_popupwindow;
        conentView = inflater.inflate(layoutid, null);
        groupCommentEditText = conentView.findViewById(R.id.group_comment_editText);
        // Replaces any filters the layout declared, so the emoji filter is the only one in effect.
        groupCommentEditText.setFilters(new InputFilter[]{emojiFilter});
        groupCommentSendComment = conentView.findViewById(R.id.group_comment_sendComment);

        this.setContentView(conentView);
        this.setWidth(Contants.SCREENWIDTH);
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // Focusable lets the text box receive keyboard input. Outside-touchable, with a background
        // set, lets a tap outside dismiss the popup, which runs the overridden dismiss.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();

        // 背景为白色
        ColorDrawable dw = new ColorDrawable(activity.getResources().getColor(R.color.white));
        this.setBackgroundDrawable(dw);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.anim.popwindowopen);

        groupCommentSendComment.setOnClickListener(this);
        // Adjust-resize keeps the popup above the soft keyboard rather than under it.
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A type value outside the three constants keeps the hint from the layout and, in onClick,
        // sends nothing.
        switch (type) {
            case TYPE.REPLYASK:
                groupCommentEditText.setHint("发表一下您的观点");
                break;
            case TYPE.REPLYANSWER:
                // REPLYANSWER and REPLYANSWERCHILD show the same hint, addressed to the nickname
                // of the answer being replied to.
                groupCommentEditText.setHint("您对" + myGroupAnswer.getAnswerPersonNickName() + "说:");
                break;
            case TYPE.REPLYANSWERCHILD:
                groupCommentEditText.setHint("您对" + myGroupAnswer.getAnswerPersonNickName() + "说:");
                break;
        }
        // Only the color changes here. The button stays clickable even when the text is empty, so
        // onClick repeats the emptiness check.
        groupCommentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (TextUtils.isEmpty(charSequence)) {
                    groupCommentSendComment.setTextColor(activity.getResources().getColor(R.color.Text_Gray_4));
                } else {
                    groupCommentSendComment.setTextColor(activity.getResources().getColor(R.color.Text_Blue_8));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    /**
     * 显示popupWindow并弹出软键盘，已显示时则关闭
     */
    public void showPopupWindow() {
        // Works as a toggle: a second call while showing closes the popup instead of showing it
        // again.
        if (!this.isShowing()) {
            this.showAtLocation(this.conentView,
                    Gravity.BOTTOM, 0, 0);
            // Fetches the input method service through the application context so the keyboard
            // opens as the popup appears.
            InputMethodManager imm = (InputMethodManager) MyApplication.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(1000,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        } else {
            this.dismiss();
        }
    }

    /**
     * 设置页面透明度
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Alpha ranges from 0.0 (transparent) to 1.0 (opaque) and applies to the whole activity
        // window, not to the popup.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        activity.getWindow().setAttributes(lp);
    }

    @Override
    public void dismiss() {
        // Every close path, including outside taps and MyHandler, passes through here, so the
        // activity's alpha is reset to 1 once the popup closes.
        super.dismiss();
        // Builds a request for each endpoint URL and calls cancel on it, which covers whichever of
        // the two endpoints a pending send used.
        OkHttpUtils.get().url(new API().BBSANSWER).build().cancel();
        OkHttpUtils.get().url(new API().BBSREPLY).build().cancel();
        setBackgroundAlpha(1f);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.group_comment_sendComment:
                // Disabling first keeps a second tap from posting the same comment while a request
                // is in flight. The button is re-enabled only on the empty-input path, since
                // success and failure both dismiss the popup.
                setSendButtonClickable(false);
                // The check trims, but the send methods post the untrimmed text: "   " is
                // rejected, while " hi " is sent with its spaces.
                if (!TextUtils.isEmpty(groupCommentEditText.getText().toString().trim())) {//判断输入内容是否为空
                    switch (type) {
                        case TYPE.REPLYASK:
                            replyAsk();
                            break;
                        case TYPE.REPLYANSWER:
                            replyAnswer();
                            break;
                        case TYPE.REPLYANSWERCHILD:
                            replyAnswerChild();
                            break;
                    }
                } else {
                    TSUtil.showShort("评论内容不可为空");
                    groupCommentSendComment.setClickable(true);
                    groupCommentSendComment.setEnabled(true);
                }
                break;
        }
    }

    private void replyAsk() {
        JSONObject jsonObject = new JSONObject();
        // Body for a comment directly on the question: the text and the question's object ID,
        // posted to BBSANSWER.
        jsonObject.put("Content", groupCommentEditText.getText().toString());
        jsonObject.put("AskID", groupAsk.getObjectID());
        MyOkHttpUtils
                .post(jsonObject.toJSONString(), new API().BBSANSWER)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        HttpUtils.hasNetWork(activity, e.getMessage());
                        Message message = new Message();
                        message.what = CommentResult.FAILUE;
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onResponse(final String response, int id) {
                        // A non-null result from parseJsonToClass counts as success and travels in
                        // the message bundle under "data"; null counts as failure.
                        String msg = MyHttpMessage.parseJsonToClass(response);
                        if (msg != null) {
                            Message message = new Message();
                            message.what = CommentResult.SUCCESS;
                            Bundle bundle = new Bundle();
                            bundle.putString("data", msg);
                            message.setData(bundle);
                            handler.sendMessage(message);
                        } else {
                            handler.sendEmptyMessage(CommentResult.FAILUE);
                        }
                    }
                });

    }

    private void replyAnswer() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Content", groupCommentEditText.getText().toString());
        jsonObject.put("AskID", groupAsk.getObjectID());
        // For REPLYANSWER, the person replied to and the SuperiorID both come from the same
        // answer, posted to BBSREPLY.
        jsonObject.put("ReplyPersonID", myGroupAnswer.getAnswerPersonID());
        jsonObject.put("SuperiorID", myGroupAnswer.getObjectID());
        MyOkHttpUtils
                .post(jsonObject.toJSONString(), new API().BBSREPLY)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        HttpUtils.hasNetWork(activity, e.getMessage());
                        Message message = new Message();
                        message.what = CommentResult.FAILUE;
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onResponse(final String response, int id) {
                        String msg = MyHttpMessage.parseJsonToClass(response);
                        if (msg != null) {
                            Message message = new Message();
                            message.what = CommentResult.SUCCESS;
                            Bundle bundle = new Bundle();
                            bundle.putString("data", msg);
                            message.setData(bundle);
                            handler.sendMessage(message);
                        } else {
                            handler.sendEmptyMessage(CommentResult.FAILUE);
                        }
                    }
                });
    }

    private void replyAnswerChild() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Content", groupCommentEditText.getText().toString());
        jsonObject.put("AskID", groupAsk.getObjectID());
        // For REPLYANSWERCHILD, the person replied to comes from the child answer but the
        // SuperiorID comes from the parent answer, so the new reply is filed under the parent.
        jsonObject.put("ReplyPersonID", myGroupAnswer.getAnswerPersonID());
        jsonObject.put("SuperiorID", parentMyGroupAnswer.getObjectID());
        MyOkHttpUtils
                .post(jsonObject.toJSONString(), new API().BBSREPLY)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        HttpUtils.hasNetWork(activity, e.getMessage());
                        Message message = new Message();
                        message.what = CommentResult.FAILUE;
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onResponse(final String response, int id) {
                        String msg = MyHttpMessage.parseJsonToClass(response);
                        if (msg != null) {
                            Message message = new Message();
                            message.what = CommentResult.SUCCESS;
                            Bundle bundle = new Bundle();
                            bundle.putString("data", msg);
                            message.setData(bundle);
                            handler.sendMessage(message);
                        } else {
                            handler.sendEmptyMessage(CommentResult.FAILUE);
                        }
                    }
                });
    }

    /**
     * Sets clickable and enabled together so the button both ignores taps and shows its disabled
     * state.
     */
    private void setSendButtonClickable(boolean isClickable) {
        groupCommentSendComment.setClickable(isClickable);
        groupCommentSendComment.setEnabled(isClickable);
    }

    /**
     * Holds the popup only through a weak reference, though handleMessage also reads the outer
     * activity field directly.
     */
    class MyHandler extends Handler {

        private final WeakReference<GroupDtailsCommentPopWindows> mWeakReference;

        public MyHandler(GroupDtailsCommentPopWindows LookUpNewsMainActivity) {
            mWeakReference = new WeakReference<>(LookUpNewsMainActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Fetched before the switch; both result branches dismiss the popup through this
            // reference.
            final GroupDtailsCommentPopWindows groupDtailsCommentPopWindows = mWeakReference.get();
            super.handleMessage(msg);
            switch (msg.what) {
                case CommentResult.SUCCESS:
                    // Precondition: the host activity is GroupDtailsActivity or
                    // GroupDtailReplyActivity, because the else branch casts to the latter. On
                    // success the host's refresh layout reloads so the new comment appears.
                    if (activity instanceof GroupDtailsActivity) {
                        ((GroupDtailsActivity) activity).smartRefreshLayout.autoRefresh();
                    } else {
                        ((GroupDtailReplyActivity) activity).smartRefreshLayout.autoRefresh();
                    }
                    TSUtil.showShort("回复成功");
                    groupDtailsCommentPopWindows.dismiss();
                    break;
                case CommentResult.FAILUE:
                    TSUtil.showShort("服务器开了一个小差，请稍后重试！");
                    groupDtailsCommentPopWindows.dismiss();
                    break;
            }

        }
    }


}
