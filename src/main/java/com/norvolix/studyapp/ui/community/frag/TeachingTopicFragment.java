/*
 * Shows the topic attached to one teaching activity with its replies, and lets the user post
 * answers, reply to replies and close the topic. Loading starts in lazyLoad, which triggers a
 * pull-to-refresh. The refresh listener asks the presenter for the activity's topic, and the
 * presenter answers through setComDetail or getTopicFailed. setComDetail fills the header through
 * showContent, then initTopicByID wires the reply list, the send box and the close button and
 * requests the first page of replies. Paging state (Offset, replayList) and compose state (isEval,
 * currentReplay, parentReplay) are fields shared by the refresh, load-more, keyboard and presenter
 * callbacks.
 */
package com.norvolix.studyapp.ui.community.frag;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseLazyloadMvpFragment;
import com.norvolix.studyapp.ui.classroom.utils.HtmlUtils;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.community.VerticalImageSpan;
import com.norvolix.studyapp.ui.community.act.AddTeachingTopicActivity;
import com.norvolix.studyapp.ui.community.adapter.ComReplayAdapter;
import com.norvolix.studyapp.ui.community.adapter.TopicAddListAdapter;
import com.norvolix.studyapp.ui.community.bean.CommunityDetail;
import com.norvolix.studyapp.ui.community.bean.CommunityReplay;
import com.norvolix.studyapp.ui.community.newContract.TeachingTopicDetailContract;
import com.norvolix.studyapp.ui.community.newPresenter.TeachingTopicDetailPresenter;
import com.norvolix.studyapp.ui.ibsLive.util.DxUtil;
import com.norvolix.studyapp.ui.independentStudy.dialog.DoubleBntDialog;
import com.norvolix.studyapp.utils.ClickUtils;
import com.norvolix.studyapp.utils.DealTimeUtils;
import com.norvolix.studyapp.utils.SoftKeyBoardListener;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * @description：教学活动-详情-总结讨论
 */
public class TeachingTopicFragment extends BaseLazyloadMvpFragment<TeachingTopicDetailPresenter> implements TeachingTopicDetailContract.View{

    @BindView(R.id.community_refresh)
    SmartRefreshLayout community_refresh;
    @BindView(R.id.has_topic_layout)
    LinearLayout has_topic_layout;
    @BindView(R.id.close_tv)
    TextView close_tv;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.head_image)
    ImageView head_image;
    @BindView(R.id.ask_name)
    TextView ask_name;
    @BindView(R.id.ask_level)
    TextView ask_level;
    @BindView(R.id.submitTime)
    TextView submitTime;
    @BindView(R.id.answerNum)
    TextView answerNum;
    @BindView(R.id.browseNum)
    TextView browseNum;
    @BindView(R.id.content_web)
    WebView content_web;
    @BindView(R.id.replay_num)
    TextView replay_num;
    @BindView(R.id.add_rv)
    RecyclerView add_rv;
    @BindView(R.id.eval_recycle)
    RecyclerView eval_recycle;
    @BindView(R.id.no_data_no_top_ll)
    LinearLayout noDataLl;
    @BindView(R.id.loading_layout)
    LinearLayout loading_layout;
    @BindView(R.id.eval_layout)
    LinearLayout eval_layout;
    @BindView(R.id.eval_edit)
    EditText eval_edit;
    @BindView(R.id.send_tv)
    TextView send_tv;

    @BindView(R.id.no_topic_layout)
    LinearLayout no_topic_layout;
    @BindView(R.id.tip_tv)
    TextView tip_tv;
    @BindView(R.id.start_topic_tv)
    TextView start_topic_tv;

    /**
     * Built in initTopicByID over replayList. setReplayList calls it without a null check, so it
     * relies on initTopicByID having assigned it.
     */
    ComReplayAdapter adapter;
    /**
     * True while the send box posts a top-level answer. It is false after a reply item is tapped,
     * and send then targets currentReplay. It resets to true on keyboard hide and after a
     * successful answer or reply.
     */
    boolean isEval=true;

    CommunityDetail mDetail;
    DoubleBntDialog closeDialog;

    /**
     * Counts reply pages. It is reset to 1 on refresh and after posting, passed with Limit to
     * GetAnswerList, and incremented only when a page comes back non-empty. Example: after a
     * refresh the first call sends 1; a page of 10 items moves it to 2, so the next load-more asks
     * for 2.
     */
    int Offset=1;
    int Limit=10;
    /**
     * Backing list held by reference by the adapter. It is cleared when a first page arrives and
     * appended to on later pages.
     */
    List<CommunityReplay> replayList=new ArrayList<>();

    private String TeachingActivityID;//教学活动ID
    String typeStr;//活动类型名称
    String titleStr;//教学活动标题

    CommunityReplay currentReplay;//当前的评论
    CommunityReplay parentReplay;//当前的父节点(最顶级的,自身或者回复的主评论)

    /**
     * Object ID of the loaded topic, taken from mDetail in setComDetail. It is used for every
     * answer, reply, list and close request.
     */
    String TopicID;

    /**
     * Read from the arguments with a default of true, so the three-argument newInstance leaves
     * creation allowed.
     */
    boolean isCanCreate=true;//有无权限创建话题
    /**
     * Puts the three values into the fragment arguments, which onCreate reads back. isCanCreate is
     * not stored, so it defaults to true.
     */
    public static TeachingTopicFragment newInstance(String TeachingActivityID, String typeStr, String titleStr) {
        TeachingTopicFragment fragment = new TeachingTopicFragment();
        Bundle args = new Bundle();
        args.putString("TeachingActivityID", TeachingActivityID);
        args.putString("typeStr", typeStr);
        args.putString("titleStr", titleStr);
        fragment.setArguments(args);
        return fragment;
    }

    public static TeachingTopicFragment newInstance(String TeachingActivityID, String typeStr, String titleStr,boolean isCanCreate) {
        TeachingTopicFragment fragment = new TeachingTopicFragment();
        Bundle args = new Bundle();
        args.putString("TeachingActivityID", TeachingActivityID);
        args.putString("typeStr", typeStr);
        args.putString("titleStr", titleStr);
        args.putBoolean("isCanCreate", isCanCreate);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments each field keeps its initializer: ID, type name and title stay null
        // and isCanCreate stays true.
        if (getArguments() != null) {
            TeachingActivityID = getArguments().getString("TeachingActivityID");
            typeStr = getArguments().getString("typeStr");
            titleStr = getArguments().getString("titleStr");
            isCanCreate=getArguments().getBoolean("isCanCreate",true);
        }
    }

    @Override
    protected void initPresenter() {
        mPresenter = new TeachingTopicDetailPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teaching_topic;
    }

    @Override
    protected void lazyLoad() {
        // autoRefresh triggers the refresh listener registered in initView, so the topic fetch
        // happens there rather than here.
        community_refresh.autoRefresh();
    }

    @Override
    protected void initView() {
        tip_tv.setText("本次"+typeStr+"未开启话题");

        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        eval_recycle.setLayoutManager(layoutManager);

        community_refresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        community_refresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Pull-to-refresh reloads only the topic. Replies are reloaded from page 1 when
        // setComDetail calls initTopicByID, which is why Offset is reset here first.
        community_refresh.setOnRefreshListener(refreshlayout -> {
            Offset=1;
            mPresenter.GetTeachingActivityTopic(TeachingActivityID);
        });

        // Hiding the keyboard abandons any reply in progress. Hint, mode and reply targets go back
        // to a top-level answer, and the typed text is cleared.
        SoftKeyBoardListener.setListener(getActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                eval_edit.setHint("发表您的看法");
                isEval=true;
                currentReplay=null;
                parentReplay=null;
                eval_edit.setText("");
            }
        });

        eval_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            // Updates the send button from the trimmed text and the mode. With text it is shown,
            // enabled and labelled for answer or reply. When the text is empty, answer mode hides
            // it, while reply mode keeps it visible but disabled in a muted color. Example: typing
            // only spaces in answer mode trims to empty, so the button is hidden.
            @Override
            public void afterTextChanged(Editable editable) {
                if(!TextUtils.isEmpty(editable.toString().trim())){
                    if(isEval){
                        send_tv.setText("发表");
                    }else{
                        send_tv.setText("回复");
                    }
                    send_tv.setVisibility(View.VISIBLE);
                    send_tv.setTextColor(Color.parseColor("#448BFF"));
                    send_tv.setEnabled(true);
                }else{
                    if(isEval){
                        send_tv.setVisibility(View.GONE);
                    }else{
                        send_tv.setText("回复");
                        send_tv.setTextColor(Color.parseColor("#A0A6B2"));
                        send_tv.setEnabled(false);
                    }

                }
            }
        });

        // Opens the create-topic screen for this activity when ClickUtils.isNotFastClick lets the
        // tap through.
        start_topic_tv.setOnClickListener((v)->{
            if(ClickUtils.isNotFastClick()){
                AddTeachingTopicActivity.start(getActivity(),TeachingActivityID,typeStr,titleStr);
            }
        });

        if(isCanCreate){
            start_topic_tv.setVisibility(View.VISIBLE);
        }else{
            start_topic_tv.setVisibility(View.GONE);
        }

    }

    @Override
    public void onError(MyError err) {

    }

    @Override
    public void showLoading() {
        MLoadingDialog.show(getActivity());
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }

    /**
     * Success path of the topic fetch. It swaps the no-topic and loading views for the topic view,
     * records the detail and TopicID, renders the header, starts loading replies, then ends the
     * refresh.
     */
    @Override
    public void setComDetail(CommunityDetail comDetail) {
        has_topic_layout.setVisibility(View.VISIBLE);
        no_topic_layout.setVisibility(View.GONE);
        loading_layout.setVisibility(View.GONE);

        this.mDetail=comDetail;
        this.TopicID=mDetail.getObjectID();
        showContent(comDetail);
        initTopicByID();
        community_refresh.finishRefresh();
    }

    /**
     * No topic exists for this activity. The no-topic layout with its create button is shown, and
     * load-more is disabled because there are no replies to page.
     */
    @Override
    public void getTopicFailed(String msg) {
        no_topic_layout.setVisibility(View.VISIBLE);
        has_topic_layout.setVisibility(View.GONE);
        loading_layout.setVisibility(View.GONE);
        community_refresh.finishRefresh();
        community_refresh.setEnableLoadMore(false);
    }

    @Override
    public void getFailed(String msg) {
        TSUtil.showLong(msg);
    }

    /**
     * The parameter shadows the field, and this.replayList is the adapter's list. A non-empty
     * result clears that list first when Offset is 1, then appends the page and advances Offset. A
     * null or empty result on page 1 shows the empty view and disables load-more. On a later page
     * it only stops the spinners and leaves Offset unchanged.
     */
    @Override
    public void setReplayList(List<CommunityReplay> replayList) {
        if(replayList!=null&&replayList.size()>0){
            noDataLl.setVisibility(View.GONE);
            eval_recycle.setVisibility(View.VISIBLE);
            community_refresh.setEnableLoadMore(true);
            if(Offset==1){
                this.replayList.clear();
                adapter.notifyDataSetChanged();
            }
            this.replayList.addAll(replayList);
            adapter.notifyDataSetChanged();
            Offset++;
        }else{
            if(Offset==1){
                noDataLl.setVisibility(View.VISIBLE);
                eval_recycle.setVisibility(View.GONE);
                community_refresh.setEnableLoadMore(false);
            }
        }
        // Both spinners are stopped because this result may answer either a refresh or a
        // load-more.
        community_refresh.finishRefresh();
        community_refresh.finishLoadMore();
    }

    @Override
    public void getReplayFailed(String msg) {
        // A failed first page is shown the same way as an empty one. A failed later page only
        // stops the spinners.
        if(Offset==1){
            eval_recycle.setVisibility(View.GONE);
            noDataLl.setVisibility(View.VISIBLE);
            community_refresh.setEnableLoadMore(false);
        }
        community_refresh.finishRefresh();
        community_refresh.finishLoadMore();
    }

    @Override
    public void answerSuccess(boolean isSuccess) {
        // After a new answer the list reloads from page 1 so the answer appears, and the box
        // returns to answer mode.
        if(isSuccess){
            Offset=1;
            mPresenter.GetAnswerList(TopicID,Offset,Limit);
            eval_edit.setText("");
            eval_edit.setHint("发表您的看法");
            isEval=true;
        }else{
            TSUtil.showLong("评论失败");
        }
    }

    @Override
    public void replaySuccess(boolean isSuccess) {
        // Reloads from page 1 like answerSuccess, and also clears both reply targets so the next
        // send is a top-level answer.
        if(isSuccess){
            Offset=1;
            mPresenter.GetAnswerList(TopicID,Offset,Limit);
            eval_edit.setHint("发表您的看法");
            isEval=true;
            currentReplay=null;
            parentReplay=null;
            eval_edit.setText("");
        }else{
            TSUtil.showLong("回复失败");
        }
    }

    @Override
    public void closeSuccess(boolean isSuccess) {
        if(isSuccess){
            TSUtil.showLong("关闭成功");
            // Refreshes the whole screen through the same path as pull-to-refresh, so the topic
            // and its header are read again.
            community_refresh.autoRefresh();
        }else{
            TSUtil.showLong("关闭失败");
        }
    }

    private void showContent(CommunityDetail mDetail){
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(DxUtil.dip2px(getActivity(), 6.0F)))
                .placeholder(R.drawable.test_head_pic);//图片圆角角为6dp
        Glide.with(this).load(mDetail.getPhoto()).apply(requestOptions).into(head_image);
        ask_name.setText(mDetail.getSubmitterName());
        ask_level.setText("Lv."+mDetail.getUserLevel());

        // The title gets leading spaces for image spans to cover. A pinned topic gets four spaces:
        // the pin icon covers index 0 and the type icon covers index 2, leaving indexes 1 and 3 as
        // gaps. An unpinned topic gets two spaces, and its type icon covers index 0.
        SpannableString spanTitle;
        if(mDetail.isTop()){//置顶
            spanTitle = new SpannableString("    "+mDetail.getTitle());
            Drawable drawableIcon=getResources().getDrawable(R.drawable.icon_ask_top);
            drawableIcon.setBounds(0, 0, drawableIcon.getMinimumWidth(), drawableIcon.getMinimumHeight());
            VerticalImageSpan spanIcon = new VerticalImageSpan(drawableIcon);
            spanTitle.setSpan(spanIcon, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Starts from the type-0 icon, so a type outside 0 to 5 still gets an icon.
            Drawable drawableType=getResources().getDrawable(R.drawable.icon_ask_qz);
            if(mDetail.getType()==0){
                drawableType=getResources().getDrawable(R.drawable.icon_ask_qz);
            }else if(mDetail.getType()==1){
                drawableType=getResources().getDrawable(R.drawable.icon_ask_tl);
            }else if(mDetail.getType()==2){
                drawableType=getResources().getDrawable(R.drawable.icon_ask_tl);
            }else if(mDetail.getType()==3){
                drawableType=getResources().getDrawable(R.drawable.icon_ask_xt);
            }else if(mDetail.getType()==4){
                drawableType=getResources().getDrawable(R.drawable.icon_ask_tw);
            }else if(mDetail.getType()==5){
                drawableType=getResources().getDrawable(R.drawable.icon_ask_zb);
            }
            // A span draws its drawable within the drawable's bounds, which are empty until set,
            // so the bounds are sized to the icon first.
            drawableType.setBounds(0, 0, drawableType.getMinimumWidth(), drawableType.getMinimumHeight());
            VerticalImageSpan spanType = new VerticalImageSpan(drawableType);
            spanTitle.setSpan(spanType, 2, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else{//非置顶
            spanTitle = new SpannableString("  "+mDetail.getTitle());
            Drawable drawableType=getResources().getDrawable(R.drawable.icon_ask_qz);
            if(mDetail.getType()==0){
                drawableType=getResources().getDrawable(R.drawable.icon_ask_qz);
            }else if(mDetail.getType()==1){
                drawableType=getResources().getDrawable(R.drawable.icon_ask_tl);
            }else if(mDetail.getType()==2){
                drawableType=getResources().getDrawable(R.drawable.icon_ask_tl);
            }else if(mDetail.getType()==3){
                drawableType=getResources().getDrawable(R.drawable.icon_ask_xt);
            }else if(mDetail.getType()==4){
                drawableType=getResources().getDrawable(R.drawable.icon_ask_tw);
            }else if(mDetail.getType()==5){
                drawableType=getResources().getDrawable(R.drawable.icon_ask_zb);
            }
            drawableType.setBounds(0, 0, drawableType.getMinimumWidth(), drawableType.getMinimumHeight());
            VerticalImageSpan spanType = new VerticalImageSpan(drawableType);
            spanTitle.setSpan(spanType, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        title.setText(spanTitle);
        answerNum.setText(mDetail.getAnswerNum()+"");
        browseNum.setText(mDetail.getBrowseNum()+"");
        submitTime.setText("更新于 "+DealTimeUtils.dealTime(mDetail.getNewestReplyTime()));

        // Link taps inside the body are consumed and not loaded, so the WebView stays on the topic
        // content.
        content_web.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;    //true表示此事件在此处被处理，不需要再广播
            }});
        // A white paragraph containing 1 is appended to the content before HtmlUtils converts it.
        // The result is loaded as UTF-8 HTML with no base URL.
        String htmlStr= HtmlUtils.getNativeHtmlData(mDetail.getContent()+"<p style=\"color:white\">1</p>");
        content_web.loadDataWithBaseURL(null, htmlStr, "text/html", "utf-8", null);

        replay_num.setText(mDetail.getAnswerNum()+"");

        // The close button is shown only to the creator, and only while state is 1 (open). Any
        // other state, or another user's topic, hides it.
        if(mDetail.isMyCreate()){
            if(mDetail.getState()==1){//已开启
                close_tv.setVisibility(View.VISIBLE);
            }else{//已关闭
                close_tv.setVisibility(View.GONE);
            }
        }else{
            close_tv.setVisibility(View.GONE);
        }

        // Entries from getTopicAdd get their own vertical list. A null or empty list hides it.
        if(mDetail.getTopicAdd()!=null&&mDetail.getTopicAdd().size()>0){
            add_rv.setVisibility(View.VISIBLE);
            MyLinearLayoutManager myLinearLayoutManager=new MyLinearLayoutManager(getActivity());
            myLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            add_rv.setLayoutManager(myLinearLayoutManager);
            TopicAddListAdapter topicAddListAdapter=new TopicAddListAdapter(getActivity(),mDetail.getTopicAdd());
            add_rv.setAdapter(topicAddListAdapter);
        }else{
            add_rv.setVisibility(View.GONE);
        }
    }

    /**
     * Wires the reply section for TopicID and requests replies with the current Offset. The
     * refresh listener or a success callback has already reset Offset to 1. Each time the topic
     * loads, a new adapter is built over the same replayList.
     */
    private void initTopicByID(){
        eval_layout.setVisibility(View.VISIBLE);
        mPresenter.GetAnswerList(TopicID,Offset,Limit);
        community_refresh.setOnLoadMoreListener(refreshlayout -> {
            mPresenter.GetAnswerList(TopicID,Offset,Limit);
        });
        adapter=new ComReplayAdapter(getActivity(),replayList,false,TopicID);
        // Tapping reply on an item switches to reply mode and keeps the tapped reply and its
        // top-level parent. The hint names the parent's author, and the keyboard opens on the
        // input.
        adapter.setOnReplayClickListener((currentReplay,parentReplay)->{
            isEval=false;

            this.currentReplay=currentReplay;
            this.parentReplay=parentReplay;

            eval_edit.setHint("回复"+parentReplay.getAnswerPersonNickName());
            eval_edit.requestFocus();
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(eval_edit, 0);
        });

        eval_recycle.setAdapter(adapter);

        // Answer mode posts the text as a top-level answer. Reply mode disables the button before
        // sending and needs both targets. If the keyboard-hide reset has cleared them, a toast
        // asks the user to tap reply again.
        send_tv.setOnClickListener( (v)->{
            if(isEval){
                mPresenter.Answer(TopicID,eval_edit.getText().toString());
            }else{
                send_tv.setText("回复");
                send_tv.setTextColor(Color.parseColor("#A0A6B2"));
                send_tv.setEnabled(false);
                if(currentReplay!=null&&parentReplay!=null){
                    mPresenter.Reply(TopicID, currentReplay.getObjectID(), parentReplay.getObjectID(),eval_edit.getText().toString());
                }else{
                    TSUtil.showLong("请重新点击回复");
                }
            }
        });

        // Any earlier dialog is dismissed and dropped before a new one is built, so only one is
        // open at a time. Confirming calls CloseMyTopic, which answers through closeSuccess. The
        // dialog text warns that the topic cannot be reopened.
        close_tv.setOnClickListener((v)->{
            if(ClickUtils.isNotFastClick()){
                if(mDetail!=null){
                    if (closeDialog != null) {
                        closeDialog.dismiss();
                        closeDialog = null;
                    }
                    closeDialog = new DoubleBntDialog(getActivity(), "确定关闭话题？", "关闭后无法再次开启", null, "取消", "确定");
                    closeDialog.setSureListener(() -> {
                        mPresenter.CloseMyTopic(TopicID);
                    });
                    closeDialog.show();
                }
            }

        });
    }
}
