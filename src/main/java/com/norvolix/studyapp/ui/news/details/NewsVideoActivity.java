/*
 * Plays a news video with ijkplayer inside a collapsing app bar, with a two-page pager below for
 * the description and evaluation fragments. onCreate reads the "news" parcelable, copies
 * news-level fields into each file entry, and keeps the first entry. The player is only set up
 * when the FAB or playVideo is used. While playing in portrait, app bar scrolling is locked and
 * the pager is sized to the remaining space; pausing restores both. Fullscreen requests landscape
 * and moves videoLayout to the root container, and exiting moves it back.
 */
package com.norvolix.studyapp.ui.news.details;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.ButtonBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.FileListBean;
import com.norvolix.studyapp.bean.MyNews;
import com.norvolix.studyapp.ui.news.NewsVideoDescFragment;
import com.norvolix.studyapp.ui.news.NewsVideoEvalFragment;
import com.norvolix.studyapp.utils.DebugLog;
import com.norvolix.studyapp.utils.ResUtil;
import com.norvolix.studyapp.utils.ScreenUtils;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.utils.ViewUtil;
import com.norvolix.studyapp.widget.HaruAppbarLayout;
import com.norvolix.studyapp.widget.HaruCollapsingToolbarLayout;
import com.norvolix.studyapp.widget.HaruIJKPlayerController;
import com.norvolix.studyapp.widget.HaruVideoCoordinatorLayout;
import com.norvolix.studyapp.widget.haru.HaruAppBarScrollBehavior;

import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.widget.media.IjkControllerListener;
import tv.danmaku.ijk.media.widget.media.IjkVideoView;
import tv.danmaku.ijk.media.widget.media.PlayerMediaController;

public class NewsVideoActivity extends AppCompatActivity {

    IjkVideoView videoView; // Ijkplayer 播放器


    @Bind(R.id.expand_img)
    ImageView coverImg;

    @Bind(R.id.play_button)
    ButtonBarLayout playButton;

    @Bind(R.id.appbar_layout)
    HaruAppbarLayout appBarLayout;

    @Bind(R.id.view_pager)
    ViewPager viewPager;

    @Bind(R.id.fullscreen_title)
    TextView fullTitle;

    @Bind(R.id.fullscreen_exit_btn)
    View exitFullScreenBtn;

    @Bind(R.id.play_cover)
    View playCover;

    @Bind(R.id.main_container)
    HaruVideoCoordinatorLayout mainContainer;

    @Bind(R.id.video_container)
    HaruCollapsingToolbarLayout videoContainer;

    @Bind(R.id.loading_video)
    ViewGroup loadingContainer;

    @Bind(R.id.video_layout)
    ViewGroup videoLayout;

    @Bind(R.id.title_container)
    ViewGroup titleContainer;

    @Bind(R.id.video_controller)
    HaruIJKPlayerController controller;

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.fab)
    FloatingActionButton fab;

    private MyNews myNews;
    FileListBean fileListBean;
    private int statusBarHeight;
    private float appbarSize;
    private float screenWidth;
    private float screenHeight;
    private float evalFragHeight;
    private int scrollFlags;


    /**
     * Becomes true only once a non-null URL is found. Later initVideo calls then resume through
     * the controller instead of rebuilding listeners.
     */
    private boolean hasVideoInited = false;
    private HaruAppBarScrollBehavior vpBehavior;
    /**
     * Mirrors the last drag-lock state, so forbidAppBarScroll can ignore repeated requests for the
     * same state.
     */
    private boolean forbidAppBarScroll = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ScreenUtils.noStatusBar(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_video);
        // Must follow setContentView so the @Bind fields resolve against the inflated layout.
        ButterKnife.bind(this);
        // Initialize ijkplayer
        IjkMediaPlayer.loadLibrariesOnce(null);
        // The native profile started here is ended in both onStop and onDestroy.
        IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        // initIntent must run before initViewPager and initInfo, because both read fileListBean.
        initDimen();
        initIntent();
        initAppbar();
        initViewPager();
        initInfo();
    }

    private void initDimen() {
        statusBarHeight = ScreenUtils.getStatusBarHeight();
        appbarSize = ResUtil.dimen(R.dimen.appbar_height);
        screenWidth = ScreenUtils.getScreenSize().widthPixels;
        screenHeight = ScreenUtils.getScreenSize().heightPixels;
        evalFragHeight = ResUtil.dimen(R.dimen.eval_in_video_details_height);
    }

    private void initViewPager() {
//指定FragmentPagerAdapter与ViewPager关联
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        // Receives fileListBean, which is still null when the news had no file
                        // entries.
                        return NewsVideoDescFragment.create(fileListBean);
                    case 1:
                        return new NewsVideoEvalFragment();
                }
                return null;
            }

            @Override
            public int getCount() {
                // Only positions 0 and 1 exist, matching the two cases in getItem.
                return 2;
            }
        });
    }

    private void initInfo() {
        if (fileListBean != null) {
            fullTitle.setText(fileListBean.getTitle());

        }
    }

    private void initAppbar() {
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // An offset at or below minus the scroll range means fully collapsed. For example,
                // with a range of 600, an offset of -600 shows the toolbar play button and hides
                // the video.
                if (verticalOffset <= -appBarLayout.getTotalScrollRange()) {
                    playButton.setVisibility(View.VISIBLE);
                    videoView.setVisibility(View.INVISIBLE);
                } else {
                    playButton.setVisibility(View.GONE);
                    videoView.setVisibility(View.VISIBLE);
                }
                // Zero means fully expanded. If play began from the toolbar, the scroll lock is
                // applied only now, after the expand animation in playVideo has finished, and the
                // flag is cleared.
                if (verticalOffset == 0) {
                    if (startFromToolbar)
                        disableVideoScroll();
                    startFromToolbar = false;
                }
            }
        });
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Locks scrolling before the player starts, so the app bar cannot collapse over
                // the video.
                disableVideoScroll();
                initVideo();
                fab.setVisibility(View.GONE);
                // 播放动画消失
                ScaleAnimation scaleAnimation = new ScaleAnimation(
                        1.0f, 1.5f, 1.0f, 5.0f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f
                );
                // Over 800 ms the cover grows to 1.5x width and 5x height around its center.
                scaleAnimation.setDuration(800);
                playCover.startAnimation(scaleAnimation);
            }
        });
        //退出全屏模式
        exitFullScreenBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back(v);
            }
        });
        // Posted so it runs after layout, capturing the app bar's original behavior.
        // disableVideoScroll then clears that behavior and enableVideoScroll restores it.
        appBarLayout.post(new Runnable() {
            @Override
            public void run() {
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
                appbarBehavior = params.getBehavior();
            }
        });
    }

    /**
     * 初始化播放器
     */
    private void initVideo() {
        if (!hasVideoInited) {
            String videoUrl = getVideoUrl();
            // Returns without setting hasVideoInited, so a later press tries again.
            if (videoUrl == null) {
                return;
            } else {
                hasVideoInited = true;
            }
            coverImg.setVisibility(View.GONE);
            videoView.setVideoURI(Uri.parse(videoUrl));
            videoView.setMediaController(controller);
            controller.setControllerListener(new IjkControllerListener() {
                @Override
                public void onShow() {
                    // In portrait the title bar stays hidden; it only follows the controller in
                    // landscape.
                    if (!isPortrait()) {
                        titleContainer.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onHide() {
                    if (!isPortrait()) {
                        titleContainer.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onEnterFullScreen(PlayerMediaController controller) {
                    enterFullScreen();
                }

                @Override
                public void onExitFullScreen(PlayerMediaController controller) {
                    exitFullScreen();
                }
            });
            videoView.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(IMediaPlayer mp) {
                    // Swaps the loading view for the video and starts playback as soon as the
                    // media is prepared.
                    videoLayout.setVisibility(View.VISIBLE);
                    loadingContainer.setVisibility(View.GONE);

                    videoView.start();
                    controller.pauesIcon();
                }
            });
            videoView.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(IMediaPlayer mp, int what, int extra) {
                    // Shows a toast and hides the loading view so the screen is not stuck on the
                    // spinner.
                    TSUtil.showShort("视频加载出错");
                    videoLayout.setVisibility(View.VISIBLE);
                    loadingContainer.setVisibility(View.GONE);
                    return true;
                }
            });
            videoView.setPlayListener(new IjkVideoView.PlayListener() {
                @Override
                public void onStart() {
                    // reset
                    if (isPortrait()) {
                        // For a toolbar start, the lock is deferred to the offset listener so the
                        // app bar can expand first.
                        if (!startFromToolbar) {
                            disableVideoScroll();
                        }
                        coverImg.setVisibility(View.GONE);
                        videoLayout.setVisibility(View.VISIBLE);
                        fab.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onPause() {
                    // enable scrolling
                    if (isPortrait()) {
                        enableVideoScroll();
                        coverImg.setVisibility(View.VISIBLE);
                        fab.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onStop() {
                    // A stop is treated like a pause, so scrolling, the cover and the FAB come
                    // back.
                    onPause();
                }
            });

        } else {
            // Already initialized, so playback resumes through the controller rather than
            // reloading the URI.
            controller.play(5000);
            controller.pauesIcon();
        }
    }


    /**
     * 初始化存储信息
     */
    private void initIntent() {
        myNews = getIntent().getParcelableExtra("news");
        List<FileListBean> list = myNews.getFileList();
        if (list != null && list.size() > 0) {
            for (FileListBean fileListBean : myNews.getFileList()) {
                fileListBean.setTitle(myNews.getTitle());
                fileListBean.setCreateTimeStr(myNews.getSeeTimeStr());
                fileListBean.setCoverUrl(myNews.getCoverUrl());
                fileListBean.setPushIP("http://" + myNews.getPushIP());
            }
            fileListBean = myNews.getFileList().get(0);
        } else {
            DebugLog.e("视频信息初始化失败");
        }
    }

    /**
     * 获取视频地址
     */
    public String getVideoUrl() {
        // Null when the news carried no file entries.
        return fileListBean != null ? fileListBean.getRealVideoUrl() : null;
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Pauses when the activity leaves the foreground. Nothing in onResume restarts playback.
        if (videoView.isPlaying()) {
            videoView.pause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            // Any exception from ending the native profile is swallowed, since onDestroy may call
            // it again.
            IjkMediaPlayer.native_profileEnd();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoView.stopPlayback();
        try {
            IjkMediaPlayer.native_profileEnd();
        } catch (Exception e) {
        }
    }

    /**
     * Set by playVideo and cleared when the app bar reaches offset 0.
     */
    private boolean startFromToolbar = false;

    /**
     * Takes a View so it can serve as a click handler. Either branch expands the app bar with
     * animation so the video is visible.
     */
    public void playVideo(View view) {
        startFromToolbar = true;
        if (hasVideoInited) {
            controller.play(5 * 1000);
            appBarLayout.setExpanded(true, true);
        } else {
            fab.setVisibility(View.GONE);
            initVideo();
            appBarLayout.setExpanded(true, true);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Back in portrait and not playing, the paused-state UI is restored: scrolling, the
            // cover and the FAB.
            if (!videoView.isPlaying()) {
                enableVideoScroll();
                coverImg.setVisibility(View.VISIBLE);
                videoLayout.setVisibility(View.GONE);
                fab.setVisibility(View.VISIBLE);
            }
        } else {
            // In landscape the app bar height is set to the screenWidth captured in onCreate.
            // exitFullScreen restores appbarSize.
            ViewUtil.setHeight(appBarLayout, screenWidth);
        }
    }

    /**
     * The behavior is restored before the drag lock is lifted, because setAppBarDragCallback reads
     * the behavior from the layout params and does nothing when it is null.
     */
    public void enableVideoScroll() {
        setAppbarBehavior(appbarBehavior);
        forbidAppBarScroll(false);
        // viewPager.height = match_parent
        ViewUtil.setHeight(viewPager, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void disableVideoScroll() {
        // The drag lock is set before the behavior is removed, so the callback reaches the
        // behavior that is later restored. The pager then fills the space below the app bar; for
        // example, a 1920 container with a 600 app bar gives 1320.
        forbidAppBarScroll(true);
        setAppbarBehavior(null);
        // viewPager 高度 = 容器高度 - appbar 高度
        ViewUtil.setHeight(viewPager, mainContainer.getHeight() - appBarLayout.getHeight());
    }

    public void videoAddToAppbar() {
        ((ViewGroup) videoLayout.getParent()).removeView(videoLayout);
        videoContainer.addView(videoLayout, 0);
    }

    public void videoAddToRoot() {
        ((ViewGroup) videoLayout.getParent()).removeView(videoLayout);
        mainContainer.addView(videoLayout);
        // Keeps the video above the container's other children while in fullscreen.
        mainContainer.bringChildToFront(videoLayout);
    }

    public boolean isPortrait() {
        int orientation = getResources().getConfiguration().orientation;
        return orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public void back(View view) {
        exitFullScreen();
    }

    /**
     * 设置成全屏
     */
    private void enterFullScreen() {
        // Locks scrolling before moving the video out of the app bar, then shows the title bar for
        // landscape.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        disableVideoScroll();
        videoAddToRoot();
        titleContainer.setVisibility(View.VISIBLE);
    }

    /**
     * 退出全屏
     */
    private void exitFullScreen() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        videoAddToAppbar();
        // Undoes the screen-width height that onConfigurationChanged set in landscape.
        ViewUtil.setHeight(appBarLayout, appbarSize);
        titleContainer.setVisibility(View.GONE);
    }


    // 禁止滑动标题栏(播放器开始播放时)
    private CoordinatorLayout.Behavior appbarBehavior;

    private void setAppbarBehavior(CoordinatorLayout.Behavior<View> behavior) {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        params.setBehavior(behavior);
    }

    private void forbidAppBarScroll(boolean forbidden) {
        // Skips repeats so the same callback is not set twice.
        if (forbidden == forbidAppBarScroll) {
            return;
        }
        if (forbidden) {
            forbidAppBarScroll = true;
            // The drag callback can only be set after layout. Before that, a one-shot global
            // layout listener removes itself and then applies the same callback; the listener
            // removal method was renamed in Jelly Bean.
            if (ViewCompat.isLaidOut(appBarLayout)) {
                setAppBarDragCallback(new AppBarLayout.Behavior.DragCallback() {
                    @Override
                    public boolean canDrag(AppBarLayout appBarLayout) {
                        return false;
                    }
                });
            } else {
                appBarLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                    appBarLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                } else {
                                    appBarLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                }
                                setAppBarDragCallback(new AppBarLayout.Behavior.DragCallback() {
                                    @Override
                                    public boolean canDrag(AppBarLayout appBarLayout) {
                                        return false;
                                    }
                                });
                            }
                        });
            }
        } else {
            forbidAppBarScroll = false;
            if (ViewCompat.isLaidOut(appBarLayout)) {
                // A null callback removes the drag block and restores normal dragging.
                setAppBarDragCallback(null);
            } else {
                appBarLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                    appBarLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                } else {
                                    appBarLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                }
                                setAppBarDragCallback(null);
                            }
                        });
            }
        }
    }

    // NOTE: 该函数只能在 AppBarLayout 完成布局后调用
    private void setAppBarDragCallback(AppBarLayout.Behavior.DragCallback callback) {
        // When the behavior has been cleared, for example after disableVideoScroll, the call does
        // nothing.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params.getBehavior();
        if (behavior != null) {
            behavior.setDragCallback(callback);
        }
    }

    /**
     * Takes a View so a layout click handler can close the screen.
     */
    public void finishAc(View view) {
        finish();
    }
}
