/*
 * Shows one roll call's student records so a teacher can pick some or all of them and change their
 * roll-call state together. The screen reads the roll-call id from the intent, requests the first
 * page, and replaces the list on refresh or appends to it on load-more. A failed request steps
 * pageIndex back, so the next attempt asks for the same page again. The select-all row, the item
 * clicks and the batch button all read their selection from the adapter. The batch button opens a
 * state popup with either the selected student ids or an all-students flag.
 * locationListenerCallBack reopens that popup once the base class reports a location result.
 */
package com.norvolix.studyapp.ui.classroom.teacher.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.MyHttpMessage;
import com.norvolix.studyapp.bean.RollCallDetails;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.ui.classroom.teacher.adapter.TeacherCallRollBatchMaintenanceAdapter;
import com.norvolix.studyapp.ui.classroom.teacher.dialog.ModifyRollCallStatePopupWindow;
import com.norvolix.studyapp.utils.DebugLog;
import com.norvolix.studyapp.utils.HttpUtils;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import okhttp3.Call;

public class TeacherCallRollBatchMaintenanceActivity extends RollCallBaseActivity {

    @BindView(R.id.callRollBatchMaintenanceContainer)
    View parent;
    @BindView(R.id.toolbarLeftLay)
    LinearLayout toolbarLeftLay;
    @BindView(R.id.toolbarLeftText)
    TextView toolbarLeftText;
    @BindView(R.id.toolbarTitleText)
    TextView toolbarTitle;
    @BindView(R.id.toolbarRightLay)
    LinearLayout toolbarRightLay;
    @BindView(R.id.toolbarRightText)
    TextView toolbarRightText;
    @BindView(R.id.toolbarRightIcon)
    ImageView toolbarRightIcon;
    @BindView(R.id.allChooseLay)
    LinearLayout allChooseLay;
    @BindView(R.id.allChooseCheckIcon)
    ImageView allChooseCheckIcon;
    @BindView(R.id.callRollBatchMaintenanceBtn)
    TextView batchMaintenanceBtn;
    @BindView(R.id.callRollBatchMaintenanceRefershLay)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.callRollBatchMaintenanceListView)
    RecyclerView recyclerView;

    TeacherCallRollBatchMaintenanceAdapter adapter;

    /**
     * Read from the "RollCallId" intent extra in iniViews and sent as RollCallID in every request
     * and to the popup.
     */
    String myRollCallRecondId;
    /**
     * Zero means the first page, which replaces the adapter's data; higher values append. Only the
     * load-more listener raises it, and each failed load-more lowers it again.
     */
    int pageIndex = 0;
    int pageSize = 500;
    /**
     * Taken from PeopleNum minus ActualNum in the latest successful response, for example 40 and
     * 35 give 5. The select-all handler shows it on the button as "(5)"; item clicks show the
     * adapter's own count instead.
     */
    int batchMaintenanceCount = 0;

    /**
     * Copied from the response's ClassIDs and passed to the popup; it stays null until the first
     * successful load.
     */
    String classId;

//    修改状态窗口
    ModifyRollCallStatePopupWindow modifyRollCallStatePopupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Statusbar.setStatusBarLightMode(this,ContextCompat.getColor(this,R.color.white));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The successful-response branch checks this flag and drops a reply that arrives after the
        // screen is gone, so setView never updates views that have already been destroyed.
        isDestory = true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_call_roll_batch_maintenance;
    }

    boolean isDestory = false;

    @Override
    public void iniViews() {
        myRollCallRecondId = getIntent().getStringExtra("RollCallId");
        toolbarLeftText.setVisibility(View.GONE);
        toolbarTitle.setText("批量维护");
        toolbarRightLay.setVisibility(View.GONE);

        modifyRollCallStatePopupWindow = new ModifyRollCallStatePopupWindow(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TeacherCallRollBatchMaintenanceAdapter(this);
        recyclerView.setAdapter(adapter);

        // The first page is requested here, before the listeners below are attached, and the list
        // stays empty until the reply arrives.
        getRollCallDetailsByRollCallID();

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 0;
                getRollCallDetailsByRollCallID();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Raised before the request; onError and the failure branches of onResponse lower
                // it again, so after a failed load-more from page 2 to 3 the index is back at 2.
                pageIndex++;
                getRollCallDetailsByRollCallID();
            }
        });

        toolbarLeftLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        allChooseLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the adapter's select-all state, then redraws the check icon and button
                // text from the new state. Clearing select-all always resets the button to the
                // plain label.
                adapter.setAllChoose(!adapter.isAllChoose());
                if(adapter.isAllChoose()){
                    allChooseCheckIcon.setBackground(getResources().getDrawable(R.drawable.icon_checked));
                    if(batchMaintenanceCount == 0){
                        batchMaintenanceBtn.setText("批量维护");
                    }else {
                        batchMaintenanceBtn.setText("批量维护("+batchMaintenanceCount+")");
                    }
                }else {
                    allChooseCheckIcon.setBackground(getResources().getDrawable(R.drawable.icon_no_check));
                    batchMaintenanceBtn.setText("批量维护");
                }
            }
        });

        batchMaintenanceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button does nothing when select-all is off and no item is selected.
                if(adapter.isAllChoose() || adapter.getSelectCount() > 0){
                    changeStudentState();
                }
            }
        });

        adapter.setonItemClickListener(new TeacherCallRollBatchMaintenanceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View viewitem) {
                // The adapter changes the selection before calling back, so the icon and the "(n)"
                // count are read from it here and not tracked in this activity.
                if(adapter.isAllChoose()){
                    allChooseCheckIcon.setBackground(getResources().getDrawable(R.drawable.icon_checked));
                }else {
                    allChooseCheckIcon.setBackground(getResources().getDrawable(R.drawable.icon_no_check));
                }
                if(adapter.getSelectCount() == 0){
                    batchMaintenanceBtn.setText("批量维护");
                }else {
                    batchMaintenanceBtn.setText("批量维护("+adapter.getSelectCount()+")");
                }
            }
        });
    }

    /**
     * 根据点名ID获取点名详情（点名维护接口）
     */
    public void getRollCallDetailsByRollCallID(){
        JSONObject jsonObject = new JSONObject();
        // Paging values go to the server as strings: with pageIndex 1 and pageSize 500 the body
        // carries "PageStart":"1" and "PageSize":"500".
        jsonObject.put("TeacherID", MyAccount.getAccount().getUserID());
        jsonObject.put("RollCallID",myRollCallRecondId);
        jsonObject.put("PageStart",String.valueOf(pageIndex));
        jsonObject.put("PageSize",String.valueOf(pageSize));
        jsonObject.put("OrderByDistabce","");
        jsonObject.put("OrderByStatus","false");
        jsonObject.put("IsPunch","false");
        DebugLog.e(jsonObject.toJSONString());
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().TEACHINGROLLCALLGETROLLCALLDETAILSBYROLLCALLID)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        DebugLog.d(e.getMessage());
                        TSUtil.showShort("请求失败,请重新尝试");
                        // On page 0 only the refresh indicator is closed with failure; on later
                        // pages the index is stepped back first so the page is requested again.
                        if(pageIndex == 0){
                            smartRefreshLayout.finishRefresh(false);
                        }else {
                            pageIndex--;
                            smartRefreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        MyHttpMessage httpMessage = JSONObject.parseObject(response, MyHttpMessage.class);
                        int flag = httpMessage.getResult();
                        switch (flag){
                            case 0:
                                // Applies only to a successful reply; the other result codes still
                                // run their handling after the screen is destroyed.
                                if(isDestory){
                                    return;
                                }
                                RollCallDetails details = RollCallDetails.getRollCallDetails(response);
                                if(details != null){
                                    classId = details.getClassIDs();
                                    // Stored before setView, so the select-all handler shows this
                                    // count on its next click.
                                    batchMaintenanceCount = details.getPeopleNum() - details.getActualNum();
                                    setView(details);
                                }else if(pageIndex == 0){
                                    smartRefreshLayout.finishRefresh(false);
                                }else {
                                    pageIndex--;
                                    smartRefreshLayout.finishLoadMore(false);
                                }
                                break;
                            case 2:
                                // Result 2 is passed to HttpUtils.outTokenLogin together with the
                                // server message, and the refresh indicators are not closed in
                                // this branch.
                                HttpUtils.outTokenLogin(2,httpMessage.getMsg());
                                break;
                            default:
                                TSUtil.showShort(httpMessage.getMsg());
                                if(pageIndex == 0){
                                    smartRefreshLayout.finishRefresh(false);
                                }else {
                                    pageIndex--;
                                    smartRefreshLayout.finishLoadMore(false);
                                }
                                break;
                        }
                    }
                });
    }

    private void setView(RollCallDetails details) {
        List<RollCallDetails.RollCallDetailsListBean> data = details.getRollCallDetails();
        // Page 0 replaces the whole list, and a null list counts as empty. An empty first page
        // closes the screen, because it leaves nothing to maintain.
        if(pageIndex == 0){
            if(data == null){
                data = new ArrayList<>();
            }
            adapter.setRollCallDetailsListBeans(data);
            if(adapter.getSelectCount() == 0){
                batchMaintenanceBtn.setText("批量维护");
            }else {
                batchMaintenanceBtn.setText("批量维护("+adapter.getSelectCount()+")");
            }
            smartRefreshLayout.finishRefresh();
            if(data.size() == 0){
                finish();
            }
        }else {
            // On later pages an empty or missing list marks the end of the data and stops further
            // load-more, and only a non-empty page is appended.
            if(data == null || data.size() <= 0){
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }else {
                adapter.addRollCallDetailsListBeans(data);
                smartRefreshLayout.finishLoadMore();
            }
        }

    }

    public void changeStudentState(){
        // With select-all on, an empty id string and the flag true are sent; otherwise the
        // adapter's selected ids are sent with false. locationInfo comes from
        // RollCallBaseActivity.
        if(adapter.isAllChoose()){
            modifyRollCallStatePopupWindow.showPopupWindow(parent,classId,myRollCallRecondId,"",locationInfo,true);
        }else {
            modifyRollCallStatePopupWindow.showPopupWindow(parent,classId,myRollCallRecondId,adapter.getSelectStuIds(),locationInfo,false);
        }
    }

    @Override
    public void locationListenerCallBack(boolean isSuccess) {
        super.locationListenerCallBack(isSuccess);
        // Closes the loading dialog whether or not a location was found, but the popup opens only
        // on success, with the same choice between all students and the selected ids as
        // changeStudentState.
        MLoadingDialog.dismiss();
        if(isSuccess){
            if(adapter.isAllChoose()){
                modifyRollCallStatePopupWindow.showPopupWindow(parent,classId,myRollCallRecondId,"",locationInfo,true);
            }else {
                modifyRollCallStatePopupWindow.showPopupWindow(parent,classId,myRollCallRecondId,adapter.getSelectStuIds(),locationInfo,false);
            }
        }
    }
}
