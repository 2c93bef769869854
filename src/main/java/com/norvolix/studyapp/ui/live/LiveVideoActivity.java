/*
 * Plays one live stream, passed in through Intent extras, in an Aliyun player view and switches
 * that view between a 16:9 portrait box and a full-screen landscape mode. start() packs the name,
 * pull URL and cover into extras. onCreate reads them back into fields, configures the player,
 * then hands it a source built from those fields. Lifecycle and key events are forwarded to the
 * player, and the layout is re-applied from onResume, onConfigurationChanged and
 * onWindowFocusChanged. The player field is nulled in onDestroy, which is why every later use
 * checks it for null first.
 */
package com.norvolix.studyapp.ui.live;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alivc.player.VcPlayerLog;
import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.LiveInfo;
import com.norvolix.studyapp.utils.ScreenUtils;

public class LiveVideoActivity extends AppCompatActivity {
    /**
     * Injected by ButterKnife.bind in onCreate and set to null in onDestroy.
     */
    @BindView(R.id.videoPlayer)
    AliyunVodPlayerView videoPlayer;
    private String liveName;
    private String liveUrl;
    private String coverUrl;

    /**
     * Matches a fixed set of device codes, two of them only together with a manufacturer; a match
     * makes landscape mode skip the full-screen window and system-UI flags. The result and the
     * device code are logged on every call.
     */
    private boolean isStrangePhone() {
        boolean strangePhone = Build.DEVICE.equalsIgnoreCase("mx5")
                || Build.DEVICE.equalsIgnoreCase("Redmi Note2")
                || Build.DEVICE.equalsIgnoreCase("Z00A_1")
                || Build.DEVICE.equalsIgnoreCase("hwH60-L02")
                || Build.DEVICE.equalsIgnoreCase("hermes")
                || (Build.DEVICE.equalsIgnoreCase("V4") && Build.MANUFACTURER.equalsIgnoreCase("Meitu"))
                || (Build.DEVICE.equalsIgnoreCase("m1metal") && Build.MANUFACTURER.equalsIgnoreCase("Meizu"));

        VcPlayerLog.e("lfj1115 ", " Build.Device = " + Build.DEVICE + " , isStrange = " + strangePhone);
        return strangePhone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_video);
        ButterKnife.bind(this);

        // initParams must run before setPlaySource, which reads liveUrl, liveName and coverUrl.
        // initPlayer sets caching and auto-play before the source is handed over.
        initParams();
        initPlayer();
        setPlaySource();
    }

    private void initParams() {
        Intent dataIntent = getIntent();
        // Any extra that is absent reads as null; only start() replaces a null pull URL, with "".
        coverUrl = dataIntent.getStringExtra("coverUrl");
        liveName = dataIntent.getStringExtra("liveName");
        liveUrl = dataIntent.getStringExtra("liveUrl");
    }

    private void initPlayer() {
        /**
         * 设置屏幕常亮
         */
        videoPlayer.setKeepScreenOn(true);

        //设置自己的缓存路径，这里使用的时sdcard目录外置存储
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getPackageName() + "/video";

        // 60 * 60 gives a cache duration of 3600 seconds, alongside a 300 MB size cap.
        videoPlayer.setPlayingCache(true, path, 60 * 60 /*时长, s */, 300 /*大小，MB*/);

        //开启准备好自动播放功能
        videoPlayer.setAutoPlay(true);

        /**
         * 设置Theme样式
         */
        videoPlayer.setTheme(AliyunVodPlayerView.Theme.Blue);
    }

    /*
     * 设置播放地址、标题和封面
     */
    private void setPlaySource() {
        AliyunLocalSource.AliyunLocalSourceBuilder asb = new AliyunLocalSource.AliyunLocalSourceBuilder();
        asb.setSource(liveUrl);
        asb.setTitle(liveName);
        asb.setCoverPath(coverUrl);
        videoPlayer.setLocalSource(asb.build());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Orientation may have changed while the activity was in the background, so the layout is
        // applied again before the player resumes.
        updatePlayerViewMode();
        if (videoPlayer != null) {
            videoPlayer.onResume();
        }
    }

    @Override
    protected void onStop() {
        //进入后台
        super.onStop();
        if (null != videoPlayer) {
            videoPlayer.onStop();
        }
    }

    /**
     * 处理播放器横竖屏切换问题
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig); //此处为父类中的 onConfigurationChanged 执行方法
        //播放视频时，界面状态的更新需要在 super.onConfigurationChanged 之后进行
        Log.d("lfj1019", " orientation = " + this.getResources().getConfiguration().orientation);
        // Reads the orientation from the current resources rather than from newConfig.
        updatePlayerViewMode();
    }

    /**
     * 处理VideoView的显示界面
     */
    private void updatePlayerViewMode() {
        if (videoPlayer != null) {
            //获取屏幕的方向
            int orientation = this.getResources().getConfiguration().orientation;
            // Orientations other than portrait and landscape leave the window flags and size as
            // they are.
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                //取消全屏模式
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                //设置当前View默认状态，显示导航栏
                videoPlayer.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

                // The cast requires the player's parent to be a LinearLayout, or it throws
                // ClassCastException.
                LinearLayout.LayoutParams lp =
                        (LinearLayout.LayoutParams) videoPlayer.getLayoutParams();
                // The height is 9/16 of the screen width; for example, 1080 px gives 607.5,
                // truncated to 607.
                lp.height = (int) (ScreenUtils.getScreenSize().widthPixels * 9.0f / 16);
                lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                //部分机型不设置全屏
                if (!isStrangePhone()) {
                    //设置全屏模式（隐藏上下导航栏）
                    getWindow().setFlags(
                            WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    //设置隐藏导航栏
                    videoPlayer.setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                    // hide status bar
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                                    // hide nav bar
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    );
                }
                /**
                 * 设置宽度高度
                 */
                LinearLayout.LayoutParams lp =
                        (LinearLayout.LayoutParams) videoPlayer.getLayoutParams();
                // The view fills its parent in landscape even on the listed devices, which only
                // keep their status and navigation bars.
                lp.height = LinearLayout.LayoutParams.MATCH_PARENT;
                lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
            }
        }

    }

    @Override
    protected void onDestroy() {
        if (videoPlayer != null) {
            // The player is released before super.onDestroy; nulling the field makes any later
            // callback skip it.
            videoPlayer.onDestroy();
            videoPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (videoPlayer != null) {
            // A false result from the player is returned as is and skips the default key handling;
            // a true result, or no player, falls through to super.
            if (!videoPlayer.onKeyDown(keyCode, event)) {
                return false;
            }

        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        super.onWindowFocusChanged(hasFocus);
        VcPlayerLog.d("lfj1030", "onWindowFocusChanged = " + hasFocus);
        // The immersive flags are applied again each time the window gains or loses focus.
        updatePlayerViewMode();
    }

    /**
     * Only the pull URL is guarded against null; the name and cover go in unchanged, and no Intent
     * flags are added for the given context.
     */
    public static void start(LiveInfo liveInfo, String coverUrl, Context context) {
        Intent dataIntent = new Intent(context, LiveVideoActivity.class);
        final String url = liveInfo.getPullUrl();
        dataIntent.putExtra("liveName", liveInfo.getName());
        dataIntent.putExtra("liveUrl", url == null ? "" : url);
        dataIntent.putExtra("coverUrl", coverUrl);
        context.startActivity(dataIntent);
    }
}
