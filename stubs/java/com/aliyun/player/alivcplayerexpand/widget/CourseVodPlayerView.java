/* Stand-in for the course video player view (Aliyun player, not served): a FrameLayout that renders
   no video and has no control bar. It keeps its source, settings and listeners. After
   setLocalSource it reports, on the main looper, an error for an empty uri, else prepared and, with
   auto play, the first frame. While playing, the position advances with the clock times the speed
   and is reported each second; completion comes at the duration, which stays 0 (unknown) because
   no media is read. */
package com.aliyun.player.alivcplayerexpand.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.aliyun.player.IPlayer;
import com.aliyun.player.aliyunplayerbase.view.tipsview.OnTipsViewBackClickListener;
import com.aliyun.player.aliyunplayerbase.view.tipsview.TipsView;
import com.aliyun.player.alivcplayerexpand.view.control.CourseControlView;
import com.aliyun.player.alivcplayerexpand.view.more.SpeedValue;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

public class CourseVodPlayerView extends FrameLayout {
    public interface OnPositionListener {
        void onPosition(int position);
    }

    public interface OnSeekStartListener {
        void onSeekStart(int position);
    }

    public interface NetConnectedListener {
        void onReNetConnected(boolean isReconnect);

        void onNetUnConnected();
    }

    public interface OnInputDanmakuClickListener {
        void onInputDanmakuClick();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private UrlSource source;
    private MediaInfo mediaInfo;
    private PlayerConfig playerConfig = new PlayerConfig();
    private boolean autoPlay, prepared, playing, rendered;
    private int position, duration;
    private float speed = 1f;
    private IPlayer.OnPreparedListener preparedListener;
    private IPlayer.OnCompletionListener completionListener;
    private IPlayer.OnRenderingStartListener renderingStartListener;
    private IPlayer.OnErrorListener errorListener;
    private OnPositionListener positionListener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Position is counted here, not read from played media as in the real player: each
            // tick adds 1000 ms times the speed, so at 1.5x one second of clock moves it by 1500.
            // Because duration stays 0, the completion branch below is never reached.
            position += (int) (1000 * speed);
            if (duration > 0 && position >= duration) {
                position = duration;
                onStop();
                if (completionListener != null) {
                    completionListener.onCompletion();
                }
                return;
            }
            handler.postDelayed(this, 1000);
            if (positionListener != null) {
                positionListener.onPosition(position);
            }
        }
    };

    public CourseVodPlayerView(Context context) {
        super(context);
    }

    public CourseVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLocalSource(UrlSource urlSource) {
        onStop();
        handler.removeCallbacksAndMessages(null);
        source = urlSource;
        prepared = rendered = false;
        position = duration = 0;
        mediaInfo = null;
        handler.post(() -> {
            if (source == null || TextUtils.isEmpty(source.getUri())) {
                if (errorListener != null) {
                    errorListener.onError(new ErrorInfo(-1, "empty url"));
                }
                return;
            }
            prepared = true;
            mediaInfo = new MediaInfo();
            if (preparedListener != null) {
                preparedListener.onPrepared();
            }
            if (autoPlay) {
                onResume();
            }
        });
    }

    public UrlSource getLocalSource() {
        return source;
    }

    /** Starts or resumes playing once the source is prepared. */
    public void onResume() {
        if (!prepared || playing) {
            return;
        }
        playing = true;
        handler.postDelayed(tick, 1000);
        if (!rendered) {
            rendered = true;
            if (renderingStartListener != null) {
                renderingStartListener.onRenderingStart();
            }
        }
    }

    public void onStop() {
        playing = false;
        handler.removeCallbacks(tick);
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        playing = prepared = false;
        source = null;
    }

    public void rePlay() {
        onStop();
        position = 0;
        rendered = false;
        onResume();
    }

    public void seekTo(int ms) {
        // Unlike the real player, a seek here only moves the counted position. With duration 0 any
        // value is kept and only negatives become 0, so seekTo(-200) gives 0 and seekTo(90000)
        // stays 90000.
        position = Math.max(0, duration > 0 ? Math.min(ms, duration) : ms);
    }

    public boolean isPlaying() {
        return playing;
    }

    public int getCurrentPosition() {
        return position;
    }

    public int getDuration() {
        return duration;
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public PlayerConfig getPlayerConfig() {
        return playerConfig;
    }

    public void setPlayerConfig(PlayerConfig config) {
        playerConfig = config;
    }

    public void changeSpeed(SpeedValue value) {
        speed = value.value;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener l) {
        preparedListener = l;
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener l) {
        completionListener = l;
    }

    public void setOnFirstFrameStartListener(IPlayer.OnRenderingStartListener l) {
        renderingStartListener = l;
    }

    public void setOnErrorListener(IPlayer.OnErrorListener l) {
        errorListener = l;
    }

    public void setOnPositionListener(OnPositionListener l) {
        positionListener = l;
    }

    // Events that only a real decoder, network watcher, tips view or control bar would raise: the
    // stand-in has none, so these listeners and settings are taken and never called.
    public void setOnInfoListener(IPlayer.OnInfoListener l) {
    }

    public void setOnTrackChangedListener(IPlayer.OnTrackChangedListener l) {
    }

    public void setNetConnectedListener(NetConnectedListener l) {
    }

    public void setOnSeekStartListener(OnSeekStartListener l) {
    }

    public void setOnTrackInfoClickListener(CourseControlView.OnTrackInfoClickListener l) {
    }

    public void setOnInputDanmakuClickListener(OnInputDanmakuClickListener l) {
    }

    public void setOnTipsViewBackClickListener(OnTipsViewBackClickListener l) {
    }

    public void setOnTipClickListener(TipsView.OnTipClickListener l) {
    }

    public void setCacheConfig(CacheConfig config) {
    }

    public void setEnableHardwareDecoder(boolean enable) {
    }

    public void setRenderMirrorMode(int mode) {
    }

    public void setRenderRotate(int mode) {
    }

    public void needOnlyFullScreenPlay(boolean only) {
    }

    public void setDanmakuRegion(int region) {
    }

    public void setmDanmaku(String message, boolean isMe) {
    }

    public void setSpeed(String label) {
    }

    public void setRoute(String name) {
    }

    public void setSeekEnable(boolean enable) {
    }

    public void setScreenBrightness(int brightness) {
    }

    public void enableNativeLog() {
    }

    public void startNetWatch() {
    }
}
