package com.aliyun.player.aliyunplayerbase.view.tipsview;

/* Stand-in for the Aliyun player's tips ErrorInfo (Aliyun player SDK, not served): the player's error state. */
public enum ErrorInfo {
    Normal, UnConnectInternet
}
