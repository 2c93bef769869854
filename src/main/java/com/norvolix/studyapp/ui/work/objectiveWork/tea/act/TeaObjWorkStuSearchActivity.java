/*
 * Searches the student tasks of one teaching activity by the typed text and shows the matches page
 * by page. Each non-empty edit resets paging and asks the presenter for page one. The presenter
 * answers through setStuDetail, which fills the shared list behind the adapter and moves pageIndex
 * on, or through onError, which only stops the loading indicators. Pulling up for more resends the
 * last query with the current pageIndex. The activity id, state and knowledge flag come from the
 * Intent that start builds.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.act;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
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
import com.norvolix.studyapp.ui.work.objectiveWork.tea.adapter.TeaObjWorkStuDetailAdapter;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.TeaObjWorkStuDetailInfo;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.newContract.TeaObjWorkStuSearchContract;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.newPresenter.TeaObjWorkStuSearchPresenter;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class TeaObjWorkStuSearchActivity extends BaseMvpActivity<TeaObjWorkStuSearchPresenter> implements TeaObjWorkStuSearchContract.View {
    public Unbinder unbinder;

      @BindView(R.id.search_tx)
      EditText searchTx;

      @BindView(R.id.search_rv)
      RecyclerView searchRv;

      @BindView(R.id.search_sr)
      SmartRefreshLayout searchSr;

      @BindView(R.id.result_tx)
      TextView resultTx;

    @BindView(R.id.search_back)
    TextView searchBack;

    /**
     * Every adapter made in setStuDetail reads this same list, so rows change by clearing or
     * appending here and then calling notifyDataSetChanged.
     */
    List<TeaObjWorkStuDetailInfo.StuTask> list = new ArrayList<>();

    private String teachingActivityID;
    /**
     * Last trimmed non-empty query; load-more requests reuse it.
     */
    private String result = "";
    /**
     * pageIndex is the next page to ask for: 1 before any result, then one more after each
     * non-empty page. stuTeachingState is 1 when the extra is absent.
     */
    private int  pageIndex = 1, stuTeachingState = 1, pageSize = 10;
    TeaObjWorkStuDetailAdapter adapter;
    boolean haveKnowledge;

    /**
     * The extra keys must match the ones initView reads, or initView falls back to its defaults.
     */
    public static void start(final Context context,final String teachingActivityID,final int stuTeachingState, final boolean haveKnowledge){
        Intent intent = new Intent(context,TeaObjWorkStuSearchActivity.class);
        intent.putExtra("teachingActivityID",teachingActivityID);
        intent.putExtra("stuTeachingState",stuTeachingState);
        intent.putExtra("haveKnowledge",haveKnowledge);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The bound view fields are released only when an unbinder has been set.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    protected void initPresenter() {
        mPresenter = new TeaObjWorkStuSearchPresenter();
    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this,R.color.white));
        // If the extras are missing, the id is null, the state is 1 and the flag is false.
        teachingActivityID = getIntent().getStringExtra("teachingActivityID");
        stuTeachingState = getIntent().getIntExtra("stuTeachingState",1);
        haveKnowledge = getIntent().getBooleanExtra("haveKnowledge",
                false);
        resultTx.setVisibility(View.GONE);

        searchBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        searchTx.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text starts no request and leaves the shown rows as they are. A new query
                // clears the list and resets pageIndex to 1, so setStuDetail treats the reply as a
                // first page.
                if(!TextUtils.isEmpty(s)){
                        result = s.toString().trim();
                        list.clear();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        pageIndex = 1;
                        resultTx.setVisibility(View.GONE);
                        mPresenter.getTeaObjWorkStuDetailList(result,teachingActivityID,stuTeachingState,pageIndex,pageSize);
                }
            }
        });

        searchRv.setLayoutManager(new LinearLayoutManager(this));

        showSoftInputFromWindow(searchTx);

        searchSr.setRefreshFooter(new ClassicsFooter(this));
        searchSr.setRefreshFooter(new ClassicsFooter(this));
        // Only pull-up loading is used; pull-down refresh is off.
        searchSr.setEnableRefresh(false);
        searchSr.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageIndex is not changed here, only in setStuDetail when a non-empty page
                // arrives, so a failed load asks for the same page again.
                mPresenter.getTeaObjWorkStuDetailList(result,teachingActivityID,stuTeachingState,pageIndex,pageSize);
            }
        });
    }

    /**
     * 让输入框获取焦点并显示软键盘
     *
     * @param et 文本编辑
     */
    public void showSoftInputFromWindow(EditText et) {
        et.setFocusable(true);
        et.setFocusableInTouchMode(true);
        et.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) et.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(et, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tea_obj_work_stu_search;
    }

    @Override
    public void setStuDetail(TeaObjWorkStuDetailInfo info) {
        List<TeaObjWorkStuDetailInfo.StuTask> stuTaskList = info.getStuTaskList();
        // A non-empty page shows the list and turns load-more on. For page 1 a new adapter is
        // built over the shared list, and any old rows are cleared before the new ones are added;
        // later pages are appended. Example: a first reply of 10 tasks gives 10 rows and pageIndex
        // 2; a next reply of 4 gives 14 rows and pageIndex 3.
        if(stuTaskList != null && stuTaskList.size() > 0){
            searchRv.setVisibility(View.VISIBLE);
            resultTx.setVisibility(View.GONE);
            searchSr.setEnableLoadMore(true);
            if(pageIndex == 1){
                adapter = new TeaObjWorkStuDetailAdapter(this,list,haveKnowledge);
                searchRv.setAdapter(adapter);
                if(list.size() > 0){
                    list.clear();
                    adapter.notifyDataSetChanged();
                }
                list.addAll(stuTaskList);
                adapter.notifyDataSetChanged();
                pageIndex++;
            }else {
                list.addAll(stuTaskList);
                adapter.notifyDataSetChanged();
                pageIndex++;
            }
        }else {
            // An empty first page means no match: the list is hidden, the result text is shown and
            // load-more is turned off. An empty later page changes nothing.
            if(pageIndex == 1){
                searchRv.setVisibility(View.GONE);
                resultTx.setVisibility(View.VISIBLE);
                searchSr.setEnableLoadMore(false);
            }
        }
        // Both indicators are stopped on every reply, whichever one started the request.
        searchSr.finishRefresh();
        searchSr.finishLoadMore();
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
    public void onError(MyError e) {
        // The list and pageIndex are kept, so the next pull-up requests the same page.
        searchSr.finishRefresh();
        searchSr.finishLoadMore();
    }
}
