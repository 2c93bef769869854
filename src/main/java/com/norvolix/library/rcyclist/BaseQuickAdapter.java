/*
 * Maps adapter positions onto optional parts around the data rows: position 0 is the header block
 * when it has children, then one row per list element, then one load-more footer. While the list
 * is empty and an empty view is set, the whole adapter is that single empty cell. Load-more is a
 * small state machine: binding a cell near the end posts onLoadMoreRequested, and the caller
 * answers with loadMoreComplete, loadMoreEnd or loadMoreFail, which change the footer text or
 * remove it. showList wraps this for paged lists.
 */
package com.norvolix.library.rcyclist;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * RecyclerView adapter over a list: one layout per row filled by convert, an optional header
 * block, an empty view shown while the list is empty, and a load-more footer that asks the
 * RequestLoadMoreListener for the next page when it comes near the screen. Positions given to
 * the listeners are data positions (the header is not counted).
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    public static final int ALPHAIN = 1;
    /**
     * View types for the extra cells; a subclass's getDefItemViewType must return values other
     * than these.
     */
    private static final int HEADER = 0x10000111, FOOTER = 0x10000222, EMPTY = 0x10000555;
    /**
     * Footer states: DEFAULT waits to ask, LOADING has asked, and FAIL and END change the footer
     * text.
     */
    private static final int LOAD_DEFAULT = 1, LOAD_LOADING = 2, LOAD_FAIL = 3, LOAD_END = 4;

    protected Context mContext;
    protected List<T> mData;
    private final int layoutResId;
    private RecyclerView recyclerView;
    private LinearLayout headerLayout;
    private View emptyView;
    private int emptyLayoutResId;
    private int animationType;
    /**
     * Layout position of the last row animated; only rows past it animate, so scrolling back plays
     * no animation again.
     */
    private int lastAnimatedPosition = -1;
    private int preLoadNumber = 1;
    private RequestLoadMoreListener loadMoreListener;
    /**
     * loadMoreEnable is the caller's switch; nextLoadEnable false means no more pages, and with
     * endGone the footer is removed; loading stays true from a request until an answer.
     */
    private boolean loadMoreEnable, nextLoadEnable, endGone, loading;
    private int loadStatus = LOAD_DEFAULT;
    private OnItemClickListener itemClickListener;
    OnItemChildClickListener childClickListener;
    OnTextWatcher textWatcher;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.mData = data == null ? new ArrayList<T>() : data;
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    /** Shows this list (kept, not copied) and makes load-more ready for a new first page. */
    public void setNewData(List<T> data) {
        // Runs only once a listener is set: a new first page makes the footer ready to ask again,
        // even after an earlier loadMoreEnd.
        mData = data == null ? new ArrayList<T>() : data;
        if (loadMoreListener != null) {
            loadMoreEnable = nextLoadEnable = true;
            loading = false;
            loadStatus = LOAD_DEFAULT;
        }
        lastAnimatedPosition = -1;
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> data) {
        int before = mData.size();
        mData.addAll(data);
        // Coming from empty, the single empty cell turns into rows and the footer appears, so the
        // whole adapter is refreshed; otherwise only the new rows, shifted past the header, are
        // inserted.
        if (before == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(before + getHeaderLayoutCount(), data.size());
        }
    }

    public void remove(int position) {
        mData.remove(position);
        // Emptying the list swaps in the empty cell and drops the footer, which needs a full
        // refresh.
        if (mData.isEmpty()) {
            notifyDataSetChanged();
        } else {
            notifyItemRemoved(position + getHeaderLayoutCount());
            // Rows after the removed one are rebound, so their bindings see the new data
            // positions.
            notifyItemRangeChanged(position + getHeaderLayoutCount(), mData.size() - position);
        }
    }

    /**
     * Puts one page into the list the adapter shows. pageIndex 0 replaces the list's contents
     * with the page (an empty page shows emptyView); any other index adds the page at the end.
     * A page shorter than pageSize ends load-more (the footer is dropped after a first page),
     * otherwise the footer waits for the next page. The refresh spinner is stopped.
     */
    public void showList(SwipeRefreshLayout refreshLayout, View emptyView, List<T> list, List<T> page,
                         int pageIndex, int pageSize) {
        int size = page == null ? 0 : page.size();
        refreshLayout.setRefreshing(false);
        if (pageIndex == 0) {
            list.clear();
            if (size > 0) {
                list.addAll(page);
            }
            // setNewData also resets load-more and animation state, so a refresh starts paging
            // over.
            setNewData(list);
            if (size == 0) {
                setEmptyView(emptyView);
            }
        } else if (size > 0) {
            // The caller's list becomes the adapter's list before the page is appended, so both
            // stay the same object.
            mData = list;
            addData(page);
        }
        // With pageSize 10, a first page of 7 ends paging and removes the footer, a later page of
        // 7 leaves a no-more footer, and a page of 10 waits for the next one. After an empty first
        // page the footer count is already 0, so loadMoreEnd changes nothing.
        if (size < pageSize) {
            loadMoreEnd(pageIndex == 0);
        } else {
            loadMoreComplete();
        }
    }

    public void addHeaderView(View header) {
        // All headers share one vertical LinearLayout, which fills adapter position 0.
        if (headerLayout == null) {
            headerLayout = new LinearLayout(header.getContext());
            headerLayout.setOrientation(LinearLayout.VERTICAL);
            headerLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // A View may have only one parent; detaching it first avoids the exception addView throws
        // otherwise.
        detach(header);
        headerLayout.addView(header);
        notifyDataSetChanged();
    }

    public int getHeaderLayoutCount() {
        // Returns 0 or 1: the block counts once however many headers it holds, and not at all
        // while it is empty.
        return headerLayout == null || headerLayout.getChildCount() == 0 ? 0 : 1;
    }

    /** Shown in place of the rows while the list is empty. */
    public void setEmptyView(View view) {
        emptyView = view;
        // A view and a layout id exclude each other; the id is inflated lazily on the first bind.
        emptyLayoutResId = 0;
        notifyDataSetChanged();
    }

    public void setEmptyView(int layoutResId) {
        emptyView = null;
        emptyLayoutResId = layoutResId;
        notifyDataSetChanged();
    }

    private boolean showsEmpty() {
        return (emptyView != null || emptyLayoutResId != 0) && mData.isEmpty();
    }

    /** Rows fade in (ALPHAIN) or, for any other type, slide up the first time they are shown. */
    public void openLoadAnimation(int animationType) {
        this.animationType = animationType;
    }

    /** Load-more is asked for once a row this close to the end is bound. */
    public void setPreLoadNumber(int preLoadNumber) {
        // Values below 2 are ignored and the current number is kept; the default 1 asks only when
        // the last cell, the footer, is bound.
        if (preLoadNumber > 1) {
            this.preLoadNumber = preLoadNumber;
        }
    }

    public void bindToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setAdapter(this);
    }

    /**
     * Turns load-more on and resets its state; a RecyclerView already known from
     * bindToRecyclerView or from attaching is kept.
     */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        loadMoreListener = listener;
        loadMoreEnable = nextLoadEnable = true;
        loading = false;
        loadStatus = LOAD_DEFAULT;
        if (this.recyclerView == null) {
            this.recyclerView = recyclerView;
        }
    }

    private int getLoadMoreViewCount() {
        // No footer without a listener, when disabled, once paging has ended with gone, or while
        // the list is empty (where the empty cell stands alone).
        if (loadMoreListener == null || !loadMoreEnable || (!nextLoadEnable && endGone) || mData.isEmpty()) {
            return 0;
        }
        return 1;
    }

    private int footerPosition() {
        return getHeaderLayoutCount() + mData.size();
    }

    public void setEnableLoadMore(boolean enable) {
        // Comparing the counts before and after tells whether the footer appears or goes, so only
        // that one cell is notified.
        int before = getLoadMoreViewCount();
        loadMoreEnable = enable;
        int after = getLoadMoreViewCount();
        if (before == 1 && after == 0) {
            notifyItemRemoved(footerPosition());
        } else if (before == 0 && after == 1) {
            loadStatus = LOAD_DEFAULT;
            notifyItemInserted(footerPosition());
        }
    }

    /** The page asked for has arrived; the footer may ask for the next one. */
    public void loadMoreComplete() {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        loading = false;
        nextLoadEnable = true;
        loadStatus = LOAD_DEFAULT;
        notifyItemChanged(footerPosition());
    }

    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    /** No more pages: the footer says so, or goes away when gone is true. */
    public void loadMoreEnd(boolean gone) {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        loading = false;
        nextLoadEnable = false;
        // With endGone set, getLoadMoreViewCount returns 0 from now on, so the footer cell is
        // removed at the position it had.
        endGone = gone;
        if (gone) {
            notifyItemRemoved(footerPosition());
        } else {
            loadStatus = LOAD_END;
            notifyItemChanged(footerPosition());
        }
    }

    /** The page failed; tapping the footer asks again. */
    public void loadMoreFail() {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        loading = false;
        // FAIL stops automatic asking until the footer is tapped.
        loadStatus = LOAD_FAIL;
        notifyItemChanged(footerPosition());
    }

    private void autoLoadMore(int position) {
        // Asks only while there is a footer, once position reaches the last preLoadNumber cells,
        // and only from DEFAULT. Example: a header, 20 rows and the footer make 22 cells; with
        // preLoadNumber 1 only position 21, the footer, triggers; with 3, positions 19 to 21 do.
        if (getLoadMoreViewCount() == 0 || position < getItemCount() - preLoadNumber || loadStatus != LOAD_DEFAULT) {
            return;
        }
        // LOADING stops later binds from asking a second time before an answer comes.
        loadStatus = LOAD_LOADING;
        if (!loading) {
            loading = true;
            Runnable request = new Runnable() {
                @Override
                public void run() {
                    loadMoreListener.onLoadMoreRequested();
                }
            };
            // Posting runs the request after the current bind, since RecyclerView rejects adapter
            // notifications made during a layout pass; without a RecyclerView the request runs at
            // once.
            if (recyclerView != null) {
                recyclerView.post(request);
            } else {
                request.run();
            }
        }
    }

    /** Rows of this adapter are flat (none is nested under another row), so none has a parent: -1. */
    public int getParentPosition(T item) {
        return -1;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        childClickListener = listener;
    }

    public void addOnItemTextWatcherListener(OnTextWatcher watcher) {
        textWatcher = watcher;
    }

    @Override
    public int getItemCount() {
        if (showsEmpty()) {
            return 1;
        }
        return getHeaderLayoutCount() + mData.size() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (showsEmpty()) {
            return EMPTY;
        }
        int header = getHeaderLayoutCount();
        if (position < header) {
            return HEADER;
        }
        // Row types get the data position, with the header excluded; any position past the data is
        // the footer.
        return position - header < mData.size() ? getDefItemViewType(position - header) : FOOTER;
    }

    protected int getDefItemViewType(int position) {
        return 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        K holder;
        switch (viewType) {
            case HEADER:
                // The single header block may still sit in the parent of an earlier holder, so it
                // is detached before it becomes this holder's view.
                detach(headerLayout);
                holder = (K) new BaseViewHolder(headerLayout);
                break;
            case EMPTY:
                FrameLayout frame = new FrameLayout(mContext);
                frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                holder = (K) new BaseViewHolder(frame);
                break;
            case FOOTER:
                TextView footer = new TextView(mContext);
                int pad = (int) (12 * mContext.getResources().getDisplayMetrics().density);
                footer.setPadding(pad, pad, pad, pad);
                footer.setGravity(Gravity.CENTER);
                footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                footer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a failed footer sets DEFAULT and rebinds it, and that bind runs
                        // autoLoadMore, which asks again.
                        if (loadStatus == LOAD_FAIL) {
                            loadStatus = LOAD_DEFAULT;
                            notifyItemChanged(footerPosition());
                        }
                    }
                });
                holder = (K) new BaseViewHolder(footer);
                break;
            default:
                holder = onCreateDefViewHolder(parent, viewType);
                final K row = holder;
                row.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Adapter position minus the header gives the data position; clicks on a
                        // row being removed (NO_POSITION) are dropped.
                        int position = row.getAdapterPosition();
                        if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                            itemClickListener.onItemClick(BaseQuickAdapter.this, v, position - getHeaderLayoutCount());
                        }
                    }
                });
        }
        return holder;
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    /** Builds the holder class named as K by the subclass (its (View) constructor). */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        // Walks from the concrete adapter class up to this class and reads each generic
        // superclass's type arguments; the first argument that is a BaseViewHolder class is built
        // through its (View) constructor, as in new MyHolder(view) for MyAdapter extends
        // BaseQuickAdapter<Item, MyHolder>. A type variable is not a Class, so it is skipped and
        // the walk falls back to BaseViewHolder; a holder without a (View) constructor ends in
        // IllegalStateException.
        for (Class<?> c = getClass(); c != null && c != BaseQuickAdapter.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (arg instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) arg)) {
                        try {
                            Constructor<?> constructor = ((Class<?>) arg).getDeclaredConstructor(View.class);
                            constructor.setAccessible(true);
                            return (K) constructor.newInstance(view);
                        } catch (Exception e) {
                            throw new IllegalStateException("cannot create " + arg, e);
                        }
                    }
                }
            }
        }
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        // Set on every bind, so the holder's child and text listeners reach this adapter.
        holder.adapter = this;
        // Checked for every cell, not only the footer, so a preLoadNumber above 1 asks while the
        // last rows are bound.
        autoLoadMore(position);
        switch (holder.getItemViewType()) {
            case HEADER:
                break;
            case EMPTY:
                FrameLayout frame = (FrameLayout) holder.itemView;
                if (emptyView == null) {
                    emptyView = LayoutInflater.from(frame.getContext()).inflate(emptyLayoutResId, frame, false);
                }
                // The empty view is moved into this frame only if it is not already there, since
                // the frame may belong to a new holder.
                if (emptyView.getParent() != frame) {
                    frame.removeAllViews();
                    detach(emptyView);
                    frame.addView(emptyView);
                }
                break;
            case FOOTER:
                ((TextView) holder.itemView).setText(loadStatus == LOAD_FAIL ? "加载失败，点击重试"
                        : loadStatus == LOAD_END ? "没有更多数据了" : "正在加载...");
                break;
            default:
                convert(holder, mData.get(position - getHeaderLayoutCount()));
        }
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        super.onViewAttachedToWindow(holder);
        int type = holder.getItemViewType();
        int position = holder.getLayoutPosition();
        // Only data rows animate, each once, as their positions grow past the last one animated.
        if (animationType == 0 || type == HEADER || type == EMPTY || type == FOOTER || position <= lastAnimatedPosition) {
            return;
        }
        lastAnimatedPosition = position;
        View view = holder.itemView;
        Animator animator = animationType == ALPHAIN
                ? ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
                : ObjectAnimator.ofFloat(view, "translationY", view.getMeasuredHeight(), 0f);
        animator.setDuration(300);
        animator.start();
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnListViewItemClickListener {
        void onListViewItemClickListener(BaseQuickAdapter adapter, View view, int position, int type);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public interface OnTextWatcher {
        void OnTextWatcherListener(Editable editable, EditText editText, int position);
    }
}
