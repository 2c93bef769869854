package com.aliyun.player.alivcplayerexpand.listener;

/* Stand-in for the Aliyun player expand UI's OnStoppedListener (not served). */
public interface OnStoppedListener {
    void onStop();
}
