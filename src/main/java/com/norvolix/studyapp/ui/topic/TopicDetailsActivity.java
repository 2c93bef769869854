/*
 * Shows one topic passed in through the intent: a full-width 16:9 cover image and two tabbed
 * pages, the topic's news list and its details text. actionStart stores the topic under
 * MyTopic.KEY, and onCreate reads it back before building the views, so the screen must be started
 * with that extra. The empty initData, initToolsBar and setListener overrides leave those
 * BaseActivity methods without any work here.
 */
package com.norvolix.studyapp.ui.topic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.MyViewPagerAdapter;
import com.norvolix.studyapp.application.GlideApp;
import com.norvolix.studyapp.application.MyApplication;
import com.norvolix.studyapp.base.BaseActivity;
import com.norvolix.studyapp.bean.MyTopic;
import com.norvolix.studyapp.config.Contants;
import com.norvolix.studyapp.utils.ImgUtils;

import java.util.ArrayList;
import java.util.List;

public class TopicDetailsActivity extends BaseActivity {

    @BindView(R.id.topic_cover)
    ImageView topicCover;
    @BindView(R.id.topic_tabLayout)
    TabLayout topicTabLayout;
    @BindView(R.id.topic_ViewPager)
    ViewPager topicViewPager;
    List<Fragment> fragmentList;
    TopicNewsListFragment topicNewsListFragment;
    TopicInfoFragment topicInfoFragment;
    MyTopic topic;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Without this extra, topic is null and initView fails at topic.getDetails().
        topic = intent.getParcelableExtra(MyTopic.KEY);
        // The layout must be set before ButterKnife.bind, which looks up the bound ids in the
        // activity's content.
        setContentView(R.layout.topic_activity);
        ButterKnife.bind(this);
        setTitle("专题详情", R.color.white);
        setBackBtn();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initToolsBar() {

    }

    @Override
    protected void setListener() {

    }

    private void initView() {
        fragmentList = new ArrayList<>();
        topicInfoFragment = new TopicInfoFragment();
        topicInfoFragment = topicInfoFragment.newInstance(topic.getDetails());
        topicNewsListFragment = new TopicNewsListFragment();
        topicNewsListFragment = topicNewsListFragment.newInstance((ArrayList) topic.getMyNews());
        // The order in fragmentList sets the page order: position 0 is the news list and position
        // 1 the details page, matching getPageTitle below.
        fragmentList.add(topicNewsListFragment);
        fragmentList.add(topicInfoFragment);

        int topicCoverWidth = Contants.SCREENWIDTH;
        // Example: a 1080-pixel screen width gives a height of 1080 * 9 / 16 = 607 after integer
        // division.
        int topicCoverHeight = topicCoverWidth * 9 / 16;
        ImgUtils.setImgSize(topicCover, topicCoverWidth, topicCoverHeight);
        String url = "http://" + topic.getPushIP() + topic.getCoverUrl();
        GlideApp.with(MyApplication.getContext()).load(url).placeholder(R.drawable.default_text).into(topicCover);

        MyViewPagerAdapter adapter = new MyViewPagerAdapter(getSupportFragmentManager(), fragmentList) {
            @Override
            public CharSequence getPageTitle(int position) {
                // Any position other than 0 or 1 gets an empty title.
                String title = "";
                switch (position) {
                    case 0:
                        title = "目录";
                        break;
                    case 1:
                        title = "简介";
                        break;
                }
                return title;
            }
        };
        topicViewPager.setAdapter(adapter);
        topicTabLayout.setupWithViewPager(topicViewPager);
        // Keeps one page on each side alive; with only two pages, both stay in memory.
        topicViewPager.setOffscreenPageLimit(1);
    }

    /**
     * Starts the details screen for the given topic, which travels as a Parcelable extra under
     * MyTopic.KEY.
     */
    public static void actionStart(Context context, MyTopic topic) {
        Intent intent = new Intent(context, TopicDetailsActivity.class);
        intent.putExtra(MyTopic.KEY, topic);
        context.startActivity(intent);
    }


}
