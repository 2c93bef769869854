/* Stand-in for the Aliyun player expand UI's GestureView (not served): a transparent layer that
   keeps its listener and reports a tap as onSingleTap. */
package com.aliyun.player.alivcplayerexpand.view.gesture;

import android.content.Context;
import android.view.View;

import com.aliyun.player.alivcplayerexpand.view.interfaces.ViewAction;

public class GestureView extends View implements ViewAction {
    public interface GestureListener {
        void onHorizontalDistance(float downX, float nowX);

        void onLeftVerticalDistance(float downY, float nowY);

        void onRightVerticalDistance(float downY, float nowY);

        void onGestureEnd();

        void onSingleTap();

        void onDoubleTap();
    }

    private GestureListener listener;
    private HideType hideType = HideType.Normal;

    public GestureView(Context context) {
        super(context);
        // Only a click is reported; the drag, gesture-end and double-tap callbacks are never
        // called, unlike the real gesture layer.
        setOnClickListener(v -> {
            if (listener != null) listener.onSingleTap();
        });
    }

    public void setOnGestureListener(GestureListener l) {
        listener = l;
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
}
