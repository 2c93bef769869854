/* Stand-in for ijkplayer's IMediaPlayer (ijkplayer is not served): only the listener types the
   app sets on IjkVideoView. */
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }
}
