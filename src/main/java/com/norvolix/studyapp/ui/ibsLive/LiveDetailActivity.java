/*
 * Shows one live course series: a cover header, the current session's state, a follow button and
 * three pager tabs for the session list, the introduction and the reviews. initView reads the
 * liveId extra, builds the three fragments and the tabs, and wires the clicks. refreshData sends
 * the list and info requests to LiveDetailPresenter, and results come back through the
 * LiveDetailContract.View methods below. setLiveInfo and setCurrentLive share the liveInfo and
 * currentLive fields and each checks the other before blurring the cover, so either may arrive
 * first. The follow callbacks update the cached liveInfo and the button together, so the count
 * stays in step without a reload.
 */
package com.norvolix.studyapp.ui.ibsLive;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.MyViewPagerAdapter;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveInfo;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveItemInfo;
import com.norvolix.studyapp.ui.ibsLive.frag.LiveEvalFragment;
import com.norvolix.studyapp.ui.ibsLive.frag.LiveIntroduceFragment;
import com.norvolix.studyapp.ui.ibsLive.frag.LiveListFragment;
import com.norvolix.studyapp.ui.ibsLive.newContract.LiveDetailContract;
import com.norvolix.studyapp.ui.ibsLive.newPresenter.LiveDetailPresenter;
import com.norvolix.studyapp.ui.ibsLive.util.LiveActUtil;
import com.norvolix.studyapp.utils.ClickUtils;
import com.norvolix.studyapp.utils.StringUtil;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.utils.TimeParsingUtils;
import com.norvolix.studyapp.widget.MLoadingDialog;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * 直播详情activity
 */
public class LiveDetailActivity extends BaseMvpActivity<LiveDetailPresenter> implements LiveDetailContract.View {

    /**
     * Tab labels, matched by index to the fragments added in initFragments; initTab reads
     * titles[i] for each adapter page, so the page count must not exceed this length.
     */
    private String[] titles = {"直播主题", "简介", "评价"};
    /**
     * Pages handed to MyViewPagerAdapter in initTab; their order sets the tab order.
     */
    private List<Fragment> list = new ArrayList<>();
    RelativeLayout head_layout;
    TabLayout live_tab;
    ViewPager live_pager;
    LinearLayout attention_layout;
    ImageView attention_image;
    ImageView live_detail_img;
    TextView attention_tv;
    ImageView live_detail_back;
    TextView live_detail_title;
    ImageView live_detail_living_img;
    TextView live_detail_state_text;
    TextView join_live_tv;
    TextView live_detail_no_start_time;
    TextView live_detail_left_time;
    RelativeLayout live_state_rl;
    TextView live_parent_title;
    TextView live_detail_teacher;
    TextView live_detail_play_num;
    TextView live_detail_attention_num;

    /**
     * Kept so the presenter callbacks can push data into the page it belongs to.
     */
    LiveListFragment liveListFragment;
    LiveIntroduceFragment liveIntroduceFragment;
    LiveEvalFragment liveEvalFragment;
    /**
     * Id from the "liveId" extra that start puts in; every presenter request and the reviews
     * fragment use it.
     */
    String liveId;
    // 直播详情
    LiveInfo liveInfo = null;
    // 当前直播
    LiveItemInfo currentLive;


    @Override
    protected void initPresenter() {
        mPresenter = new LiveDetailPresenter();
    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        // Read before initFragments because LiveEvalFragment.newInstance takes it; the view fields
        // used below must already be set, as LiveDetailActivity_ViewBinding does.
        liveId = getIntent().getStringExtra("liveId");

        // 隐藏当前直播标题和状态
        live_detail_title.setVisibility(View.GONE);
        // Both stay hidden until setCurrentLive gets a session whose state is 1, 2 or 3.
        live_state_rl.setVisibility(View.GONE);

        // Order matters: initTab builds its adapter from the list that initFragments fills.
        initFragments();
        initTab();
        initEvent();
    }

    /**
     * Sends both requests; because their results can come back in either order, setLiveInfo and
     * setCurrentLive each handle the other not having arrived yet.
     */
    public void refreshData() {
        getLiveList();
        getLiveInfo();
    }

    private void initEvent() {
        // Does nothing until liveInfo has loaded, since the follow flag it branches on comes from
        // there; the button itself only changes in attentionSuccess or cancleSuccess, not on the
        // tap.
        attention_layout.setOnClickListener(v -> {
            if (liveInfo != null) {
                if (liveInfo.isApply()) {// 已关注
                    mPresenter.cancelAttentionLive(liveId);// 取消关注
                } else {//关注
                    mPresenter.attentionLive(liveId);// 关注
                }
            }
        });
        live_detail_back.setOnClickListener((view) -> {
            finish();
        });
        // 进入直播
        head_layout.setOnClickListener((view) -> {
            // Only sessions in state 1 (live) or 2 (about to start) open the player; state 3 and a
            // missing session are ignored.
            if (ClickUtils.isNotFastClick()) {
                if (currentLive == null) return;
                if (currentLive.getStateNew() == 1 || currentLive.getStateNew() == 2) {
                    LiveActUtil.getLiveAndPlayUrl(LiveDetailActivity.this, currentLive.getObjectID(), 0);
                }
            }
        });
    }

    /**
     * 获取直播列表
     */
    public void getLiveList() {
        mPresenter.getLiveList(liveId);
    }

    /**
     * 获取当前直播详情
     */
    public void getLiveInfo() {
        mPresenter.getLiveInfo(liveId);
    }

    @Override
    public void setLiveInfo(LiveInfo liveInfo) {
        if (liveInfo == null) return;
        this.liveInfo = liveInfo;
        // A plain centre-cropped cover is loaded first; for a session that has not started, a
        // blurred load into the same view follows and replaces it.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.live_hodler);
        Glide.with(this).load(liveInfo.getCoverUrl()).apply(options).into(live_detail_img);
        // Covers the case where the current session arrived before the info; setCurrentLive covers
        // the reverse order.
        if (currentLive != null && currentLive.getStateNew() == 3) {
            //1、渲染出高斯模糊背景
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new BlurTransformation(25, 13)).placeholder(R.drawable.live_hodler);
            Glide.with(this).load(liveInfo.getCoverUrl()).apply(requestOptions).into(live_detail_img);
        }
        live_parent_title.setText(liveInfo.getName());
        live_detail_teacher.setText("主讲：" + liveInfo.getTeacherName());
        live_detail_play_num.setText("直播次数：" + liveInfo.getLiveNum());
        live_detail_attention_num.setText(liveInfo.getApplyNum() + "已关注");
        // The button follows the server flag; attentionSuccess and cancleSuccess repeat the same
        // two styles.
        if (liveInfo.isApply()) { // 已关注
            attention_layout.setBackgroundResource(R.drawable.bg_item_half_circle_gray);
            attention_image.setImageResource(R.drawable.live_attention);
            attention_tv.setText("已关注");
            attention_tv.setTextColor(Color.parseColor("#A0A6B2"));
        } else {// 未关注
            attention_layout.setBackgroundResource(R.drawable.bg_item_half_circle);
            attention_image.setImageResource(R.drawable.live_no_attention);
            attention_tv.setText("关注");
            attention_tv.setTextColor(Color.parseColor("#448BFF"));
        }
        // Guarded in case info arrives before initFragments has created the page.
        if (liveIntroduceFragment != null) {
            liveIntroduceFragment.setDate(this.liveInfo);
        }
    }

    @Override
    public void setCurrentLive(LiveItemInfo currentLive) {
        // No session means nothing to show, so the title and state row are hidden as in initView.
        if (currentLive == null) {
            live_detail_title.setVisibility(View.GONE);
            live_state_rl.setVisibility(View.GONE);
            return;
        }
        this.currentLive = currentLive;
        // Example: index 3 and name "Intro" give "第3讲 Intro".
        live_detail_title.setText("第" + currentLive.getLiveIndex() + "讲 " + currentLive.getName());
        String timeStr;
        // 今天直播
        if (currentLive.getDateType() == 1) {
            timeStr = "今天" + TimeParsingUtils.getHHMM2(currentLive.getStartTime());
        } else{
            // 直播日期
            timeStr = TimeParsingUtils.getWeekDate(currentLive.getStartTime());
        }
        live_detail_title.setVisibility(View.VISIBLE);
        live_state_rl.setVisibility(View.VISIBLE);
        // 1进行中 2即将开始 3未开始
        if (currentLive.getStateNew() == 1) {// 进行中
            // Only the live state shows the animated indicator; the other branches hide it because
            // it may still be visible from an earlier call.
            live_detail_living_img.setVisibility(View.VISIBLE);
            Glide.with(this).asGif().load(R.drawable.gif_living_white).into(live_detail_living_img);
            live_detail_state_text.setText("直播中");
            join_live_tv.setVisibility(View.VISIBLE);
            live_detail_no_start_time.setVisibility(View.GONE);
            live_detail_left_time.setVisibility(View.VISIBLE);
            live_detail_left_time.setText(timeStr);
        } else if (currentLive.getStateNew() == 2) {// 即将开始
            live_detail_living_img.setVisibility(View.GONE);
            live_detail_state_text.setText("即将开始");
            join_live_tv.setVisibility(View.VISIBLE);
            live_detail_no_start_time.setVisibility(View.GONE);
            live_detail_left_time.setVisibility(View.VISIBLE);
            live_detail_left_time.setText(timeStr);
        } else if (currentLive.getStateNew() == 3) {// 未开始
            live_detail_living_img.setVisibility(View.GONE);
            live_detail_state_text.setText("未开始");
            //2、渲染出高斯模糊背景
            if (liveInfo != null) {
                RequestOptions requestOptions = RequestOptions.bitmapTransform(new BlurTransformation(25, 13)).placeholder(R.drawable.live_hodler);
                Glide.with(this).load(liveInfo.getCoverUrl()).apply(requestOptions).into(live_detail_img);
            }
            // Not started: the join label is hidden and the start time shows in its own view with
            // "开始" appended.
            join_live_tv.setVisibility(View.GONE);
            live_detail_no_start_time.setVisibility(View.VISIBLE);
            live_detail_no_start_time.setText(timeStr + "开始");
            live_detail_left_time.setVisibility(View.GONE);
        } else {// 未知状态
            // Any other state value hides the row that was made visible above.
            live_detail_title.setVisibility(View.GONE);
            live_state_rl.setVisibility(View.GONE);
        }
    }

    @Override
    public void setLiveList(List<LiveItemInfo> list) {
        if (liveListFragment != null) {
            liveListFragment.setData(list);
        }
    }

    @Override
    public void getLiveListFailed(String msg) {
        // The failure message is not shown here; the list fragment gets onError(null) instead.
        if (liveListFragment != null) {
            liveListFragment.onError(null);
        }
    }

    @Override
    public void attentionSuccess(boolean flag) {
        if (liveInfo != null) {
            // Updating the cached flag makes the next tap on attention_layout cancel instead of
            // following again.
            liveInfo.setIsApply(true);
        }
        attention_layout.setBackgroundResource(R.drawable.bg_item_half_circle_gray);
        attention_image.setImageResource(R.drawable.live_attention);
        attention_tv.setText("已关注");
        attention_tv.setTextColor(Color.parseColor("#A0A6B2"));
        // 添加数量
        if (liveInfo != null) {
            // Example: 10 followers become 11, shown as "11已关注"; if liveInfo is null the button
            // still switches but the count is left as it was.
            liveInfo.setApplyNum(liveInfo.getApplyNum() + 1);
            live_detail_attention_num.setText(liveInfo.getApplyNum() + "已关注");
        }
    }

    @Override
    public void cancleSuccess(boolean flag) {
        if (liveInfo != null) {
            liveInfo.setIsApply(false);
        }
        attention_layout.setBackgroundResource(R.drawable.bg_item_half_circle);
        attention_image.setImageResource(R.drawable.live_no_attention);
        attention_tv.setText("关注");
        attention_tv.setTextColor(Color.parseColor("#448BFF"));
        // 减少数量
        if (liveInfo != null) {
            // Mirror of attentionSuccess: 11 becomes 10, shown as "10已关注".
            liveInfo.setApplyNum(liveInfo.getApplyNum() - 1);
            live_detail_attention_num.setText(liveInfo.getApplyNum() + "已关注");
        }
    }

    @Override
    public void attentionFailed(String msg) {
        TSUtil.showLong(msg);
    }

    @Override
    public void cancelFailed(String msg) {
        TSUtil.showLong(msg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_detail;
    }

    @Override
    public void onError(MyError myError) {
        // Shows the message only when there is one and StringUtil.isSet accepts it; otherwise the
        // error passes silently.
        if (myError != null && StringUtil.isSet(myError.errMsg)) {
            TSUtil.showLong(myError.errMsg);
        }
    }

    @Override
    public void showLoading() {
        MLoadingDialog.show(LiveDetailActivity.this, false);

    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }


    private void initTab() {
        // The adapter takes the list filled by initFragments, so initFragments must run first.
        MyViewPagerAdapter adapter = new MyViewPagerAdapter(getSupportFragmentManager(), list);
        live_pager.setAdapter(adapter);
        live_tab.setupWithViewPager(live_pager);
        // With three pages, a limit of 2 keeps all three pages in memory from any tab, so
        // switching tabs does not rebuild them.
        live_pager.setOffscreenPageLimit(2);
        for (int i = 0; i < adapter.getCount(); i++) {
            // setupWithViewPager has made one tab per adapter page, so each index here has a tab.
            TabLayout.Tab tab = live_tab.getTabAt(i);
            tab.setCustomView(R.layout.tab_chang_live_course);
            // Tab 0 is already selected when the listener below is added, so onTabSelected never
            // runs for it; its selected style is applied here by hand, while the other tabs keep
            // the layout defaults until first unselected.
            if (i == 0) {
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab_tx);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setAlpha(1.0f);
                tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.VISIBLE);
            }
            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab_tx);
            textView.setText(titles[i]);
        }
        live_tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selected style is 18sp bold at full opacity with the indicator visible;
                // onTabUnselected reverts to 14sp normal at 0.65 alpha with the indicator hidden.
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab_tx);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                textView.setAlpha(1.0f);
                tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab_tx);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.INVISIBLE);
                textView.setAlpha(0.65f);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initFragments() {
        liveListFragment = LiveListFragment.newInstance();
        liveIntroduceFragment = LiveIntroduceFragment.newInstance();
        // Only the reviews fragment takes liveId; the other two get their data later through
        // setData and setDate.
        liveEvalFragment = LiveEvalFragment.newInstance(liveId);
        list.add(liveListFragment);
        list.add(liveIntroduceFragment);
        list.add(liveEvalFragment);
    }

    /**
     * Entry point; stores the id under "liveId", the key initView reads.
     */
    public static void start(Context context, String id) {
        Intent starter = new Intent(context, LiveDetailActivity.class);
        starter.putExtra("liveId", id);
        // A non-Activity context has no task to launch into, so Android requires
        // FLAG_ACTIVITY_NEW_TASK to start the activity from it.
        if (!(context instanceof Activity)) {
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(starter);
    }


}
