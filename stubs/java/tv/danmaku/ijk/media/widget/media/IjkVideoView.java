/* Stand-in for ijkplayer's IjkVideoView (not served): a renderer that shows no picture. It keeps
   the video path, position and play state, reports "prepared" (or an error for no path) just
   after a path is set, and calls its PlayListener on start, pause and stop. */
package tv.danmaku.ijk.media.widget.media;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Raises the prepared, error and play-state callbacks from flags alone, so no frames, sound or
 * buffering events ever occur, unlike ijkplayer's view, which opens a native player for the path.
 */
public class IjkVideoView extends FrameLayout {

    public interface PlayListener {
        void onStart();

        void onPause();

        void onStop();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final IjkMediaPlayer player = new IjkMediaPlayer();
    private Uri uri;
    private boolean prepared, playing, startWhenPrepared;
    private int position, aspectRatio;
    private IMediaPlayer.OnPreparedListener preparedListener;
    private IMediaPlayer.OnErrorListener errorListener;
    private PlayListener playListener;
    private PlayerMediaController controller;

    public IjkVideoView(Context context) {
        super(context);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoURI(final Uri uri) {
        this.uri = uri;
        prepared = playing = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (IjkVideoView.this.uri != uri) {
                    return;
                }
                if (uri == null) {
                    if (errorListener != null) {
                        errorListener.onError(player, 1, 0);
                    }
                    return;
                }
                prepared = true;
                if (preparedListener != null) {
                    preparedListener.onPrepared(player);
                }
                if (startWhenPrepared) {
                    start();
                }
            }
        });
    }

    public void start() {
        if (!prepared) {
            startWhenPrepared = true;
        } else if (!playing) {
            playing = true;
            if (playListener != null) {
                playListener.onStart();
            }
        }
    }

    public void pause() {
        startWhenPrepared = false;
        if (playing) {
            playing = false;
            if (playListener != null) {
                playListener.onPause();
            }
        }
    }

    public void stopPlayback() {
        boolean hadPath = uri != null;
        uri = null;
        prepared = playing = startWhenPrepared = false;
        position = 0;
        if (hadPath && playListener != null) {
            playListener.onStop();
        }
    }

    public void seekTo(int msec) {
        position = Math.max(0, msec);
    }

    /**
     * Gives the last seekTo value, or 0 after stopPlayback, even while playing, whereas
     * ijkplayer's view reads the player's position, which advances during playback.
     */
    public int getCurrentPosition() {
        return position;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setAspectRatio(int aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    /**
     * The controller drives this view; a tap on the view shows or hides it.
     */
    public void setMediaController(final PlayerMediaController controller) {
        this.controller = controller;
        controller.setMediaPlayer(this);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (controller.getVisibility() == View.VISIBLE) {
                    controller.hide();
                } else {
                    controller.show(3000);
                }
            }
        });
    }

    public View getFullScreenBtn() {
        return controller == null ? null : controller.getFullScreenBtn();
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener l) {
        preparedListener = l;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener l) {
        errorListener = l;
    }

    public void setPlayListener(PlayListener l) {
        playListener = l;
    }
}
