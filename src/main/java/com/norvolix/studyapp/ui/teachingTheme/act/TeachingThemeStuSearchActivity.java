/*
 * Searches the students of one teaching theme and class by typed text and lists the matches.
 * initView reads the theme ID, class ID and a student state from the intent, opens the keyboard,
 * and sends a query to the presenter each time the text changes to something non-empty. Load-more
 * repeats the same query. setStu receives results and shows either the list or the empty-result
 * text, while getFailed only stops the loading indicators. One list object backs every adapter
 * setStu creates, so it is cleared and refilled in place.
 */
package com.norvolix.studyapp.ui.teachingTheme.act;

import android.content.Context;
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

import butterknife.BindView;
import butterknife.Unbinder;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.teachingTheme.adapter.TeachingThemeStuDetailAdapter;
import com.norvolix.studyapp.ui.teachingTheme.bean.TeachingThemeStu;
import com.norvolix.studyapp.ui.teachingTheme.newContract.TeachingStuListContract;
import com.norvolix.studyapp.ui.teachingTheme.newPresenter.TeachingStuListPresenter;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

public class TeachingThemeStuSearchActivity extends BaseMvpActivity<TeachingStuListPresenter> implements TeachingStuListContract.View {
    public Unbinder unbinder;
    /**
     * Emptied on each new query and on each non-empty result, then filled with that result, so
     * entries are replaced rather than appended.
     */
    List<TeachingThemeStu.Stu> list = new ArrayList<>();
    /**
     * Holds the last non-empty trimmed query. Load-more reuses it, and an emptied box sends
     * nothing and leaves this value as it was.
     */
    private String result = "";
    /**
     * Defaults to 1 both here and when the intent extra is missing, and is passed unchanged with
     * every query.
     */
    private int stuTeachingState = 1;
    private String ThemeID;
    String ClassID;
    @BindView(R.id.search_tx)
    EditText searchTx;
    @BindView(R.id.search_rv)
    RecyclerView searchRv;
    @BindView(R.id.search_sr)
    SmartRefreshLayout searchSr;
    @BindView(R.id.result_tx)
    TextView resultTx;
    TeachingThemeStuDetailAdapter adapter;
    @BindView(R.id.search_back)
    TextView searchBack;

    /**
     * The extra keys must match the ones initView reads. The state travels as an int extra.
     */
    public static void start(Context mContext, String ThemeID, String ClassID, int stuTeachingState) {
        Intent intent = new Intent(mContext, TeachingThemeStuSearchActivity.class);
        intent.putExtra("ThemeID", ThemeID);
        intent.putExtra("stuTeachingState", stuTeachingState);
        intent.putExtra("ClassID", ClassID);
        mContext.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teaching_theme_stu_search;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) unbinder.unbind();
    }

    @Override
    protected void initPresenter() {
        mPresenter = new TeachingStuListPresenter();
    }

    @Override
    public void initView() {
        searchTx.setText("");
        Statusbar.setStatusBarLightMode(TeachingThemeStuSearchActivity.this, ContextCompat.getColor(this, R.color.white));
        ThemeID = getIntent().getStringExtra("ThemeID");
        stuTeachingState = getIntent().getIntExtra("stuTeachingState", 1);//学生上课状态
        ClassID = getIntent().getStringExtra("ClassID");
        resultTx.setVisibility(View.GONE);
        searchBack.setOnClickListener(view -> finish());
        searchTx.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text sends no request and leaves the current results on screen. Each
                // non-empty change, one per keystroke, clears the list and sends its own request.
                if (!TextUtils.isEmpty(editable)) {
                    // Trimming makes "  abc " and "abc" send the same term.
                    result = editable.toString().trim();
                    list.clear();
                    if (adapter != null) adapter.notifyDataSetChanged();
                    resultTx.setVisibility(View.GONE);
                    mPresenter.GetTeachingThemeStuList(ThemeID, ClassID, result, stuTeachingState);
                }
            }
        });
        searchRv.setLayoutManager(new LinearLayoutManager(TeachingThemeStuSearchActivity.this));
        showSoftInputFromWindow(searchTx);
        searchSr.setRefreshFooter(new ClassicsFooter(TeachingThemeStuSearchActivity.this));
        searchSr.setRefreshFooter(new ClassicsFooter(TeachingThemeStuSearchActivity.this));
        // Pull-down refresh is off, so load-more is the only gesture, and setStu turns it on only
        // after a non-empty result.
        searchSr.setEnableRefresh(false);
        // Load-more sends the same term and state with no page argument, so the result that comes
        // back replaces the list rather than extending it.
        searchSr.setOnLoadMoreListener(refreshLayout -> mPresenter.GetTeachingThemeStuList(ThemeID, ClassID, result, stuTeachingState));

    }

    /**
     * Makes the field focusable in touch mode and focuses it before asking the input method
     * service for the keyboard, because showSoftInput acts only on a focused view.
     */
    public void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    @Override
    public void onError(MyError e) {
    }

    @Override
    public void showLoading() {
        MLoadingDialog.show(TeachingThemeStuSearchActivity.this);
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }

    @Override
    public void setStu(TeachingThemeStu teachingThemeStu) {
        // A null list and an empty list both mean no matches: the list is hidden, the empty-result
        // text is shown and load-more is turned off.
        List<TeachingThemeStu.Stu> stuList = teachingThemeStu.getStuList();
        if (stuList != null && stuList.size() > 0) {
            searchRv.setVisibility(View.VISIBLE);
            resultTx.setVisibility(View.GONE);
            searchSr.setEnableLoadMore(true);
            // A new adapter over the same list is attached for each non-empty result, and the list
            // is emptied before the new entries are added. For example, with 3 old students and 5
            // new ones, the view ends with 5.
            adapter = new TeachingThemeStuDetailAdapter(TeachingThemeStuSearchActivity.this, list);
            searchRv.setAdapter(adapter);
            if (list.size() > 0) {
                list.clear();
                adapter.notifyDataSetChanged();
            }
            list.addAll(stuList);
            adapter.notifyDataSetChanged();
        } else {
            searchRv.setVisibility(View.GONE);
            resultTx.setVisibility(View.VISIBLE);
            searchSr.setEnableLoadMore(false);
        }
        // Both finish calls run on every path, so the indicator stops whichever gesture started
        // the request.
        searchSr.finishRefresh();
        searchSr.finishLoadMore();
    }

    @Override
    public void getFailed(String msg) {
        searchSr.finishRefresh();
        searchSr.finishLoadMore();
    }

    @Override
    public void setNumber(int finishNum, int allNum) {

    }
}
