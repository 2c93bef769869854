/* Stand-in for wx WheelView (not served): shows wheelSize rows around the selected one, which sits
 * in the middle; dragging moves the selection a row at a time and tapping a row selects it. A
 * selection made by the user is reported at once, one made in code once the main thread is free. */
package com.wx.wheelview.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.wx.wheelview.adapter.BaseWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are plain child views rebuilt on each change, with no smooth scrolling, whereas the
 * library's wheel is a ListView that scrolls and snaps to a row.
 */
public class WheelView<T> extends LinearLayout {
    public enum Skin { Common, Holo, None }

    /** Colours and sizes (sp) of the rows; 0 leaves a value as the row layout has it. */
    public static class WheelViewStyle {
        public int backgroundColor, holoBorderColor, textColor, selectedTextColor, textSize, selectedTextSize;
    }

    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T t);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mNotify = this::notifySelected;
    private BaseWheelAdapter<T> mAdapter;
    private List<T> mList = new ArrayList<>();
    private int mWheelSize = 3, mSelection, mItemHeight;
    private Skin mSkin = Skin.None;
    private WheelViewStyle mStyle = new WheelViewStyle();
    private OnWheelItemSelectedListener<T> mListener;
    private View[] mRows = new View[0];
    private float mDownY, mLastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setWheelAdapter(BaseWheelAdapter<T> adapter) {
        mAdapter = adapter;
        adapter.setData(mList);
        refresh();
    }

    /** An odd number of rows, so one sits in the middle. */
    public void setWheelSize(int size) {
        // An even size is raised to the next odd one here, so 4 becomes 5, where the library
        // throws instead.
        mWheelSize = size | 1;
        refresh();
    }

    /**
     * The skin is stored but never drawn, and holoBorderColor is never read, while the library
     * paints a background or border lines for the Common and Holo skins.
     */
    public void setSkin(Skin skin) {
        mSkin = skin;
    }

    public void setStyle(WheelViewStyle style) {
        mStyle = style;
        if (style.backgroundColor != 0) setBackgroundColor(style.backgroundColor);
        refresh();
    }

    public void setWheelData(List<T> list) {
        mList = list != null ? list : new ArrayList<>();
        if (mAdapter != null) mAdapter.setData(mList);
        mSelection = Math.max(0, Math.min(mSelection, mList.size() - 1));
        refresh();
    }

    /** New data, with the first row selected. */
    public void resetDataFromTop(List<T> list) {
        setWheelData(list);
        setSelection(0);
    }

    public void setSelection(int position) {
        mSelection = Math.max(0, Math.min(position, mList.size() - 1));
        refresh();
        mHandler.removeCallbacks(mNotify);
        mHandler.post(mNotify);
    }

    public int getCurrentPosition() {
        return mSelection;
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener<T> listener) {
        mListener = listener;
    }

    private void notifySelected() {
        if (mListener != null && mSelection < mList.size()) mListener.onItemSelected(mSelection, mList.get(mSelection));
    }

    private static TextView textOf(View v) {
        if (v instanceof TextView) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = textOf(((ViewGroup) v).getChildAt(i));
            if (t != null) return t;
        }
        return null;
    }

    private void refresh() {
        removeAllViews();
        View[] rows = new View[mWheelSize];
        for (int k = 0; k < mWheelSize; k++) {
            int pos = mSelection - mWheelSize / 2 + k;
            View old = k < mRows.length && !(mRows[k] instanceof Space) ? mRows[k] : null;
            View row = mAdapter != null && pos >= 0 && pos < mList.size() ? mAdapter.getView(pos, old, this) : new Space(getContext());
            if (!(row instanceof Space) && mItemHeight == 0) {
                row.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                mItemHeight = row.getMeasuredHeight();
            }
            TextView text = textOf(row);
            boolean selected = pos == mSelection;
            if (text != null && (selected ? mStyle.selectedTextColor : mStyle.textColor) != 0) {
                text.setTextColor(selected ? mStyle.selectedTextColor : mStyle.textColor);
            }
            if (text != null && (selected ? mStyle.selectedTextSize : mStyle.textSize) != 0) {
                text.setTextSize(selected ? mStyle.selectedTextSize : mStyle.textSize);
            }
            rows[k] = row;
        }
        if (mItemHeight == 0) mItemHeight = (int) (40 * getResources().getDisplayMetrics().density);
        for (View row : rows) addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, mItemHeight));
        mRows = rows;
    }

    private void moveTo(int position) {
        position = Math.max(0, Math.min(position, mList.size() - 1));
        if (position == mSelection) return;
        mSelection = position;
        refresh();
        notifySelected();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return true;
    }

    /**
     * A drag moves one row per item height and never flings, where the library's list scrolls on
     * and settles.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mDownY = mLastY = e.getY();
        } else if (action == MotionEvent.ACTION_MOVE && mItemHeight > 0) {
            int steps = (int) ((mLastY - e.getY()) / mItemHeight);
            if (steps != 0) {
                mLastY -= steps * mItemHeight;
                moveTo(mSelection + steps);
            }
        } else if (action == MotionEvent.ACTION_UP && Math.abs(e.getY() - mDownY) < mItemHeight / 2f && mItemHeight > 0) {
            moveTo(mSelection - mWheelSize / 2 + (int) (e.getY() / mItemHeight));
        }
        return true;
    }
}
