/*
 * Shows the details of one live course, identified by the id extra read in onCreate, under a
 * collapsing header that holds the cover image, a play button and a follow toggle, with four
 * tabbed pages below it. Each pull-to-refresh calls queryLiveDetails(true), which fetches
 * MyLTDetails through LiveService. setLiveDetails stores the result in liveDetails, updates the
 * follow state, cover and playInfo, and passes the details to the page on screen. The page-change
 * listener passes the stored details to each page as it is selected. Follow and unfollow requests
 * re-query the details so the toggle reflects the server's state. The static start methods build
 * the launching intent with the same extra key.
 */
package com.norvolix.studyapp.ui.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.LiveInfo;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.MyLTDetails;
import com.norvolix.studyapp.bean.MyLiveCourse;
import com.norvolix.studyapp.servicelogic.NorvolixCallback;
import com.norvolix.studyapp.servicelogic.service.LiveService;
import com.norvolix.studyapp.ui.live.frags.LiveEvalFragment;
import com.norvolix.studyapp.ui.live.frags.LiveFragment;
import com.norvolix.studyapp.ui.live.frags.LiveInfoFragment;
import com.norvolix.studyapp.ui.live.frags.LiveLessonListFragment;
import com.norvolix.studyapp.ui.live.frags.LiveTeacherListFragment;
import com.norvolix.studyapp.utils.FormatUtil;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.utils.ViewUtil;
import com.norvolix.studyapp.widget.haru.HaruToolbarHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LiveCourseDetailsActivity extends AppCompatActivity {

    @BindView(R.id.container)
    ViewGroup container;
    @BindView(R.id.liveCourseCover)
    ImageView liveCourseCover;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.detailsViewPager)
    ViewPager detailsViewPager;
    @BindView(R.id.optionTabs)
    TabLayout optionTabs;
    @BindView(R.id.playText)
    TextView playText;
    @BindView(R.id.followBtn)
    View followBtn;
    @BindView(R.id.followIcon)
    ImageView followIcon;
    @BindView(R.id.followText)
    TextView followText;
    @BindView(R.id.appbarLayout)
    AppBarLayout appBarLayout;
    /**
     * Fragment order here is the tab order, and the pager adapter returns these same instances, so
     * calling handleLiveDetail on an entry reaches the page being shown.
     */
    List<LiveFragment> fragmentList;

    /**
     * Mirrors the fetched isApply flag and decides whether a click on followBtn follows or
     * unfollows.
     */
    boolean followLive;
    FragmentPagerAdapter pagerAdapter;
    String liveCourseID;
    /**
     * Becomes true only in onPlaying, that is, when a LiveInfo with state 1 was found in the
     * latest details.
     */
    boolean canEnterLive = false;
    private LiveInfo playInfo;
    private HaruToolbarHolder toolbarHolder;
    /**
     * -10 is a marker meaning the cover's natural height has not been measured yet; see
     * onHeaderMoving.
     */
    private int coverHeight = -10;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key must match the one written by start(MyLiveCourse, Context).
        liveCourseID = getIntent().getStringExtra("livetelecastobjectid");
        setContentView(R.layout.activity_live_course_details);

        // Must run before initView and the listener setup below, since they use the bound view
        // fields.
        ButterKnife.bind(this);
        toolbarHolder = new HaruToolbarHolder(this);
        toolbarHolder.getBackLayout().setOnClickListener(view -> finish());
        toolbarHolder.getToolbarTitle().setText("直播详情");
        initView();
        refreshLayout.setEnableLoadMore(false);
        // Starts the first pull-to-refresh; each refresh is turned into queryLiveDetails(true),
        // which also ends the refresh animation.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(layout -> {
            queryLiveDetails(true);
        });
        playText.setOnClickListener(view -> {
            // playInfo is null until setLiveDetails finds a live entry in state 1, so the button
            // refuses before the first successful load too.
            if (playInfo == null || !canEnterLive) {
                TSUtil.showShort("无法进入直播");
            } else {
                // liveDetails is non-null here because playInfo is only assigned inside
                // setLiveDetails after liveDetails is stored.
                LiveVideoActivity.start(playInfo, liveDetails.getCoverUrl(), this);
            }
        });

        // Shows the unfollowed state until the fetched isApply value replaces it.
        setFollowLive(false);
        followBtn.setOnClickListener(view -> {
            // Blocks repeat taps while a request is pending; both the success and failure
            // callbacks turn clicking back on.
            followBtn.setClickable(false);
            MyAccount account = MyAccount.getAccount();
            if (!followLive) {
                LiveService.followLive(account.getUserID(), account.getToken(), liveCourseID, new NorvolixCallback<Boolean>() {
                    @Override
                    protected boolean onSuccess(Boolean obj, String msg) {
                        TSUtil.showShort("关注成功");
                        // Re-fetches with fromUser false so the refresh header is left alone, and
                        // the toggle is then set from the server's isApply rather than flipped
                        // locally.
                        queryLiveDetails(false);
                        followBtn.setClickable(true);
                        return true;
                    }

                    @Override
                    protected boolean onNotSuccess(Boolean obj, String msg) {
                        followBtn.setClickable(true);
                        return super.onNotSuccess(obj, msg);
                    }
                });
            } else {
                LiveService.cancelFollowLive(account.getUserID(), account.getToken(), liveCourseID, new NorvolixCallback<Boolean>() {
                    @Override
                    protected boolean onSuccess(Boolean obj, String msg) {
                        followBtn.setClickable(true);
                        queryLiveDetails(false);
                        TSUtil.showShort("取消关注成功");
                        return true;
                    }

                    @Override
                    protected boolean onNotSuccess(Boolean obj, String msg) {
                        followBtn.setClickable(true);
                        return super.onNotSuccess(obj, msg);
                    }
                });
            }
        });
    }

    /**
     * fromUser is true only for calls from the refresh listener, because only those have a running
     * refresh animation for finishRefresh to end. The isDestroyed checks drop responses that
     * arrive after the activity is gone, before any view is touched.
     */
    private void queryLiveDetails(boolean fromUser) {
        MyAccount account = MyAccount.getAccount();
        LiveService.getLiveDetails(account.getUserID(), account.getToken(), liveCourseID, new NorvolixCallback<MyLTDetails>() {
            @Override
            protected boolean onSuccess(MyLTDetails data, String msg) {
                if (isDestroyed()) {
                    return true;
                }
                setLiveDetails(data);
                if (fromUser) {
                    refreshLayout.finishRefresh();
                }
                return true;
            }

            @Override
            protected boolean onNotSuccess(MyLTDetails myLTDetails, String s) {
                if (isDestroyed()) {
                    return true;
                }
                if (fromUser) {
                    refreshLayout.finishRefresh(false);
                }
                // Failures fall through to the callback's default handling after the refresh is
                // marked as failed.
                return super.onNotSuccess(myLTDetails, s);
            }
        });
    }

    /**
     * 设置是否关注了直播
     */
    public void setFollowLive(boolean follow) {
        // The label shows the action the next tap performs: "取消关注" while following, "关注"
        // otherwise.
        this.followLive = follow;
        if (follow) {
            followIcon.setImageResource(R.drawable.live_focus);
            followText.setText("取消关注");
        } else {
            followIcon.setImageResource(R.drawable.live_focus_empty);
            followText.setText("关注");
        }
    }

    MyLTDetails liveDetails;

    /**
     * A null result is ignored, leaving the previous state on screen.
     */
    public void setLiveDetails(MyLTDetails liveDetails) {
        if (liveDetails != null) {
            // Resetting canEnterLive, the play label and playInfo before the scan keeps a live
            // entry from an older fetch from staying playable.
            canEnterLive = false;
            this.liveDetails = liveDetails;
            setFollowLive(liveDetails.isIsApply());
            Glide.with(this).load(liveDetails.getCoverUrl()).into(liveCourseCover);
            Date start = FormatUtil.stringToDate("yyyy-MM-dd HH:mm", liveDetails.getStartTimeStr());
            Date end = FormatUtil.stringToDate("yyyy-MM-dd HH:mm", liveDetails.getEndTimeStr());
            String timeRange = FormatUtil.formatDate("yyyy年MM月dd日 HH:mm", start) + "-" + FormatUtil.formatDate("HH:mm", end);
            List<LiveInfo> liveInfos = liveDetails.getLiveInfos();
            onNotStart();
            playInfo = null;
            //1.判断是否有正在播放的直播
            if (liveInfos != null && liveInfos.size() > 0) {
                // The first entry with state 1 wins; for states [0, 1, 1] the second entry becomes
                // playInfo and the scan stops.
                for (LiveInfo liveInfo : liveInfos) {
                    if (liveInfo.getState() == 1) {
                        playInfo = liveInfo;
                        onPlaying();
                        break;
                    }
                }
            }
            // Only the visible page is updated here; the others receive liveDetails from the
            // page-change listener when selected.
            fragmentList.get(detailsViewPager.getCurrentItem()).handleLiveDetail(liveDetails);
        }
    }

    private void onEnded() {
        playText.setText("已结束");
    }

    private void onPlaying() {
        playText.setText("立即学习");
        canEnterLive = true;
    }

    private void onNotStart() {
        playText.setText("暂无直播");
    }

    /**
     * Builds the four pages and the adapter, and wires the header's collapse and pull-stretch
     * effects to the cover image.
     */
    private void initView() {
        fragmentList = new ArrayList<>();
        fragmentList.add(new LiveInfoFragment());
        fragmentList.add(new LiveLessonListFragment());
        fragmentList.add(new LiveTeacherListFragment());
        fragmentList.add(new LiveEvalFragment());
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return fragmentList.get(position).getTitle();
            }
        };
        detailsViewPager.setAdapter(pagerAdapter);
        detailsViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Skipped until the first successful fetch has stored liveDetails.
                if (liveDetails != null) {
                    fragmentList.get(position).handleLiveDetail(liveDetails);
                }
            }
        });
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // i is the app bar's vertical offset (zero or negative). The cover is hidden only
                // when the bar has collapsed down to the tab row. For example, with a 600 px app
                // bar and 100 px tabs, an offset of -500 hides it.
                if (Math.abs(i) == (appBarLayout.getHeight() - optionTabs.getHeight())) {
                    liveCourseCover.setVisibility(View.GONE);
                } else {
                    liveCourseCover.setVisibility(View.VISIBLE);
                }
            }
        });

        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                // The height is captured on the first header move and then reused as the base,
                // since the height is changed below.
                if (coverHeight == -10) {
                    coverHeight = liveCourseCover.getHeight();
                }
                // The cover grows with the pull and shifts up by the same amount, stretching its
                // bottom edge. With coverHeight 400 and offset 60, the height becomes 460 and
                // translationY becomes -60.
                liveCourseCover.setTranslationY(-offset);
                ViewUtil.setHeight(liveCourseCover, coverHeight + offset);
            }
        });

        // Keeps all four pages alive, so they are not destroyed and recreated when the user
        // switches tabs.
        detailsViewPager.setOffscreenPageLimit(fragmentList.size());
        optionTabs.setupWithViewPager(detailsViewPager);
        // Draws the pager above the container's other children.
        container.bringChildToFront(detailsViewPager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    /**
     * Wraps a bare id in a MyLiveCourse with an empty name so both entry points share one intent
     * builder.
     */
    public static void start(String objectID,Context c){
        MyLiveCourse liveCourse = new MyLiveCourse();
        liveCourse.setObjectID(objectID);
        liveCourse.setName("");
        start(liveCourse,c);
    }
    public static void start(MyLiveCourse course, Context context) {
        Intent intent = new Intent(context, LiveCourseDetailsActivity.class);
        // The id extra is the only value onCreate reads back.
        intent.putExtra("livetelecastobjectid", course.getObjectID());
        intent.putExtra("live_cursor_title", course.getName());
        context.startActivity(intent);
    }
}
