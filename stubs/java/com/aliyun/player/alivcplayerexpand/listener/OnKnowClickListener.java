package com.aliyun.player.alivcplayerexpand.listener;

/* Stand-in for the Aliyun player expand UI's OnKnowClickListener (not served): the viewer's
   "understood / not understood" answer. */
public interface OnKnowClickListener {
    void onKnowClick(boolean isKnow);
}
