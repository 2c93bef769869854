/*
 * Lets a teacher search the students of one roll call, page through the matches and act on each
 * result. iniViews reads the roll call id and an action flag from the launching intent, builds the
 * list and the popups, then wires the listeners. Typing only stores the trimmed query; the
 * keyboard search action resets paging and calls getRollCallDetailsBySearch. pageIndex and
 * searchContent are shared by the search, load-more and delete paths, and each failed load-more
 * steps pageIndex back. A tap starts the inherited location service and opens the state popup once
 * locationListenerCallBack reports success, while a long press asks for confirmation, deletes the
 * record and reruns the search from page 0.
 */
package com.norvolix.studyapp.ui.classroom.teacher.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.norvolix.studyapp.ui.classroom.teacher.adapter.TeacherCallRollDetailAdapter;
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

public class TeacherCallRollSearchActivity extends RollCallBaseActivity {

    @BindView(R.id.callRollSearchContainer)
    View parent;
    @BindView(R.id.toolbarLeftLay)
    LinearLayout toolbarLeftLay;
    @BindView(R.id.toolbarLeftText)
    TextView toolbarLeftText;
    @BindView(R.id.toolbarTitleText)
    TextView toolbarTitle;
    @BindView(R.id.toolbarRightLay)
    LinearLayout toolbarRightLay;
    @BindView(R.id.callRollSearchLay)
    LinearLayout searchLay;
    @BindView(R.id.callRollSearchEditText)
    EditText searchEditText;
    @BindView(R.id.callRollSearchClear)
    ImageView searchClearView;
    @BindView(R.id.callRollAddStuEmptyView)
    TextView emptyView;
    @BindView(R.id.callRollSearchSmartRefershLay)
    SmartRefreshLayout smartRefreshLay;
    @BindView(R.id.callRollSearchRecyclerView)
    RecyclerView recyclerView;

    /**
     * Roll call id read from the intent extras and sent with every search request.
     */
    String myRollCallRecondId;
    TeacherCallRollDetailAdapter mAdapter;

    ModifyRollCallStatePopupWindow modifyRollCallStatePopupWindow;
    CustomDialogPopupWindow removeStuInfoPopupWindow;
    /**
     * Rows remembered between a click and its asynchronous follow-up: modifyItem until the
     * location result arrives, deleteItem until the confirm dialog answers.
     */
    RollCallDetails.RollCallDetailsListBean modifyItem,deleteItem;
    /**
     * Read once in iniViews and handed to the adapter when the adapter is built.
     */
    boolean canAction;
    /**
     * pageIndex is the zero-based page last requested. pageSize is both the size sent to the
     * server and the threshold that ends paging when a page comes back shorter.
     */
    int pageIndex = 0, pageSize = 10;

    public String getSearchContent() {
        return searchContent;
    }

    /**
     * Trimmed text of the search box, updated on every keystroke. Every request path reads it,
     * including load-more and the reload after a delete.
     */
    String searchContent;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this,R.color.white));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_call_roll_search;
    }

    @Override
    public void iniViews() {
        getPersimmions();
        // Both values come from a nested bundle under the key rollCallRecond. If the intent lacks
        // it, getExtras or getBundle returns null and setup throws here.
        myRollCallRecondId = getIntent().getExtras().getBundle("rollCallRecond").getString("recordID");
        canAction = getIntent().getExtras().getBundle("rollCallRecond").getBoolean("recordcanacton");
        toolbarLeftText.setVisibility(View.GONE);
        toolbarTitle.setText("搜索学生");
        toolbarRightLay.setVisibility(View.GONE);
        modifyRollCallStatePopupWindow = new ModifyRollCallStatePopupWindow(this);
        removeStuInfoPopupWindow = new CustomDialogPopupWindow(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives canAction at construction, so the flag must be read from the intent
        // before this line.
        mAdapter = new TeacherCallRollDetailAdapter(this,canAction);
        recyclerView.setAdapter(mAdapter);
        // Pull-to-refresh is switched off, which leaves load-more as the only gesture that fetches
        // further pages. The first page comes from the keyboard search action.
        smartRefreshLay.setEnableRefresh(false);
        initLister();
    }

    private void initLister() {
        toolbarLeftLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TeacherCallRollSearchActivity.this.finish();
            }
        });

        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search key starts a request. It resets pageIndex to 0 and re-arms
                // load-more, because an earlier short page may have marked the list as complete.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchClearView.setVisibility(View.VISIBLE);
                    showProgressLoading(TeacherCallRollSearchActivity.this);
                    emptyView.setVisibility(View.GONE);
                    pageIndex = 0;
                    smartRefreshLay.setNoMoreData(false);
                    getRollCallDetailsBySearch(searchContent);
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The text is trimmed before it is stored, so a query made only of spaces counts
                // as empty.
                TeacherCallRollSearchActivity.this.searchContent = searchEditText.getText().toString().trim();
                if (!TextUtils.isEmpty(TeacherCallRollSearchActivity.this.searchContent)) {
                    //显示清空
                    searchClearView.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                } else {
                    searchClearView.setVisibility(View.GONE);
                    // Clearing the text empties the list at once without sending a request. The
                    // clear icon's setText("") also reaches this branch.
                    mAdapter.setRollCallDetailsListBeans(new ArrayList<RollCallDetails.RollCallDetailsListBean>());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        searchClearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through the TextWatcher above, which hides this icon and empties the
                // results.
                searchEditText.setText("");
            }
        });
        smartRefreshLay.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 0;
                getRollCallDetailsBySearch(searchContent);
            }
        });
        smartRefreshLay.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is advanced before the request, and onError or a failing result
                // steps it back so the same page is asked for again. For example, after page 1 a
                // load-more requests page 2; if that fails, pageIndex returns to 1 and the next
                // pull asks for 2 again.
                pageIndex++;
                getRollCallDetailsBySearch(searchContent);
            }
        });
        mAdapter.setonItemClickListener(new TeacherCallRollDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RollCallDetails.RollCallDetailsListBean rollCallDetails) {
                // Saved before location starts, because locationListenerCallBack reads modifyItem
                // when the result arrives.
                modifyItem = rollCallDetails;
                MLoadingDialog.show(TeacherCallRollSearchActivity.this, false);
                // locationService is inherited from the base class. Its result arrives in
                // locationListenerCallBack below, which closes this loading dialog.
                locationService.start();
            }
        });

        mAdapter.setOnItemLongOnClickListener(new TeacherCallRollDetailAdapter.OnItemLongOnClickListener() {
            @Override
            public void onItemClick(View view, RollCallDetails.RollCallDetailsListBean rollCallDetails) {
                deleteItem = rollCallDetails;
                removeStuInfoPopupWindow.showPopupWindow(parent, "确定删除" + deleteItem.getStuName() + "同学考勤记录？", "同时将该学生从开课学生名单中移除", "确认删除", "取消");
            }
        });

        removeStuInfoPopupWindow.setonItemClickListener(new CustomDialogPopupWindow.OnItemClickListener() {
            @Override
            public void onItemClick(View view, boolean isCheck) {
                if (view.getId() == R.id.customDialogYes) {
                    // isCheck is the dialog's check state and is sent to the server as
                    // IsRemoveFromRelation. The popup stays open until the delete succeeds.
                    removeRollCallDetails(deleteItem, isCheck);
                } else {
                    removeStuInfoPopupWindow.dismiss();
                }
            }
        });
    }

    @Override
    public void locationListenerCallBack(boolean isSucceed) {
        super.locationListenerCallBack(isSucceed);
        MLoadingDialog.dismiss();
        if (isSucceed) {
            modifyRollCallStatePopupWindow.showPopupWindow(parent, modifyItem, locationInfo);
        }
    }

    /**
     * Posts a request for one page of matches and routes the reply by pageIndex. On page 0 the
     * reply replaces the list or shows the empty text; later pages are appended and settle the
     * load-more footer. Result 0 is success, 2 is passed to HttpUtils.outTokenLogin, and anything
     * else shows the server message.
     */
    public void getRollCallDetailsBySearch(String search) {
        JSONObject json = new JSONObject();
        json.put("RollCallID",myRollCallRecondId);
        json.put("SearchContent",search);
        json.put("TeacherID", MyAccount.getAccount().getUserID());
        // Page number and size go out as strings, so the second load-more sends PageStart "2" and
        // PageSize "10".
        json.put("PageStart",String.valueOf(pageIndex));
        json.put("PageSize",String.valueOf(pageSize));

        DebugLog.e(json.toJSONString());
        MyOkHttpUtils
                .post(json.toJSONString(), new API().TEACHINGROLLCALLGETROLLCALLDETAILSBYSEARCH)
                .execute(new StringCallback() {
                    @Override
                    public void onError
                            (Call call, Exception e,
                             int id) {
                        DebugLog.d(e.getMessage());
                        TSUtil.showShort("请求失败,请重新尝试");
                        // A first-page failure only closes the progress dialog and leaves the
                        // previous list in place. A load-more failure undoes the pageIndex++ and
                        // stops the footer as failed.
                        if (pageIndex == 0) {
                            dismissProgressLoading();

                        } else {
                            pageIndex--;
                            smartRefreshLay.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void onResponse
                            (String response, int
                                    id) {
                        // The envelope's Data field is itself a JSON string holding the row array,
                        // so it is parsed a second time below.
                        JsonResp<String> result = JSONObject.parseObject(response, new TypeReference<JsonResp<String>>() {
                        });
                        switch (result.Result) {
                            case 0:
                                List<RollCallDetails.RollCallDetailsListBean> rollCallDetailsListBeans = JSONArray.parseArray(result.Data, RollCallDetails.RollCallDetailsListBean.class);
                                if (pageIndex == 0) {
                                    // An empty or null first page hides the list and instead shows
                                    // a message naming the query.
                                    if (rollCallDetailsListBeans != null && rollCallDetailsListBeans.size() > 0) {
                                        mAdapter.setRollCallDetailsListBeans(rollCallDetailsListBeans);
                                        emptyView.setVisibility(View.GONE);
                                        recyclerView.setVisibility(View.VISIBLE);
                                    } else {
                                        recyclerView.setVisibility(View.GONE);
                                        emptyView.setText("没有找到“" + searchContent + "”相关结果");
                                        emptyView.setVisibility(View.VISIBLE);
                                    }
                                    dismissProgressLoading();

                                } else {
                                    if (rollCallDetailsListBeans == null) {
                                        pageIndex--;
                                        smartRefreshLay.finishLoadMore(false);
                                    } else {
                                        // A page shorter than pageSize ends paging. With pageSize
                                        // 10, a page of 4 rows shows the no-more-data footer,
                                        // while a full page of 10 leaves load-more enabled.
                                        if (rollCallDetailsListBeans.size() < pageSize) {
                                            smartRefreshLay.finishLoadMoreWithNoMoreData();
                                        } else {
                                            smartRefreshLay.finishLoadMore();
                                        }
                                    }
                                    mAdapter.addRollCallDetailsListBeans(rollCallDetailsListBeans);
                                }
                                break;
                            case 2:
                                // Result 2 is handed to HttpUtils.outTokenLogin without closing
                                // the progress dialog or adjusting pageIndex.
                                HttpUtils.outTokenLogin(2, result.Msg);
                                break;
                            default:
                                TSUtil.showShort(result.Msg);
                                if (pageIndex == 0) {
                                    dismissProgressLoading();
                                } else {
                                    pageIndex--;
                                    smartRefreshLay.finishLoadMore(false);
                                }
                                break;
                        }
                    }
                });

    }

    /**
     * Deletes one student's record in this roll call. The request carries the student, the roll
     * call, the teacher's id and name, the class id, and whether to also remove the student from
     * the relation. On success it closes the confirm popup and reruns the current search from page
     * 0, so the deleted row disappears.
     */
    private void removeRollCallDetails(RollCallDetails.RollCallDetailsListBean info, boolean isCheck) {
        showProgressLoading(this,false);
        JSONObject json = new JSONObject();
        json.put("StuID", info.getStuID());
        json.put("StuName", info.getStuName());
        json.put("ObjectID", info.getObjectID());
        json.put("RollCallID", info.getRollCallID());
        json.put("TeacherID", MyAccount.getAccount().getUserID());
        json.put("TeacherName", MyAccount.getAccount().getName());
        json.put("IsRemoveFromRelation", isCheck);
        json.put("ClassIDs", info.getClassID());

        DebugLog.e(json.toJSONString());
        MyOkHttpUtils
                .post(json.toJSONString(), new API().TEACHINGROLLCALLREMOVEROLLCALLDETAILS)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        MLoadingDialog.dismiss();
                        DebugLog.d(e.getMessage());
                        TSUtil.showShort("请求失败,请重新尝试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        MyHttpMessage message = JSONObject.parseObject(response, MyHttpMessage.class);

                        switch (message.getResult()) {
                            case 0:
                                removeStuInfoPopupWindow.dismiss();
                                // Paging restarts and no-more-data is cleared because the list has
                                // shrunk by one, so the earlier page boundaries no longer hold.
                                pageIndex = 0;
                                smartRefreshLay.setNoMoreData(false);
                                getRollCallDetailsBySearch(searchContent);
                                // Runs right after the new search request is posted, not when that
                                // request returns.
                                MLoadingDialog.dismiss();

                                break;
                            case 2:
                                MLoadingDialog.dismiss();
                                HttpUtils.outTokenLogin(2, message.getMsg());
                                break;
                            default:
                                MLoadingDialog.dismiss();
                                TSUtil.showShort(message.getMsg());
                                break;
                        }
                    }
                });

    }
}
