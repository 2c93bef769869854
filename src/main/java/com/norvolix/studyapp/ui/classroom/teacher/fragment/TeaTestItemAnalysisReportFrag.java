/*
 * Shows a teacher the per-question analysis of one test as a paged list that can be re-sorted. The
 * test id arrives through the fragment arguments. initView restores the last sort choice, wires up
 * the refresh layout and triggers a refresh that asks the presenter for page 1. The presenter
 * answers through setStuResult, setResultNum and onError. These share pageIndex, testState and the
 * backing list with the listeners: each non-empty page advances pageIndex so load-more asks for
 * the next one, and picking a sort option in the popup resets to page 1 and reloads.
 */
package com.norvolix.studyapp.ui.classroom.teacher.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpFragment;
import com.norvolix.studyapp.ui.classroom.newContract.TeaTestItemAnalysisContract;
import com.norvolix.studyapp.ui.classroom.newPresenter.TeaTestItemAnalysisPresenter;
import com.norvolix.studyapp.ui.classroom.teacher.adapter.StringListAdapter;
import com.norvolix.studyapp.ui.classroom.teacher.adapter.TeaTestItemAnalysisAdapter;
import com.norvolix.studyapp.ui.classroom.teacher.bean.TestItemAnalysisInfo;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.classroom.utils.MySP;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class
TeaTestItemAnalysisReportFrag extends BaseMvpFragment<TeaTestItemAnalysisPresenter> implements TeaTestItemAnalysisContract.View {
    /**
     * Argument key under which newInstance stores the test id and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "testId";

    private String testId;

    private Context mContext;

    /**
     * Next page to request, counted from 1. It is reset to 1 by a refresh or a sort change and
     * incremented after each non-empty page, so once page 1 has arrived it is 2 and load-more asks
     * for page 2.
     */
    private int pageIndex = 1;
    private int pageSize = 30;

    /**
     * Index into selectList of the current sort order, sent to the presenter as the sort type. It
     * is saved to MySP only after a request using it returns rows.
     */
    private int testState = 0;

    @BindView(R.id.test_all_text)
    TextView allText;
    @BindView(R.id.choose_result_layout)
    LinearLayout choose_result_layout;
    @BindView(R.id.choose_result_type)
    TextView choose_result_type;
    @BindView(R.id.item_analysis_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.item_analysis_recycle)
    RecyclerView recyclerView;
    @BindView(R.id.no_detail)
    LinearLayout noDataLl;

    TeaTestItemAnalysisAdapter adapter;

    /**
     * A single list instance backs every adapter this fragment creates, so it is cleared and
     * refilled in place rather than replaced.
     */
    private List<TestItemAnalysisInfo> list = new ArrayList<>();

    /**
     * Sort options shown in the popup; a row's position is used directly as the testState value.
     */
    private String[] selectList = { "默认按题号排序", "正确率从高到低", "正确率从低到高" };


    public TeaTestItemAnalysisReportFrag() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param testId Parameter 1.
     * @return A new instance of fragment TeaTestItemAnalysisReportFrag.
     */
    public static TeaTestItemAnalysisReportFrag newInstance(String testId) {
        // The test id goes into the arguments bundle, so onCreate can read it back even after the
        // fragment is recreated.
        TeaTestItemAnalysisReportFrag fragment = new TeaTestItemAnalysisReportFrag();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, testId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments testId stays null and is passed on to the presenter as null.
        if (getArguments() != null) {
            testId = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the layout manager, adapters and popup built later, so initView relies on
        // onAttach having run first.
        mContext = context;
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }


    @Override
    protected void initView(View view) {
        // A stored value outside 0..2 would index past selectList, so it falls back to the default
        // order at index 0.
        testState = MySP.getTeaQuestionAnalysisType();
        if(testState < 0 || testState >= selectList.length){
            testState = 0;
        }
        choose_result_type.setText(selectList[testState]);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Load-more stays off until setStuResult receives the first non-empty page.
        smartRefreshLayout.setEnableLoadMore(false);

        initEvent();
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);

        initRefresh();
        // autoRefresh fires the refresh listener, so initRefresh must have registered it before
        // this call.
        smartRefreshLayout.autoRefresh();

    }

    private void initRefresh() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                mPresenter.getQuestionAnalysisList(testId, testState, pageIndex, pageSize);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // No increment here: setStuResult already advanced pageIndex after the previous
                // non-empty page, so this requests the next page.
                mPresenter.getQuestionAnalysisList(testId, testState, pageIndex, pageSize);
            }
        });
    }

    private void initEvent() {
        choose_result_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup's click handler indexes selectList by the clicked position, so the
                // array passed here has to be selectList.
                showPop(choose_result_layout, selectList, 0);
            }
        });

    }

    @Override
    protected void initPresenter() {
        mPresenter = new TeaTestItemAnalysisPresenter();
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
    public void onError(MyError error) {
        // Both are finished because the failed request may have started from either a
        // pull-to-refresh or a load-more.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // A failed first page shows the no-data view. A failed later page keeps the rows already
        // shown and leaves pageIndex unchanged, so the next load-more asks for the same page
        // again.
        if(pageIndex == 1){
            recyclerView.setVisibility(View.GONE);
            noDataLl.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void setStuResult(List<TestItemAnalysisInfo> data) {
        if(data != null && data.size() > 0){

            // The sort choice is remembered only once it has produced rows, so the next initView
            // restores it.
            MySP.setTeaQuestionAnalysisType(testState);

            recyclerView.setVisibility(View.VISIBLE);
            noDataLl.setVisibility(View.GONE);

            smartRefreshLayout.setEnableLoadMore(true);

            // Page 1 builds a new adapter over the shared list and replaces its old contents;
            // later pages are appended to the existing adapter.
            if(pageIndex == 1){
                adapter = new TeaTestItemAnalysisAdapter(mContext, list, testId);
                recyclerView.setAdapter(adapter);
                if(list.size()> 0){
                    list.clear();
                    adapter.notifyDataSetChanged();
                }
                list.addAll(data);
                adapter.notifyDataSetChanged();
            }else{
                list.addAll(data);
                adapter.notifyDataSetChanged();
            }
            // Advanced only for non-empty pages; for example, after pages 1 and 2 have arrived it
            // is 3.
            pageIndex++;
        }else{
            // An empty later page leaves the list, the visibility and pageIndex as they were, so
            // load-more stays enabled and would repeat the same page.
            if(pageIndex == 1){
                recyclerView.setVisibility(View.GONE);
                noDataLl.setVisibility(View.VISIBLE);
                smartRefreshLayout.setEnableLoadMore(false);
            }
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void setResultNum(int total) {
        // Shows the total question count reported by the presenter inside the fixed label text.
        allText.setText("共" + total +"题");
    }


    public void showPop(View parent, final String[] listContent, final int selectPosition){

        // A new list and popup are built on every tap, with row labels taken from listContent.
        ListView view = (ListView) LayoutInflater.from(mContext).inflate(R.layout.view_list, null);
        final StringListAdapter adapter = new StringListAdapter(mContext, listContent);
        view.setAdapter(adapter);

        final PopupWindow pop = new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        pop.setContentView(view);

        // A transparent background together with outside-touchable lets a tap outside the popup
        // dismiss it.
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pop.setOutsideTouchable(true);

        // Measuring with zero specs (unspecified) gives the list a width before it is shown, which
        // then sizes the popup.
        view.measure(0,0);

        pop.setWidth(view.getMeasuredWidth());

        pop.showAsDropDown(parent, 0, 0);

        view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pageIndex = 1;
                // The request below goes straight to the presenter rather than through
                // autoRefresh. Because pageIndex is already 1, setStuResult treats the response as
                // a fresh first page.
                testState = position;
                choose_result_type.setText(selectList[position]);
                list.clear();
                // the result list was cleared, so refresh the list's own adapter
                if (TeaTestItemAnalysisReportFrag.this.adapter != null) {
                    TeaTestItemAnalysisReportFrag.this.adapter.notifyDataSetChanged();
                }

                pop.dismiss();
                mPresenter.getQuestionAnalysisList(testId, testState, pageIndex, pageSize);

            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teacher_new_test_item_analys;
    }

    /**
     * No work is done here for this fragment.
     */
    @Override
    protected void showHide(Boolean del) {

    }



    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
