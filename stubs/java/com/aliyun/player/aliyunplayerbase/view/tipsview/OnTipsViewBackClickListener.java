package com.aliyun.player.aliyunplayerbase.view.tipsview;

/* Stand-in for the Aliyun player's OnTipsViewBackClickListener (Aliyun player SDK, not served). */
public interface OnTipsViewBackClickListener {
    void onBackClick();
}
