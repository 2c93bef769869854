package com.aliyun.player.nativeclass;

/* Stand-in for the Aliyun player's MediaInfo (Aliyun player SDK, not served): a url source has no video id. */
public class MediaInfo {
    private String mVideoId;

    public String getVideoId() {
        return mVideoId;
    }
}
