package com.aliyun.player.nativeclass;

/* Stand-in for the Aliyun player's TrackInfo (Aliyun player SDK, not served): one stream of a media. */
public class TrackInfo {
    public enum Type {
        TYPE_VIDEO, TYPE_AUDIO, TYPE_SUBTITLE, TYPE_VOD
    }

    private Type type;
    private int videoBitrate;
    private String vodDefinition;
    private String description;

    public Type getType() {
        return type;
    }

    public int getVideoBitrate() {
        return videoBitrate;
    }

    public String getVodDefinition() {
        return vodDefinition;
    }

    public String getDescription() {
        return description;
    }
}
