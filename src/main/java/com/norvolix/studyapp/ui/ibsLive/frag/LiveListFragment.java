/*
 * Shows a list of live items in a RecyclerView inside a pull-to-refresh layout, with load-more
 * disabled. The fragment fetches nothing itself. A refresh, started by the user or by lazyLoad
 * through autoRefresh, asks the host LiveDetailActivity to refreshData, and the host answers by
 * calling setData or onError. Both of those end the refresh animation and toggle the empty-state
 * layout. The adapter is built over the fragment's own list, so setData changes what it shows by
 * editing that list in place.
 */
package com.norvolix.studyapp.ui.ibsLive.frag;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseLazyloadMvpFragment;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.ibsLive.LiveDetailActivity;
import com.norvolix.studyapp.ui.ibsLive.adapter.LiveListAdapter;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveItemInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class LiveListFragment extends BaseLazyloadMvpFragment {
    @BindView(R.id.live_list_rv)
    RecyclerView live_list_rv;
    @BindView(R.id.live_list_sr)
    SmartRefreshLayout live_list_sr;
    @BindView(R.id.no_data_no_top_ll)
    LinearLayout noDataLl;
    /**
     * Shared with the adapter, which receives this same instance in initView, so it must be
     * modified in place and never replaced.
     */
    List<LiveItemInfo> list = new ArrayList<>();
    LiveListAdapter adapter;

    private OnFragmentInteractionListener mListener;
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "parentName";
    /**
     * Read from the key "parentName"; newInstance puts an empty Bundle, so it stays null unless a
     * caller adds that key.
     */
    private String parentName;

    public static LiveListFragment newInstance() {
        LiveListFragment fragment = new LiveListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            parentName = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_list;
    }

    @Override
    protected void initPresenter() {
    }


    @Override
    protected void lazyLoad() {
        // autoRefresh plays the header animation and fires the OnRefreshListener set in initView,
        // so the first data request happens on lazy load.
        live_list_sr.autoRefresh();
    }

    @Override
    protected void initView() {
        adapter = new LiveListAdapter(getActivity(), list);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(getActivity());
        live_list_rv.setLayoutManager(manager);
        live_list_rv.setAdapter(adapter);
        // With nested scrolling off, an outer scrolling container drives the list's scrolling.
        live_list_rv.setNestedScrollingEnabled(false);

        live_list_sr.setRefreshHeader(new ClassicsHeader(getActivity()));
        live_list_sr.setRefreshFooter(new ClassicsFooter(getActivity()));
        live_list_sr.setEnableLoadMore(false);
        //刷新Listener
        live_list_sr.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                try {
                    // The host is cast to LiveDetailActivity and skipped if it is destroyed or
                    // finishing. Any exception, including a ClassCastException for a different
                    // host, is caught and ignored.
                    LiveDetailActivity activity= (LiveDetailActivity) getActivity();
                    if(activity!=null&&!activity.isDestroyed()&&!activity.isFinishing()){
                        activity.refreshData();
                    }
                }catch(Exception e){}


            }
        });
    }

    //设置数据，notify，finishRefresh()刷新完成，显示数据
    public void setData(List<LiveItemInfo> listdata) {
        list.clear();
        // The null checks cover calls made before the views are bound or after unbind, since the
        // host may deliver data at any time.
        if(adapter!=null) {
            adapter.notifyDataSetChanged();
        }
        // Null or empty input leaves the list empty and shows noDataLl; otherwise the items are
        // copied into list and noDataLl is hidden.
        if (listdata ==null||listdata.size()==0) {
            if(noDataLl!=null) {
                noDataLl.setVisibility(View.VISIBLE);
            }
        } else {
            list.addAll(listdata);
            if(noDataLl!=null){
                noDataLl.setVisibility(View.GONE);
            }
        }
        if (live_list_sr!=null) {
            // Ends the pull-to-refresh animation started by the user or by autoRefresh.
            live_list_sr.finishRefresh();
        }

    }


    @Override
    public void onError(MyError error) {
        // An error also ends the refresh and shows the empty-state layout, but leaves the current
        // list items in place.
        if(live_list_sr!=null) {
            live_list_sr.finishRefresh();
        }
        if(noDataLl!=null) {
            noDataLl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
