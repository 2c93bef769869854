/*
 * Shows a paged, pull-to-refresh list of topics filtered by the class id, search text and type
 * passed in through newInstance. onCreate reads those arguments back, initView wires up the bound
 * views, and lazyLoad starts an automatic refresh, so the first request goes through the refresh
 * listener. The refresh and load-more listeners both ask the presenter for a page using the shared
 * Offset and Limit fields. The presenter answers through setComAskList or getFailed, which update
 * the list, the empty view and Offset, then stop both refresh animations.
 */
package com.norvolix.studyapp.ui.community.frag;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseLazyloadMvpFragment;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.community.adapter.ComAskListAdapter;
import com.norvolix.studyapp.ui.community.bean.CommunityAsk;
import com.norvolix.studyapp.ui.community.newContract.TeachingTopicListContract;
import com.norvolix.studyapp.ui.community.newPresenter.TeachingTopicListPresenter;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TeachingTopicListFragment extends BaseLazyloadMvpFragment<TeachingTopicListPresenter>
implements TeachingTopicListContract.View {

    /**
     * Page counter sent as the offset argument. Refresh resets it to 1 and each non-empty page
     * raises it by one, not by Limit, so after two pages of 10 rows it reads 3.
     */
    int Offset = 0;
    int Limit = 10;
    RecyclerView live_course_rv;
    SmartRefreshLayout live_course_sr;
    LinearLayout noDataLl;
    LinearLayout loading_layout;

    String ClassID;
    String SearchStr;
    int Type;

    /**
     * The adapter is given this same list instance, so rows change by editing list and then
     * notifying the adapter.
     */
    List<CommunityAsk> list = new ArrayList<>();
    ComAskListAdapter adapter;


    /**
     * Stores the arguments in a Bundle under the keys onCreate reads, so they are kept when the
     * system recreates the fragment.
     */
    public static TeachingTopicListFragment newInstance(String classID, String searchStr, int type) {
        TeachingTopicListFragment fragment = new TeachingTopicListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("SearchStr", searchStr);
        bundle.putString("ClassID", classID);
        bundle.putInt("Type", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the three fields stay null, null and 0 and are sent to the presenter
        // that way.
        if (getArguments() != null) {
            ClassID = getArguments().getString("ClassID");
            SearchStr = getArguments().getString("SearchStr");
            Type = getArguments().getInt("Type");
        }
    }

    @Override
    protected void initPresenter() {
        mPresenter = new TeachingTopicListPresenter();
    }


    @Override
    protected void lazyLoad() {
        // autoRefresh animates the header and fires the refresh listener, which loads the first
        // page.
        live_course_sr.autoRefresh();
    }

    @Override
    protected void initView() {
        // The inline loading panel stays visible until setComAskList or getFailed hides it.
        loading_layout.setVisibility(View.VISIBLE);
        adapter = new ComAskListAdapter(getActivity(), list,true);
        MyLinearLayoutManager myLinearLayoutManager = new MyLinearLayoutManager(getActivity());
        live_course_rv.setLayoutManager(myLinearLayoutManager);
        live_course_rv.setAdapter(adapter);
        live_course_rv.setNestedScrollingEnabled(false);

        live_course_sr.setRefreshHeader(new ClassicsHeader(getActivity()));
        live_course_sr.setRefreshFooter(new ClassicsFooter(getActivity()));
        live_course_sr.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 marks the request as a first page, which setComAskList uses to
                // replace rows rather than append them.
                Offset = 1;
                loading_layout.setVisibility(View.VISIBLE);
                mPresenter.GetTeachingActivityTopicList(Offset,Limit,SearchStr,ClassID,Type);
            }
        });

        live_course_sr.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Reuses the current Offset, which setComAskList has already moved past the last
                // page received.
                mPresenter.GetTeachingActivityTopicList(Offset,Limit,SearchStr,ClassID,Type);
            }
        });


    }


    @Override
    public void showLoading() {
        MLoadingDialog.show(getActivity());
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }

    @Override
    public void onError(MyError error) {

    }

    @Override
    public void setComAskList(List<CommunityAsk> askList) {
        loading_layout.setVisibility(View.GONE);
        // A null reply and an empty reply are both treated as no data.
        if (askList != null && askList.size()>0){
            live_course_rv.setVisibility(View.VISIBLE);
            noDataLl.setVisibility(View.GONE);
            live_course_sr.setEnableLoadMore(true);

            // For a first page the old rows are cleared before the new ones are added, so a
            // refresh replaces the list instead of growing it.
            if (Offset == 1){
                if (list.size()>0){
                    list.clear();
                    adapter.notifyDataSetChanged();
                }
                list.addAll(askList);
                adapter.notifyDataSetChanged();
            } else {
                list.addAll(askList);
                adapter.notifyDataSetChanged();
            }
            // Offset advances only after a non-empty page, so after an empty or failed load-more
            // the next attempt asks for the same page again.
            Offset ++;

        } else {
            // Only an empty first page switches to the no-data view and turns load-more off. An
            // empty later page leaves the rows on screen and load-more on.
            if (Offset == 1){
                live_course_rv.setVisibility(View.GONE);
                noDataLl.setVisibility(View.VISIBLE);
                live_course_sr.setEnableLoadMore(false);
            }
        }
        // Both finish calls run whichever gesture started the request, so neither the header nor
        // the footer keeps spinning.
        live_course_sr.finishRefresh();
        live_course_sr.finishLoadMore();

    }

    @Override
    public void getFailed(String msg) {
        loading_layout.setVisibility(View.GONE);
        // A failed first page shows the no-data view, while a failure on a later page keeps the
        // rows already loaded.
        if (Offset == 1){
            live_course_rv.setVisibility(View.GONE);
            noDataLl.setVisibility(View.VISIBLE);
            live_course_sr.setEnableLoadMore(false);
        }
        live_course_sr.finishRefresh();
        live_course_sr.finishLoadMore();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_community_list;
    }
}
