/* Stand-in for the Aliyun player expand UI's AliyunVodPlayerView (not served): renders no video
   and has no control bar. It keeps its source, settings, comments and listeners and a player
   state (IPlayer's numbers: 2 prepared, 3 started, 4 paused, 5 stopped, 7 error). After
   setLocalSource it reports, on the main looper, an error for an empty uri, else it is prepared
   and, with auto play, starts; the first start after a prepare reports the first frame. A tap on
   the view is the play/pause button: it reports the state it was in, then pauses or starts. */
package com.aliyun.player.alivcplayerexpand.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.listener.OnKnowClickListener;
import com.aliyun.player.alivcplayerexpand.listener.OnStoppedListener;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.source.UrlSource;

import java.util.ArrayList;
import java.util.List;

public class AliyunVodPlayerView extends RelativeLayout {
    public interface OnPlayStateBtnClickListener {
        void onPlayBtnClick(int playerState);
    }

    public static final int PREPARED = 2, STARTED = 3, PAUSED = 4, STOPPED = 5, ERROR = 7;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> danmaku = new ArrayList<>();
    private UrlSource source;
    private int state;
    private boolean autoPlay, rendered, pausedByStop;
    private boolean ibsLive, showMore = true, forbiddenDanmu, forbiddenKnow, forbiddenFull, watchOrientation = true;
    private int danmakuRegion;
    private IPlayer.OnErrorListener errorListener;
    private IPlayer.OnRenderingStartListener renderingStartListener;
    private IPlayer.OnCompletionListener completionListener;
    private OnStoppedListener stoppedListener;
    private OnPlayStateBtnClickListener playStateBtnClickListener;
    private OnKnowClickListener knowClickListener;

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (state != STARTED && state != PAUSED) return;
            if (playStateBtnClickListener != null) playStateBtnClickListener.onPlayBtnClick(state);
            if (state == STARTED) state = PAUSED;
            else start();
        });
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setLocalSource(UrlSource urlSource) {
        handler.removeCallbacksAndMessages(null);
        source = urlSource;
        state = 0;
        handler.post(this::prepare);
    }

    private void prepare() {
        rendered = false;
        if (source == null || TextUtils.isEmpty(source.getUri())) {
            state = ERROR;
            if (errorListener != null) errorListener.onError(new ErrorInfo(-1, "empty url"));
            return;
        }
        state = PREPARED;
        if (autoPlay) start();
    }

    /** Starts or resumes once prepared. */
    public void start() {
        if (state != PREPARED && state != PAUSED) return;
        state = STARTED;
        if (!rendered) {
            rendered = true;
            if (renderingStartListener != null) renderingStartListener.onRenderingStart();
        }
    }

    /** Prepares the same source again and plays it from the start. */
    public void rePlay() {
        handler.removeCallbacksAndMessages(null);
        autoPlay = true;
        handler.post(this::prepare);
    }

    public void onResume() {
        if (pausedByStop) {
            pausedByStop = false;
            start();
        }
    }

    public void onStop() {
        if (state == STARTED) {
            state = PAUSED;
            pausedByStop = true;
        }
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (state != 0 && state != STOPPED) {
            state = STOPPED;
            if (stoppedListener != null) stoppedListener.onStop();
        }
    }

    public void addDanmuku(String content) {
        if (!forbiddenDanmu) danmaku.add(content);
    }

    public void setDanmakuRegion(int region) {
        danmakuRegion = region;
    }

    public void setForbiddenDanmu(boolean forbidden) {
        forbiddenDanmu = forbidden;
    }

    public void setShowMore(boolean show) {
        showMore = show;
    }

    public void setIbsLive() {
        ibsLive = true;
    }

    public void setIsForbiddenKnow(boolean forbidden) {
        forbiddenKnow = forbidden;
    }

    public void forbiddenFull() {
        forbiddenFull = true;
    }

    public void stopOrientationWatchDog() {
        watchOrientation = false;
    }

    public void setOnErrorListener(IPlayer.OnErrorListener l) {
        errorListener = l;
    }

    public void setOnFirstFrameStartListener(IPlayer.OnRenderingStartListener l) {
        renderingStartListener = l;
    }

    /** Kept only: a live stream or a video whose length is unknown never completes here. */
    public void setOnCompletionListener(IPlayer.OnCompletionListener l) {
        completionListener = l;
    }

    public void setOnStoppedListener(OnStoppedListener l) {
        stoppedListener = l;
    }

    public void setOnPlayStateBtnClickListener(OnPlayStateBtnClickListener l) {
        playStateBtnClickListener = l;
    }

    public void setOnKnowClickListener(OnKnowClickListener l) {
        knowClickListener = l;
    }
}
