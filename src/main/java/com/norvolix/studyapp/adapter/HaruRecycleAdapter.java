/*
 * Base RecyclerView adapter that wraps a data list with an optional header at position 0 and an
 * optional footer at the last position. Each one is turned on when the subclass returns a layout
 * id other than -1. Subclasses create and bind item views, and adapter positions are shifted past
 * the header before the list is read. After applyToRecyclerView, a scroll listener calls
 * prepareLoadMore when the last row becomes visible; that listener is added only if loadable was
 * set first. prepareLoadMore blocks further loads until loadComplete, and prepareRefresh with
 * refreshComplete replaces the whole list. The canLoad, isRefreshing and noMoreData flags gate
 * these paths. loadMore scrolls the owner list, so applyToRecyclerView must run before any data is
 * loaded.
 */
package com.norvolix.studyapp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvolix.studyapp.utils.DebugLog;
import com.norvolix.studyapp.widget.HaruLinearLayoutManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class HaruRecycleAdapter<T> extends RecyclerView.Adapter<HaruRecycleAdapter.ViewHolder> {

    /**
     * 默认布局，表示头和尾部的view不存在
     */
    public static final int DEFAULT_LAYOUT = -1;


    /**
     * May be null until set; getItemCount and getDataSize allow null, but loadMore and
     * cleanAllItems read its size directly and expect a list.
     */
    protected List<T> dataList;
    //刷新和加载的条件控制
    private boolean canLoad = true;

    //列表是否在刷新中
    private boolean isRefreshing = false;

    //是否没有更多数据
    private boolean noMoreData = false;

    //是否可以刷新
    private boolean refreshable = false;

    //是否可以加载
    private boolean loadable = false;

    //当前页面状态
    private int status = Status.NORMAL;
    /**
     * The most recently created footer holder, null until a footer is created; setNoMoreData and
     * reset pass it to the footer hooks.
     */
    private HaruRecycleAdapter<T>.ViewHolder footerHolder;
    /**
     * The raw adapter position of the latest bind, recorded before the header shift.
     */
    private int finalBindPosition = -1;


    /**
     * Values for status, written by prepareLoadMore, prepareRefresh and reset.
     */
    interface Status {

        /**
         * 闲置状态
         */
        int NORMAL = 0;
        /**
         * 加载中
         */
        int LOADING = 1;
        /**
         * 刷新中
         */
        int REFRESHING = 2;
    }

    /**
     * Reserved view types 1 to 4, which onBindViewHolder handles specially; data rows get type 0
     * from the base adapter unless getItemType is overridden.
     */
    public interface ViewType {

        /**
         * 标题
         */
        int HEADER = 1;

        /**
         * 脚部
         */
        int FOOTER = HEADER + 1;

        /**
         * 分割符
         */
        int SPEARATOR = FOOTER + 1;

        /**
         * 空布局
         */
        int EMPTY_VIEW = SPEARATOR + 1;
    }

    /**
     * header view
     */
    private View header;

    /**
     * footer view
     */
    private View footer;

    /**
     *关联的recycleView
     */
     private RecyclerView owner;

    /**
     * 线性布局管理器
     */
    private HaruLinearLayoutManager linearLayoutManager;

    /**
     * 滚动监听，实现加载更多
     */
    private RecyclerView.OnScrollListener scrollListener;

    /**
     * 构造
     *
     * @param dataList
     */
    public HaruRecycleAdapter(List<T> dataList) {

        this.dataList = dataList;

    }


    @Override
    public  HaruRecycleAdapter<T>.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ViewHolder holder = null;
        if (viewType == ViewType.HEADER) {
            // The header and footer views are kept in fields so getHeader, getFooter, showFooter
            // and dismissFooter can reach them; a recreated footer replaces the stored view and
            // holder.
            header = createHeader(layoutInflater, parent, viewType);
            holder = new ViewHolder(header, viewType);
        } else if (viewType == ViewType.FOOTER) {

            footer = createFooter(layoutInflater, parent, viewType);
            holder = new ViewHolder(footer, viewType);
            footerHolder = holder;
        } else {
            // Every type other than header and footer is built by the subclass.
            View view = createItem(layoutInflater, parent, viewType);
            holder = new ViewHolder(view, viewType);

        }
        return holder;
    }



    @Override
    public final void onBindViewHolder(HaruRecycleAdapter.ViewHolder holder, int position) {

        this.finalBindPosition = position;

        //当第一个是标题时，位置递减1
        if (hasHeader() && position > 0) {
            // Only data rows need this shift. With a header, adapter position 3 reads list index
            // 2, while position 0 is the header itself and is left as is.
            position--;
        }
        // Header and footer are bound with null data, and the empty-view type binds nothing.
        switch (holder.getItemType()) {
            case ViewType.HEADER:
                bindView(holder, null);
                break;
            case ViewType.FOOTER:
                bindView(holder, null);
                break;
            case ViewType.EMPTY_VIEW:
                break;
            default:

                // The size check skips binding a data row while the list is empty.
                if (dataList.size() != 0) {
                    bindView(holder, dataList.get(position));
                }
        }

    }

    /**
     * 绑定数据到view 上
     *
     * @param holder
     * @param t
     */
    protected abstract void bindView(HaruRecycleAdapter<T>.ViewHolder holder, T t);


    /**
     * 创建item对应的view
     *
     * @param layoutInflater
     * @param parent
     * @param viewType
     * @return 创建的 view
     */
    protected abstract View createItem(LayoutInflater layoutInflater, ViewGroup parent, int viewType);

    /**
     * create footer view
     *
     * @param inflater
     * @param parent
     * @param viewType
     * @return 创建的 view
     */
    protected View createFooter(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Without a footer layout, a bare View is returned so that a holder can still be built.
        if (hasFooter()) {
            return inflater.inflate(getFooterLayoutId(), parent, false);
        } else {
            return new View(inflater.getContext());
        }
    }

    /**
     * create header view
     *
     * @param inflater
     * @param parent
     * @param viewType
     * @return 创建的 view
     */
    protected View createHeader(LayoutInflater inflater, ViewGroup parent, int viewType) {

        if (hasHeader()) {

            return inflater.inflate(getHeaderLayoutId(), parent, false);
        } else {
            return new View(inflater.getContext());

        }
    }

    /**
     * 获取header layout ,如果返回 -1 则表示没有header
     *
     * @return header layout id
     */
    protected int getHeaderLayoutId() {
        // A subclass returns a real layout id here to turn the header on, because hasHeader
        // compares this value to DEFAULT_LAYOUT.
        return DEFAULT_LAYOUT;
    }

    /**
     * 获取footer layout ,如果返回 -1 则表示没有footer
     *
     * @return footer layout id
     */
    protected int getFooterLayoutId() {
        return DEFAULT_LAYOUT;
    }


    @Override
    public int getItemCount() {
        // The count is the data size plus one each for the header and the footer; a header, a
        // footer and 5 items give 7.
        int size = 0;
        if (hasHeader()) {
            size++;
        }
        if (hasFooter()) {
            size++;
        }

        if (dataList != null)
            size += dataList.size();
        return size;
    }


    @Override
    public final int getItemViewType(int position) {

        if (position == 0 && hasHeader()) {
            return ViewType.HEADER;
        }
        // With that count of 7, the footer sits at position 6 and the data fills positions 1 to 5.
        if (hasFooter() && position == getItemCount() - 1) {

            return ViewType.FOOTER;
        }

        if (hasHeader()) {
            // One is subtracted for the header so that getItemType receives a list index.
            return getItemType(position - 1);
        }

        return getItemType(position);
    }

    /**
     * 获取item 得类型
     *
     * @param position
     * @return item type
     */
    protected int getItemType(int position) {
        return super.getItemViewType(position);
    }

    public T getItemData(int position) {
        // Takes a list index, not an adapter position.
        return dataList.get(position);
    }

    public boolean hasHeader() {
        return getHeaderLayoutId() != DEFAULT_LAYOUT;
    }

    public boolean hasFooter() {
        return getFooterLayoutId() != DEFAULT_LAYOUT;
    }

    public View getHeader() {
        return header;
    }

    public View getFooter() {
        return footer;
    }


    /**
     * Replaces the reference without notifying the view; refleshList does both.
     */
    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
    }


    public void addDataList(List<T> dataList) {
        // With no list yet, the given list is adopted by reference; otherwise its items are
        // appended. Neither path notifies the view.
        if (this.dataList == null) {
            this.dataList = dataList;
        } else {
            this.dataList.addAll(dataList);
        }
    }

    public void loadMore(List<T> datas){
        loadMore(datas, false);
    }

   public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Caches views by id so that findViewById runs once per id; a null lookup is stored but
         * looked up again next time, because get returns null.
         */
        private Map<Integer, View> viewMapper = new HashMap<>();

        private View contentView;


        private int itemType;

        public ViewHolder(View itemView) {
            super(itemView);
            contentView = itemView;
        }

       public ViewHolder(View view, int viewType) {
            this(view);
            itemType = viewType;
        }

        public View getContentView() {
            return contentView;
        }


        public int getItemType() {
            return itemType;
        }


        public View getView(int resId) {

            return getView(View.class, resId);
        }

        public <V extends View> V getView(Class<V> viewClass, int resId) {
            View view = viewMapper.get(resId);
            if (view == null) {
                view = getContentView().findViewById(resId);
                viewMapper.put(resId, view);
            }
            // Unchecked cast, so asking for the wrong view class fails at the caller with
            // ClassCastException.
            return (V) view;
        }

        public ImageView getImageView(int resId) {

            return getView(ImageView.class, resId);
        }

        public TextView getTextView(int resId) {

            return getView(TextView.class, resId);
        }


    }

    /**
     * Appends datas and notifies the inserted range, counting the header. Example: with a header,
     * 5 items and 3 new ones, start goes from 5 to 6 and rows 6 to 8 are inserted, then the list
     * scrolls to 6. With clear, the 5 old rows at 1 to 5 are removed first and start resets to 0,
     * so the inserts land at 1.
     */
    public void loadMore(List<T> datas, boolean clear) {

        if (datas != null) {
            // The old size, which is the index the first new item takes in the list.
            int start = dataList.size();

            if (clear) {
                dataList.clear();
                notifyItemRangeRemoved(hasHeader() ? 1 : 0, start);
                start = 0;
            }

            dataList.addAll(datas);

            if (hasHeader()) {
                start++;
            }

             notifyItemRangeInserted(start, datas.size());


            DebugLog.e("滑动到"  + (dataList.isEmpty() ? 0 : start));
            // owner is set only by applyToRecyclerView, which must have run.
            owner.scrollToPosition(dataList.isEmpty() ? 0 : start);
        }

        // This runs even when datas is null, so the empty-view hooks still track the current list.
        if (dataList.size() == 0) {
            showEmptyView();
        } else {
            dismissEmptyView();
        }
    }

    /**
     * 清除所有item
     */
    public void cleanAllItems() {
        int originSize = dataList.size();
        dataList.clear();

         // The removed range starts after the header, if there is one.
         notifyItemRangeRemoved(hasHeader() ? 1 : 0, originSize);
    }


    public void applyToRecyclerView(RecyclerView recyclerView, HaruLinearLayoutManager linearLayoutManager) {


        this.owner = recyclerView;
        owner.setHasFixedSize(true);
        owner.setAdapter(this);

        this.linearLayoutManager = linearLayoutManager;
        owner.setLayoutManager(this.linearLayoutManager);

        // The load-more listener is added only when setLoadable(true) was called before this
        // method.
        if (loadable) {
            initScrollListener();
            owner.addOnScrollListener(scrollListener);
        }
    }

    private void initScrollListener() {

        if (scrollListener == null) {
            scrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // loadable is checked again on every scroll, so a later setLoadable(false)
                    // stops loading without removing the listener.
                    if (loadable) {
                        // Fires once the last visible position reaches the final index, for
                        // example position 19 of 20 rows.
                        if (linearLayoutManager.findLastVisibleItemPosition() >= linearLayoutManager.getItemCount() - 1) {

                            prepareLoadMore();

                        }
                    }
                }
            };
        }
    }

    private void prepareLoadMore() {

        //进入实际的加载前一步

        if (!canLoad || (noMoreData && loadable)) {
            // Skips when a load is already in flight, or when loading is on and noMoreData says
            // the list is exhausted.
            return;
        }
        // canLoad stays false until loadComplete, so a burst of scroll events during one load
        // starts only a single load.
        canLoad = false;

        showFooter();

        status = Status.LOADING;
        startLoadMore();
    }

    /**
     * Hook for subclasses to fetch the next page and then call loadComplete.
     */
    protected void startLoadMore() {

    }

    public void loadComplete(List<T> list) {
        //加载完毕，恢复加载控制器
        canLoad = true;
        // While a refresh is running, a finished page is dropped so it cannot mix into the
        // refreshed list.
        if (!isRefreshing) {
            loadMore(list);
            // list must be non-null here; the default hasNoMoreData marks every page as the last
            // one.
            setNoMoreData(hasNoMoreData(list.size()));
        }
        if (dataList.size() == 0) {
            showEmptyView();
        } else {
            dismissEmptyView();
        }
    }

    public boolean isRefreshable() {
        return refreshable;
    }

    public void setRefreshable(boolean refreshable) {
        this.refreshable = refreshable;
    }

    public boolean isLoadable() {
        return loadable;
    }

    public void setLoadable(boolean loadable) {
        this.loadable = loadable;
    }

    protected void showFooter() {
        if (footer != null) {
            footer.setVisibility(View.VISIBLE);
        }
    }

    protected void dismissFooter() {
        if (footer != null) {
            footer.setVisibility(View.GONE);
        }
    }

    protected void showEmptyView() {

    }

    protected void dismissEmptyView() {

    }

    public void prepareRefresh() {
        // isRefreshing makes loadComplete ignore pages until refreshComplete, and clearing
        // noMoreData lets loading start again afterwards.
        isRefreshing = true;
        noMoreData = false;

        status = Status.REFRESHING;
        startRefresh();
    }

    protected void startRefresh() {

    }

    public void refreshComplete(List<T> list) {

        // Removes the old rows with a notification first, so loadMore then inserts from the start
        // of the list; list must be non-null for the size read below.
        cleanAllItems();
        loadMore(list);
        isRefreshing = false;
        setNoMoreData(hasNoMoreData(list.size()));
    }

    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;

        // The footer hooks run only once a footer holder exists.
        if (noMoreData) {
            if (null != footerHolder) {
                onNoMoreData(footerHolder);
            }
        } else {
            if (null != footerHolder) {
                reLoadData(footerHolder);
            }
        }
    }

    protected boolean hasNoMoreData(int count) {
        // The default treats every page as the last one; override it to compare count with a page
        // size.
        return true;
    }

    protected void onNoMoreData(ViewHolder holder) {

    }

    protected void reLoadData(ViewHolder holder) {

    }

    /**
     * Also turns refreshable and loadable off; an attached scroll listener stays, but its loadable
     * check then stops any loads.
     */
    public void reset() {
        canLoad = true;
        isRefreshing = false;
        noMoreData = false;
        refreshable = false;
        loadable = false;
        status = Status.NORMAL;
        if (null != footerHolder) {
            onReset(footerHolder);
        }
    }

    protected void onReset(HaruRecycleAdapter<T>.ViewHolder holder) {

    }

    public int getDataSize(){
        return null == dataList?0:dataList.size();
    }

    public void refleshList(List<T> dataList) {
        // Swaps the list reference and redraws every row.
        this.dataList = dataList;
        notifyDataSetChanged();
    }

}
