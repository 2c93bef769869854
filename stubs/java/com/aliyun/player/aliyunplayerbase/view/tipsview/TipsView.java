package com.aliyun.player.aliyunplayerbase.view.tipsview;

/* Stand-in for the Aliyun player's TipsView (Aliyun player SDK, not served): only its click listener type. */
public class TipsView {
    public interface OnTipClickListener {
        void onContinuePlay();

        void onStopPlay();

        void onRetryPlay(int errorCode);

        void onReplay();

        void onRefreshSts();

        void onWait();

        void onExit();
    }
}
