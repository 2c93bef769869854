package com.aliyun.player.nativeclass;

/* Stand-in for the Aliyun player's CacheConfig (Aliyun player SDK, not served): plain settings. */
public class CacheConfig {
    public boolean mEnable;
    public String mDir;
    public int mMaxSizeMB;
    public long mMaxDurationS;
}
