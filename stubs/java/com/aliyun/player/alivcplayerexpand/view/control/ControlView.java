/* Stand-in for the Aliyun player expand UI's ControlView (not served): a control bar that draws
   no buttons. It keeps what it is told (title, screen mode, lock, which features are off and the
   listeners) and shows itself only while its hide type is not End. */
package com.aliyun.player.alivcplayerexpand.view.control;

import android.content.Context;
import android.widget.RelativeLayout;

import com.aliyun.player.alivcplayerexpand.listener.OnKnowClickListener;
import com.aliyun.player.alivcplayerexpand.view.interfaces.ViewAction;
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;

public class ControlView extends RelativeLayout implements ViewAction {
    public interface OnBackClickListener {
        void onClick();
    }

    public interface OnScreenLockClickListener {
        void onClick();
    }

    public interface OnScreenModeClickListener {
        void onClick();
    }

    public interface OnDanmakuClickListener {
        void onInputDanmakuClick();
    }

    private HideType hideType = HideType.Normal;
    private AliyunScreenMode screenMode = AliyunScreenMode.Small;
    private String title;
    private boolean ibs, ibsEnable, moreShown = true, forbiddenKnow, forbiddenFull, locked, autoHide = true;
    private OnBackClickListener backListener;
    private OnScreenLockClickListener lockListener;
    private OnScreenModeClickListener modeListener;
    private OnDanmakuClickListener danmakuListener;
    private OnKnowClickListener knowListener;

    public ControlView(Context context) {
        super(context);
    }

    @Override
    public void show() {
        setVisibility(hideType == HideType.End ? GONE : VISIBLE);
    }

    @Override
    public void hide(HideType hideType) {
        if (this.hideType != HideType.End) this.hideType = hideType;
        setVisibility(GONE);
    }

    public void setHideType(HideType hideType) {
        this.hideType = hideType;
    }

    public void setmIbs(boolean ibs) {
        this.ibs = ibs;
    }

    public void setIbsEnable() {
        ibsEnable = true;
    }

    public void hideMoreButton() {
        moreShown = false;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIsForbiddenKnow(boolean forbidden) {
        forbiddenKnow = forbidden;
    }

    public void forbiddenFull() {
        forbiddenFull = true;
    }

    public void setScreenLockStatus(boolean locked) {
        this.locked = locked;
    }

    public void setScreenModeStatus(AliyunScreenMode mode) {
        screenMode = mode;
    }

    public void openAutoHide() {
        autoHide = true;
    }

    public void setOnBackClickListener(OnBackClickListener l) {
        backListener = l;
    }

    public void setOnScreenLockClickListener(OnScreenLockClickListener l) {
        lockListener = l;
    }

    public void setOnScreenModeClickListener(OnScreenModeClickListener l) {
        modeListener = l;
    }

    public void setOnDanmakuClickListener(OnDanmakuClickListener l) {
        danmakuListener = l;
    }

    public void setOnKnowClickListener(OnKnowClickListener l) {
        knowListener = l;
    }
}
