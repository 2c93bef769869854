/* Stand-in for ijkplayer's PlayerMediaController (not served): a plain bar with a play/pause
   button and a full-screen button. It drives the IjkVideoView it is set on and reports show,
   hide and full-screen changes to its IjkControllerListener. */
package tv.danmaku.ijk.media.widget.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class PlayerMediaController extends FrameLayout {

    protected IjkVideoView player;
    private final ImageView playPauseBtn, fullScreenBtn;
    private IjkControllerListener listener;
    private boolean fullScreen;
    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    public PlayerMediaController(Context context) {
        this(context, null);
    }

    public PlayerMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout bar = new LinearLayout(context);
        playPauseBtn = new ImageView(context);
        fullScreenBtn = new ImageView(context);
        bar.addView(playPauseBtn);
        bar.addView(fullScreenBtn);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setPlayIcon(false);
        fullScreenBtn.setImageResource(android.R.drawable.ic_menu_zoom);
        playPauseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player == null) {
                    return;
                }
                if (player.isPlaying()) {
                    player.pause();
                } else {
                    player.start();
                }
                setPlayIcon(player.isPlaying());
                show(3000);
            }
        });
        fullScreenBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fullScreen = !fullScreen;
                if (listener != null) {
                    if (fullScreen) {
                        listener.onEnterFullScreen(PlayerMediaController.this);
                    } else {
                        listener.onExitFullScreen(PlayerMediaController.this);
                    }
                }
            }
        });
    }

    public void setMediaPlayer(IjkVideoView player) {
        this.player = player;
    }

    public void setControllerListener(IjkControllerListener listener) {
        this.listener = listener;
    }

    public View getFullScreenBtn() {
        return fullScreenBtn;
    }

    /**
     * Shows the bar; it hides again after timeout ms (never when timeout is 0).
     */
    public void show(int timeout) {
        setVisibility(VISIBLE);
        removeCallbacks(hideRunnable);
        if (timeout > 0) {
            postDelayed(hideRunnable, timeout);
        }
        if (listener != null) {
            listener.onShow();
        }
    }

    public void hide() {
        removeCallbacks(hideRunnable);
        setVisibility(GONE);
        if (listener != null) {
            listener.onHide();
        }
    }

    /**
     * playing shows the pause icon, otherwise the play icon.
     */
    protected void setPlayIcon(boolean playing) {
        playPauseBtn.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }
}
