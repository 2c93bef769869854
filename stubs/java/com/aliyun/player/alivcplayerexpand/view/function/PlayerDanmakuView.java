/* Stand-in for the Aliyun player expand UI's PlayerDanmakuView (not served): draws no scrolling
   comments; it keeps the comments added, the region and screen mode, and shows or hides itself. */
package com.aliyun.player.alivcplayerexpand.view.function;

import android.content.Context;
import android.view.View;

import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;

import java.util.ArrayList;
import java.util.List;

public class PlayerDanmakuView extends View {
    private final List<String> danmaku = new ArrayList<>();
    private int region;
    private AliyunScreenMode screenMode = AliyunScreenMode.Small;

    public PlayerDanmakuView(Context context) {
        super(context);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void setDanmakuRegion(int region) {
        this.region = region;
    }

    public void setScreenMode(AliyunScreenMode mode) {
        screenMode = mode;
    }

    public void addDanmaku(String content) {
        danmaku.add(content);
    }
}
