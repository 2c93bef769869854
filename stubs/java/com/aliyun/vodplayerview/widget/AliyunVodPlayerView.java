/* Stand-in for the old Aliyun player view (com.aliyun.vodplayerview, not served): renders no
   video. It keeps its source and settings; with auto play a source with an address starts
   playing, onStop pauses it, onResume plays on what onStop paused, onDestroy releases it. */
package com.aliyun.vodplayerview.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

import com.aliyun.vodplayer.media.AliyunLocalSource;

public class AliyunVodPlayerView extends RelativeLayout {
    public enum Theme {Blue, Green, Orange, Red}

    private AliyunLocalSource source;
    private Theme theme = Theme.Blue;
    private boolean autoPlay, playing, pausedByStop, cacheEnabled;
    private String cacheDir;
    private int cacheMaxSeconds;
    private long cacheMaxMB;

    public AliyunVodPlayerView(Context context) {
        super(context);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayingCache(boolean enable, String dir, int maxSeconds, long maxMB) {
        cacheEnabled = enable;
        cacheDir = dir;
        cacheMaxSeconds = maxSeconds;
        cacheMaxMB = maxMB;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setTheme(Theme theme) {
        this.theme = theme;
    }

    public void setLocalSource(AliyunLocalSource source) {
        this.source = source;
        playing = autoPlay && !TextUtils.isEmpty(source.getSource());
    }

    public void onResume() {
        if (pausedByStop) playing = true;
        pausedByStop = false;
    }

    public void onStop() {
        pausedByStop = playing;
        playing = false;
    }

    public void onDestroy() {
        playing = false;
        source = null;
    }

    /** The player handles no keys itself, so they go on to the activity. */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return true;
    }
}
