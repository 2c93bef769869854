/* Stand-in for SmartRefreshLayout 1.x (not served): a ViewGroup that lays out a header, the
 * content and a footer. Pulling the content down past the header (or autoRefresh) opens the
 * header and calls the OnRefreshListener; pulling up at the end, or scrolling the content to its
 * end, opens the footer and calls the OnLoadMoreListener; finishRefresh/finishLoadMore close them. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    /** States shown by a header or footer. */
    public static final int STATE_NONE = 0, STATE_PULLING = 1, STATE_RELEASE = 2, STATE_WORKING = 3,
            STATE_SUCCESS = 4, STATE_FAILED = 5, STATE_NO_MORE = 6;
    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mTouchSlop;
    private RefreshHeader mHeader;
    private RefreshFooter mFooter;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private SimpleMultiPurposeListener mMultiListener;
    private boolean mEnableRefresh = true, mEnableLoadMore, mManualLoadMore, mNoMoreData, mDragging;
    private int mState = IDLE;
    private int mSpinner; // drag offset: > 0 shows the header, < 0 the footer
    private float mDownY;
    private final ViewTreeObserver.OnScrollChangedListener mScrollListener = this::checkAutoLoadMore;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("srlEnableRefresh".equals(attrs.getAttributeName(i))) {
                mEnableRefresh = attrs.getAttributeBooleanValue(i, true);
            } else if ("srlEnableLoadMore".equals(attrs.getAttributeName(i))) {
                setEnableLoadMore(attrs.getAttributeBooleanValue(i, false));
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mHeader == null) mHeader = (RefreshHeader) child;
            if (child instanceof RefreshFooter && mFooter == null) mFooter = (RefreshFooter) child;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mHeader == null) setRefreshHeader(new ClassicsHeader(getContext()));
        if (mFooter == null) setRefreshFooter(new ClassicsFooter(getContext()));
        getViewTreeObserver().addOnScrollChangedListener(mScrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollListener);
        super.onDetachedFromWindow();
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (mHeader != null && child == mHeader.getView()) mHeader = null;
        if (mFooter != null && child == mFooter.getView()) mFooter = null;
    }

    private boolean isEdge(View v) {
        return (mHeader != null && v == mHeader.getView()) || (mFooter != null && v == mFooter.getView());
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (!isEdge(getChildAt(i))) return getChildAt(i);
        }
        return null;
    }

    private static int height(View v) {
        return Math.max(v.getMeasuredHeight(), v.getMinimumHeight());
    }

    private int spinner() {
        if (mState == REFRESHING && mHeader != null) return height(mHeader.getView());
        if (mState == LOADING && mFooter != null) return -height(mFooter.getView());
        return mSpinner;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int w = 0, h = 0, padH = getPaddingLeft() + getPaddingRight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            if (isEdge(child)) {
                child.measure(getChildMeasureSpec(widthSpec, padH, LayoutParams.MATCH_PARENT),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                continue;
            }
            measureChildWithMargins(child, widthSpec, 0, heightSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            w = Math.max(w, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            h = Math.max(h, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        setMeasuredDimension(resolveSize(w + padH, widthSpec),
                resolveSize(h + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft(), top = getPaddingTop() + spinner();
        int bottom = b - t - getPaddingBottom() + spinner();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int cw = child.getMeasuredWidth(), ch = child.getMeasuredHeight();
            if (mHeader != null && child == mHeader.getView()) {
                child.layout(left, top - ch, left + cw, top);
            } else if (mFooter != null && child == mFooter.getView()) {
                child.layout(left, bottom, left + cw, bottom + ch);
            } else {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                child.layout(left + lp.leftMargin, top + lp.topMargin, left + lp.leftMargin + cw,
                        top + lp.topMargin + ch);
            }
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = e.getY();
            mDragging = false;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && mState == IDLE && !mDragging) {
            float dy = e.getY() - mDownY;
            View c = content();
            mDragging = (dy > mTouchSlop && mEnableRefresh && (c == null || !c.canScrollVertically(-1)))
                    || (dy < -mTouchSlop && canLoadMore() && (c == null || !c.canScrollVertically(1)));
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE && mState == IDLE) {
            // The pull is simply halved here, while the library damps it along a curve that
            // stiffens as the drag nears its maximum.
            int s = (int) ((e.getY() - mDownY) / 2);
            if ((s > 0 && (!mEnableRefresh || mHeader == null)) || (s < 0 && (!canLoadMore() || mFooter == null))) s = 0;
            if (s > 0) mHeader.onStateChanged(s >= height(mHeader.getView()) ? STATE_RELEASE : STATE_PULLING);
            if (s < 0) mFooter.onStateChanged(-s >= height(mFooter.getView()) ? STATE_RELEASE : STATE_PULLING);
            mSpinner = s;
            notifyMoving(true);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            int s = mSpinner;
            mSpinner = 0;
            mDragging = false;
            if (mState == IDLE && s > 0 && s >= height(mHeader.getView())) startRefresh();
            else if (mState == IDLE && s < 0 && -s >= height(mFooter.getView())) startLoadMore();
            else notifyMoving(false);
        }
        return true;
    }

    private boolean canLoadMore() {
        return mEnableLoadMore && !mNoMoreData;
    }

    private void checkAutoLoadMore() {
        View c = content();
        if (mState == IDLE && canLoadMore() && mLoadMoreListener != null && c != null
                && c.canScrollVertically(-1) && !c.canScrollVertically(1)) startLoadMore();
    }

    private void notifyMoving(boolean dragging) {
        requestLayout();
        int offset = spinner();
        // Only header movement is reported; the library also calls onFooterMoving while the footer
        // moves.
        if (mMultiListener != null && mHeader != null && offset >= 0) {
            int hh = height(mHeader.getView());
            // The last argument is twice the header height, not the library's maximum drag height,
            // which uses a default rate of 2.5.
            mMultiListener.onHeaderMoving(mHeader, dragging, hh == 0 ? 0 : offset / (float) hh, offset, hh, hh * 2);
        }
    }

    private void startRefresh() {
        mState = REFRESHING;
        if (mHeader != null) mHeader.onStateChanged(STATE_WORKING);
        notifyMoving(false);
        if (mRefreshListener != null) mRefreshListener.onRefresh(this);
        else finishRefresh();
    }

    private void startLoadMore() {
        mState = LOADING;
        if (mFooter != null) mFooter.onStateChanged(STATE_WORKING);
        requestLayout();
        if (mLoadMoreListener != null) mLoadMoreListener.onLoadMore(this);
        else finishLoadMore();
    }

    /** Opens the header and calls the refresh listener once the main thread is free. */
    @Override
    public boolean autoRefresh() {
        // No opening animation runs here; the library animates the header open before it calls the
        // refresh listener.
        if (mState != IDLE || !mEnableRefresh) return false;
        mHandler.post(() -> {
            if (mState == IDLE && mEnableRefresh) startRefresh();
        });
        return true;
    }

    @Override
    public void finishRefresh() {
        finishRefresh(true);
    }

    @Override
    public void finishRefresh(boolean success) {
        if (mState != REFRESHING) return;
        // The header snaps shut on the next layout pass, while the library holds the finished
        // state briefly and then animates the header back.
        mState = IDLE;
        if (mHeader != null) mHeader.onStateChanged(success ? STATE_SUCCESS : STATE_FAILED);
        notifyMoving(false);
    }

    @Override
    public void finishLoadMore() {
        finishLoadMore(true);
    }

    @Override
    public void finishLoadMore(boolean success) {
        if (mState != LOADING) return;
        // The footer snaps shut here, while the library animates it back.
        mState = IDLE;
        if (mFooter != null) mFooter.onStateChanged(mNoMoreData ? STATE_NO_MORE : success ? STATE_SUCCESS : STATE_FAILED);
        requestLayout();
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        finishLoadMore(true);
        setNoMoreData(true);
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (mFooter != null && mState != LOADING) mFooter.onStateChanged(noMoreData ? STATE_NO_MORE : STATE_NONE);
    }

    @Override
    public void setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
    }

    @Override
    public void setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        mManualLoadMore = true;
    }

    @Override
    public void setRefreshHeader(RefreshHeader header) {
        if (mHeader != null) removeView(mHeader.getView());
        mHeader = header;
        addView(header.getView(), new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void setRefreshFooter(RefreshFooter footer) {
        if (mFooter != null) removeView(mFooter.getView());
        mFooter = footer;
        addView(footer.getView(), new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (mNoMoreData) footer.onStateChanged(STATE_NO_MORE);
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    /** Also turns load-more on, unless setEnableLoadMore was called. */
    @Override
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
    }

    @Override
    public void setOnMultiPurposeListener(SimpleMultiPurposeListener listener) {
        mMultiListener = listener;
    }
}
