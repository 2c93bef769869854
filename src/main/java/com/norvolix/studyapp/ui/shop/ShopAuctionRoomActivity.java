/*
 * Shows one auction room: it loads the room details, the top three bidders and the current
 * onlookers over HTTP, then fills the views, runs a countdown and hosts a chat tab and a
 * bid-record tab. onCreate binds the views first, then builds the tabs and onlooker list, and only
 * then starts the three requests, because every response callback writes into those views. Each
 * callback first checks isDestroyed(), since unbinding nulls the view fields. onStop cancels the
 * bidder and onlooker requests by tag, and onRestart fetches both again. onDestroy unbinds the
 * views and cancels the timer.
 */
package com.norvolix.studyapp.ui.shop;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.BaseViewPagerAdapter;
import com.norvolix.studyapp.application.GlideApp;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.MyHttpMessage;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.ui.shop.bean.BidderBean;
import com.norvolix.studyapp.ui.shop.bean.ParticipantBean;
import com.norvolix.studyapp.ui.shop.bean.ShopAuctionDetailDean;
import com.norvolix.studyapp.utils.TSUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

/**
 * 拍卖屋详情
 */
public class ShopAuctionRoomActivity extends ShopBaseActivity{
    /**
     * Returned by ButterKnife.bind in onCreate; onDestroy calls unbind on it, which nulls every
     * view field below.
     */
    private Unbinder unbinder;
    ImageView back;
    ImageView ivProduct;
    TextView tvTime;
    ImageView ivRankPhoto;
    TextView tvRankName;
    ImageView ivGender;
    TextView tvLev;
    TextView tvScore;
    ImageView ivRankPhoto2;
    TextView tvRankName2;
    ImageView ivGender2;
    TextView tvLev2;
    TextView tvScore2;
    ImageView ivRankPhoto3;
    TextView tvRankName3;
    ImageView ivGender3;
    TextView tvLev3;
    TextView tvScore3;
    RecyclerView recyclerView;
    TextView tvLookNum; // 围观拍卖屋的用户数量
    TabLayout tabLayout;
    ViewPager viewPager;  // 底部tab对应的切换页面
    ImageView iv_bid;  // 竞价按钮
    LinearLayout ll_submit; // 聊天按钮

    private String [] tabTitles = {"聊天室","出价记录"};
    private List<Fragment> list = new ArrayList<>();
    /**
     * Replaced by a new instance on each bid click.
     */
    private BidDailogFragment bidDailogFragment; // 竞价的弹窗
    private ShopRoomLookAdapter lookAdapter;
    /**
     * Created in onCreate and handed to lookAdapter by reference, so getLookPerson must refill
     * this same instance rather than assign a new list.
     */
    private List<ParticipantBean> lookPersonList;

    /*根据传过来的ObjectID请求参与拍卖屋数据，并设置*/
    private String ObjectID;

    /**
     * Only one timer runs at a time: startTime cancels the previous timer before creating another.
     */
    private CountDownTimer countDownTimer; // 倒计时

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_auction_room);
        Statusbar.translucentStatusBar(this);
        unbinder = ButterKnife.bind(this);
        // Read once here and passed to every request and to both tab fragments.
        ObjectID = getIntent().getStringExtra("ObjectID");
        // This must come before initView, which gives this list to the adapter.
        lookPersonList = new ArrayList<>();
        initView();
        getData(); // 根据传过来的ObjectID请求参与拍卖屋数据，并设置
        getBidderPerson(); // 获取出价最高的三个用户
        getLookPerson(); // 获取正在观看的用户
    }


    private void initView() {
        // 设置拍卖屋的下方正在观看的用户列表
        recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        // The adapter holds the same list object that getLookPerson clears and refills, so
        // notifyDataSetChanged is enough to show new data.
        lookAdapter = new ShopRoomLookAdapter(this, lookPersonList);
        recyclerView.setAdapter(lookAdapter);

        //设置Fragment数据
        Bundle bundle = new Bundle();
        // Both fragments receive this one Bundle, so they see the same ObjectID.
        bundle.putString("ObjectID",ObjectID);
        BidRecordFragment auctionReocrdFragment = new BidRecordFragment();
        auctionReocrdFragment.setArguments(bundle);

        AuctionChatFragment auctionChatFragment = new AuctionChatFragment();
        auctionChatFragment.setArguments(bundle);
        // Order in this list sets tab order: chat is page 0 and bid record is page 1, matching
        // tabTitles.
        list.add(auctionChatFragment);
        list.add(auctionReocrdFragment);

        // 底部Fragment集合设置适配器
        BaseViewPagerAdapter pagerAdapter = new BaseViewPagerAdapter(getSupportFragmentManager(),list,tabTitles);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager); // 绑定一起
        viewPager.setCurrentItem(0); // 设置默认选中哪一个(默认设置第一个)
        // A limit of 2 with only two pages keeps both fragments alive when the user switches tabs.
        viewPager.setOffscreenPageLimit(2);

        // 自定义的textView替换Tab（导航菜单）里面的TextView(tab)
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        for(int i=0;i<pagerAdapter.getCount();i++){
            // setupWithViewPager has already created one tab per adapter page, so getTabAt(i)
            // returns a tab for every i here.
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            TextView textView = new TextView(this);
            textView.setLayoutParams(params);
            tab.setCustomView(textView);
            // Page 0 is the first page shown, so its tab starts at the selected size of 18sp and
            // the other starts at 14sp.
            if(0==i){
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
            }else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            }
            textView.setTextColor(getResources().getColor(R.color.white));
            textView.setText(pagerAdapter.getPageTitle(i));
        }

        //适配器对应绑定监听
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The cast relies on the loop above having given every tab a TextView as its
                // custom view.
                TextView textView = (TextView) tab.getCustomView();
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView();
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }


    /* 设置参与拍卖屋数据 */
    private void setData(ShopAuctionDetailDean auctionDean) {
        // A null detail leaves the image, timer and count as they were.
        if(null==auctionDean) return;
        //设置拍卖的物品
        GlideApp.with(this).load(auctionDean.getCoverName()).placeholder(R.drawable.image_placeholder).into(ivProduct);
        //设置倒计时，时间单位换为毫秒
        long time = auctionDean.getSeconds()*1000L;
        // For example, 90 seconds gives 90000 ms. The L suffix does the multiply in long
        // arithmetic so large second counts cannot overflow an int.
        startTime(time);
        //设置正在浏览的用户数
        tvLookNum.setText(String.format(Locale.CHINA,"（%d人）",auctionDean.getOnlookerNum()));
    }



    /*  设置出价排名前三的用户信息  */
    private void setBidderData(List<BidderBean> bidderBean) {
        //判空，若bidderBean为空则不执行
        if(null==bidderBean) return;
        //将数据填入控件中
        if(bidderBean.size()>=1){
            // 头像
            GlideApp.with(this).load(bidderBean.get(0).getPhoto()).placeholder(R.drawable.test_head_pic).into(ivRankPhoto);
            // 姓名
            tvRankName.setText(bidderBean.get(0).getNickName());
            // 性别
            ivGender.setImageResource(bidderBean.get(0).getGender()?R.drawable.sex_man_icon:R.drawable.sex_woman_icon);
            // 等级
            tvLev.setText(String.format(Locale.CHINA,"Lv.%d",bidderBean.get(0).getUserLevel()));
            // The rows fill in rank order and each row is filled only when the list reaches that
            // size. With two bidders, rows 1 and 2 are set and row 3 keeps its layout content. An
            // empty list changes nothing.
            tvScore.setText(String.valueOf(bidderBean.get(0).getScore()));
            if(bidderBean.size()>=2){
                GlideApp.with(this).load(bidderBean.get(1).getPhoto()).placeholder(R.drawable.test_head_pic).into(ivRankPhoto2);
                tvRankName2.setText(bidderBean.get(1).getNickName());
                ivGender2.setImageResource(bidderBean.get(1).getGender()?R.drawable.sex_man_icon:R.drawable.sex_woman_icon);
                tvLev2.setText(String.format(Locale.CHINA,"Lv.%d",bidderBean.get(1).getUserLevel()));
                tvScore2.setText(String.valueOf(bidderBean.get(1).getScore()));
                if(bidderBean.size()>=3){
                    GlideApp.with(this).load(bidderBean.get(2).getPhoto()).placeholder(R.drawable.test_head_pic).into(ivRankPhoto3);
                    tvRankName3.setText(bidderBean.get(2).getNickName());
                    ivGender3.setImageResource(bidderBean.get(2).getGender()?R.drawable.sex_man_icon:R.drawable.sex_woman_icon);
                    tvLev3.setText(String.format(Locale.CHINA,"Lv.%d",bidderBean.get(2).getUserLevel()));
                    tvScore3.setText(String.valueOf(bidderBean.get(2).getScore()));
                }
            }
        }
    }

    /*毫秒  动态显示拍卖时间*/
    private void startTime(long time) {
        if(null!=countDownTimer){
            // Without this cancel, a second call would leave two timers writing to tvTime.
            countDownTimer.cancel();
        }
        // Counts down from time in steps of 1000 ms. Each tick passes the milliseconds still left
        // to showTime.
        countDownTimer = new CountDownTimer(time,1000) {
            @Override
            public void onTick(long l) {
                showTime(l);
            }
            @Override
            public void onFinish() {
                // Forces the display to 00:00:00 at the end, because the last tick may fire with
                // time still left.
                showTime(0);
            }
        };
        countDownTimer.start();
    }

    public void showTime(long l) {
        // Integer division drops the partial second, so 999 ms shows as 00:00:00. For example,
        // 3725000 ms is 3725 s: 3725/3600 is 1 hour, leaving 125 s, which is 2 minutes and 5
        // seconds, shown as 01:02:05. Hours are not capped at 24.
        int totalTime = (int) Math.abs(l /1000);
        int hours = totalTime/3600;
        int remainder = totalTime %3600;
        int minute = remainder/60;
        int second = remainder%60;
        tvTime.setText(String.format(Locale.CHINA,"%02d:%02d:%02d",hours,minute,second));
    }


    //请求拍卖屋详情数据，并在页面中展示
    private void getData() {
        OkHttpUtils.post().url(new API().GetAuctionDetails)
                .addParams("Token", MyAccount.getAccount().getToken())
                .addParams("UserID", MyAccount.getAccount().getUserID())
                .addParams("ObjectID", ObjectID)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Views are nulled once the activity is destroyed, so a late callback must stop
                // here.
                if (isDestroyed()) return;
                TSUtil.showShort("获取拍卖屋详情失败");
            }

            @Override
            public void onResponse(String response, int id) {
                if (isDestroyed()) return;
                try {
                    ShopAuctionDetailDean auctionDean = null;
                    // The detail object stays null when the raw response or the result of
                    // MyHttpMessage.parseJsonToClass is empty; setData then does nothing.
                    if (!TextUtils.isEmpty(response)) {
                        response = MyHttpMessage.parseJsonToClass(response);
                        if (!TextUtils.isEmpty(response))
                            auctionDean = JSONObject.parseObject(response, ShopAuctionDetailDean.class);
                    }
                    setData(auctionDean);

                } catch (Exception e) {
                    e.printStackTrace();
                    // A parse failure shows the same message as a network error.
                    TSUtil.showShort("获取拍卖屋详情失败");
                }
            }
        });
    }

    /* 获取竞价最高的用户 */
    private void getBidderPerson() {
        // The tag lets onStop cancel this request with cancelTag.
        OkHttpUtils.post().url(new API().GetBidders)
                .tag(this)
                .addParams("Token", MyAccount.getAccount().getToken())
                .addParams("ObjectID", getIntent().getStringExtra("ObjectID"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request leaves the bidder rows unchanged and shows no message.
                if (isDestroyed()) return;
            }
            @Override
            public void onResponse(String response, int id) {
                if (isDestroyed()) return;
                try {
                    List<BidderBean> bidderBean = null;
                    if (!TextUtils.isEmpty(response)) {
                        response = MyHttpMessage.parseJsonToClass(response);
                        if (!TextUtils.isEmpty(response))
                            bidderBean = JSONObject.parseArray(response, BidderBean.class);
                    }
                    // Only a parsed array reaches setBidderData; an empty response keeps the
                    // current rows.
                    if (bidderBean != null)
                        setBidderData(bidderBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /* 获取拍卖屋下方正在观看的人 */
    private void getLookPerson() {
        OkHttpUtils.post().url(new API().GetOnlookers)
                .tag(this)
                .addParams("Token", MyAccount.getAccount().getToken())
                .addParams("ObjectID", ObjectID)
                .build()
                .execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (isDestroyed()) return;
            }
            @Override
            public void onResponse(String response, int id) {
                if (isDestroyed()) return;
                try {
                    // Clearing first means that on a refresh from onRestart, an empty or failed
                    // response empties the list instead of keeping old onlookers.
                    lookPersonList.clear();
                    List<ParticipantBean> list = null;
                    if(!TextUtils.isEmpty(response)){
                        response = MyHttpMessage.parseJsonToClass(response);
                        if(!TextUtils.isEmpty(response)){
                            list = JSONObject.parseArray(response,ParticipantBean.class);
                        }
                    }
                    if(list!=null){
                        lookPersonList.addAll(list);
                    }
                    lookAdapter.notifyDataSetChanged();
                }catch (Exception e){
                    e.printStackTrace();
                    // The list may already have been cleared before the exception, so the adapter
                    // is still notified.
                    lookAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * The view binding class calls this for clicks on the back button, the bid button and the
     * submit row.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        } else if (view.getId() == R.id.iv_bid) { // 点击竞价
            bidDailogFragment = new BidDailogFragment();
            bidDailogFragment.show(getFragmentManager(), "bid_price");
        } else if (view.getId() == R.id.ll_submit) { //点击发表
            TSUtil.showShort("发表");
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        // This cancels the requests tagged with this activity, which are the bidder and onlooker
        // requests.
        OkHttpUtils.getInstance().cancelTag(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // These refill the data whose requests onStop cancelled. The room details and timer are
        // not fetched again.
        getBidderPerson();
        getLookPerson();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 解绑视图
        if(null!=unbinder){
            // unbind throws if it is called twice, and this runs once per activity.
            unbinder.unbind();
        }
        // 倒计时中断
        if(null!=countDownTimer){
            // Cancelling stops any further onTick calls, which would write to the tvTime field
            // that unbind has just nulled.
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
