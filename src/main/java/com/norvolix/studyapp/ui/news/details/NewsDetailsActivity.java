/*
 * Shows one news item as a ViewPager of content pages plus a comment page, with a video overlay
 * that can play one file on top, and posts a reading-time record when the activity is destroyed.
 * initIntent copies item data onto each file, afterInflated adds the comment fragment and picks
 * the pager adapter by item type, and showFullVideo and dismissFullVideo open and close the
 * overlay. The overlay's visibility, its file and the playback offset go through
 * onSaveInstanceState into onCreate, which reopens the overlay at that offset. Time between an
 * onPause and the following onRestart is left out of the posted time.
 */
package com.norvolix.studyapp.ui.news.details;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.PictureDetailsAdapter;
import com.norvolix.studyapp.adapter.VideoDetailsAdapter;
import com.norvolix.studyapp.adapter.WebDetailsAdapter;
import com.norvolix.studyapp.base.HaruActivity;
import com.norvolix.studyapp.bean.FileListBean;
import com.norvolix.studyapp.bean.MyNews;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.utils.AutoInjecter;
import com.norvolix.studyapp.utils.DebugLog;
import com.norvolix.studyapp.utils.ScreenUtils;
import com.norvolix.studyapp.widget.HaruIJKPlayerController;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.widget.media.IjkControllerListener;
import tv.danmaku.ijk.media.widget.media.IjkVideoView;
import tv.danmaku.ijk.media.widget.media.PlayerMediaController;

public class NewsDetailsActivity extends HaruActivity implements NewsDCommenter {
    /**
     * Message codes for handler; SKIPTOCOMMENT makes it call swichComment.
     */
    interface Method {
        int SKIPTOCOMMENT = 4097;
    }

    @AutoInjecter.ViewInject(R.id.toolabr_title)
    private TextView toolbarTitle;
    @AutoInjecter.ViewInject(R.id.backBtnImg)
    private ImageView backBtnImg;
    @AutoInjecter.ViewInject(R.id.fullTitle)
    private TextView fullTitle;
    @AutoInjecter.ViewInject(R.id.fullVideoController)
    private HaruIJKPlayerController fullVideoController;
    @AutoInjecter.ViewInject(R.id.fullVideo)
    private IjkVideoView fullVideo;
    @AutoInjecter.ViewInject(R.id.fullVideoLayout)
    private ViewGroup fullVideoLayout;
    @AutoInjecter.ViewInject(R.id.news_details_content_viewpager)
    private ViewPager viewPager;
    @AutoInjecter.ViewInject(R.id.titleContainer)
    private ViewGroup titleContainer;
    /**
     * Chosen in afterInflated from the news type; it stays null for any type other than HTML, URL,
     * VIDEO or PICTURE.
     */
    private DetailsBaseAdapter detailsBaseAdapter = null;
    private NewsDCommentFragment newsDCommentFragment;
    private Bitmap whiteArrow;
    private MyNews news;
    /**
     * Wall-clock millis taken at the start of onCreate; the posted time counts from here.
     */
    private long startDate;
    /**
     * Set at each onPause; onRestart measures the stopped interval from it.
     */
    private long stopDate;
    private long endDate;
    /**
     * Sum of the intervals from an onPause to the following onRestart, subtracted from the posted
     * time.
     */
    private long tempDate;
    /**
     * Offset in ms that setFullController passes to seekTo; set by showFullVideo or by
     * judgeShowFull from saved state.
     */
    private int position = 0;
    /**
     * Last playback offset read from the overlay player in onPause, dismissFullVideo and
     * onSaveInstanceState; showFullVideo resets it to 0.
     */
    private int finalPosition = 0;
    /**
     * File shown in the overlay, saved and restored so the overlay can reopen on it; null until an
     * overlay is opened, and judgeShowFull then does nothing.
     */
    private FileListBean curListBean;
    /**
     * When true, the next onPause pauses playback and clears it; onResume sets it again, while
     * showFullVideo and dismissFullVideo clear it, so the pause that follows them leaves the
     * player running.
     */
    private boolean needDismissInPause = true;

    /**
     * Puts the item under "news", the key initIntent reads.
     */
    public static void start(Context context, MyNews news) {
        Intent starter = new Intent(context, NewsDetailsActivity.class);
        starter.putExtra("news", news);
        context.startActivity(starter);
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        news = intent.getParcelableExtra("news");
        // Every file gets the item's title, time text and cover; the overlay later reads its title
        // from the file, not from news. With no file list nothing is copied and judgePushIP is not
        // called.
        if (news.getFileList() != null) {
            for (FileListBean fileListBean : news.getFileList()) {
                fileListBean.setTitle(news.getTitle());
                fileListBean.setCreateTimeStr(news.getSeeTimeStr());
                fileListBean.setCoverUrl(news.getCoverUrl());
            }
            news.judgePushIP();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Taken before super.onCreate so the posted time includes setup.
        startDate = new Date().getTime();
        int layoutAlpha = 0;
        if (savedInstanceState != null) {
            // A saved "layoutAlpha" of 1 means the overlay was visible, so video was open.
            finalPosition = savedInstanceState.getInt("finalPosition", 0);
            layoutAlpha = savedInstanceState.getInt("layoutAlpha", 0);
            // Restoring with the overlay open applies the no-status-bar and fullscreen window
            // flags before super.onCreate runs, so the window is already fullscreen when the
            // overlay is reopened below.
            if (layoutAlpha == 1) {
                ScreenUtils.noStatusBar(this);
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
        setNoStatusBar(false);
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            FileListBean listBean = (FileListBean) savedInstanceState.getSerializable("listBean");
            // Example: the overlay opened at 0 and played to 12000 ms before a rotation saves
            // finalPosition 12000, so judgeShowFull seeks to 12000; a closed overlay saved
            // layoutAlpha 0 and is only hidden.
            curListBean = listBean;
            // The offset reached in the overlay; 0 (nothing played yet) falls back to the start.
            judgeShowFull(listBean, layoutAlpha, finalPosition > 0 ? finalPosition : savedInstanceState.getInt("position", 0));
        }
        // Runs on every creation, including re-creation, so an intent with "news_entrance" true
        // jumps to the comment page again after a restore.
        runSkip();

    }

    private void runSkip() {
        Intent intent = getIntent();
        boolean flag = intent.getBooleanExtra("news_entrance", false);
        // The jump is queued on handler rather than called directly, so swichComment runs after
        // onCreate has returned.
        if (flag) {
            Message msg = new Message();
            msg.what = Method.SKIPTOCOMMENT;
            handler.sendMessage(msg);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * layoutAlpha is 0 or 1 as written by onSaveInstanceState; 1 shows the overlay and restarts
     * playback at position through setFullController, 0 hides it. A null listBean leaves the
     * overlay as afterInflated set it.
     */
    private void judgeShowFull(FileListBean listBean, int layoutAlpha, int position) {
        if (listBean != null) {
            fullVideoLayout.setAlpha(layoutAlpha);
            if (fullVideoLayout.getAlpha() == 1f) {
                fullVideoLayout.setVisibility(View.VISIBLE);
                fullTitle.setText(listBean.getTitle());
                this.position = position;
                setFullController(listBean);
            } else {
                fullVideoLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        needDismissInPause = true;
        super.onResume();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Adds the time since the last onPause to tempDate; e.g. paused at 10000 and restarted at
        // 40000 adds 30000 ms. A pause followed straight by onResume, without onRestart, adds
        // nothing.
        tempDate = new Date().getTime() - stopDate + tempDate;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stored before the player is paused, so onSaveInstanceState and getFinalPosition see
        // where playback stood.
        finalPosition = fullVideo.getCurrentPosition();
        stopDate = new Date().getTime();
        if (needDismissInPause) {
            if (fullVideo.isPlaying()) {
                fullVideo.pause();
            }
            needDismissInPause = false;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        endDate = new Date().getTime();
        // The long difference is cast to int before dividing, giving whole seconds; e.g. start 0,
        // tempDate 30000 and end 70000 give (70000 - 0 - 30000) / 1000 = 40. A record is posted
        // only when this is above 0, and the reply is only logged.
        int times = (int) (endDate - startDate - tempDate) / 1000;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        if (times > 0) {
            String startDateStr = simpleDateFormat.format(startDate);
            JSONObject object = new JSONObject();
            object.put("WebContentID", news.getWebContentID());
            object.put("SeeTime", startDateStr);
            object.put("Time", times + "");
            MyOkHttpUtils.post(object.toJSONString(), new API().BEHAVIORRECORDSEE).execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    DebugLog.e("阅读行为记录失败" + e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                    DebugLog.e("阅读行为记录成功");
                }
            });
        }
        // Playback stops after the record is sent; any exception from the player here is ignored.
        try {
            if (fullVideo != null) {
                fullVideo.stopPlayback();
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void afterInflated() {
        super.afterInflated();
        setToolbarHideable(true);
        setToolbarShowable(true);

        // The overlay starts closed, with alpha 0 and GONE.
        fullVideoLayout.setAlpha(0);
        fullVideoLayout.setVisibility(View.GONE);

        // The comment fragment gets the same news item and fills news_details_content_fragment;
        // swichImgState calls into it, so it has to exist before any page is selected.
        newsDCommentFragment = new NewsDCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("news", news);
        newsDCommentFragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.news_details_content_fragment, newsDCommentFragment);


        transaction.commit();
        whiteArrow = BitmapFactory.decodeResource(getResources(), R.drawable.back);
        // HTML and URL items share the web adapter; any other type outside these cases leaves the
        // adapter null.
        switch (news.getType()) {
            case MyNews.HTML:
            case MyNews.URL:
                detailsBaseAdapter = new WebDetailsAdapter(this, getSupportFragmentManager(), news);
                break;
            case MyNews.VIDEO:
                detailsBaseAdapter = new VideoDetailsAdapter(this, getSupportFragmentManager(), news);
                break;
            case MyNews.PICTURE:
                detailsBaseAdapter = new PictureDetailsAdapter(this, getSupportFragmentManager(), news);
                break;
        }
        backBtnImg.setImageBitmap(whiteArrow);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            private int curX = 0;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                switch (news.getType()) {
                    case MyNews.HTML:
                    case MyNews.URL:
                        if (position == 1) {
                            toolbarTitle.setText("评论详情");
                            swichImgState(false);
                        } else {
                            toolbarTitle.setText("资讯详情");
                            swichImgState(true);
                        }
                        break;
                    case MyNews.VIDEO:
                        if (news.getFileList() != null) {
                            if (position == news.getFileList().size()) {
                                toolbarTitle.setText("评论详情");
                                swichImgState(false);
                            } else {
                                toolbarTitle.setText("资讯详情");
                                swichImgState(true);
                            }
                        }
                        break;
                }

                if (news.getType() == MyNews.HTML || news.getType() == MyNews.URL) {
                    backBtnImg.setImageBitmap(whiteArrow);
                } else {
                    if (position < detailsBaseAdapter.getCount() - 1) {
                        backBtnImg.setImageBitmap(whiteArrow);
                    } else {
                        backBtnImg.setImageBitmap(whiteArrow);
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        viewPager.setAdapter(detailsBaseAdapter);
    }

    /**
     * Visibility marks the overlay as open for onSaveInstanceState. pos is kept in position, which
     * setFullController passes to seekTo.
     */
    public void showFullVideo(FileListBean listBean, int pos) {
        curListBean = listBean;
        position = pos;
        finalPosition = 0;
        needDismissInPause = false;
        fullVideoLayout.setAlpha(1f);
        fullVideoLayout.setVisibility(View.VISIBLE);
        fullTitle.setText(listBean.getTitle());
        setFullController(listBean);
        enterFullScreen();
    }

    /**
     * Builds the stream URL from the file's push address and name, seeks to position and starts;
     * the controller and its listener are attached only once the player reports it is prepared.
     */
    private void setFullController(final FileListBean listBean) {
        IjkMediaPlayer.loadLibrariesOnce(null);
        IjkMediaPlayer.native_profileBegin("libijkplayer.so");

        String url = listBean.getPushIP() + "/File/Video/Push/" + listBean.getUrl();
        try {
            String firstPart = url.substring(0, url.lastIndexOf("/") + 1);
            // Only the last path segment is encoded; URLEncoder turns a space into "+", which is
            // replaced by "%20" for a path, so "my clip.mp4" becomes "my%20clip.mp4". Slashes
            // earlier in getUrl stay as they are.
            String lastPart = URLEncoder.encode(url.substring(url.lastIndexOf("/") + 1), "utf-8").replace("+", "%20");
            fullVideo.setVideoURI(Uri.parse(firstPart + lastPart));
        } catch (UnsupportedEncodingException e) {
            // If UTF-8 encoding fails, the raw URL is used unencoded.
            fullVideo.setVideoURI(Uri.parse(url));
            e.printStackTrace();
        }
        fullVideo.seekTo(position);
        fullVideo.start();
        fullVideo.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer iMediaPlayer) {
                fullVideo.setMediaController(fullVideoController);
                fullVideoController.setControllerListener(new IjkControllerListener() {
                    @Override
                    public void onShow() {
                        // The title bar is shown and hidden together with the controller.
                        titleContainer.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onHide() {
                        titleContainer.setVisibility(View.GONE);
                    }

                    @Override
                    public void onEnterFullScreen(PlayerMediaController controller) {

                    }

                    @Override
                    public void onExitFullScreen(PlayerMediaController controller) {

                    }
                });
                // The player's own full-screen button is hidden; full screen is handled by
                // showFullVideo and dismissFullVideo.
                fullVideo.getFullScreenBtn().setVisibility(View.GONE);
                fullVideoController.play(5000);
            }
        });
    }

    /**
     * INVISIBLE marks the overlay as dismissed, so a later save records it as closed.
     */
    public void dismissFullVideo(View v) {
        // Keeps the offset where the overlay was left, readable through getFinalPosition.
        finalPosition = fullVideo.getCurrentPosition();
        fullVideoLayout.setVisibility(View.INVISIBLE);
        needDismissInPause = false;
        // Alpha goes back to 1 while the overlay is hidden, so only visibility tells whether it is
        // open.
        fullVideoLayout.setAlpha(1f);
        exitFullScreen();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // curListBean may be null and is then restored as null.
        outState.putSerializable("listBean", curListBean);
        outState.putInt("position", position);
        // onCreate reads 1 as "overlay open".
        outState.putInt("layoutAlpha", fullVideoLayout.getVisibility() == View.VISIBLE ? 1 : 0);
        // The current offset is saved apart from position; onCreate prefers it when it is above 0.
        finalPosition = fullVideo.getCurrentPosition();
        outState.putInt("finalPosition", finalPosition);
    }

    private void swichImgState(boolean isContentFragment) {
        // Tells the comment fragment whether a content page (true) or the comment page (false) is
        // showing.
        newsDCommentFragment.isCommentimg(isContentFragment);
    }


    @Override
    public void swichContent() {
        // Page 0 is the first content page for every type.
        viewPager.setCurrentItem(0);
    }

    /**
     * Page 1 matches the comment page of the web layout; for video it sits at the file count.
     */
    @Override
    public void swichComment() {
        if (news.getType() == MyNews.VIDEO && news.getFileList() != null) {
            viewPager.setCurrentItem(news.getFileList().size());
        } else {
            viewPager.setCurrentItem(1);
        }
    }

    @Override
    public void refreshList() {
        // Relies on afterInflated having chosen an adapter.
        detailsBaseAdapter.refreshCommentList();
    }

    /**
     * Created along with the activity, so messages run on the thread that built it; returning
     * false lets Handler's own handleMessage run too, which does nothing here.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case Method.SKIPTOCOMMENT:
                    swichComment();
                    break;
            }
            return false;
        }
    });

    @Override
    public int getContentViewID() {
        return R.layout.res_details_activity;
    }

    /**
     * Last offset recorded by onPause, dismissFullVideo or onSaveInstanceState, and 0 right after
     * showFullVideo.
     */
    public int getFinalPosition() {
        return finalPosition;
    }
}
