/*
 * Shows the signed-in teacher's roll-call records as a paged list with pull-to-refresh, load-more,
 * opening a record and deleting one. Paging follows the student screen: showRC4Tea posts the
 * token, teacher id, offset and page size, and setData advances pageIndex and tells the adapter
 * whether more pages remain. A row click opens RCDtailsActivity for that record. A click on tx5,
 * which the adapter wires only for modifiable rows, asks for confirmation and calls
 * deleteRollCallRecond. A successful delete sends a REFRESH message to handler, which resets
 * pageIndex and reloads page 0.
 */
package com.norvolix.studyapp.ui.rollCall.record.tea;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.library.rcyclist.BaseQuickAdapter;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.SimpleDividerDecoration;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.MyHttpMessage;
import com.norvolix.studyapp.bean.MyRollCallRecond;
import com.norvolix.studyapp.ui.rollCall.details.RCDtailsActivity;
import com.norvolix.studyapp.utils.DebugLog;
import com.norvolix.studyapp.utils.HttpUtils;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MyLoadingDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class RCTeaRecordsFragment extends Fragment {
    View view;
    Unbinder unbinder;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    RCTeaRecordsAdapter adapter;
    List<MyRollCallRecond> rollCallRecondList;

    View notDataView;
    /**
     * Next page to request; setData increments it, and both a refresh and a successful delete
     * reset it to 0.
     */
    int pageIndex=0;
    int pageSize=5;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.rc_records,container,false);
        unbinder= ButterKnife.bind(this,view);
        init();
        showRC4Tea(pageIndex);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The listeners are registered on every resume, not once in init.
        setListener();
    }
    private void init(){
        // Inflated against the RecyclerView's parent only for layout params; it is given to the
        // adapter here and again by setData after an empty refresh.
        notDataView=getActivity().getLayoutInflater().inflate(R.layout.empty_page,(ViewGroup) recyclerView.getParent(),false);
        rollCallRecondList=new ArrayList<>();

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new SimpleDividerDecoration(getActivity()));
        adapter=new RCTeaRecordsAdapter(getActivity(),rollCallRecondList);
        adapter.openLoadAnimation(1);
        adapter.setPreLoadNumber(3);//当pos<3时,则下拉
        recyclerView.setAdapter(adapter);
        adapter.addHeaderView(buildHeadView());
        adapter.setEmptyView(notDataView);//数据为空是添加页面

    }
    private void setListener(){
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex=0;
                showRC4Tea(pageIndex);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                showRC4Tea(pageIndex);
            }
        },recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes rollCallRecondList, the list that onResponse keeps filled; the
                // record's object id and isModify flag are passed to the details screen.
                RCDtailsActivity.start(getActivity(),rollCallRecondList.get(position).getObjectID(),rollCallRecondList.get(position).isModify());
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter2, View view2, final int position) {
                // position is final so the confirm button's handler can still pick the record when
                // it is pressed.
                new AlertDialog.Builder(getActivity()).setTitle("是否删除此条记录？")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // The loading dialog cannot be cancelled and stays up until
                            // deleteRollCallRecond's callback dismisses it.
                            MyLoadingDialog.getInstance().show(getActivity(),"结果上传中");
                            MyLoadingDialog.getInstance().canCancel(false);
                            deleteRollCallRecond(rollCallRecondList.get(position));
                            dialogInterface.dismiss();
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }).show();
            }
        });
    }
    /**
     * Same paging request as the student screen but keyed by TeacherID, and the callbacks see the
     * index captured here. Example: with pageSize 5, index 1 sends PageStart 5.
     */
    private void showRC4Tea(final int pageIndex){
        OkHttpUtils.post().url("https://push.server.example:60002/api/RollCall/GetRollCallRecondByTeacherID")
                .addParams("Token", MyAccount.getAccount().getToken())
                .addParams("TeacherID",MyAccount.getAccount().getUserID())
                .addParams("PageStart",String.valueOf(pageIndex*pageSize))
                .addParams("PageSize",String.valueOf(pageSize))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // ButterKnife's unbind nulls the bound views, so a reply that arrives after
                // onDestroyView stops here.
                if(swipeRefreshLayout==null){
                    return;
                }
                DebugLog.e(e.getMessage());
                // A failed first page stops the spinner and keeps load-more on; a failed later
                // page is reported as a load-more failure without moving pageIndex.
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
                ArrayList<MyRollCallRecond> list= (ArrayList<MyRollCallRecond>) MyRollCallRecond.getRollCallReCondList(response);
                if(adapter==null){
                    adapter=new RCTeaRecordsAdapter(getActivity(),rollCallRecondList);
                }
                // A null list means the response could not be parsed into records; the active
                // indicator is finished and pageIndex stays put.
                if(list!=null){
                    if(pageIndex==0){
                        rollCallRecondList.clear();
                        setData(true,list);
                        adapter.setEnableLoadMore(true);
                        swipeRefreshLayout.setRefreshing(false);
                    }else {
                        setData(false,list);
                    }
                    // The local list is cleared before setData on a refresh and gets this page
                    // after it, so it matches the rows that onItemClick indexes.
                    rollCallRecondList.addAll(list);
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
        // Advanced before the size checks, even for an empty page, so the next load-more asks for
        // the page after this one.
        pageIndex++;
        final int size=data==null?0:data.size();
        if(isRefresh){
            adapter.setNewData(data);
            if(size==0){
                adapter.setEmptyView(notDataView);
            }
            // Both branches pass false to loadMoreEnd. Example with pageSize 5: 3 rows end further
            // loading, while 5 rows call loadMoreComplete so another page can be requested.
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

    private View buildHeadView(){
        int color= ContextCompat.getColor(getActivity(),R.color.title);
        // The header reuses the item layout so its four titles sit over the date, course, rate and
        // count columns; tx5 is left empty.
        View   view=LayoutInflater.from(getActivity()).inflate(R.layout.rc_records_item, (ViewGroup) recyclerView.getParent(),false);
        TextView tx1= (TextView) view.findViewById(R.id.tx1);
        tx1.setText("    日期    ");
        tx1.setTextSize(16f);
        tx1.setTextColor(color);
        TextView tx2= (TextView) view.findViewById(R.id.tx2);
        tx2.setText("课程");
        tx2.setTextSize(16f);
        tx2.setTextColor(color);
        TextView tx3= (TextView) view.findViewById(R.id.tx3);
        tx3.setText("签到率");
        tx3.setTextSize(16f);
        tx3.setTextColor(color);
        TextView tx4= (TextView) view.findViewById(R.id.tx4);
        tx4.setText("人数");
        tx4.setTextSize(16f);
        tx4.setTextColor(color);
        TextView tx5= (TextView) view.findViewById(R.id.tx5);
        tx5.setText("");
        tx5.setTextSize(16f);
        return view;
    }

    interface Method{
        /**
         * Used as the what code of the message sent to handler after a delete.
         */
        int REFRESH=0x10001;
    }
    /**
     * 删除考勤记录
     */
    private void deleteRollCallRecond(final MyRollCallRecond rollCallRecond){
        // Posts the token and the record's ObjectID; the loading dialog is dismissed on error and
        // at the end of onResponse.
        OkHttpUtils.post().url("https://push.server.example:60002/api/RollCall/DeleteRollCallRecond")
                .addParams("Token", MyAccount.getAccount().getToken())
                .addParams("ObjectID",rollCallRecond.getObjectID())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyLoadingDialog.getInstance().dismiss();
                HttpUtils.hasNetWork(getActivity(),e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                MyHttpMessage message=JSONObject.parseObject(response,MyHttpMessage.class);
                // The reply's data field is cast to boolean. True triggers a full reload through
                // handler; anything else logs the server message and shows a retry prompt through
                // TSUtil.
                if((boolean)message.getData()){
                    Message message2=new Message();
                    message2.what=Method.REFRESH;
                    handler.sendMessage(message2);
                }else {
                    DebugLog.e(message.getMessage());
                    TSUtil.showShort("操作失败，请重试");
                }
                MyLoadingDialog.getInstance().dismiss();
            }
        });
    }
    /**
     * Created with no explicit Looper, so it uses the looper of the thread that builds the
     * fragment. On REFRESH it restarts paging from page 0 so the list is fetched again after a
     * delete; returning false lets the Handler's own handleMessage run too.
     */
    Handler handler=new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if(msg.what==Method.REFRESH){
                pageIndex=0;
                showRC4Tea(pageIndex);
            }
            return false;
        }
    });
}
