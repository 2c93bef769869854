package com.aliyun.player.alivcplayerexpand.constants;

/* Stand-in for the Aliyun player demo's GlobalPlayerConfig (Aliyun player, not served): the player
   settings the app copies into the player, with plain defaults. */
public class GlobalPlayerConfig {
    public enum PLAYTYPE {
        URL
    }

    public static PLAYTYPE mCurrentPlayType = PLAYTYPE.URL;
    public static String mUrlPath = "";
    public static boolean mEnableHardDecodeType = true;
    public static int mMirrorMode = 0;
    public static int mRotateMode = 0;
    public static final String CACHE_DIR_PATH = "player_cache";

    public static class PlayConfig {
        public static int mStartBufferDuration = 500;
        public static int mHighBufferDuration = 3000;
        public static int mMaxBufferDuration = 50000;
        public static int mMaxDelayTime = 5000;
        public static int mNetworkTimeout = 15000;
        public static int mMaxProbeSize = -1;
        public static String mReferrer = "";
        public static String mHttpProxy = "";
        public static int mNetworkRetryCount = 2;
        public static boolean mEnableSei = false;
        public static boolean mEnableClearWhenStop = false;
    }

    public static class PlayCacheConfig {
        public static boolean mEnableCache = false;
        public static String mDir;
        public static int mMaxSizeMB = 200;
        public static long mMaxDurationS = 100;
    }
}
