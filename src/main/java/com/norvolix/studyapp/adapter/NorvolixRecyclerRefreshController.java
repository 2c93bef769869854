/*
 * Puts a SmartRefreshLayout in the RecyclerView's place and serves as that list's paged adapter.
 * Pull-to-refresh and load-more both pass the current page index, the page size and a callback to
 * the query listener, and the callback fills the rows. Instances come only from the Builder, and
 * control then swaps the layout into the parent. A refresh resets pageIndex to 1 and replaces the
 * data; each successful page adds one to pageIndex, and a page shorter than pageSize ends
 * load-more. A hand-built ParameterizedType for JsonRespNew of List of M is handed to each
 * callback as its parameter type.
 */
package com.norvolix.studyapp.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.norvolix.studyapp.bean.JsonRespNew;
import com.norvolix.studyapp.servicelogic.NorvolixCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public class NorvolixRecyclerRefreshController<M> extends SimpleRecycleAdapter<M> implements OnRefreshListener, OnLoadMoreListener {



    private RecyclerView recyclerView;

    private SmartRefreshLayout smartRefreshLayout;
    /**
     * One-based index of the next page to request; a refresh sets it back to 1.
     */
    private int pageIndex = 1;
    /**
     * Used both as the request size and as the threshold below which a page counts as the last
     * one.
     */
    private int pageSize = 20;
    private Context context;
    private int itemLayoutID = 0;
    /**
     * A single context reused for every bind whose fields are overwritten each time, so a
     * converter should not keep a reference to it.
     */
    private NorvolixConvertContext<M> norvolixConvertContext;
    private AdapterConverter<M> adapterConverter;
    private OnQueryDataListener<M> onQueryDataListener;
    /**
     * The element type placed inside the List in getParameterizedType.
     */
    private Class<M> modelClass;
    /**
     * When true, control starts a refresh right away.
     */
    private boolean autoRefresh = true;
    private View emptyView;

    public SmartRefreshLayout getSmartRefreshLayout() {
        return smartRefreshLayout;
    }

    /**
     * Reachable only through Builder.
     */
    private NorvolixRecyclerRefreshController(Context context) {
        this.context = context;
        init();
    }

    /**
     * Registers this controller as both the refresh listener and the load-more listener of the
     * layout it owns.
     */
    private void init() {
        smartRefreshLayout = new SmartRefreshLayout(context);
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);

    }

    /**
     * The RecyclerView must already sit in a parent ViewGroup, since that parent is cast and
     * edited here.
     */
    public void control(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;

        ViewGroup viewGroup = (ViewGroup) this.recyclerView.getParent();
        int index = 0;
        // Finds the list's slot among its siblings so the refresh layout can take that same slot.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt == this.recyclerView) {
                index = i;
                break;
            }
        }
        viewGroup.removeViewAt(index);
        // Ends any pending animations, drops any earlier child and sets up a fresh classic header
        // and footer before the list is added.
        resetRefresh();
        // The refresh layout takes the list's old index in the parent and its old
        // layout params.
        viewGroup.addView(smartRefreshLayout, index, recyclerView.getLayoutParams());
        // The list fills the whole refresh layout.
        smartRefreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.recyclerView.setAdapter(this);
        if (autoRefresh) {
            smartRefreshLayout.autoRefresh();
        }

    }

    private void resetRefresh() {
        // Marks any pending refresh and load as finished and clears the no-more-data flag, so
        // reuse starts from a clean state.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.setNoMoreData(false);
        smartRefreshLayout.removeAllViews();
        ClassicsHeader header = new ClassicsHeader(context);
        smartRefreshLayout.setRefreshHeader(header);
        ClassicsFooter footer = new ClassicsFooter(context);
        smartRefreshLayout.setRefreshFooter(footer);
    }

    @Override
    protected int getItemLayoutID() {
        return itemLayoutID;
    }

    @Override
    protected void onBindData(SimpleViewHolder holder, M model, int position) {
        // Created once on the first bind and then reused.
        if (norvolixConvertContext == null) {
            norvolixConvertContext = new NorvolixConvertContext<>();
        }
        norvolixConvertContext.position = position;
        norvolixConvertContext.data = model;
        norvolixConvertContext.holder = holder;
        norvolixConvertContext.context = holder.getContext();
        // Without a converter, rows keep their inflated layout unchanged.
        if (adapterConverter != null) {
            adapterConverter.onConvert(norvolixConvertContext);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        if (onQueryDataListener != null) {
            // The page index restarts and the no-more-data flag is cleared before the query, so
            // load-more works again after a refresh.
            pageIndex = 1;
            smartRefreshLayout.setNoMoreData(false);
            NorvolixCallback<List<M>> callback = new NorvolixCallback<List<M>>() {

                @Override
                protected boolean onSuccess(List<M> data, String message) {
                    if (emptyView != null) {
                        // A null or empty first page shows the empty view, and any other result
                        // hides it.
                        if (data == null || data.size() == 0) {
                            emptyView.setVisibility(View.VISIBLE);
                        } else {
                            emptyView.setVisibility(View.GONE);
                        }
                    }
                    resetDataSource(data);
                    // After a refresh succeeds, the first load-more asks for page 2.
                    pageIndex++;
                    smartRefreshLayout.finishRefresh(true);
                    return true;
                }

                @Override
                protected boolean onNotSuccess(List<M> data, String message) {
                    // A failed refresh stops the refresh animation as failed, then the base
                    // handling runs.
                    smartRefreshLayout.finishRefresh(false);
                    return super.onNotSuccess(data, message);
                }

                @Override
                protected ParameterizedType getParamType() {
                    return getParameterizedType();
                }
            };
            onQueryDataListener.onQueryData(pageIndex, pageSize, callback);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (onQueryDataListener != null) {
            NorvolixCallback<List<M>> callback = new NorvolixCallback<List<M>>() {

                @Override
                protected boolean onSuccess(List<M> data, String message) {
                    // A null page adds no rows but still advances pageIndex.
                    if (data != null) {
                        addData(data);
                    }
                    pageIndex++;
                    smartRefreshLayout.finishLoadMore(true);
                    // A null page or a page shorter than pageSize ends paging.
                    if (data == null || data.size()<pageSize){
                        smartRefreshLayout.setNoMoreData(true);
                    }
                    return true;
                }

                @Override
                protected boolean onNotSuccess(List<M> data, String message) {
                    smartRefreshLayout.finishLoadMore(false);
                    return super.onNotSuccess(data, message);
                }

                @Override
                protected ParameterizedType getParamType() {
                    return getParameterizedType();
                }
            };

            onQueryDataListener.onQueryData(pageIndex, pageSize, callback);
        }
    }

    private ParameterizedType getParameterizedType() {
        // Describes JsonRespNew with a single type argument of List of modelClass; both owner
        // types are null, as for top-level classes.
        return new ParameterizedType() {
            @Override
            public Type[] getActualTypeArguments() {
                return new Type[]{
                        new ParameterizedType() {
                            @Override
                            public Type[] getActualTypeArguments() {
                                return new Type[]{modelClass};
                            }

                            @Override
                            public Type getRawType() {
                                return List.class;
                            }

                            @Override
                            public Type getOwnerType() {
                                return null;
                            }
                        }
                };
            }

            @Override
            public Type getRawType() {
                return JsonRespNew.class;
            }

            @Override
            public Type getOwnerType() {
                return null;
            }
        };
    }

    /**
     * Implementations fetch page pageindex holding page_size items and report the result through
     * the callback.
     */
    public interface OnQueryDataListener<M> {
        void onQueryData(int pageindex, int page_size, NorvolixCallback<List<M>> callback);
    }

    /**
     * Called on every bind with the shared convert context.
     */
    public interface AdapterConverter<M> {
        void onConvert(NorvolixConvertContext<M> ctx);
    }

    /**
     * The constructor creates the controller at once, each setter writes its fields directly, and
     * build returns that same instance, so using the builder after build still changes the built
     * controller.
     */
    public static class Builder<M> {
        private NorvolixRecyclerRefreshController<M> controller;

        public Builder(Class<M> modelClass,Context context, @LayoutRes int itemLayoutID) {
            controller = new NorvolixRecyclerRefreshController<>(context);
            controller.itemLayoutID = itemLayoutID;
            controller.modelClass = modelClass;
        }

        public Builder<M> onQueryData(OnQueryDataListener<M> onQueryDataListener) {
            controller.onQueryDataListener = onQueryDataListener;
            return this;
        }

        public Builder<M> converter(AdapterConverter<M> adapterConverter) {
            controller.adapterConverter = adapterConverter;
            return this;
        }

        /**
         * Should match the size the data source actually returns, because a shorter page ends
         * paging.
         */
        public Builder<M> pageSize(int pageSize) {
            controller.pageSize = pageSize;
            return this;
        }

        public Builder<M> autoRefresh(boolean autoRefresh) {
            controller.autoRefresh = autoRefresh;
            return this;
        }

        /**
         * Its visibility is changed only when a refresh succeeds.
         */
        public Builder<M> setEmptyView(View emptyView) {
            controller.emptyView = emptyView;
            return this;
        }


        public NorvolixRecyclerRefreshController<M> build() {
            return controller;
        }
    }
}
