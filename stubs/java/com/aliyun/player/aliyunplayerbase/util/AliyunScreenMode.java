package com.aliyun.player.aliyunplayerbase.util;

/* Stand-in for the Aliyun player's AliyunScreenMode (Aliyun player SDK, not served). */
public enum AliyunScreenMode {
    Small, Full
}
