/*
 * Full-screen popup that searches the user's alumni-circle posts, with paged pull-to-refresh and
 * load-more. The constructor inflates the layout and wires the listeners, and showPopupWindow
 * displays the popup at the bottom, optionally with a hint and a forced keyboard. The keyboard's
 * search action triggers a refresh, which resets pageIndex to 0 and replaces the adapter data.
 * Load-more advances pageIndex and appends results. pageIndex, searchContent and
 * inputMathIsShowing are shared across these callbacks, and every request reads the edit text
 * afresh.
 */
package com.norvolix.studyapp.ui.alumni_circle;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.AlumniCircleStatus;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.servicelogic.NorvolixCallback;
import com.norvolix.studyapp.utils.DebugLog;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class AlumniCircleMineSearchPopupWindow {
    /**
     * Fixed at construction and sent as UserID with every search request.
     */
    private String userId;
    private Activity activity;
    private Context context;
    PopupWindow mSearchPopupWindow;
    View searchPopupWindowContentView;
    MaterialEditText searchEditText;
    View searchCancleView;
    SmartRefreshLayout searchSmartRefreshLayout;
    RecyclerView searchRecyclerView;
    TextView httpTip;
    /**
     * Zero-based index of the last page shown. Refresh sets it to 0, and load-more increments it
     * before the request and decrements it on an empty, failed or errored reply. For example, with
     * pages 0 and 1 loaded it is 1; load-more asks for page 2, and an empty reply sets it back to
     * 1.
     */
    int pageIndex = 0;
    int pageSize = 5;
    AlumniCircleAdapter mAdapter;
    /**
     * The trimmed field text, re-read at the start of each refresh and each load-more. Editing the
     * field between pages changes the query that later pages use.
     */
    String searchContent = "";
    /**
     * Whether the soft keyboard is believed to be up. This flag decides whether closing needs to
     * bring it down.
     */
    boolean inputMathIsShowing = false;

    public AlumniCircleMineSearchPopupWindow(Activity activity, Context context, String userId) {
        this.activity = activity;
        this.context = context;
        this.userId = userId;
        initView();
        initEvent();
    }


    private void initView() {
        searchPopupWindowContentView = LayoutInflater.from(activity).inflate(R.layout.alumni_circle_mine_search_popup_layout, null, false);
        // MATCH_PARENT in both directions makes the popup cover the whole window, with the
        // translucent background below filling the area around the content.
        mSearchPopupWindow = new PopupWindow(searchPopupWindowContentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 半透明黑色背景
        int mTakePhotoColor = 0xB0000000;
        ColorDrawable dw = new ColorDrawable(mTakePhotoColor);
        mSearchPopupWindow.setBackgroundDrawable(dw);
        mSearchPopupWindow.setTouchable(true);// 设置popupwindow可点击
        mSearchPopupWindow.setOutsideTouchable(false);// 设置popupwindow外部不可点击
        // A focusable popup is what lets the edit text inside it take keyboard input and receive
        // the search action.
        mSearchPopupWindow.setFocusable(true); // 获取焦点
        mSearchPopupWindow.setAnimationStyle(R.style.BottomPopupAnimation);
        // Pans the window to keep the focused field above the keyboard instead of resizing the
        // popup's layout.
        mSearchPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        searchEditText = (MaterialEditText) searchPopupWindowContentView.findViewById(R.id.alumniCircleSearchEditText);
        searchCancleView = searchPopupWindowContentView.findViewById(R.id.alumniCircleSearchCancle);
        searchSmartRefreshLayout = (SmartRefreshLayout) searchPopupWindowContentView.findViewById(R.id.alumniCircleSearchSmartRefreshLayout);
        searchRecyclerView = (RecyclerView) searchPopupWindowContentView.findViewById(R.id.alumniCircleSearchRecyclerView);
        httpTip = (TextView) searchPopupWindowContentView.findViewById(R.id.http_tip);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mAdapter = new AlumniCircleAdapter(context, activity, "listPop");
        searchRecyclerView.setLayoutManager(linearLayoutManager);
        searchRecyclerView.setAdapter(mAdapter);

    }

    private void initEvent() {
        searchSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh always restarts from the first page and replaces the adapter data rather
                // than appending to it.
                pageIndex = 0;
                searchContent = searchEditText.getText().toString().trim();
                OkHttpUtils.post().url(new API().SCHOOLFRIENDSSEARCHMYSCHOOLFRIENDS)
                        .addParams("UserID", userId)
                        .addParams("Token", MyAccount.getAccount().getToken())
                        .addParams("Content", searchContent)
                        .addParams("PageIndex", pageIndex + "")
                        .addParams("PageSize", pageSize + "")
                        .build().execute(new NorvolixCallback<List<AlumniCircleStatus>>() {
                    @Override
                    protected boolean onSuccess(List<AlumniCircleStatus> alumniCircleStatuses, String msg) {
                        // The list is handed over even when it is null or empty. In that case the
                        // RecyclerView is hidden and httpTip is shown in its place.
                        mAdapter.setData(alumniCircleStatuses);
                        searchSmartRefreshLayout.finishRefresh();
                        if (alumniCircleStatuses == null || alumniCircleStatuses.size() == 0) {
                            searchRecyclerView.setVisibility(View.GONE);
                            httpTip.setVisibility(View.VISIBLE);
                        } else {
                            searchRecyclerView.setVisibility(View.VISIBLE);
                            httpTip.setVisibility(View.GONE);
                        }
                        return true;
                    }

                    @Override
                    protected boolean onNotSuccess(List<AlumniCircleStatus> alumniCircleStatuses, String msg) {
                        // pageIndex is already 0 here, so a failed refresh leaves the earlier
                        // results on screen and needs no paging rollback.
                        searchSmartRefreshLayout.finishRefresh(false);
                        DebugLog.e(msg);
                        return true;
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        searchSmartRefreshLayout.finishRefresh(false);
                        DebugLog.e(e.getMessage());
                    }
                });
            }
        });
        searchSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incrementing before the request makes PageIndex name the next page. Each outcome
                // below that appends nothing undoes the increment.
                pageIndex++;
                searchContent = searchEditText.getText().toString().trim();
                OkHttpUtils.post().url(new API().SCHOOLFRIENDSSEARCHMYSCHOOLFRIENDS)
                        .addParams("UserID", userId)
                        .addParams("Token", MyAccount.getAccount().getToken())
                        .addParams("Content", searchContent)
                        .addParams("PageIndex", pageIndex + "")
                        .addParams("PageSize", pageSize + "")
                        .build().execute(new NorvolixCallback<List<AlumniCircleStatus>>() {
                    @Override
                    protected boolean onSuccess(List<AlumniCircleStatus> alumniCircleStatuses, String msg) {
                        if (alumniCircleStatuses == null || alumniCircleStatuses.size() == 0) {
                            pageIndex--;
                            // An empty page means the results are exhausted, so the load-more
                            // footer is told that no more data remains.
                            searchSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            // Appends to the existing results, so the rows shown accumulate page
                            // by page until the next refresh replaces them.
                            mAdapter.addData(alumniCircleStatuses);
                            mAdapter.notifyDataSetChanged();
                            searchSmartRefreshLayout.finishLoadMore();
                        }
                        return true;
                    }

                    @Override
                    protected boolean onNotSuccess(List<AlumniCircleStatus> alumniCircleStatuses, String msg) {
                        pageIndex--;
                        searchSmartRefreshLayout.finishLoadMore(false);
                        DebugLog.e(msg);
                        return true;
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        pageIndex--;
                        searchSmartRefreshLayout.finishLoadMore(false);
                        DebugLog.e(e.getMessage());
                    }
                });
            }
        });
        searchEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the field is taken to mean the keyboard is up, so the cancel handler
                // will hide it before dismissing.
                inputMathIsShowing = true;
            }
        });
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(activity.INPUT_METHOD_SERVICE);
                    // The search action comes from the on-screen keyboard, so the keyboard is up
                    // at this point and toggling it brings it down. The flag is cleared to match.
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                    inputMathIsShowing = false;
                    // Swaps the translucent backdrop for the background_Wihte color once a search
                    // runs. Nothing in this class restores the backdrop for later showings of this
                    // instance.
                    searchPopupWindowContentView.setBackground(activity.getResources().getDrawable(R.color.background_Wihte));
                    // Fires the refresh listener above, which reads the field text, so the query
                    // in effect is whatever is typed at this moment.
                    searchSmartRefreshLayout.autoRefresh();
                    return true;
                }
                return false;
            }
        });
        searchCancleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding (never toggling) keeps the keyboard from popping up while the popup
                // closes.
                if (inputMathIsShowing) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
                    inputMathIsShowing = false;
                }
                // Dismissing keeps the views, adapter data, pageIndex and query, so showing this
                // same instance again displays the earlier results.
                mSearchPopupWindow.dismiss();
            }
        });
    }

    /**
     * Leaves the keyboard and inputMathIsShowing unchanged. The flag becomes true only if the user
     * then taps the field.
     */
    public void showPopupWindow(View v) {
        //在底部显示
        mSearchPopupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Sets the hint, forces the keyboard up and records that, so cancel or search will bring it
     * back down.
     */
    public void showPopupWindow(View v,String hint) {
        //设置hint
        searchEditText.setHint(hint);
        //显示软键盘
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(activity.INPUT_METHOD_SERVICE);
        // A keyboard shown with SHOW_FORCED stays up until it is explicitly hidden, which is why
        // cancel and search bring it down themselves, using the flag set just after this call.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        //记录软键盘已显示
        inputMathIsShowing = true;
        //在底部显示
        mSearchPopupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }
}
