/*
 * Builds a tab in code: a vertical box holding a 24dp icon and a 12sp title fills the frame, and
 * an 8dp red dot floats above it. The checked flag is the state that every setter reapplies
 * through setChecked, so icons and colors may be set in any order, before or after the controller
 * checks the tab.
 */
package com.norvolix.library.pagerbottomtabstrip.item;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One tab of a PageBottomTabLayout: an icon over an optional title, each in a default and a
 * checked look, and a small red dot for "has message".
 */
public class NormalItemView extends FrameLayout {
    private final ImageView icon;
    private final TextView title;
    private final View dot;
    private int defaultDrawable, checkedDrawable;
    private int defaultTextColor = Color.GRAY, checkedTextColor = Color.BLACK;
    private boolean checked;

    public NormalItemView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        icon = new ImageView(context);
        box.addView(icon, new LinearLayout.LayoutParams((int) (24 * density), (int) (24 * density)));
        title = new TextView(context);
        title.setTextSize(12);
        box.addView(title, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        dot = new View(context);
        GradientDrawable red = new GradientDrawable();
        red.setShape(GradientDrawable.OVAL);
        red.setColor(Color.RED);
        dot.setBackground(red);
        dot.setVisibility(GONE);
        // The dot is centered at the top, then shifted: its center sits 14dp right of the tab's
        // center, just past the icon's right edge at 12dp, and 4dp below the top.
        LayoutParams dotParams = new LayoutParams((int) (8 * density), (int) (8 * density), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        dotParams.leftMargin = (int) (14 * density);
        dotParams.topMargin = (int) (4 * density);
        addView(dot, dotParams);
    }

    public void initialize(int drawableRes, int checkedDrawableRes, String text) {
        defaultDrawable = drawableRes;
        checkedDrawable = checkedDrawableRes;
        title.setText(text);
        // An empty or null text hides the title, so the icon alone is centered.
        title.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        // Reapplies the current check state so the new icons show at once.
        setChecked(checked);
    }

    public void setTextDefaultColor(int color) {
        defaultTextColor = color;
        // Same reapply, so a color change shows without another setChecked.
        setChecked(checked);
    }

    public void setTextCheckedColor(int color) {
        checkedTextColor = color;
        setChecked(checked);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        int drawable = checked ? checkedDrawable : defaultDrawable;
        // Zero means no icon resource has been given yet, as before initialize; the icon keeps its
        // current image in that case.
        if (drawable != 0) {
            icon.setImageResource(drawable);
        }
        title.setTextColor(checked ? checkedTextColor : defaultTextColor);
    }

    public void setHasMessage(boolean hasMessage) {
        dot.setVisibility(hasMessage ? VISIBLE : GONE);
    }
}
