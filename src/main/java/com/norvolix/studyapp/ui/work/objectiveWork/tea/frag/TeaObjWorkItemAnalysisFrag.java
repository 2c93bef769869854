/*
 * Shows a teacher's per-question analysis for one task as a paged, sortable list fed by a
 * presenter. The task id arrives through the factory's argument bundle. initView restores the last
 * sort choice, wires pull-to-refresh and load-more, and starts an automatic refresh that asks for
 * page 1. Results come back through setStuResult, which replaces the list on page 1, appends on
 * later pages and advances pageIndex; the sort popup resets to page 1 and requests again.
 * pageIndex, testState and list are shared by the refresh listeners, the popup and the result
 * callbacks.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.frag;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpFragment;
import com.norvolix.studyapp.ui.classroom.teacher.adapter.StringListAdapter;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.classroom.utils.MySP;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.adapter.TeaObjWorkItemAnalysisAdapter;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.TeaObjWorkAnalysisInfo;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.newContract.TeaObjWorkItemAnalysisContract;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.newPresenter.TeaObjWorkItemAnalysisPresenter;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TeaObjWorkItemAnalysisFrag extends BaseMvpFragment<TeaObjWorkItemAnalysisPresenter>
        implements TeaObjWorkItemAnalysisContract.View {
    private static final String ARG_TASK_ID = "taskId";
    private String taskId;
    /**
     * Next page to request. It starts at 1 and advances only after a non-empty result, so
     * load-more asks for the same page again after an empty or failed one.
     */
    private int pageIndex = 1;
    private int pageSize = 30;
    /**
     * Index into selectList, sent to the presenter as the sort mode; it is saved only once a
     * non-empty result arrives.
     */
    private int testState = 0;
    TextView allText;
    LinearLayout choose_result_layout;
    TextView choose_result_type;
    SmartRefreshLayout smartRefreshLayout;
    RecyclerView recyclerView;

    LinearLayout noDataLl;

    /**
     * The single backing list handed to every adapter built here; it is cleared and refilled in
     * place rather than replaced.
     */
    private List<TeaObjWorkAnalysisInfo> list = new ArrayList<>();
    /**
     * Sort labels: default question order, correct rate high to low, and correct rate low to high.
     * The position picked in the popup is used directly as testState.
     */
    private String[] selectList = {"默认按题号排序", "正确率从高到低", "正确率从低到高"};
    private Context mContext;
    TeaObjWorkItemAnalysisAdapter adapter;

    public TeaObjWorkItemAnalysisFrag() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment TeaObjWorkItemAnalysisFrag.
     */
    public static TeaObjWorkItemAnalysisFrag newInstance(String taskId) {
        TeaObjWorkItemAnalysisFrag fragment = new TeaObjWorkItemAnalysisFrag();
        Bundle args = new Bundle();
        args.putString(ARG_TASK_ID, taskId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            taskId = getArguments().getString(ARG_TASK_ID);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_item_analysis;
    }

    @Override
    protected void initView(View view) {
        // A stored value outside 0..2, such as 5 or -1, falls back to 0, so indexing into
        // selectList cannot go out of range.
        testState = MySP.getTeaObjWorkQuestionAnalysisType();
        if (testState < 0 || testState >= selectList.length) {
            testState = 0;
        }
        choose_result_type.setText(selectList[testState]);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Load-more stays off until the first non-empty page arrives.
        smartRefreshLayout.setEnableLoadMore(false);
        initEvent();
        // mContext is set in onAttach, which the fragment lifecycle runs before the view is
        // created.
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);

        initRefresh();
        // Fires the onRefresh listener registered in initRefresh, which is why initRefresh must
        // run first.
        smartRefreshLayout.autoRefresh();
    }

    private void initRefresh() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1, so setStuResult replaces rows instead of
                // appending them.
                pageIndex = 1;
                mPresenter.getTObjWorkQuestionAnalysisList(taskId, testState, pageIndex, pageSize);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for whatever page setStuResult last advanced to; for example, after page 1
                // arrives, pageIndex is 2.
                mPresenter.getTObjWorkQuestionAnalysisList(taskId, testState, pageIndex, pageSize);
            }
        });
    }

    /**
     * 点击事件
     */
    private void initEvent() {
        choose_result_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPop(choose_result_layout, selectList, 0);
            }
        });
    }

    @Override
    protected void initPresenter() {
        mPresenter = new TeaObjWorkItemAnalysisPresenter();
    }

    @Override
    protected void showHide(Boolean value) {

    }

    @Override
    public void showLoading() {
        MLoadingDialog.show(getActivity());
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }

    @Override
    public void onError(MyError myError) {
        // Both finish calls stop whichever indicator is running. The list is hidden on any
        // failure, including a failed load-more.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        recyclerView.setVisibility(View.GONE);
        noDataLl.setVisibility(View.VISIBLE);
    }

    @Override
    public void setStuResult(List<TeaObjWorkAnalysisInfo> teObjWorkAnalysisList) {
        if (teObjWorkAnalysisList != null && teObjWorkAnalysisList.size() > 0) {
            // Saves the sort only when it produced data, so a choice that returns nothing is not
            // restored next time.
            MySP.setTeaObjWorkQuestionAnalysisType(testState);
            recyclerView.setVisibility(View.VISIBLE);
            noDataLl.setVisibility(View.GONE);

            smartRefreshLayout.setEnableLoadMore(true);
            if (pageIndex == 1) {
                // Page 1 builds a fresh adapter over the shared list, clears stale rows, then adds
                // the new ones.
                adapter = new TeaObjWorkItemAnalysisAdapter(mContext, list, taskId);
                recyclerView.setAdapter(adapter);
                if (list.size() > 0) {
                    list.clear();
                    adapter.notifyDataSetChanged();
                }
                list.addAll(teObjWorkAnalysisList);
                adapter.notifyDataSetChanged();
            } else {
                list.addAll(teObjWorkAnalysisList);
                adapter.notifyDataSetChanged();
            }
            // Example: with pageSize 30, page 1 returns 30 rows, pageIndex becomes 2, and the next
            // load-more asks for page 2.
            pageIndex++;
        } else {
            // An empty later page leaves the existing rows and pageIndex untouched.
            if (pageIndex == 1) {
                recyclerView.setVisibility(View.GONE);
                noDataLl.setVisibility(View.VISIBLE);
                smartRefreshLayout.setEnableLoadMore(false);
            }
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void setResultNum(int nums) {
        allText.setText("共" + nums + "题");
    }

    public void showPop(View view, String[] items, int select) {
        ListView listView = (ListView) LayoutInflater.from(mContext).inflate(R.layout.view_list, null);
        // This local adapter shadows the field, hence the qualified this.adapter in the click
        // handler.
        StringListAdapter adapter = new StringListAdapter(mContext, items);
        listView.setAdapter(adapter);

        final PopupWindow popWnd = new PopupWindow(listView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popWnd.setContentView(listView);
        // A transparent background with outside touch enabled lets a tap outside close the popup.
        popWnd.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popWnd.setOutsideTouchable(true);
        // Measures with unspecified (0) specs so the popup takes the list's own width before it
        // drops below the anchor.
        listView.measure(0, 0);
        int width = listView.getMeasuredWidth();
        popWnd.setWidth(width);
        popWnd.showAsDropDown(view, 0, 0);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Changing the sort restarts paging, clears the current rows at once, and calls
                // the presenter directly rather than through the refresh header.
                pageIndex = 1;
                testState = i;
                choose_result_type.setText(selectList[i]);
                list.clear();
                // The field is null before the first non-empty result, because the adapter is
                // created only in setStuResult.
                if (TeaObjWorkItemAnalysisFrag.this.adapter != null) {
                    TeaObjWorkItemAnalysisFrag.this.adapter.notifyDataSetChanged();
                }
                popWnd.dismiss();
                mPresenter.getTObjWorkQuestionAnalysisList(taskId, testState, pageIndex, pageSize);
            }
        });

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
