/*
 * Shows one community topic, chosen by the TopicID intent extra, with its header, HTML body,
 * language tags and added items, and a paged list of answers below. All server work goes through
 * the presenter, and results come back through the View callbacks, which update the views and
 * shared fields such as the page offset, the reply target and the tip state. The comment box
 * switches between answering the topic and replying to a chosen answer. One remaining-score
 * request serves both tipping an answer and closing the topic, and isPay decides which dialog
 * follows. For topics the user did not create, showContent hides the close button and detaches the
 * class picker.
 */
package com.norvolix.studyapp.ui.community.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.classroom.utils.HtmlUtils;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.community.VerticalImageSpan;
import com.norvolix.studyapp.ui.community.adapter.ComReplayAdapter;
import com.norvolix.studyapp.ui.community.adapter.LanguageTypeListAdapter;
import com.norvolix.studyapp.ui.community.adapter.TopicAddListAdapter;
import com.norvolix.studyapp.ui.community.bean.ClassInfo;
import com.norvolix.studyapp.ui.community.bean.CommunityDetail;
import com.norvolix.studyapp.ui.community.bean.CommunityReplay;
import com.norvolix.studyapp.ui.community.dialog.ClassChooseDialog;
import com.norvolix.studyapp.ui.community.dialog.PayDialog;
import com.norvolix.studyapp.ui.community.newContract.ComDetailContract;
import com.norvolix.studyapp.ui.community.newPresenter.ComDetailPresenter;
import com.norvolix.studyapp.ui.independentStudy.dialog.DoubleBntSpanDialog;
import com.norvolix.studyapp.utils.ClickUtils;
import com.norvolix.studyapp.utils.DealTimeUtils;
import com.norvolix.studyapp.utils.SoftKeyBoardListener;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CommunityDetailActivity extends BaseMvpActivity<ComDetailPresenter> implements ComDetailContract.View {
    TextView title,ask_level,ask_name,submitTime,answerNum,browseNum,replay_num,replay_pay_num,close_tv,form_tv,send_tv,questionerScore;
    ImageView head_image,form_set;
    EditText eval_edit;
    WebView content_web;
    SmartRefreshLayout community_refresh;
    RecyclerView eval_recycle,label_rv,add_rv;
    ComReplayAdapter adapter;
    /**
     * True while the comment box answers the topic itself; false while it replies to an answer
     * picked in the list. This flag controls the send button's label and which presenter call it
     * makes.
     */
    boolean isEval = true;
    /**
     * The 1-based page number of the next answer page to fetch, sent with Limit as the page size.
     * A refresh resets it to 1, and each non-empty page advances it by one.
     */
    int Offset = 1;
    int Limit = 10;
    LinearLayout eval_layout,noDataLl,loading_layout,questionerScoreLay,form_layout;
    List<CommunityReplay> replayList = new ArrayList<>();
    /**
     * Stays null until the first setComDetail, so the close button ignores taps before the topic
     * has loaded.
     */
    CommunityDetail mDetail;
    String TopicID;
    /**
     * The reply target. The adapter sets both when an answer is tapped; replying needs both IDs,
     * and they are cleared when the keyboard hides or a reply succeeds.
     */
    CommunityReplay currentReplay,parentReplay;
    ClassChooseDialog classChooseDialog;
    PayDialog payDialog;
    /**
     * The last score reported by setReScore, shown in the close dialog and capping the tip dialog.
     * It is lowered locally after each successful tip.
     */
    int remainScore = 0;
    int payScore = 0;
    int payPosition = 0;//打赏的对象下标
    /**
     * Tells setReScore why the remaining score was requested: true opens the tip dialog, false
     * opens the close-topic confirmation.
     */
    boolean isPay = false;
    DoubleBntSpanDialog closeDialog;

    /**
     * Puts the topic ID under the same "TopicID" key that initView reads back.
     */
    public static void start(Context context, String topicId) {
        Intent intent = new Intent(context, CommunityDetailActivity.class);
        intent.putExtra("TopicID", topicId);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        TopicID = getIntent().getStringExtra("TopicID");
        MyLinearLayoutManager manager = new MyLinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        eval_recycle.setLayoutManager(manager);
        adapter = new ComReplayAdapter(this, replayList, false, TopicID);
        // Tipping first asks for the remaining score, and setReScore then shows the tip dialog.
        // The position is stored before the fast-click check, so a rejected double tap still moves
        // the target.
        adapter.setOnPayListener(new ComReplayAdapter.OnPayListener() {
            @Override
            public void onPay(int position) {
                payPosition = position;
                if (ClickUtils.isNotFastClick()){
                    isPay = true;
                    mPresenter.GetRemainingScore(TopicID);
                }
            }
        });
        // Switches the box to reply mode and opens the keyboard. The hint names the parent
        // answer's author, and both answers are kept for the Reply call.
        adapter.setOnReplayClickListener(new ComReplayAdapter.OnReplayClickListener() {
            @Override
            public void onItemClick(CommunityReplay communityReplay, CommunityReplay parentCommunityReplay) {
                isEval = false;
                currentReplay = communityReplay;
                parentReplay = parentCommunityReplay;
                eval_edit.setHint("回复"+parentCommunityReplay.getAnswerPersonNickName());
                eval_edit.requestFocus();
                ((InputMethodManager) CommunityDetailActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(eval_edit, 0);
            }
        });
        eval_recycle.setAdapter(adapter);
        community_refresh.setRefreshHeader(new ClassicsHeader(this));
        community_refresh.setRefreshFooter(new ClassicsFooter(this));
        // A pull-to-refresh reloads the topic and restarts the answers from page 1, so
        // setReplayList replaces the list instead of appending to it.
        community_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Offset = 1;
                mPresenter.GetTopic(TopicID);
                mPresenter.GetAnswerList(TopicID,Offset,Limit);
            }
        });
        community_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.GetAnswerList(TopicID,Offset,Limit);
            }
        });
        // Triggers the first load through the refresh listener above. This gives the screen its
        // initial topic and first answer page.
        community_refresh.autoRefresh();
        // Closing also begins with a remaining-score request; isPay set to false makes setReScore
        // show the confirmation dialog instead of the tip dialog.
        close_tv.setOnClickListener(view -> {
            if (ClickUtils.isNotFastClick()&& mDetail != null){
                //获取剩余分数
                isPay = false;
                mPresenter.GetRemainingScore(TopicID);
            }
        });
        form_layout.setOnClickListener(v -> {
            if (ClickUtils.isNotFastClick()) mPresenter.GetClassList();
        });
        // Hiding the keyboard drops any reply target, returns to answer mode and clears the typed
        // text. A half-typed reply is therefore lost when the keyboard closes.
        SoftKeyBoardListener.setListener(CommunityDetailActivity.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                eval_edit.setHint("发表您的看法");
                isEval = true;
                currentReplay = null;
                parentReplay = null;
                eval_edit.setText(null);
            }
        });
        eval_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // With blank input, answer mode hides the send button, while reply mode shows a
                // greyed, disabled "回复". Any non-blank text enables it in blue with the label for
                // the current mode.
                if (TextUtils.isEmpty(editable.toString().trim())){
                    if (isEval){
                        send_tv.setVisibility(View.GONE);
                    }else {
                        send_tv.setText("回复");
                        send_tv.setTextColor(Color.parseColor("#A0A6B2"));
                        send_tv.setEnabled(false);
                    }
                }else {
                    if (isEval){
                        send_tv.setText("发表");
                    }else {
                        send_tv.setText("回复");
                    }
                    send_tv.setVisibility(View.VISIBLE);
                    send_tv.setTextColor(Color.parseColor("#448BFF"));
                    send_tv.setEnabled(true);
                }
            }
        });
        // In reply mode the button is disabled before the request, which blocks repeat sends. The
        // afterTextChanged handler enables it again once the text is cleared and retyped. Without
        // both reply targets it only asks the user to tap reply again.
        send_tv.setOnClickListener(view -> {
            if (isEval){
                mPresenter.Answer(TopicID,eval_edit.getText().toString());
            }else {
                send_tv.setText("回复");
                send_tv.setTextColor(Color.parseColor("#A0A6B2"));
                send_tv.setEnabled(false);
                if (currentReplay != null && parentReplay != null){
                    mPresenter.Reply(TopicID,currentReplay.getObjectID(),parentReplay.getObjectID(),eval_edit.getText().toString());
                }else {
                    TSUtil.showLong("请重新点击回复");
                }
            }
        });
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ComDetailPresenter();
    }

    public void back(View view) {
        finish();
    }

    @Override
    public void onError(MyError err) {

    }

    @Override
    public void showLoading() {
        MLoadingDialog.show(this);
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }

    @Override
    public void setComDetail(CommunityDetail communityDetail) {
        // Hides the first-load placeholder and ends the refresh animation that the topic request
        // started.
        loading_layout.setVisibility(View.GONE);
        mDetail = communityDetail;
        showContent(communityDetail);
        community_refresh.finishRefresh();
    }

    @Override
    public void getFailed(String msg) {
        TSUtil.showLong(msg);
    }

    /**
     * A non-empty page on Offset 1 replaces the list; later pages are appended. For example, two
     * full pages of 10 give 20 items and Offset 3. An empty first page shows the no-data view and
     * disables load-more, while an empty later page only ends the loading indicators.
     */
    @Override
    public void setReplayList(List<CommunityReplay> replayList) {
        if (replayList != null && replayList.size() > 0){
            noDataLl.setVisibility(View.GONE);
            eval_recycle.setVisibility(View.VISIBLE);
            community_refresh.setEnableLoadMore(true);
            if (Offset == 1){
                this.replayList.clear();
                adapter.notifyDataSetChanged();
            }
            this.replayList.addAll(replayList);
            adapter.notifyDataSetChanged();
            Offset ++;
        }else if(Offset == 1) {
            noDataLl.setVisibility(View.VISIBLE);
            eval_recycle.setVisibility(View.GONE);
            community_refresh.setEnableLoadMore(false);
        }
        community_refresh.finishRefresh();
        community_refresh.finishLoadMore();
    }

    @Override
    public void getReplayFailed(String err) {
        // Only a failed first page switches to the no-data view; a failed later page keeps the
        // items already shown and Offset unchanged, so the next load-more retries the same page.
        if(Offset == 1) {
            eval_recycle.setVisibility(View.GONE);
            noDataLl.setVisibility(View.VISIBLE);
            community_refresh.setEnableLoadMore(false);
        }
        community_refresh.finishRefresh();
        community_refresh.finishLoadMore();
    }

    @Override
    public void setClassList(List<ClassInfo> classInfoList) {
        // Any earlier picker is dismissed before a new one is built, so repeated taps leave at
        // most one dialog open.
        if (classChooseDialog != null){
            classChooseDialog.dismiss();
            classChooseDialog = null;
        }
        // Marks the class already bound to the topic as selected and clears every other one. When
        // the topic has no class, the flags stay as the server sent them.
        if (mDetail != null && !TextUtils.isEmpty(mDetail.getClassID())){
            for (ClassInfo classInfo : classInfoList){
                if (classInfo.getClassID().equals(mDetail.getClassID())){
                    classInfo.setSelected(true);
                }else {
                    classInfo.setSelected(false);
                }
            }
        }
        classChooseDialog = new ClassChooseDialog(this, classInfoList);
        classChooseDialog.setOnItemClickListener(new ClassChooseDialog.OnSureClickListener() {
            @Override
            public void onItemClick(ClassInfo classInfo) {
                if (classInfo != null){
                    mPresenter.modifyClass(TopicID,classInfo.getClassID());
                }
            }

            @Override
            public void cancel() {
                // Cancelling the picker sends an empty class ID, which asks the presenter to
                // unbind the topic from its class.
                mPresenter.modifyClass(TopicID,"");
            }

        });
        classChooseDialog.show();
    }

    @Override
    public void modifyClass(boolean isSuccess) {
        if (isSuccess){
            if (classChooseDialog != null){
                classChooseDialog.dismiss();
            }
            // After binding, an auto refresh reloads the topic so the "来自" label shows the new
            // class name.
            community_refresh.autoRefresh();
            TSUtil.showLong("绑定开课成功");
        }else {
            TSUtil.showLong("绑定开课失败");
        }
    }

    @Override
    public void setReScore(int score) {
        remainScore = score;
        if (isPay){
            // With no score left, no dialog opens. Otherwise a fresh tip dialog is built for
            // remainScore, and the chosen amount is kept in payScore so paySuccess can apply it
            // locally.
            if (remainScore > 0){
                if (payDialog != null){
                    payDialog.dismiss();
                    payDialog = null;
                }
                payDialog = new PayDialog(this,remainScore);
                payDialog.setOnItemClickListener(new PayDialog.OnSureClickListener() {
                    @Override
                    public void onItemClick(int jf) {
                        payScore = jf;
                        mPresenter.Pay(TopicID,replayList.get(payPosition).getObjectID(),jf);
                    }
                });
                payDialog.show();
            }else {
                TSUtil.showLong("话题积分已悬赏完毕");
            }
        }else {
            if (closeDialog!=null){
                closeDialog.dismiss();
                closeDialog = null;
            }
            String text = "关闭后无法再次开启，剩余"+remainScore+"积分";
            SpannableString spannableString = new SpannableString(text);
            // The prefix before the number is 12 characters and "积分" is 2, so the span colors only
            // the number. For example, remainScore 35 gives a 16-character text, and characters 12
            // to 13 ("35") are colored.
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.Text_Yellow_5)), 12, spannableString.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            closeDialog = new DoubleBntSpanDialog(CommunityDetailActivity.this,"确定关闭话题？",spannableString,null,"取消","确定");
            closeDialog.setSureListener(new DoubleBntSpanDialog.SureListener() {
                @Override
                public void sure() {
                    mPresenter.CloseMyTopic(TopicID);
                }
            });
            closeDialog.show();
        }
    }

    @Override
    public void paySuccess(boolean isSuccess) {
        // A successful tip updates the counts locally without a reload. For example, an answer
        // with score 5 tipped 3 shows 8, and remainScore drops by 3; payPosition must still point
        // at the same answer.
        if (isSuccess){
            remainScore -= payScore;
            replayList.get(payPosition).setScore(replayList.get(payPosition).getScore()+payScore);
            if (adapter != null){
                adapter.notifyItemChanged(payPosition);
            }
            TSUtil.showLong("打赏成功");
        }else {
            TSUtil.showLong("打赏失败");
        }
    }

    @Override
    public void answerSuccess(boolean isSuccess) {
        // A posted answer restarts the answer list from page 1, so it appears after the reload.
        // The box is then cleared and returned to answer mode.
        if (isSuccess){
            Offset = 1;
            mPresenter.GetAnswerList(TopicID,Offset,Limit);
            eval_edit.setText(null);
            eval_edit.setHint("发表您的看法");
            isEval = true;
        }else {
            TSUtil.showLong("评论失败");
        }
    }

    @Override
    public void replaySuccess(boolean isSuccess) {
        // Like answerSuccess, but it also drops the reply target so the next send answers the
        // topic.
        if (isSuccess){
            Offset = 1;
            mPresenter.GetAnswerList(TopicID,Offset,Limit);
            eval_edit.setHint("发表您的看法");
            isEval = true;
            currentReplay = null;
            parentReplay = null;
            eval_edit.setText(null);
        }else {
            TSUtil.showLong("回复失败");
        }
    }

    @Override
    public void closeSuccess(boolean isSuccess) {
        // A closed topic cannot be reopened, so the screen finishes on success.
        if (isSuccess){
            TSUtil.showLong("关闭成功");
            finish();
        }else {
            TSUtil.showLong("关闭失败");
        }
    }





    /**
     * Fills the header, body and footer from one topic detail. It runs after every topic load, so
     * it resets each view's visibility rather than relying on earlier state.
     */
    private void showContent(CommunityDetail communityDetail) {
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new CircleCrop())
                .placeholder(R.drawable.test_head_pic);
        Glide.with(this).load(communityDetail.getPhoto()).apply(requestOptions).into(head_image);
        ask_name.setText(communityDetail.getSubmitterName());
        ask_level.setText("Lv."+communityDetail.getUserLevel());
        // The questioner's score badge appears only for a positive score; zero or a negative score
        // hides it.
        if (communityDetail.getScore()>0){
            questionerScore.setText(communityDetail.getScore()+"");
            questionerScoreLay.setVisibility(View.VISIBLE);
        }else {
            questionerScoreLay.setVisibility(View.GONE);
        }
        SpannableString ss;
        Drawable drawable;
        // Pinned titles get four leading spaces: character 0 becomes the pin icon and character 2
        // the type icon. Normal titles get two spaces with the type icon on character 0. Each icon
        // replaces exactly one space, so the title text is never covered.
        if (communityDetail.isTop()){//置顶
            ss = new SpannableString("    " + communityDetail.getTitle());
            Drawable top = getResources().getDrawable(R.drawable.icon_ask_top);
            top.setBounds(0,0,top.getMinimumWidth(),top.getMinimumHeight());
            ss.setSpan(new VerticalImageSpan(top),0,"1".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            Drawable drawable1 = getResources().getDrawable(R.drawable.icon_ask_tw);
            // Types 0 to 5 each pick an icon; any other type keeps the default set just above.
            if (communityDetail.getType() == 0){
                drawable1 = getResources().getDrawable(R.drawable.icon_ask_tw);
            }else if (communityDetail.getType() == 1){
                drawable1 = getResources().getDrawable(R.drawable.icon_ask_qz);
            }else if (communityDetail.getType() == 2){
                drawable1 = getResources().getDrawable(R.drawable.icon_ask_tl);
            }else if (communityDetail.getType() == 3){
                drawable1 = getResources().getDrawable(R.drawable.icon_ask_xt);
            }else if (communityDetail.getType() == 4){
                drawable1 = getResources().getDrawable(R.drawable.icon_ask_zt);
            }else if (communityDetail.getType() == 5){
                drawable1 = getResources().getDrawable(R.drawable.icon_ask_zb);
            }
            // ImageSpan drawables need explicit bounds to be drawn; their minimum size is used
            // here.
            drawable1.setBounds(0,0,drawable1.getMinimumWidth(),drawable1.getMinimumHeight());
            ss.setSpan(new VerticalImageSpan(drawable1),2,"题".length()+2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else {//普通话题
            ss = new SpannableString("  " + communityDetail.getTitle());
            drawable = getResources().getDrawable(R.drawable.icon_ask_tw);
            if (communityDetail.getType() == 0){
                drawable = getResources().getDrawable(R.drawable.icon_ask_tw);
            }else if (communityDetail.getType() == 1){
                drawable = getResources().getDrawable(R.drawable.icon_ask_qz);
            }else if (communityDetail.getType() == 2){
                drawable = getResources().getDrawable(R.drawable.icon_ask_tl);
            }else if (communityDetail.getType() == 3){
                drawable = getResources().getDrawable(R.drawable.icon_ask_xt);
            }else if (communityDetail.getType() == 4){
                drawable = getResources().getDrawable(R.drawable.icon_ask_zt);
            }else if (communityDetail.getType() == 5){
                drawable = getResources().getDrawable(R.drawable.icon_ask_zb);
            }
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            ss.setSpan(new VerticalImageSpan(drawable),0,"1".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        title.setText(ss);
        if (!TextUtils.isEmpty(communityDetail.getLanguageType())){
            String type = communityDetail.getLanguageType();
            List<String> typeList = new ArrayList<>();
            // The language field is a comma-separated list of codes 1 to 7, and unknown codes are
            // skipped. For example, "2,3,9" yields the tags java and sql. If no code matches, the
            // tag row stays hidden.
            String types[] = type.split(",");
            for (String  s: types){
                switch (s){
                    case "1":
                        typeList.add("C/C++");
                        break;
                    case "2":
                        typeList.add("java");
                        break;
                    case "3":
                        typeList.add("sql");
                        break;
                    case "4":
                        typeList.add("web");
                        break;
                    case "5":
                        typeList.add("php");
                        break;
                    case "6":
                        typeList.add("C#");
                        break;
                    case "7":
                        typeList.add("面试");
                        break;
                }
            }
            if (typeList.size()>0){
                label_rv.setVisibility(View.VISIBLE);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                label_rv.setLayoutManager(linearLayoutManager);
                label_rv.setAdapter(new LanguageTypeListAdapter(typeList,CommunityDetailActivity.this));
            }else {
                label_rv.setVisibility(View.GONE);
            }
        }else {
            label_rv.setVisibility(View.GONE);
        }
        answerNum.setText(communityDetail.getAnswerNum()+"");
        browseNum.setText(communityDetail.getBrowseNum()+"");
        submitTime.setText("更新于 "+ DealTimeUtils.dealTime(communityDetail.getNewestReplyTime()));
        // Returning true stops links in the topic body from loading inside this WebView.
        content_web.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                return true;
            }
        });
        //内容
        String html = "<p style=\"color:white\">1</p>";
        // Adds a white paragraph after the topic content, then passes the combined HTML through
        // HtmlUtils before loading it with no base URL.
        content_web.loadDataWithBaseURL(null, HtmlUtils.getNativeHtmlData(communityDetail.getContent()+html),
               "text/html", "utf-8", null);
        replay_num.setText(communityDetail.getAnswerNum()+"");
        replay_pay_num.setText(communityDetail.getPayNum()+"");
        // The close button shows only for the creator while the topic state is 1. Non-creators
        // also lose the class-picker click set in initView, so only creators can open it once the
        // detail has loaded.
        if (communityDetail.isMyCreate()){//是自己的话题
            form_set.setVisibility(View.VISIBLE);
            if (adapter != null){
                adapter.setMyCreated(true);
            }
            if (communityDetail.getState() == 1){
                close_tv.setVisibility(View.VISIBLE);
            }else {
                close_tv.setVisibility(View.GONE);
            }
        }else {
            form_set.setVisibility(View.GONE);
            if (adapter != null){
                adapter.setMyCreated(false);
            }
            close_tv.setVisibility(View.GONE);
            form_layout.setOnClickListener(null);
        }
        // With no bound class, creators see a prompt to link one and others see an empty label.
        if (TextUtils.isEmpty(communityDetail.getClassName())){
            if (communityDetail.isMyCreate()){
                form_tv.setText("点击关联开课");
            }else {
                form_tv.setText("");
            }
        }else {
            form_tv.setText("来自："+communityDetail.getClassName());
        }
        // The added-items list appears only when the topic has at least one entry; a null or empty
        // list hides it.
        if (communityDetail.getTopicAdd() == null || communityDetail.getTopicAdd().size() <= 0){
            add_rv.setVisibility(View.GONE);
        }else {
            add_rv.setVisibility(View.VISIBLE);
            MyLinearLayoutManager manager = new MyLinearLayoutManager(this);
            manager.setOrientation(RecyclerView.VERTICAL);
            add_rv.setLayoutManager(manager);
            TopicAddListAdapter topicAddListAdapter = new TopicAddListAdapter(this,communityDetail.getTopicAdd());
            add_rv.setAdapter(topicAddListAdapter);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_community_detail;
    }
}
