package com.norvolix.studyapp.ui.alumni_circle;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.norvolix.studyapp.R;

import java.lang.reflect.Field;

public class AlumniCircleBottomPopViewUtil {
    /**
     * Full-screen popup with a translucent dim background. contentView must contain a view with id
     * pop_layout, which is looked up again on every touch.
     */
    public static PopupWindow initPopupWindow(View contentView) {
        final PopupWindow window = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        window.setTouchable(true);
        window.setAnimationStyle(R.style.BottomPopupAnimation);
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                View pop = v.findViewById(R.id.pop_layout);
                int top = pop.getTop();
                int bottom = pop.getBottom();
                int left = pop.getLeft();
                int right = pop.getRight();

                int y = (int) event.getY();
                int x = (int) event.getX();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // An ACTION_UP outside pop_layout's bounds dismisses the window. The bounds
                    // are relative to that view's parent, so they line up with the touch
                    // coordinates only when it is a direct child of contentView.
                    if (y < top || y > bottom || x < left || x > right) {
                        window.dismiss();
                    }
                }
                // Returning true consumes every touch that reaches contentView, which is what lets
                // the later ACTION_UP arrive here.
                return true;
            }
        });
        return window;
    }

    public static void fitPopupWindowOverStatusBar(boolean needFullScreen, PopupWindow mWindow) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                // Sets PopupWindow's private mLayoutInScreen by reflection, only on API 21 and up.
                // If the field is missing, the stack trace is printed and the window is left as
                // is.
                Field mLayoutInScreen = PopupWindow.class.getDeclaredField("mLayoutInScreen");
                mLayoutInScreen.setAccessible(true);
                mLayoutInScreen.set(mWindow, needFullScreen);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }
}
