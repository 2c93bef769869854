package com.norvolix.studyapp.ui.ibsLive;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.source.UrlSource;

/**
 * Screen with an Aliyun player view. The subclass gives the layout and the player's id; init
 * runs after the layout is set and fills url and title, and the player then plays url under
 * title. The player follows the activity's resume, stop and destroy, and fills the screen in
 * landscape or a 16:9 box across the width in portrait.
 */
public abstract class BaseVideoPlayerActivity extends AppCompatActivity {
    protected AliyunVodPlayerView mAliyunVodPlayerView;
    protected String url;
    protected String title;

    public abstract int getLayoutId();

    public abstract int getVideoPlayView();

    protected abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        mAliyunVodPlayerView = findViewById(getVideoPlayView());
        mAliyunVodPlayerView.setKeepScreenOn(true);
        init();
        // init finishes the screen when there is nothing to play.
        if (isFinishing() || TextUtils.isEmpty(url)) {
            return;
        }
        UrlSource source = new UrlSource();
        source.setUri(url);
        source.setTitle(title);
        mAliyunVodPlayerView.setAutoPlay(true);
        mAliyunVodPlayerView.setLocalSource(source);
        updatePlayerViewMode();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAliyunVodPlayerView.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mAliyunVodPlayerView.onStop();
    }

    @Override
    protected void onDestroy() {
        mAliyunVodPlayerView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updatePlayerViewMode();
    }

    private void updatePlayerViewMode() {
        ViewGroup.LayoutParams lp = mAliyunVodPlayerView.getLayoutParams();
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            lp.height = getResources().getDisplayMetrics().widthPixels * 9 / 16;
        }
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mAliyunVodPlayerView.setLayoutParams(lp);
    }
}
