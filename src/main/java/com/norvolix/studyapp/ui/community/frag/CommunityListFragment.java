/*
 * Shows one page of community questions in a RecyclerView inside a SmartRefreshLayout, paging by
 * Offset with Limit items per request. Search text, type, state, label ids and the mine-only flag
 * come from the arguments read in onCreate; filter later replaces the state and labels and starts
 * a new refresh. A refresh resets Offset to 1 and asks the presenter for the general list or the
 * user's own list; load-more asks for the current Offset. The presenter answers through
 * setComAskList or getFailed, which update the data, the adapter and the empty and loading views,
 * then end the refresh or load-more animation.
 */
package com.norvolix.studyapp.ui.community.frag;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseLazyloadMvpFragment;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.community.adapter.ComAskListAdapter;
import com.norvolix.studyapp.ui.community.bean.CommunityAsk;
import com.norvolix.studyapp.ui.community.newContract.ComListContract;
import com.norvolix.studyapp.ui.community.newPresenter.ComListPresenter;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 问答列表
 */
public class CommunityListFragment extends BaseLazyloadMvpFragment<ComListPresenter> implements ComListContract.View{
    RecyclerView live_course_rv;    //列表
    SmartRefreshLayout live_course_sr;   // 刷新器
    LinearLayout noDataLl,loading_layout; //无数据，加载中

    /**
     * LabelList is cast to ArrayList for the Bundle, so a List of another class makes it throw
     * ClassCastException; null is stored as is.
     */
    public static CommunityListFragment newInstance(String SearchStr, int Type,int State,List<String> LabelList,boolean isMine) {
        CommunityListFragment fragment = new CommunityListFragment();
        Bundle args = new Bundle();
        args.putStringArrayList("LabelList", (ArrayList<String>)LabelList);
        args.putString("SearchStr",SearchStr);
        args.putInt("Type",Type);
        args.putInt("State",State);
        args.putBoolean("isMine",isMine);
        fragment.setArguments(args);
        return fragment;
    }

    List<String> LabelList;    // 标签ids
    String SearchStr;   // 搜索关键字
    int Type;   // 类型(0综合，1热门，2面试，3开课，4系统)
    int State;  // 筛选状态
    /**
     * The next page number to request; it is advanced by one after each non-empty result.
     */
    int Offset = 0; // 初始页码
    int Limit = 10; // 每页加载条数
    boolean isMine = false; // 是否是我的问答


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, the fields keep their defaults: LabelList and SearchStr stay null,
        // and Type and State stay 0.
        if (getArguments() != null) {
            LabelList  = getArguments().getStringArrayList("LabelList");
            SearchStr = getArguments().getString("SearchStr");
            Type = getArguments().getInt("Type");
            State = getArguments().getInt("State");
            isMine = getArguments().getBoolean("isMine");
        }
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ComListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_community_list;
    }

    @Override
    protected void lazyLoad() {
        // autoRefresh calls the OnRefreshListener set in initView, so the first load takes the
        // same path as pull-to-refresh.
        live_course_sr.autoRefresh();   // 加载列表
    }

    @Override
    public void showLoading() {
        MLoadingDialog.show(getActivity());
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }

    ComAskListAdapter adapter; // 问答列表适配器
    List<CommunityAsk> list = new ArrayList<>();   // 问答数据源列表

    @Override
    protected void initView() {
        // The loading layout stays visible until setComAskList or getFailed hides it.
        loading_layout.setVisibility(View.VISIBLE);

        // 初始化列表
        adapter = new ComAskListAdapter(getActivity(),list,false);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(getActivity());
        live_course_rv.setLayoutManager(layoutManager);
        live_course_rv.setAdapter(adapter);
        live_course_rv.setNestedScrollingEnabled(false);
        // 设置刷新头部和尾部
        live_course_sr.setRefreshHeader(new ClassicsHeader(getActivity()));
        live_course_sr.setRefreshFooter(new ClassicsFooter(getActivity()));
        live_course_sr.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1, and setComAskList relies on Offset==1 to tell a
                // refresh from a load-more.
                Offset = 1;
                loading_layout.setVisibility(View.VISIBLE);
                if (isMine){
                    mPresenter.GetMyComAskList(Offset,Limit,SearchStr,Type,State,LabelList);
                }else{
                    mPresenter.GetComAskList(Offset,Limit,SearchStr,Type,State,LabelList);
                }
            }
        });
        live_course_sr.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (isMine){
                    // Load-more sends the current Offset, which setComAskList has already moved
                    // past the last page received.
                    mPresenter.GetMyComAskList(Offset,Limit,SearchStr,Type,State,LabelList);
                }else{
                    mPresenter.GetComAskList(Offset,Limit,SearchStr,Type,State,LabelList);
                }
            }
        });
    }

    @Override
    public void onError(MyError error) {

    }

    @Override
    public void setComAskList(List<CommunityAsk> _list) {
        loading_layout.setVisibility(View.GONE);

        // Example: a refresh returns 10 items, so the list is replaced and Offset becomes 2; a
        // load-more returns 4, so they are appended and Offset becomes 3; a load-more that returns
        // nothing changes nothing, and Offset stays 3.
        if(_list!=null && _list.size()>0){
            live_course_rv.setVisibility(View.VISIBLE);
            noDataLl.setVisibility(View.GONE);
            live_course_sr.setEnableLoadMore(true);

            if (Offset==1){
                if(list.size()>0){
                    list.clear();
                    adapter.notifyDataSetChanged();
                }
                list.addAll(_list);
                adapter.notifyDataSetChanged();
            }else{
                list.addAll(_list);
                adapter.notifyDataSetChanged();
            }
            Offset++;

        }else{
            // An empty first page hides the list, shows noDataLl and turns off load-more; an empty
            // later page leaves the list and load-more as they were.
            if (Offset==1){
                live_course_rv.setVisibility(View.GONE);
                noDataLl.setVisibility(View.VISIBLE);
                live_course_sr.setEnableLoadMore(false);
            }
        }
        // The general Type 1 page never loads more, even after a non-empty result.
        if (Type==1 && !isMine){
            // 热门不需要加载更多
            live_course_sr.setEnableLoadMore(false);
        }
        // Both finish calls run on every result, because this one method answers both refresh and
        // load-more.
        live_course_sr.finishRefresh();
        live_course_sr.finishLoadMore();
    }

    @Override
    public void getFailed(String msg) {
        loading_layout.setVisibility(View.GONE);

        // A failed first page looks the same as an empty one; a failed load-more keeps the items
        // already shown.
        if (Offset==1){
            live_course_rv.setVisibility(View.GONE);
            noDataLl.setVisibility(View.VISIBLE);
            live_course_sr.setEnableLoadMore(false);
        }
        live_course_sr.finishRefresh();
        live_course_sr.finishLoadMore();
    }

    /**
     * 筛选
     * @param id 筛选状态
     * @param labels 选中的标签ids
     */
    public void filter(int id, List<String> labels){
        // Search text, type and the mine flag are kept; autoRefresh then reloads from page 1 with
        // the new state and labels.
        State = id;
        LabelList = labels;
        live_course_sr.autoRefresh();
    }

    public int getState(){
        return this.State;
    }

    /**
     * Returns the list this page holds, not a copy; CommunityFragment reads it to mark the
     * selections in the filter dialog.
     */
    public List<String> getLabelList(){
        return LabelList;
    }
}
