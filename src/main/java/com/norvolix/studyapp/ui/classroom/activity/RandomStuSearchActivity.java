/*
 * Lets a user search a class's students by text, pick some of them and return the picks to the
 * caller. Each non-empty edit of the search box sends the trimmed text, ClassID and ObjectID to
 * the presenter, and load-more sends the same query again. The presenter answers through
 * setStuDetail or getStuFailed, which switch between the result list and a "no results" label.
 * Ticking rows rebuilds a comma-separated string of the chosen students' user objects and the
 * count on the add button. add returns that string under selectStuCode, using the result code the
 * caller supplied in start.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.classroom.newContract.RandomStuSearchContract;
import com.norvolix.studyapp.ui.classroom.newPresenter.RandomStuSearchPresenter;
import com.norvolix.studyapp.ui.classroom.teacher.adapter.TeaAppointAdapter;
import com.norvolix.studyapp.ui.classroom.teacher.bean.AppointStu;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class RandomStuSearchActivity extends BaseMvpActivity<RandomStuSearchPresenter> implements RandomStuSearchContract.View {

    @BindView(R.id.search_tx)
    EditText searchTx;
    @BindView(R.id.search_rv)
    RecyclerView searchRv;
    @BindView(R.id.search_sr)
    SmartRefreshLayout searchSr;
    @BindView(R.id.result_tx)
    TextView resultTx;
    @BindView(R.id.sure_btn)
    TextView sureBtn;
    /**
     * Shared with every adapter made in setStuDetail; changeItem reads selection state from these
     * items.
     */
    List<AppointStu> list = new ArrayList<>();


    private String ClassID;
    private String ObjectID;
    /**
     * Last trimmed non-empty query, reused by load-more and shown in the no-results text.
     */
    private String result = "";
    TeaAppointAdapter adapter;
    /**
     * Comma-joined user objects of the selected rows, rebuilt by changeItem; empty when nothing is
     * chosen.
     */
    String selectStuCode = "";
    /**
     * Code this screen passes to setResult in add, taken from the start extra; 0 when absent.
     */
    int resultCode = 0;

    /**
     * The resultCode argument is not an Activity result; it is the code this screen later hands
     * back through setResult.
     */
    public static void start(Activity ctx, String classId, String objectID, int requestCode, int resultCode) {
        Intent intent = new Intent(ctx, RandomStuSearchActivity.class);
        intent.putExtra("ClassID", classId);
        intent.putExtra("ObjectID", objectID);
        intent.putExtra("resultCode", resultCode);
        ctx.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new RandomStuSearchPresenter();
    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        ClassID = getIntent().getStringExtra("ClassID");
        ObjectID = getIntent().getStringExtra("ObjectID");
        resultCode = getIntent().getIntExtra("resultCode", 0);
        resultTx.setVisibility(View.GONE);
        searchTx.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box sends nothing, so the previous results stay on screen.
                if (!TextUtils.isEmpty(s)) {
                    result = s.toString().trim();
                    // Old rows are dropped before the new request so earlier matches never mix
                    // with the new ones.
                    list.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    resultTx.setVisibility(View.GONE);
                    mPresenter.getStuList(result, ClassID, ObjectID);
                }
            }
        });
        searchRv.setLayoutManager(new LinearLayoutManager(this));
        // Focuses the search box and raises the keyboard as soon as the screen opens.
        showSoftInputFromWindow(searchTx);
        searchSr.setRefreshFooter(new ClassicsFooter(this));
        searchSr.setRefreshFooter(new ClassicsFooter(this));
        // Only load-more is enabled; pull-to-refresh stays off.
        searchSr.setEnableRefresh(false);
        searchSr.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Re-sends the current query with the same class and object; any paging is left to
                // the presenter.
                mPresenter.getStuList(result, ClassID, ObjectID);
            }
        });
    }


    //显示软键盘
    public void showSoftInputFromWindow(EditText editText) {
        // showSoftInput only acts on a focused view, so focus is made possible and requested
        // first.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    @Override
    public void setStuDetail(List<AppointStu> stus) {
        // A non-empty reply replaces the list instead of appending: a fresh adapter over the
        // shared list is attached, and the list is cleared and refilled with stus.
        if (stus != null && stus.size() > 0) {
            searchRv.setVisibility(View.VISIBLE);
            resultTx.setVisibility(View.GONE);
            searchSr.setEnableLoadMore(true);
            adapter = new TeaAppointAdapter(this, list, false);
            adapter.setOnItemClickListener(new TeaAppointAdapter.OnChangeListener() {
                @Override
                public void onChangeClick(int position, boolean isSelect) {
                    changeItem();
                }
            });
            searchRv.setAdapter(adapter);
            if (list.size() > 0) {
                list.clear();
                adapter.notifyDataSetChanged();
            }
            list.addAll(stus);
            adapter.notifyDataSetChanged();
        } else {
            // A null or empty reply shows the no-results text and hides the add button and further
            // loading.
            searchRv.setVisibility(View.GONE);
            resultTx.setVisibility(View.VISIBLE);
            resultTx.setText("没有找到“" + result + "”相关结果");
            sureBtn.setVisibility(View.INVISIBLE);
            searchSr.setEnableLoadMore(false);
        }
        // Both finish calls run on either branch, so no spinner is left running.
        searchSr.finishRefresh();
        searchSr.finishLoadMore();

    }

    //改变item
    private void changeItem() {
        int selectedNumber = 0;
        // Rebuilt from scratch on each change: if the selected rows hold users A and C, the string
        // is "A,C" and the button reads "添加 (2)".
        selectStuCode = "";
        for (AppointStu item : list) {
            if (item.isSelected()) {
                selectedNumber++;
                if (TextUtils.isEmpty(selectStuCode)) {
                    selectStuCode = item.getUserObject();
                } else {
                    selectStuCode = selectStuCode + "," + item.getUserObject();
                }
            }
        }
        if (selectedNumber > 0) {
            sureBtn.setText("添加 (" + selectedNumber + ")");
            sureBtn.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the button's space in the layout.
            sureBtn.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void getStuFailed(String msg) {
        // Shows msg through TSUtil.showLong, then the same no-results state as an empty reply.
        TSUtil.showLong(msg);
        searchRv.setVisibility(View.GONE);
        resultTx.setVisibility(View.VISIBLE);
        resultTx.setText("没有找到“" + result + "”相关结果");
        searchSr.setEnableLoadMore(false);
        sureBtn.setVisibility(View.INVISIBLE);
        searchSr.finishLoadMore();
        searchSr.finishRefresh();
    }

    @Override
    public void showLoading() {
        MLoadingDialog.show(this);
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }

    @Override
    public void onError(MyError error) {

    }

    /**
     * Finishing without setResult gives the caller RESULT_CANCELED.
     */
    public void back(View view) {
        finish();
    }

    public void add(View view) {
        Intent intent = new Intent();
        intent.putExtra("selectStuCode", selectStuCode);
        // Uses the caller's code, so a caller that passed 0 gets a value equal to RESULT_CANCELED,
        // though the data still carries selectStuCode.
        setResult(resultCode, intent);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_random_stu_search;
    }
}
