/*
 * Shows one student's result for one test: a summary header (start time, time used, correct rate)
 * and a paged list of questions that can be narrowed to wrong answers only. All loading goes
 * through the presenter's getStuQuestionAnalysis, started by the refresh layout's refresh and
 * load-more listeners. The presenter reports back through setStuQuestionAnalysis or onError.
 * pageIndex, list and isRefreshing are shared by these callbacks: refresh resets pageIndex to 1,
 * each non-empty page advances it, and isRefreshing stays true while a request is out, so the
 * filter toggle and item clicks are ignored.
 */
package com.norvolix.studyapp.ui.classroom.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpFragment;
import com.norvolix.studyapp.ui.classroom.activity.StuTestItemAnalysisDetailActivity;
import com.norvolix.studyapp.ui.classroom.adapter.StuTestItemAnalysisAdapter;
import com.norvolix.studyapp.ui.classroom.bean.StuTestItemAnalysis;
import com.norvolix.studyapp.ui.classroom.newContract.StuTestItemAnalysisContract;
import com.norvolix.studyapp.ui.classroom.newPresenter.StuTestItemAnalysisPresenter;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.utils.TimeParsingUtils;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class StuTestItemAnalysisFragment extends BaseMvpFragment<StuTestItemAnalysisPresenter>
        implements StuTestItemAnalysisContract.View {

    /**
     * Arguments key under which newInstance stores the test ID and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "MyTestID";

    @BindView(R.id.start_time)
    TextView start_time;
    @BindView(R.id.use_time)
    TextView use_time;
    @BindView(R.id.current_rate)
    TextView current_rate;
    @BindView(R.id.upset_option)
    TextView upset_option;
    @BindView(R.id.show_type_layout)
    LinearLayout show_type_layout;
    @BindView(R.id.show_type_image)
    ImageView show_type_image;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    StuTestItemAnalysisAdapter adapter;

    @BindView(R.id.item_content_layout)
    LinearLayout item_content_layout;
    @BindView(R.id.loading_layout)
    LinearLayout loading_layout;
    @BindView(R.id.no_data)
    LinearLayout no_data;

    private String MyTestID;//测试ID
    boolean onlyShowError = false;//只显示错题
    /**
     * Next page to request, counting from 1; page 1 tells the callbacks to rebuild the adapter and
     * to show the empty state on no data.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private OnFragmentInteractionListener mListener;
    /**
     * Questions shown so far; the adapter is given this list and reads it in place.
     */
    private List<StuTestItemAnalysis.MyQuestion> list = new ArrayList<>();

    /**
     * True from the start of a refresh or load-more until setStuQuestionAnalysis or onError runs.
     */
    boolean isRefreshing = false;

    public StuTestItemAnalysisFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the test ID in the arguments bundle, from which onCreate reads it, including when the
     * system recreates the fragment.
     */
    public static StuTestItemAnalysisFragment newInstance(String MyTestID) {
        StuTestItemAnalysisFragment fragment = new StuTestItemAnalysisFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, MyTestID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments MyTestID stays null, and that null is what gets passed to the
        // presenter.
        if (getArguments() != null) {
            MyTestID = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    protected void initView(View view) {
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Load-more stays off until a page with questions arrives, so the footer cannot start a
        // request before the first page has loaded.
        smartRefreshLayout.setEnableLoadMore(false);
        initRefresh();
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        // Flips the wrong-only filter, swaps the icon and triggers a full refresh from page 1 so
        // the list matches the new filter; taps during a request are ignored so pages loaded under
        // two filters are not mixed.
        show_type_layout.setOnClickListener(view1 -> {
            if (isRefreshing)
                return;
            onlyShowError = !onlyShowError;
            if (onlyShowError) {
                show_type_image.setImageResource(R.drawable.analyse_icon_open);
            } else {
                show_type_image.setImageResource(R.drawable.analyse_icon_shut);
            }
            smartRefreshLayout.autoRefresh();
        });
    }

    private void initRefresh() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefreshing = true;
                pageIndex = 1;
                // Refresh always asks for page 1 with the current filter.
                mPresenter.getStuQuestionAnalysis(MyTestID, onlyShowError, pageSize, pageIndex);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefreshing = true;
                // Load-more requests pageIndex as it stands; the increment happens in
                // setStuQuestionAnalysis after a non-empty page, so a failed request is retried on
                // the same page.
                mPresenter.getStuQuestionAnalysis(MyTestID, onlyShowError, pageSize, pageIndex);
            }
        });
        // autoRefresh starts the first load through the refresh listener set above, so the
        // listeners must be registered before this call.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void initPresenter() {
        mPresenter = new StuTestItemAnalysisPresenter();
    }

    /**
     * Forwards the uri to mListener when one is set; with no listener it does nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the listener on detach keeps onButtonPressed from calling into a host the
        // fragment has left.
        mListener = null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stu_test_item_analysis;
    }

    @Override
    public void setStuQuestionAnalysis(StuTestItemAnalysis stuTestItemAnalysis) {
        start_time.setText("测试时间：" + TimeParsingUtils.getWeekDate(stuTestItemAnalysis.getStartTime()));
        // Minutes below 1 are shown as "<1": 0 gives "用时：<1分钟", while 12 gives "用时：12分钟".
        use_time.setText("用时：" + (stuTestItemAnalysis.getMyMinute() < 1 ? "<1" : stuTestItemAnalysis.getMyMinute()) + "分钟");
        // Example: rate 80 with 8 of 10 correct reads "正确率：80%(8/10)".
        current_rate.setText("正确率：" + stuTestItemAnalysis.getCorrectRate() + "%("
                + stuTestItemAnalysis.getTrueNum() + "/" + stuTestItemAnalysis.getQuestionNum() + ")");
        if (stuTestItemAnalysis.isUpsetOption())
            upset_option.setVisibility(View.VISIBLE);
        else
            upset_option.setVisibility(View.GONE);
        // The wrong-only toggle is hidden when showType is 1, and also when the rate is exactly 0
        // or 100; it is shown only for rates strictly in between.
        if (stuTestItemAnalysis.getShowType() == 1) {
            show_type_layout.setVisibility(View.GONE);
        } else {
            if (stuTestItemAnalysis.getCorrectRate() == 0 || stuTestItemAnalysis.getCorrectRate() == 100)
                show_type_layout.setVisibility(View.GONE);
            else
                show_type_layout.setVisibility(View.VISIBLE);
        }
        if (stuTestItemAnalysis.getMyQuestionList() != null && stuTestItemAnalysis.getMyQuestionList().size() > 0) {
            item_content_layout.setVisibility(View.VISIBLE);
            loading_layout.setVisibility(View.GONE);
            no_data.setVisibility(View.GONE);
            smartRefreshLayout.setEnableLoadMore(true);
            // On page 1 a new adapter is built with this reply's showType and the click handler,
            // and the old list contents are dropped before the new page is added; later pages only
            // append.
            if (pageIndex == 1) {
                adapter = new StuTestItemAnalysisAdapter(getActivity(), list, MyTestID, stuTestItemAnalysis.getShowType());
                adapter.setonItemClickListener(new StuTestItemAnalysisAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        if (isRefreshing)
                            return;
                        // Opens the detail screen at the tapped position, passing the test ID and
                        // the current filter along with it.
                        StuTestItemAnalysisDetailActivity.start(getActivity(), MyTestID, onlyShowError, position);
                    }
                });
                recyclerView.setAdapter(adapter);
                if (list.size() > 0) {
                    list.clear();
                    adapter.notifyDataSetChanged();
                }
                list.addAll(stuTestItemAnalysis.getMyQuestionList());
                adapter.notifyDataSetChanged();
            } else {
                list.addAll(stuTestItemAnalysis.getMyQuestionList());
                adapter.notifyDataSetChanged();
            }
            // Example: a refresh loads page 1 and pageIndex becomes 2, so the next load-more asks
            // for page 2.
            pageIndex++;
        } else {
            // An empty page 1 shows the no-data panel and disables load-more; an empty later page
            // changes nothing on screen and leaves load-more enabled.
            if (pageIndex == 1) {
                item_content_layout.setVisibility(View.GONE);
                loading_layout.setVisibility(View.GONE);
                no_data.setVisibility(View.VISIBLE);
                smartRefreshLayout.setEnableLoadMore(false);
            }
        }
        // Runs for every reply, so both spinners stop and the toggle and item clicks work again.
        isRefreshing = false;
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void showLoading() {
        MLoadingDialog.show(getActivity());
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }

    /**
     * On failure at page 1 the no-data panel is shown; on a later page the questions already
     * loaded stay visible. pageIndex is not changed, so the next load-more asks for the same page.
     */
    @Override
    public void onError(MyError error) {
        isRefreshing = false;
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (pageIndex == 1) {
            item_content_layout.setVisibility(View.GONE);
            no_data.setVisibility(View.VISIBLE);
            loading_layout.setVisibility(View.GONE);
        } else {
            item_content_layout.setVisibility(View.VISIBLE);
            no_data.setVisibility(View.GONE);
            loading_layout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void showHide(Boolean b) {

    }

    /**
     * Callback for interactions passed out of this fragment.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
