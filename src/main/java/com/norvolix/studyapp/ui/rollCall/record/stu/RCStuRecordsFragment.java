/*
 * Shows the signed-in student's roll-call records as a paged list with pull-to-refresh and
 * load-more. onCreateView builds the list through init and requests page 0, and onResume registers
 * the refresh and load-more listeners, both of which call showRC4Stu. Each request posts the
 * account token and user id with an offset of pageIndex*pageSize. Its callback hands the parsed
 * page to setData, which increments pageIndex so the next load-more asks for the following page. A
 * refresh resets pageIndex to 0 first, so page 0 replaces the rows while later pages append.
 */
package com.norvolix.studyapp.ui.rollCall.record.stu;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norvolix.library.rcyclist.BaseQuickAdapter;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.SimpleDividerDecoration;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.MyRollCallDetails;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.utils.DebugLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class RCStuRecordsFragment extends Fragment {
    View view;
    Unbinder unbinder;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    RCStuRecordsAdapter adapter;
    List<MyRollCallDetails> stuReCordsList;

    View notDataView;

    /**
     * Index of the next page to fetch; only setData increments it and only a refresh resets it to
     * 0.
     */
    int pageIndex=0;
    /**
     * Rows per request; a page shorter than this is treated as the last one.
     */
    int pageSize=5;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.rc_records,container,false);
        unbinder= ButterKnife.bind(this,view);
        init();
        showRC4Stu(pageIndex);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listeners are set here, not in init, so every resume sets them again on the same
        // views.
        setListener();
    }

    private void init(){
        // Inflated against the RecyclerView's parent only for layout params; setData hands it to
        // the adapter when a refresh returns no rows.
        notDataView=getActivity().getLayoutInflater().inflate(R.layout.empty_page,(ViewGroup) recyclerView.getParent(),false);
        stuReCordsList=new ArrayList<>();

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new SimpleDividerDecoration(getActivity()));
        adapter=new RCStuRecordsAdapter(getActivity(),stuReCordsList);
        adapter.openLoadAnimation(1);
        adapter.setPreLoadNumber(3);//当pos<3时,则下拉
        recyclerView.setAdapter(adapter);
        // The header is built from the item layout so its titles line up with the data columns.
        adapter.addHeaderView(buildHeadView());
    }
    private void setListener(){
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex=0;
                showRC4Stu(pageIndex);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                showRC4Stu(pageIndex);
            }
        },recyclerView);
    }

    /**
     * The parameter shadows the field, so both callbacks see the index captured when this request
     * was sent, not the field's later value. Example: with pageSize 5, index 2 sends PageStart 10.
     */
    private void showRC4Stu(final  int pageIndex){
        OkHttpUtils.post().url(new API().GetRollCallDetailsByStuID)
                .addParams("Token", MyAccount.getAccount().getToken())
                .addParams("StuID",MyAccount.getAccount().getUserID())
                .addParams("PageStart",String.valueOf(pageIndex*pageSize))
                .addParams("PageSize",String.valueOf(pageSize))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // ButterKnife's unbind in onDestroyView nulls the bound views, so a reply that
                // arrives after the view is gone returns here without touching them.
                if(swipeRefreshLayout==null){
                    return;
                }
                // A failed first page stops the refresh spinner and keeps load-more enabled; a
                // failed later page is reported to the adapter as a load-more failure and
                // pageIndex stays the same.
                if(pageIndex==0){
                    adapter.setEnableLoadMore(true);
                    swipeRefreshLayout.setRefreshing(false);
                }else {
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if(swipeRefreshLayout==null){
                    return;
                }
                // A null list means the response could not be turned into records: it is logged,
                // the matching refresh or load-more indicator is finished, and pageIndex is not
                // advanced.
                ArrayList<MyRollCallDetails> list= (ArrayList<MyRollCallDetails>) MyRollCallDetails.getRollCallReCondList(response);
                if(list!=null){
                    if(pageIndex==0){
                        stuReCordsList.clear();
                        setData(true,list);
                        adapter.setEnableLoadMore(true);
                        swipeRefreshLayout.setRefreshing(false);
                    }else {
                        setData(false,list);
                    }
                    stuReCordsList.addAll(list);
                }else {
                    DebugLog.e("数据错误");
                    if(pageIndex==0){
                        swipeRefreshLayout.setRefreshing(false);
                    }else {
                        adapter.loadMoreComplete();
                    }
                }
            }
        });
    }
    /**
     * 设置刷新后数据
     */
    private void setData(boolean isRefresh, List data){
        // Advanced before the size checks, even for an empty page, so the next load-more always
        // asks for the page after the one just received.
        pageIndex++;
        final int size=data==null?0:data.size();
        if(isRefresh){
            adapter.setNewData(data);
            if(size==0){
                adapter.setEmptyView(notDataView);
            }
            // Both branches pass false to loadMoreEnd. Example with pageSize 5: a page of 3 rows
            // ends further loading, while a full page of 5 calls loadMoreComplete so scrolling
            // near the end requests another page.
            if(size<pageSize){
                adapter.loadMoreEnd(!isRefresh);
            }else {
                adapter.loadMoreComplete();
            }
        }else {

            if(size>0){
                adapter.addData(data);
            }
            if(size<pageSize){
                adapter.loadMoreEnd(isRefresh);
            }else {
                adapter.loadMoreComplete();
            }
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * tx3 and tx4 are hidden to match the rows. tx5 gets spaces at the header text size with
     * wrap-content sizing, so the header keeps a width for the status column.
     */
    private View buildHeadView(){
        int color= ContextCompat.getColor(getActivity(),R.color.title);
        View view=LayoutInflater.from(getActivity()).inflate(R.layout.rc_records_item, (ViewGroup) recyclerView.getParent(),false);
        TextView tx1= (TextView) view.findViewById(R.id.tx1);
        tx1.setText("\t日期");
        tx1.setTextSize(16f);
        tx1.setTextColor(color);
        TextView tx2= (TextView) view.findViewById(R.id.tx2);
        tx2.setText("课程");
        tx2.setTextSize(16f);
        tx2.setTextColor(color);
        TextView tx3= (TextView) view.findViewById(R.id.tx3);
        tx3.setVisibility(View.GONE);
        TextView tx4= (TextView) view.findViewById(R.id.tx4);
        tx4.setVisibility(View.GONE);
        TextView tx5= (TextView) view.findViewById(R.id.tx5);
        tx5.setText("         ");
        tx5.setTextSize(16f);
        ViewGroup.LayoutParams layoutParams=tx5.getLayoutParams();
        layoutParams.width= ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height= ViewGroup.LayoutParams.WRAP_CONTENT;
        tx5.setLayoutParams(layoutParams);
        return view;
    }
}
