/*
 * Shows a class's courses as a two-column grid that is paged from the presenter and first loaded
 * when the lazy-load base calls lazyLoad. Pull-to-refresh, load-more and setLabelList all call
 * GetCourseList with the same class ID, keyword, label list, Offset and Limit. Results come back
 * through the contract callbacks setList and getFailed. Those callbacks share the Offset counter
 * with the listeners: a refresh sets it to 1 so the next page replaces the grid, and each
 * non-empty page moves it forward so the next load-more appends.
 */
package com.norvolix.studyapp.ui.courseLearning.stu.frag;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseLazyloadMvpFragment;
import com.norvolix.studyapp.ui.courseLearning.adapter.CourseAdapter;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseBean;
import com.norvolix.studyapp.ui.courseLearning.newContract.CourseListContract;
import com.norvolix.studyapp.ui.courseLearning.newPresenter.CourseListPresenter;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 所有课程
 */
public class CourseAllFragment extends BaseLazyloadMvpFragment<CourseListPresenter> implements CourseListContract.View{

    @BindView(R.id.rv) RecyclerView rv;
    @BindView(R.id.sl) SmartRefreshLayout sl;
    @BindView(R.id.no_data_ll) LinearLayout no_data_ll;
    CourseAdapter adapter;
    List<CourseBean> list = new ArrayList<>();

    /**
     * Page size sent with every request.
     */
    int Limit = 10;
    /**
     * Counts pages, not items: it starts at 1 and rises by one after each non-empty page, so after
     * two pages of 10 it is 3 and load-more asks for page 3.
     */
    int Offset = 1;

    private static final String ARG_PARAM1 = "ClassID";
    /**
     * Stays empty when the fragment was built without arguments.
     */
    private String ClassID = "";
    /**
     * Label and keyword filters sent with each request; setLabelList replaces the label list.
     */
    List<String> LabelList = new ArrayList<>();
    String Keyword = "";

    /**
     * The class ID goes into the arguments Bundle so onCreate can read it back, including when the
     * fragment is recreated.
     */
    public static CourseAllFragment newInstance(String ClassID) {
        CourseAllFragment fragment = new CourseAllFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, ClassID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            ClassID = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    protected void initPresenter() {
        mPresenter = new CourseListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_all;
    }

    @Override
    protected void lazyLoad() {
        // Starts the refresh animation, which fires the refresh listener, so the first load takes
        // the same path as a pull-to-refresh.
        sl.autoRefresh();
    }

    @Override
    protected void initView() {
        // The adapter is given the fragment's own list, so setList changes that list and then
        // calls notifyDataSetChanged.
        adapter = new CourseAdapter(getActivity(), list,1,ClassID);
        adapter.setonItemClickListener(new CourseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, CourseBean info) {
            }
        });
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);
        rv.setNestedScrollingEnabled(false);
        sl.setRefreshFooter(new ClassicsFooter(getContext()));
        sl.setRefreshHeader(new ClassicsHeader(getContext()));
        // Load-more stays off until setList receives a non-empty page.
        sl.setEnableLoadMore(false);
        sl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // With Offset back at 1, setList clears the old items before it adds the new ones.
                Offset = 1;
                mPresenter.GetCourseList(ClassID,Keyword,LabelList,Offset,Limit);
            }
        });
        sl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Offset already points at the next unloaded page, because setList advanced it
                // after the last non-empty page.
                mPresenter.GetCourseList(ClassID,Keyword,LabelList,Offset,Limit);
            }
        });
    }

    @Override
    public void setList(List<CourseBean> data) {
        if (data != null && data.size() > 0) {
            no_data_ll.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
            sl.setEnableLoadMore(true);
            // A first-page result replaces what is shown; any later page is appended.
            if (Offset == 1) {
                if (list.size() > 0) {
                    list.clear();
                    adapter.notifyDataSetChanged();
                }
            }
            list.addAll(data);
            adapter.notifyDataSetChanged();
            Offset++;
        } else {
            // An empty later page leaves the shown items, the load-more setting and Offset as they
            // are; only an empty first page shows the no-data view.
            if (Offset == 1) {
                rv.setVisibility(View.GONE);
                no_data_ll.setVisibility(View.VISIBLE);
                sl.setEnableLoadMore(false);
            }
        }
        // Both are finished because the result may answer either a refresh or a load-more.
        sl.finishRefresh();
        sl.finishLoadMore();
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
    public void getFailed(String message) {
        // A failed first page shows the no-data view; a failed later page keeps the items already
        // loaded.
        if (Offset == 1) {
            no_data_ll.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
            sl.setEnableLoadMore(false);
        }
        sl.finishRefresh();
        sl.finishLoadMore();
    }

    @Override
    public void onError(MyError error) {

    }

    /**
     * The caller's list is kept by reference and sent with every later request; autoRefresh resets
     * Offset to 1 through the refresh listener. While a refresh is already running autoRefresh is
     * refused, so the first page is asked for here with the new labels.
     */
    public void setLabelList(List<String> labelList) {
        LabelList = labelList;
        if (!sl.autoRefresh()) {
            Offset = 1;
            mPresenter.GetCourseList(ClassID,Keyword,LabelList,Offset,Limit);
        }
    }
}
