/* Stand-in for ijkplayer's IjkMediaPlayer (not served): there is no native library; loading and
   profiling are no-ops. IjkVideoView hands an instance to its listeners. */
package tv.danmaku.ijk.media.player;

public class IjkMediaPlayer implements IMediaPlayer {

    public static void loadLibrariesOnce(Object libLoader) {
    }

    public static void native_profileBegin(String libName) {
    }

    public static void native_profileEnd() {
    }
}
