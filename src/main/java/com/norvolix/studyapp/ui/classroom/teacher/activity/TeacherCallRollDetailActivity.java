/*
 * Shows one roll-call record's per-student attendance list to a teacher, with paging, search,
 * state changes, record deletion and up/down buttons forwarded to SignA. iniViews reads the record
 * ID from the launch bundle and wires all listeners. onStart auto-refreshes, which resets
 * pageIndex and fetches either the plain list or a search, depending on the adapter's search text.
 * Responses pass through setTeacherCallRollDetailView or the search callback, which either replace
 * or append rows and close the refresh or load-more state. pageIndex is shared by every request
 * and is rolled back when a load-more fails.
 */
package com.norvolix.studyapp.ui.classroom.teacher.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.JsonResp;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.MyHttpMessage;
import com.norvolix.studyapp.bean.RollCallDetails;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.ui.classroom.popup_window.CustomDialogPopupWindow;
import com.norvolix.studyapp.ui.classroom.teacher.adapter.TeacherCallRollDetailHaruAdapter;
import com.norvolix.studyapp.ui.classroom.teacher.dialog.ModifyRollCallStatePopupWindow;
import com.norvolix.studyapp.utils.DebugLog;
import com.norvolix.studyapp.utils.DensityUtil;
import com.norvolix.studyapp.utils.HttpUtils;
import com.norvolix.studyapp.utils.ScreenUtils;
import com.norvolix.studyapp.utils.SignA;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import okhttp3.Call;

/**
 * Builds on RollCallBaseActivity, which supplies locationService, locationInfo,
 * showProgressLoading and the locationListenerCallBack hook that this class overrides to finish a
 * state change.
 */
public class TeacherCallRollDetailActivity extends RollCallBaseActivity {

    @BindView(R.id.layout_toolbar_lay)
    RelativeLayout layoutToolbarLay;
    @BindView(R.id.toolbar_left_text)
    TextView toolbarLeftText;
    @BindView(R.id.toolbar_left_lay)
    LinearLayout toolbarLeftLay;
    @BindView(R.id.call_roll_detail_recycler_view)
    RecyclerView callRollDetailRecyclerView;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_icon)
    ImageView toolbarRightIcon;
    @BindView(R.id.toolbar_right_text)
    TextView toolbarRightText;
    @BindView(R.id.toolbar_right_lay)
    LinearLayout toolbarRightLay;
    @BindView(R.id.call_roll_detail_smart_refersh_lay)
    public SmartRefreshLayout callRollDetailSmartRefershLay;
    @BindView(R.id.up_cir_bg)
    View upCirBg;
    @BindView(R.id.down_cir_bg)
    View downCirBg;
    @BindView(R.id.call_roll_up)
    RelativeLayout callRollUp;
    @BindView(R.id.call_roll_down)
    RelativeLayout callRollDown;

    /**
     * Read from the launch bundle in iniViews and sent as RollCallID by both list requests.
     */
    String myRollCallRecondId;
    String className;
    /**
     * Stays null until the first successful by-ID response, so the add-student screen gets a null
     * ClassId if it is opened before that.
     */
    String classID;
    TeacherCallRollDetailHaruAdapter myHaruAdapter;
    ModifyRollCallStatePopupWindow modifyRollCallStatePopupWindow;
    /**
     * Holds the tapped row between starting locationService and locationListenerCallBack, which
     * hands it to the modify popup.
     */
    RollCallDetails.RollCallDetailsListBean modifyItem;
    /**
     * Holds the long-pressed row until the confirm dialog's yes button calls removeRollCallDetails
     * with it.
     */
    RollCallDetails.RollCallDetailsListBean deleteItem;
    PopupWindow listItemDeletePopupWindow;
    CustomDialogPopupWindow removeStuInfoPopupWindow;
    /**
     * Starts from the launch flag, then setTeacherCallRollDetailView replaces it with whether the
     * record was created today.
     */
    boolean canAction = false;
    @BindView(R.id.parent)
    View parent;
    /**
     * Zero-based page number sent as PageStart; 0 means replace the list, larger values mean
     * append.
     */
    int pageIndex = 0;
    /**
     * Page length for searches and the end-of-data check, so a page shorter than 10 rows means
     * there is nothing more to load.
     */
    int pageSize = 10;


    /**
     * Packs the extras into a nested bundle under "rollCallRecond"; iniViews reads the same three
     * keys back, so they must stay in step.
     */
    public static void start(Context context, String rollCallRecondId, String className, boolean canAction) {
        Intent intent = new Intent(context, TeacherCallRollDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("recordID", rollCallRecondId);
        bundle.putString("ClassName", className);
        bundle.putBoolean("recordcanacton", canAction);
        intent.putExtra("rollCallRecond", bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Statusbar.setStatusBarLightMode(TeacherCallRollDetailActivity.this, ContextCompat.getColor(TeacherCallRollDetailActivity.this, R.color.white));
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every start, including a return from the add-student screen, so the list is
        // reloaded from page 0 each time the activity comes back into view.
        callRollDetailSmartRefershLay.autoRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the adapter's timer and clears it so the timer no longer runs after the activity
        // is gone.
        if (myHaruAdapter.getTimer() != null) {
            myHaruAdapter.getTimer().cancel();
            myHaruAdapter.setTimer(null);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_call_roll_detail;
    }

    @Override
    public void iniViews() {

        getPersimmions();

        // Each read assumes the activity was started through start(); without the nested bundle
        // these calls throw.
        myRollCallRecondId = getIntent().getExtras().getBundle("rollCallRecond").getString("recordID");
        className = getIntent().getExtras().getBundle("rollCallRecond").getString("ClassName");
        canAction = getIntent().getExtras().getBundle("rollCallRecond").getBoolean("recordcanacton");
        toolbarLeftText.setVisibility(View.GONE);
        toolbarTitle.setText("点名详情");
        // The add-student button stays hidden until a loaded record turns out to be from today.
        toolbarRightLay.setVisibility(View.GONE);
        toolbarRightIcon.setBackground(getResources().getDrawable(R.drawable.ic_classroom_add_student));

        callRollDetailRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; rows arrive through refersh or loadMore once a request returns.
        myHaruAdapter = new TeacherCallRollDetailHaruAdapter(null, this, canAction, callRollDetailSmartRefershLay);
        callRollDetailRecyclerView.setAdapter(myHaruAdapter);

        modifyRollCallStatePopupWindow = new ModifyRollCallStatePopupWindow(this);
        removeStuInfoPopupWindow = new CustomDialogPopupWindow(this);

        View view = LayoutInflater.from(TeacherCallRollDetailActivity.this).inflate(R.layout.popup_window_list_item_delete, null, false);
        // Focusable popup for the single delete action shown on long press.
        listItemDeletePopupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.WRAP_CONTENT,//width
                ViewGroup.LayoutParams.WRAP_CONTENT,//height
                true);
        // A transparent background drawable lets touches outside the popup dismiss it, which
        // PopupWindow needs on older Android versions.
        listItemDeletePopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        listItemDeletePopupWindow.setOutsideTouchable(true);
        listItemDeletePopupWindow.setTouchable(true);

        toolbarLeftLay.setOnClickListener(view1 -> {
            finish();
        });

        toolbarRightLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(TeacherCallRollDetailActivity.this, TeacherCallRollAddStuActivity.class);
                intent.putExtra("RollCallRecondId", myRollCallRecondId);
                intent.putExtra("ClassId", classID);
                intent.putExtra("ClassName", className);
                intent.putExtra("ComeFromType", TeacherCallRollAddStuActivity.CALLROLLDETAILTYPE);
                startActivity(intent);
            }
        });

        callRollDetailSmartRefershLay.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh always starts again at page 0, so the response replaces the
                // list instead of appending to it.
                pageIndex = 0;
                if (myHaruAdapter.getSearchContent().equals("")) {
                    getRollCallDetailsByRollCallID(10);
                } else {
                    // While searching, a one-row by-ID request still refreshes the record header,
                    // toolbar and canAction, and the search request fills the rows. Because the
                    // search text is not empty, setTeacherCallRollDetailView only calls
                    // notifyDataSetChanged for the first request.
                    getRollCallDetailsByRollCallID(1);
                    getRollCallDetailsBySearch(myHaruAdapter.getSearchContent());
                }

            }
        });

        callRollDetailSmartRefershLay.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moves to the next page before the request; the callbacks undo this step if the
                // load fails.
                pageIndex++;
                if (myHaruAdapter.getSearchContent().equals("")) {
                    getRollCallDetailsByRollCallID(10);
                } else {
                    getRollCallDetailsBySearch(myHaruAdapter.getSearchContent());
                }
            }
        });

        myHaruAdapter.setonItemClickListener(new TeacherCallRollDetailHaruAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, RollCallDetails.RollCallDetailsListBean item) {
                modifyItem = item;
                // Blocks the screen until a location is available; locationListenerCallBack closes
                // the dialog and opens the state popup only when the location was obtained.
                MLoadingDialog.show(TeacherCallRollDetailActivity.this, false);
                locationService.start();
            }
        });

        myHaruAdapter.setOnItemLongOnClickListener(new TeacherCallRollDetailHaruAdapter.OnItemLongOnClickListener() {
            @Override
            public void onItemClick(View v, RollCallDetails.RollCallDetailsListBean item) {
                deleteItem = item;
                // Places the popup so it starts half a screen width to the right of the row's left
                // edge and sits 25dp higher, overlapping the row's lower part.
                listItemDeletePopupWindow.showAsDropDown(v,
                        ScreenUtils.getScreenWidth(TeacherCallRollDetailActivity.this) / 2, -DensityUtil.dip2px(TeacherCallRollDetailActivity.this, 25));
            }
        });

        view.setOnClickListener(view1 -> {
            listItemDeletePopupWindow.dismiss();

            // The confirm dialog is shown only after the small popup is dismissed and uses
            // deleteItem's name, so deleteItem must already have been set by the long-press
            // listener.
            removeStuInfoPopupWindow.showPopupWindow(parent, "确定删除" + deleteItem.getStuName() + "同学考勤记录？", "同时将该学生从开课学生名单中移除", "确认删除", "取消");
        });

        removeStuInfoPopupWindow.setonItemClickListener(new CustomDialogPopupWindow.OnItemClickListener() {
            @Override
            public void onItemClick(View v, boolean isChecked) {
                // The dialog's checkbox state becomes IsRemoveFromRelation, so the student is also
                // removed from the class list only when it is checked.
                if (v.getId() == R.id.customDialogYes) {
                    removeRollCallDetails(deleteItem, isChecked);
                } else {
                    removeStuInfoPopupWindow.dismiss();
                }
            }
        });

        callRollUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                upCirBg.setVisibility(View.VISIBLE);
                downCirBg.setVisibility(View.GONE);
                // 如果sign Apk连接成功
                if (!TextUtils.isEmpty(SignA.screenID) && SignA.conState) {
                    List<String> signKey = new ArrayList<>();
                    signKey.add("2");
                    signKey.add("1");// up表示按下向上
                    signKey.add("1");

                    SignA.getSignAInstance().sendMsg(signKey, "RemoteControl");
                }
            }
        });

        callRollDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                upCirBg.setVisibility(View.GONE);
                downCirBg.setVisibility(View.VISIBLE);

                // 如果sign Apk连接成功
                if (!TextUtils.isEmpty(SignA.screenID) && SignA.conState) {
                    List<String> signKey = new ArrayList<>();
                    signKey.add("2");
                    signKey.add("2");// down表示按下向下
                    signKey.add("1");

                    SignA.getSignAInstance().sendMsg(signKey, "RemoteControl");
                }
            }
        });

    }

    @Override
    public void locationListenerCallBack(boolean isSuccess) {
        super.locationListenerCallBack(isSuccess);
        MLoadingDialog.dismiss();
        if (isSuccess) {
            // Uses the locationInfo that the base class filled in, so the state change carries the
            // teacher's current position.
            modifyRollCallStatePopupWindow.showPopupWindow(parent, modifyItem, locationInfo);
        }
    }

    /**
     * Compares the first ten characters of timeStr with today's date in yyyy-MM-dd form. A null or
     * shorter string throws, the empty catch swallows it, and the method returns false.
     */
    public boolean getCanAction(String timeStr) {
        boolean canAction = false;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            String today = format.format(new Date());
            canAction = timeStr.substring(0, 10).equals(today);
        } catch (Exception e) {
        }
        return canAction;
    }

    public void setTeacherCallRollDetailView(RollCallDetails callRollDetails) {
        // Recomputes editing rights on each response, so an older record shows no add button
        // however the screen was launched.
        canAction = getCanAction(callRollDetails.getCreateTime());
        if (canAction) {
            toolbarRightLay.setVisibility(View.VISIBLE);
            toolbarRightText.setVisibility(View.GONE);
        } else {
            toolbarRightLay.setVisibility(View.GONE);
        }
        // The adapter always gets the whole record and the new flag before any rows are replaced
        // or appended.
        myHaruAdapter.setRollCallDetails(callRollDetails, canAction);

        if (myHaruAdapter.getSearchContent().equals("")) {
            List<RollCallDetails.RollCallDetailsListBean> newList = callRollDetails.getRollCallDetails();

            // Page 0 replaces the rows and ends the refresh. Later pages end the load-more first
            // and then append.
            if (pageIndex == 0) {
                myHaruAdapter.refersh(newList);
                callRollDetailSmartRefershLay.finishRefresh();
            } else {

                // A null page puts pageIndex back, so the next pull asks for the same page again.
                if (newList == null) {
                    pageIndex -= 1;
                    callRollDetailSmartRefershLay.finishLoadMore(false);
                } else {
                    // With pageSize 10, a page of 7 rows ends paging with no more data, while a
                    // page of 10 leaves load-more on.
                    if (newList.size() < pageSize) {
                        callRollDetailSmartRefershLay.finishLoadMoreWithNoMoreData();
                    } else {
                        callRollDetailSmartRefershLay.finishLoadMore();
                    }
                }
                myHaruAdapter.loadMore(newList);
            }

        } else {
            // In search mode the rows come from getRollCallDetailsBySearch, so this response only
            // redraws with the new header data.
            myHaruAdapter.notifyDataSetChanged();
        }
    }

    /**
     * StudentNum sets PageSize: 10 for normal paging, and 1 when only the record header is needed
     * during a search.
     */
    public void getRollCallDetailsByRollCallID(int StudentNum) {
        API api = new API();
        JSONObject object = new JSONObject();
        object.put("TeacherID", MyAccount.getAccount().getUserID());
        object.put("RollCallID", myRollCallRecondId);
        object.put("PageStart", String.valueOf(pageIndex));
        object.put("PageSize", String.valueOf(StudentNum));
        // The sort options come from the adapter, so changing them there and refreshing reorders
        // the server's results.
        object.put("OrderByDistabce", myHaruAdapter.getOrderByDistabce());
        object.put("OrderByStatus", myHaruAdapter.getOrderByStatus());
        DebugLog.e(object.toJSONString());
        MyOkHttpUtils.post(object.toJSONString(), api.TEACHINGROLLCALLGETROLLCALLDETAILSBYROLLCALLID).execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                DebugLog.d(e.getMessage());
                TSUtil.showShort("请求失败,请重新尝试");
                // On failure a refresh is marked failed. A load-more puts pageIndex back one step,
                // so after a failed page 2 the value is 1 and the next pull asks for page 2 again.
                if (pageIndex == 0) {
                    callRollDetailSmartRefershLay.finishRefresh(false);
                } else {
                    pageIndex -= 1;
                    callRollDetailSmartRefershLay.finishLoadMore(false);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                MyHttpMessage msg = JSONObject.parseObject(response, MyHttpMessage.class);
                switch (msg.getResult()) {
                    case 0:
                        // Skips the view update if the activity was destroyed while the request
                        // was running.
                        if (null == TeacherCallRollDetailActivity.this || TeacherCallRollDetailActivity.this.isDestroyed()) {
                            return;
                        }

                        RollCallDetails callRollDetails = RollCallDetails.getRollCallDetails(response);
                        if (callRollDetails != null) {
                            // This is the only place classID is set; the add-student screen uses
                            // it.
                            classID = callRollDetails.getClassIDs();
                            setTeacherCallRollDetailView(callRollDetails);
                        }
                        break;
                    case 2:
                        // Result 2 goes to HttpUtils.outTokenLogin with the server message, and
                        // the refresh or load-more state is not closed here.
                        HttpUtils.outTokenLogin(2, msg.getMsg());
                        break;
                    default:
                        TSUtil.showShort(msg.getMsg());
                        if (pageIndex == 0) {
                            callRollDetailSmartRefershLay.finishRefresh(false);
                        } else {
                            pageIndex -= 1;
                            callRollDetailSmartRefershLay.finishLoadMore(false);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Runs the same paging rules as the by-ID path, but the rows are read straight from a Data
     * string instead of through RollCallDetails.
     */
    private void getRollCallDetailsBySearch(String searchcontent) {
        API api = new API();
        JSONObject object = new JSONObject();
        object.put("RollCallID", myRollCallRecondId);
        object.put("SearchContent", searchcontent);
        object.put("TeacherID", MyAccount.getAccount().getUserID());
        object.put("PageStart", String.valueOf(pageIndex));
        // Always uses pageSize, which keeps the short-page check below in step with the requested
        // size.
        object.put("PageSize", String.valueOf(pageSize));
        DebugLog.e(object.toJSONString());
        MyOkHttpUtils.post(object.toJSONString(), api.TEACHINGROLLCALLGETROLLCALLDETAILSBYSEARCH).execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                DebugLog.d(e.getMessage());
                TSUtil.showShort("请求失败,请重新尝试");
                if (pageIndex == 0) {
                    callRollDetailSmartRefershLay.finishRefresh(false);
                } else {
                    pageIndex -= 1;
                    callRollDetailSmartRefershLay.finishLoadMore(false);
                }
            }

            @Override
            public void onResponse(String response, int id) {

                JsonResp<String> jsonResp = JSONObject.parseObject(response, new TypeReference<JsonResp<String>>() {
                });

                switch (jsonResp.Result) {
                    case 0:

                        // Data holds a JSON array string that fastjson parses into row beans.
                        List<RollCallDetails.RollCallDetailsListBean> callRollDetailsList = JSONArray.parseArray(jsonResp.Data, RollCallDetails.RollCallDetailsListBean.class);

                        // Same branch rules as setTeacherCallRollDetailView: page 0 replaces the
                        // rows, later pages append, and a page shorter than pageSize ends paging.
                        if (pageIndex == 0) {
                            myHaruAdapter.refersh(callRollDetailsList);
                            callRollDetailSmartRefershLay.finishRefresh();
                        } else {
                            if (callRollDetailsList == null) {
                                pageIndex -= 1;
                                callRollDetailSmartRefershLay.finishLoadMore(false);
                            } else {
                                if (callRollDetailsList.size() < pageSize) {
                                    callRollDetailSmartRefershLay.finishLoadMoreWithNoMoreData();
                                } else {
                                    callRollDetailSmartRefershLay.finishLoadMore();
                                }
                            }
                            myHaruAdapter.loadMore(callRollDetailsList);
                        }

                        break;
                    case 2:
                        HttpUtils.outTokenLogin(2, jsonResp.Msg);
                        break;
                    default:
                        TSUtil.showShort(jsonResp.Msg);
                        if (pageIndex == 0) {
                            callRollDetailSmartRefershLay.finishRefresh(false);
                        } else {
                            pageIndex -= 1;
                            callRollDetailSmartRefershLay.finishLoadMore(false);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Opens a progress dialog that every callback path closes with MLoadingDialog.dismiss.
     */
    private void removeRollCallDetails(RollCallDetails.RollCallDetailsListBean rollCallDetail, boolean isRemove) {
        showProgressLoading(this, false);
        API api = new API();
        JSONObject object = new JSONObject();
        object.put("StuID", rollCallDetail.getStuID());
        object.put("StuName", rollCallDetail.getStuName());
        object.put("ObjectID", rollCallDetail.getObjectID());
        object.put("RollCallID", rollCallDetail.getRollCallID());
        object.put("TeacherID", MyAccount.getAccount().getUserID());
        object.put("TeacherName", MyAccount.getAccount().getName());
        // True only when the dialog's checkbox was checked, which asks the server to also drop the
        // student from the class relation.
        object.put("IsRemoveFromRelation", isRemove);
        object.put("ClassIDs", rollCallDetail.getClassID());
        DebugLog.e(object.toJSONString());
        MyOkHttpUtils.post(object.toJSONString(), api.TEACHINGROLLCALLREMOVEROLLCALLDETAILS).execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                MLoadingDialog.dismiss();
                DebugLog.d(e.getMessage());
                TSUtil.showShort("请求失败,请重新尝试");
            }

            @Override
            public void onResponse(String response, int id) {
                MyHttpMessage msg = JSONObject.parseObject(response, MyHttpMessage.class);
                switch (msg.getResult()) {
                    case 0:
                        removeStuInfoPopupWindow.dismiss();
                        // Reloads from page 0 so the deleted row disappears and the other rows
                        // show the server's order.
                        callRollDetailSmartRefershLay.autoRefresh();
                        MLoadingDialog.dismiss();
                        break;
                    case 2:
                        MLoadingDialog.dismiss();
                        HttpUtils.outTokenLogin(2, msg.getMsg());
                        break;
                    // Any other result code keeps the confirm dialog open and shows the server
                    // message, so the teacher can try again.
                    default:
                        MLoadingDialog.dismiss();
                        TSUtil.showShort(msg.getMsg());
                        break;
                }
            }
        });
    }

}
