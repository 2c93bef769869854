/*
 * Lists the signed-in student's class surveys page by page, with pull-to-refresh, load-more and a
 * search by name. The field type picks which request refresh and load-more repeat, and pageIndex
 * holds the last page asked for; a failed load-more rolls it back. mySurveyPaperList is the same
 * list the adapter shows and is handed to adapter.showList with each new page. Tapping a row
 * fetches that survey in full and opens the fill-in screen, editable only while the survey can
 * still be submitted.
 */
package com.norvolix.studyapp.ui.class_research.stu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.library.rcyclist.BaseQuickAdapter;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.SimpleDividerDecoration;
import com.norvolix.studyapp.base.BaseActivity;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.MySurveyPaper;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.ui.class_research.stu.fillinpaper.StuFillInActivity;
import com.norvolix.studyapp.utils.HttpUtils;
import com.norvolix.studyapp.widget.MyLoadingDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class StuResearchClassActivity extends BaseActivity {

    Context context;
    /**
     * The same instance is given to the adapter and to showList, so both work on one backing list.
     */
    List<MySurveyPaper> mySurveyPaperList;
    StuReserchAdapter adapter;
    /**
     * Zero-based page number; the request sends PageStart = pageSize * pageIndex, so page 2 starts
     * at item 20.
     */
    int pageIndex = 0;
    int pageSize = 10;
    /**
     * ALLLIST while browsing, SEARCHLIST after a search is run, and back to ALLLIST when the
     * search is cleared.
     */
    private int type = Type.ALLLIST;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.search_condition_EditText)
    EditText searchConditionEditText;
    @BindView(R.id.search_cancel)
    ImageView searchCancel;
    @BindView(R.id.rc_search_layout)
    LinearLayout rcSearchLayout;

    interface Type {
        int ALLLIST = 0;
        int SEARCHLIST = 1;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, StuResearchClassActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        context = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.class_research_stu);
        ButterKnife.bind(this);
        initToolsBar();
        initData();
        setListener();
        // The spinner is turned on by hand because setRefreshing does not call the refresh
        // listener, and the first page is loaded directly.
        swipeRefreshLayout.setRefreshing(true);
        getMySurveyPaperList(0);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initToolsBar() {
        setBackBtn();
        setLeftIconBack();
        setTitle("随堂调查", R.color.white);
    }

    @Override
    protected void initData() {
        mySurveyPaperList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new SimpleDividerDecoration(context));
        adapter = new StuReserchAdapter(mySurveyPaperList);
        adapter.openLoadAnimation(3);
        adapter.setPreLoadNumber(3);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        /**
         * 刷新回调
         * */
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 0 in the current mode; in search mode it uses whatever
                // text is in the box now, which may differ from the text first searched.
                pageIndex = 0;
                if (type == Type.ALLLIST) {
                    getMySurveyPaperList(pageIndex);
                } else {
                    getSearchList(searchConditionEditText.getText().toString(), pageIndex);
                }
            }
        });
        //获取更多
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request; the error handlers put it back so the
                // next load-more asks for the same page again.
                pageIndex++;
                if (type == Type.ALLLIST) {
                    getMySurveyPaperList(pageIndex);
                } else {
                    getSearchList(searchConditionEditText.getText().toString(), pageIndex);
                }
            }
        }, recyclerView);
        /**
         * 列表项点击回调
         * */
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The dialog opened here is dismissed in getStupaper's callbacks, whichever way
                // the request ends.
                MyLoadingDialog.getInstance().show(context, "加载中️...");
                // Only surveys still open for submission open editable; every other survey opens
                // read-only, whether or not it was submitted.
                if (mySurveyPaperList.get(position).getIsCanSubmit().equals("true")) {
                    getStupaper(mySurveyPaperList.get(position).getObjectID(), true);
                } else {
                    if (mySurveyPaperList.get(position).getIsSubmit().equals("true")) {
                        getStupaper(mySurveyPaperList.get(position).getObjectID(), false);
                    } else {
                        getStupaper(mySurveyPaperList.get(position).getObjectID(), false);
                    }
                }

            }
        });
        searchConditionEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search action switches to search mode and starts again from page
                // 0; returning false leaves the event to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    MyLoadingDialog.getInstance().show(context, "搜索中...");
                    // The dialog cannot be cancelled during a search; getSearchList dismisses it
                    // on error and, through its finally block, after every response.
                    MyLoadingDialog.getInstance().canCancel(false);
                    type = Type.SEARCHLIST;
                    pageIndex = 0;
                    getSearchList(searchConditionEditText.getText().toString(), pageIndex);
                }
                return false;
            }
        });
        searchConditionEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is shown while the box holds any text and hidden when it is
                // empty.
                if (s.length() > 0) {
                    searchCancel.setVisibility(View.VISIBLE);
                } else {
                    searchCancel.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        /**
         * 清空搜索
         * */
        searchCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the box also hides this clear button through the text watcher above.
                searchConditionEditText.setText("");
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchConditionEditText.getWindowToken(), 0);
                // The full list is reloaded only when a search had been run; clearing text that
                // was never searched keeps the current list.
                if (type == Type.SEARCHLIST) {
                    type = Type.ALLLIST;
                    pageIndex = 0;
                    getMySurveyPaperList(pageIndex);
                }

            }
        });
    }

    /**
     * 获取学生随堂调查列表
     */
    private void getMySurveyPaperList(int pageIndex) {
        OkHttpUtils.post()
                .url(new API().GETMYSURVEYPAPERLIST)
                .addParams("Token", MyAccount.getAccount().getToken())
                .addParams("UserID", MyAccount.getAccount().getUserID())
                .addParams("PageStart", String.valueOf(pageSize * pageIndex))
                .addParams("PageSize", String.valueOf(pageSize))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        View view = LayoutInflater.from(context).inflate(R.layout.err_pager, null);
                        adapter.setEmptyView(view);
                        swipeRefreshLayout.setRefreshing(false);
                        // The pageIndex parameter is the page that failed; for example, a failed
                        // request for page 3 sets the field back to 2, so the next load-more asks
                        // for page 3 again. A failed first page only shows the error view.
                        if (pageIndex > 0) {
                            StuResearchClassActivity.this.pageIndex = pageIndex - 1;
                            adapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        List<MySurveyPaper> mySurveyPaperLists = new MySurveyPaper().parseJsonToMySurveyPaperList(response);
                        View view = LayoutInflater.from(context).inflate(R.layout.empty_page, null);
                        // The parsed page is passed to showList together with the backing list,
                        // the page index and the page size.
                        adapter.showList(swipeRefreshLayout, view, mySurveyPaperList, mySurveyPaperLists, pageIndex, pageSize);
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }


    /**
     * 获取列表搜索
     */
    private void getSearchList(String name, int pageIndex) {
        // Uses the same endpoint as the full list, with the search text added as the Name
        // parameter.
        OkHttpUtils.post()
                .url(new API().GETMYSURVEYPAPERLIST)
                .addParams("Token", MyAccount.getAccount().getToken())
                .addParams("UserID", MyAccount.getAccount().getUserID())
                .addParams("Name", name)
                .addParams("PageStart", String.valueOf(pageSize * pageIndex))
                .addParams("PageSize", String.valueOf(pageSize))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        View view = LayoutInflater.from(context).inflate(R.layout.err_pager, null);
                        adapter.setEmptyView(view);
                        MyLoadingDialog.getInstance().dismiss();
                        swipeRefreshLayout.setRefreshing(false);
                        if (pageIndex > 0) {
                            StuResearchClassActivity.this.pageIndex = pageIndex - 1;
                            adapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A parse or display failure swaps in the error view instead of the empty
                        // one; the finally block dismisses the dialog on every outcome.
                        try {
                            List<MySurveyPaper> mySurveyPaperLists = new MySurveyPaper().parseJsonToMySurveyPaperList(response);
                            View view = LayoutInflater.from(context).inflate(R.layout.empty_page, null);
                            adapter.showList(swipeRefreshLayout, view, mySurveyPaperList, mySurveyPaperLists, pageIndex, pageSize);
                        } catch (Exception e) {
                            e.printStackTrace();
                            View view = LayoutInflater.from(context).inflate(R.layout.err_pager, null);
                            adapter.setEmptyView(view);
                        } finally {
                            MyLoadingDialog.getInstance().dismiss();
                        }

                    }
                });
    }

    /**
     * 得到随堂调查
     */
    private void getStupaper(String objectID, boolean isCanModify) {
        // Fetches one survey by its object ID; isCanModify is passed on unchanged to the fill-in
        // screen.
        OkHttpUtils.post()
                .url(new API().GETMYSURVEYPAPER)
                .addParams("Token", MyAccount.getAccount().getToken())
                .addParams("ObjectID", objectID)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        HttpUtils.hasNetWork(context,"数据错误");
                        MyLoadingDialog.getInstance().dismiss();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // A parse failure is logged and shown as a message, and no screen
                            // opens. The dialog is still dismissed.
                            MySurveyPaper mySurveyPaperList = new MySurveyPaper().parseJsonToMySurveyPaper(response);
                            StuFillInActivity.start(context, mySurveyPaperList, isCanModify);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(context, "数据错误", Toast.LENGTH_SHORT).show();
                        } finally {
                            MyLoadingDialog.getInstance().dismiss();
                        }
                    }
                });
    }
}
