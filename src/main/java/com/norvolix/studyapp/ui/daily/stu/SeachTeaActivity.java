/*
 * Lets the user search teachers by name and pick one. The keyboard's search action shows a loading
 * dialog and posts the token and typed text, and the response replaces the list shown by the
 * adapter. Tapping a row passes that account to DailyActivity. The list is not paged: load-more is
 * switched off once results arrive, and start opens the screen from any Context.
 */
package com.norvolix.studyapp.ui.daily.stu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.library.rcyclist.BaseQuickAdapter;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.SimpleDividerDecoration;
import com.norvolix.studyapp.base.BaseActivity;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.SysAccount;
import com.norvolix.studyapp.ui.daily.DailyActivity;
import com.norvolix.studyapp.utils.HttpUtils;
import com.norvolix.studyapp.widget.MyLoadingDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SeachTeaActivity extends BaseActivity {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rc_condition_EditText)
    EditText rcConditionEditText;
    @BindView(R.id.search_cancel)
    ImageView searchCancel;

    SysAccount selectAccount;
    View notDataView;
    List<SysAccount> sysAccountList;
    SeachTeaAdapter adapter;
    Context context;

    public static void start(Context context) {
        Intent intent = new Intent(context, SeachTeaActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context must be set before initToolsBar and setListener, which use it, and binding must
        // come before initToolsBar, which reads the parent of recyclerView.
        context = this;
        setContentView(R.layout.daily_seachtea);
        ButterKnife.bind(this);
        initToolsBar();
        setListener();


    }

    @Override
    protected void initToolsBar() {
        // Empty-state view inflated against the list's parent for layout parameters, shown when a
        // search returns nothing.
        notDataView = getLayoutInflater().inflate(
                R.layout.empty_page, (ViewGroup) recyclerView.getParent(), false);
        sysAccountList = new ArrayList<>();

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new SimpleDividerDecoration(context));

        adapter = new SeachTeaAdapter(sysAccountList);
        adapter.openLoadAnimation(1);
        adapter.setPreLoadNumber(3);
        recyclerView.setAdapter(adapter);

        setBackBtn();
        setLeftIconBack();
        setTitle("添加老师", R.color.white);
    }

    @Override
    protected void setListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions index sysAccountList, which getTeacherList replaces with each result
                // so it matches the adapter's rows; the chosen account is kept in selectAccount.
                selectAccount = sysAccountList.get(position);
                DailyActivity.start(context, selectAccount);
            }
        });


        rcConditionEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action triggers a query; the dialog shown here is dismissed by
                // the callbacks of getTeacherList. Returning false leaves the action unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    MyLoadingDialog.getInstance().show(context, "搜索中...");
                    MyLoadingDialog.getInstance().canCancel(false);
                    getTeacherList(rcConditionEditText.getText().toString());
                }
                return false;
            }
        });
        rcConditionEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The cancel icon appears only while the field holds text.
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
        // Cancel clears the text and hides the keyboard but keeps the current results on screen.
        searchCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rcConditionEditText.setText("");
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(
                        rcConditionEditText.getWindowToken(), 0);
            }
        });

    }


    @Override
    protected void initData() {

    }


    /**
     * Posts the token and the name text; the whole result arrives in one response, with no page
     * window.
     */
    private void getTeacherList(String condition) {

        OkHttpUtils.post()
                .url("https://push.server.example:60002/api/User/GetTeacherList")
                .addParams("Token", MyAccount.getAccount().getToken())
                .addParams("Name", condition)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request leaves the previous results in place and only closes
                        // the dialog.
                        HttpUtils.hasNetWork(context, e.getMessage());
                        MyLoadingDialog.getInstance().dismiss();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        sysAccountList = SysAccount.getSysAccountList(response);
                        // A non-empty result becomes the adapter's data with load-more switched
                        // off, since no further pages are requested. A null or empty result is
                        // swapped for a fresh empty list, so later clicks and the empty view see
                        // zero rows.
                        if (sysAccountList != null && sysAccountList.size() != 0){
                            adapter.setNewData(sysAccountList);
                            adapter.loadMoreComplete();
                            adapter.setEnableLoadMore(false);
                            MyLoadingDialog.getInstance().dismiss();
                        }else {
                            sysAccountList = new ArrayList<>();
                            adapter.setNewData(sysAccountList);
                            adapter.setEmptyView(notDataView);
                        }
                        // Dismissing here covers both branches, including the empty result.
                        MyLoadingDialog.getInstance().dismiss();
                    }
                });
    }

}
