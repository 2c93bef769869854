/* Stand-in for Android-PickerView (not served): a panel at the bottom of the activity's content,
 * over a dimmed backdrop, with a title bar (or the caller's custom layout) above a row of wheels.
 * show() adds it to the decor view, dismiss() takes it away. */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.wx.wheelview.adapter.BaseWheelAdapter;
import com.wx.wheelview.widget.WheelView;

public abstract class BasePickerView {
    protected final PickerOptions mOptions;
    protected final Context context;
    protected final FrameLayout rootView;
    protected final LinearLayout wheelRow;
    protected View clickView;
    private boolean showing;

    protected BasePickerView(PickerOptions options) {
        mOptions = options;
        context = options.context;
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(0x60000000);
        rootView.setOnClickListener(v -> {
            if (mOptions.cancelable) dismiss();
        });
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setClickable(true);
        panel.setBackgroundColor(options.bgColorWheel);
        rootView.addView(panel, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(options.layoutRes, panel, false);
            panel.addView(custom);
            if (options.customListener != null) options.customListener.customLayout(custom);
        } else {
            LinearLayout bar = new LinearLayout(context);
            bar.setBackgroundColor(options.bgColorTitle);
            bar.setGravity(Gravity.CENTER_VERTICAL);
            bar.addView(text(options.textContentCancel, options.textColorCancel, v -> dismiss()));
            TextView title = text(options.textContentTitle, options.textColorTitle, null);
            title.setTextSize(options.textSizeTitle);
            title.setGravity(Gravity.CENTER);
            bar.addView(title, new LinearLayout.LayoutParams(0, -2, 1));
            bar.addView(text(options.textContentConfirm, options.textColorConfirm, v -> {
                clickView = v;
                returnData();
                dismiss();
            }));
            panel.addView(bar);
        }
        wheelRow = new LinearLayout(context);
        wheelRow.setGravity(Gravity.CENTER_VERTICAL);
        panel.addView(wheelRow);
    }

    private TextView text(String s, int color, View.OnClickListener listener) {
        TextView t = new TextView(context);
        t.setText(s);
        t.setTextColor(color);
        t.setTextSize(16);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        t.setPadding(pad, pad, pad, pad);
        t.setOnClickListener(listener);
        return t;
    }

    /** Adds a wheel (and its label, if any) to the row; items show as their toString(). */
    protected WheelView<Object> addWheel(String label) {
        WheelView<Object> wheel = new WheelView<>(context);
        wheel.setWheelAdapter(new BaseWheelAdapter<Object>() {
            @Override
            protected View bindView(int position, View convertView, ViewGroup parent) {
                TextView t = convertView != null ? (TextView) convertView : new TextView(context);
                float size = mOptions.textSizeContent;
                t.setTextSize(size);
                t.setGravity(Gravity.CENTER);
                int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, context.getResources().getDisplayMetrics());
                t.setPadding(0, (int) (pad * (mOptions.lineSpacingMultiplier - 1) / 2), 0, (int) (pad * (mOptions.lineSpacingMultiplier - 1) / 2));
                t.setText(String.valueOf(mList.get(position)));
                return t;
            }
        });
        wheel.setWheelSize(5);
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.textColor = mOptions.textColorOut;
        style.selectedTextColor = mOptions.textColorCenter;
        wheel.setStyle(style);
        wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, -2, 1));
        if (label != null && mOptions.isCenterLabel) {
            TextView t = text(label, mOptions.textColorCenter, null);
            t.setPadding(0, 0, 0, 0);
            wheelRow.addView(t);
        }
        return wheel;
    }

    /** Shows or hides a wheel added by addWheel together with its label. */
    protected void showWheel(WheelView<?> wheel, boolean show) {
        int i = wheelRow.indexOfChild(wheel);
        wheel.setVisibility(show ? View.VISIBLE : View.GONE);
        if (i + 1 < wheelRow.getChildCount() && !(wheelRow.getChildAt(i + 1) instanceof WheelView)) {
            wheelRow.getChildAt(i + 1).setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /** Reports the wheels' current choice to the select listener. */
    public abstract void returnData();

    /**
     * Adds the panel at once, with no slide-in animation, and ignores isDialog; Android-PickerView
     * animates the panel in from the bottom and, in dialog mode, shows it in a Dialog instead.
     */
    public void show() {
        if (showing) return;
        ViewGroup decor = mOptions.decorView != null ? mOptions.decorView
                : (ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        decor.addView(rootView, new ViewGroup.LayoutParams(-1, -1));
        showing = true;
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * Removes the view at once, while the library first plays an exit animation.
     */
    public void dismiss() {
        if (!showing) return;
        ((ViewGroup) rootView.getParent()).removeView(rootView);
        showing = false;
    }
}
