/*
 * Shows a bottom popup with a comment box capped at 200 characters, and posts the text either as a
 * top-level comment on a news item or as a reply to an existing comment, depending on the type
 * given to the constructor. Tapping send disables the button, picks the request by type and posts
 * a JSON body to the reply-submit endpoint. The HTTP callbacks turn each result into a SUCCESS or
 * FAILUE message for the inner handler. The handler shows a toast, dismisses the popup, asks the
 * host activity to refresh and re-enables the button. The host activity must implement
 * NewsDCommenter, because the handler casts it to that type after a successful post.
 */
package com.norvolix.studyapp.ui.news.details;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.MyApplication;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.MyHttpMessage;
import com.norvolix.studyapp.bean.MyNews;
import com.norvolix.studyapp.bean.MyNewsComment;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.config.Contants;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.utils.HttpUtils;
import com.norvolix.studyapp.utils.TSUtil;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.RequestCall;

import java.lang.ref.WeakReference;

import okhttp3.Call;

public class NewsDtailsCommentPopWindows extends PopupWindow implements View.OnClickListener {
    private Context context;
    private Activity activity;
    private View conentView;
    private EditText news_details_comment_editText;//评论编辑框
    private TextView editNum;
    private View news_details_comment_sendComment;
    private MyNews myNews;//浏览的新闻对象
    /**
     * Decides both the hint text and which request is sent: ROOT posts without a parent, while
     * CHILD and TOOTHER post with the target comment as ParentID and differ only in what happens
     * after success.
     */
    public interface TYPE{//判断评论发出类型
        int ROOT=0;//针对新闻的评论
        int CHILD=1;//针对评论列表中的评论的回复
        int TOOTHER=2;//针对评论详情页中的回复
    }
    private int type;//评论类型
    /**
     * Set only for CHILD and TOOTHER; it stays null for ROOT, so any code that reads it must first
     * rule out ROOT.
     */
    private MyNewsComment newsComment;//回复给谁
    /**
     * Built with Handler's no-argument constructor, so it binds to the Looper of the thread that
     * creates the popup; the HTTP callbacks post here so that toasts, dismissal and button state
     * change on that thread.
     */
    private MyHandler handler=new MyHandler(this);
    /**
     * Message codes carried in Message.what from the HTTP callbacks to MyHandler.
     */
    interface  CommentType{
        int SUCCESS=0x10001;
        int FAILUE=0x10002;
    }
    public NewsDtailsCommentPopWindows(MyNews myNews, MyNewsComment newsComment,Activity activity, int type) {
        this.myNews=myNews;
        this.activity=activity;
        this.context = activity;
        this.type=type;
        if(type==TYPE.CHILD||type==TYPE.TOOTHER){
            this.newsComment=newsComment;
        }

        // 设置布局的参数
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.news_details_comment_popupwindow,
                null);
        setContentView(conentView);
        setWidth(Contants.SCREENWIDTH);//设置宽度
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);//设置高度使之能被键盘顶起
        // Focus is what lets the EditText inside the popup take key input and bring up the
        // keyboard.
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        ColorDrawable dw = new ColorDrawable(context.getResources().getColor(R.color.white));
        setBackgroundDrawable(dw);
        setAnimationStyle(R.anim.popwindowopen);
        news_details_comment_editText = (EditText) conentView.findViewById(R.id.news_details_comment_editText);
        editNum = (TextView) conentView.findViewById(R.id.editNum);
        news_details_comment_sendComment = conentView.findViewById(R.id.group_comment_sendComment);
        news_details_comment_sendComment.setOnClickListener(this);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);//键盘弹出时调整窗口大小
        if(type!=NewsDtailsCommentPopWindows.TYPE.ROOT){//回复弹框
            // For a reply, the hint names the author of the comment being answered; ROOT keeps the
            // layout's own hint.
            news_details_comment_editText.setHint("您对"+newsComment.getUserName()+"说:");
        }
        // The counter starts at the full 200-character allowance and counts down as text is typed.
        editNum.setText("200");
        news_details_comment_editText.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;//当前文本
            private int selectionStart;
            private int selectionEnd;
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
                // Shows the characters left: 15 characters typed gives "185". It can briefly show
                // a negative number before afterTextChanged trims the excess.
                editNum.setText(200-temp.length()+"");
            }

            @Override
            public void afterTextChanged(Editable editable) {
                selectionStart= news_details_comment_editText.getSelectionStart();
                selectionEnd= news_details_comment_editText.getSelectionEnd();
                // When the text goes over 200, the character just before the cursor is removed:
                // typing a 201st character at the end leaves the cursor at 201, so delete(200,
                // 201) drops it, and the shortened text is written back with setText.
                if (temp.length()> 200) {
                    TSUtil.showShort("只能输入200个字符");
                    editable.delete(selectionStart-1, selectionEnd);
                    int tempSelection = selectionEnd;
                    news_details_comment_editText.setText(editable);
                    news_details_comment_editText.setSelection(tempSelection);//恢复光标位置
                }

            }
        });

    }

    public void showPopupWindow() {
        // Acts as a toggle: calling it while the popup is showing closes it instead.
        if (!this.isShowing()) {
            // Anchored at the bottom of the window, so with the ADJUST_RESIZE mode set in the
            // constructor the box sits above the keyboard.
            this.showAtLocation(conentView, Gravity.BOTTOM,0,0);
            InputMethodManager imm=(InputMethodManager)MyApplication.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Toggles the soft keyboard through the input-method service, so the user can type
            // without first tapping the box.
            imm.toggleSoftInput(1000,InputMethodManager.HIDE_NOT_ALWAYS);//显示软键盘
        } else {
            this.dismiss();
        }
    }
    /**
     * 设置添加屏幕的背景透明度
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Changes the alpha of the host activity's whole window, where 1f is fully opaque; the
        // cast to Activity holds because the constructor sets context to the activity argument.
        WindowManager.LayoutParams lp = ((Activity)context).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity)context).getWindow().setAttributes(lp);
    }
    @Override
    public void dismiss() {
        // Every dismissal, including the one in the success handler, restores the host window to
        // full opacity.
        super.dismiss();
        setBackgroundAlpha(1f);
    }

    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.group_comment_sendComment){
            // Disabled before the empty check so a second tap cannot send a duplicate request
            // while one is in flight; each path below re-enables it, either directly for empty
            // input or through a handler message.
            setSendButtonClickable(false);//设置不能再次点击
            // Text is checked after trimming, so whitespace-only input counts as empty, but the
            // untrimmed text is what gets sent.
            if(!TextUtils.isEmpty(news_details_comment_editText.getText().toString().trim())){//内容不为空
                if(type==TYPE.ROOT){//发出新闻评论
                   commitRootComment();
                }else if(type==TYPE.CHILD){
                    // CHILD and TOOTHER send the same request; they only part ways in MyHandler
                    // after success.
                    commitChildComment();
                }else if(type==TYPE.TOOTHER){//回复其他人的回复
                    commitChildComment();
                }
            }else{
                TSUtil.showShort("评论内容不可为空");
                news_details_comment_sendComment.setEnabled(true);
                news_details_comment_sendComment.setClickable(true);
            }
        }
    }
    //回复新闻的根评论
    private void commitRootComment(){
        JSONObject jsonObject=new JSONObject();
        // Top-level comment body: client id, text and news id, with no ParentID, which is what
        // sets it apart from a reply.
        jsonObject.put("ClientID",MyAccount.getAccount().getCid());
        jsonObject.put("Content", news_details_comment_editText.getText().toString());
        jsonObject.put("WebContentID", myNews.getWebContentID());
        RequestCall myOkHttpUtils=MyOkHttpUtils.post(jsonObject.toJSONString(),new API().REPLYSUBMITREPLY);
        myOkHttpUtils.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Passes the error message to HttpUtils.hasNetWork together with the activity,
                // then reports failure so the send button comes back.
                HttpUtils.hasNetWork(activity,e.getMessage());
                Message message=new Message();
                message.what=CommentType.FAILUE;
                handler.sendMessage(message);
            }

            @Override
            public void onResponse(String response, int id) {
                // parseJsonToClass yields the response payload as a string or null; null is sent
                // as FAILUE, and anything else as SUCCESS with the payload under the "data" key.
                String data= MyHttpMessage.parseJsonToClass(response);
                if(data!=null){
                        Message message=new Message();
                        message.what=CommentType.SUCCESS;
                        Bundle bundle=new Bundle();
                        bundle.putString("data",data);
                        message.setData(bundle);
                        handler.sendMessage(message);
                    }else{
                        Message message=new Message();
                        message.what=CommentType.FAILUE;
                        handler.sendMessage(message);
                    }
            }
        });
    }
    //回复新闻子评论
    private void commitChildComment(){
        JSONObject jsonObject=new JSONObject();
        // Same body as the root comment plus ParentID, the object id of the comment being
        // answered; for both CHILD and TOOTHER this is the comment given to the constructor.
        jsonObject.put("ParentID",newsComment.getObjectID());
        jsonObject.put("ClientID",MyAccount.getAccount().getCid());
        jsonObject.put("Content", news_details_comment_editText.getText().toString());
        jsonObject.put("WebContentID", myNews.getWebContentID());
        RequestCall myOkHttpUtils=MyOkHttpUtils.post(jsonObject.toJSONString(),new API().REPLYSUBMITREPLY);
        myOkHttpUtils.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                HttpUtils.hasNetWork(activity,e.getMessage());
                Message message=new Message();
                message.what=CommentType.FAILUE;
                handler.sendMessage(message);
            }

            @Override
            public void onResponse(String response, int id) {
                String data= MyHttpMessage.parseJsonToClass(response);
                if(data!=null){
                    Message message=new Message();
                    message.what=CommentType.SUCCESS;
                    Bundle bundle=new Bundle();
                    bundle.putString("data",data);
                    message.setData(bundle);
                    handler.sendMessage(message);
                }else{
                    Message message=new Message();
                    message.what=CommentType.FAILUE;
                    handler.sendMessage(message);
                }
            }
        });
    }
    private void setSendButtonClickable(boolean isClickable){
        news_details_comment_sendComment.setEnabled(isClickable);
        news_details_comment_sendComment.setClickable(isClickable);
    }
    class MyHandler extends Handler {
        private final WeakReference<NewsDtailsCommentPopWindows> weakReference;
        public MyHandler(NewsDtailsCommentPopWindows mainActivity){
            weakReference =new WeakReference<NewsDtailsCommentPopWindows>(mainActivity);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only SUCCESS messages carry a "data" entry; for FAILUE it is null, and that branch
            // never reads it.
            String data=msg.getData().getString("data");
            switch (msg.what){
                case CommentType.SUCCESS:
                    if(type==TYPE.ROOT){
                        // The server signals acceptance with the literal payload "true". Any other
                        // payload, such as "false", is a rejection that keeps the popup open with
                        // the typed text intact.
                        if(data.equals("true")){
                            TSUtil.showShort("评论提交成功");
                            dismiss();
                            ((NewsDCommenter)activity).refreshList();//刷新列表加载最新评论
                        }else{
                            TSUtil.showShort("评论提交失败,请重试");
                        }
                    }else if(type==TYPE.CHILD){
                        if(data.equals("true")){
                            TSUtil.showShort("评论提交成功");
                            dismiss();
                            ((NewsDCommenter)activity).refreshList();//刷新列表加载最新评论
                            //评论成功后跳转到评论详情页
                            Intent intent=new Intent(MyApplication.getContext(), NewsCommentDetailsActivity.class);
                            // The details screen is started from the application context rather
                            // than an activity, which is why FLAG_ACTIVITY_NEW_TASK is needed; it
                            // gets the replied-to comment and the news item so it can show that
                            // comment's thread.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("newscomment",newsComment);
                            intent.putExtra("news",myNews);
                            MyApplication.getContext().startActivity(intent);
                        }else{
                            TSUtil.showShort("评论提交失败,请重试");
                        }
                    }else if(type==TYPE.TOOTHER){
                        if(data.equals("true")){
                            TSUtil.showShort("评论提交成功");
                            dismiss();
                            ((NewsDCommenter)activity).refreshList();//刷新列表加载最新评论
                        }else{
                            TSUtil.showShort("评论提交失败,请重试");
                        }
                    }
                    // Reached for every SUCCESS, accepted or rejected, so the user can retry or
                    // send another comment.
                    setSendButtonClickable(true);
                    break;
                case CommentType.FAILUE:
                    //提交失败
                    setSendButtonClickable(true);
                    break;
            }
        }
    }



}
