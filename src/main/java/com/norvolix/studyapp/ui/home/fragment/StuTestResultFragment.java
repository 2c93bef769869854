/*
 * Shows the student's results as a paged list with pull-to-refresh and load-more. index is the
 * next page to request. A refresh resets it to 1, load-more sends it as it stands, and setList
 * advances it after each non-empty page. The first page replaces the shown items and later pages
 * are appended. An empty or failed first page clears the list and shows the no-data view, while a
 * later empty or failed page leaves the shown items alone.
 */
package com.norvolix.studyapp.ui.home.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseLazyloadMvpFragment;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.home.adapter.ResultAdapter;
import com.norvolix.studyapp.ui.home.bean.StudentResultInfo;
import com.norvolix.studyapp.ui.home.newContract.StuTestResultContract;
import com.norvolix.studyapp.ui.home.newPresenter.StuTestResultPresenter;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class StuTestResultFragment extends BaseLazyloadMvpFragment<StuTestResultPresenter> implements StuTestResultContract.View {

    LinearLayout noDataLl;
    RecyclerView rv;
    SmartRefreshLayout sl;

    private int index = 1; // 当前要请求的页数
    /**
     * Number of items asked for per page.
     */
    int pageSize = 10;

    private List<StudentResultInfo> list = new ArrayList<>();

    private ResultAdapter adapter;

    public static StuTestResultFragment newInstance() {
        StuTestResultFragment fragment = new StuTestResultFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

        }
    }

    @Override
    protected void initPresenter() {
        mPresenter = new StuTestResultPresenter();
    }

    @Override
    protected void lazyLoad() {
        sl.autoRefresh();
    }

    @Override
    protected void initView() {

        adapter = new ResultAdapter(getActivity(),list);

        rv.setLayoutManager(new MyLinearLayoutManager(getActivity()));
        rv.setAdapter(adapter);

        sl.setRefreshHeader(new ClassicsHeader(getActivity()));
        sl.setRefreshFooter(new ClassicsFooter(getActivity()));
        sl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes setList and getFailed treat the answer as the first page
                // and replace the old items.
                index = 1;
                mPresenter.GetStudentAchievementList(index,pageSize);
            }
        });
        sl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Sends the index that setList already advanced. For example, after a refresh
                // returns 10 items, index is 2, so load-more asks for page 2.
                mPresenter.GetStudentAchievementList(index,pageSize);
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stu_test_result;
    }

    @Override
    public void showLoading() {
        MLoadingDialog.show(getActivity(), false);
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }

    @Override
    public void setList(List<StudentResultInfo> list) {
        if (list != null && list.size()>0) {
            rv.setVisibility(View.VISIBLE);
            noDataLl.setVisibility(View.GONE);
            // Old items are cleared only when the first page arrives, so later pages are appended.
            if (index == 1 && this.list.size()>0){
                this.list.clear();
                adapter.notifyDataSetChanged();
            }
            // index only moves on after a non-empty page. After an empty page, the next load-more
            // asks for the same page again.
            index++;
            this.list.addAll(list);
            adapter.notifyDataSetChanged();

        } else {
            // An empty later page keeps the items already shown.
            if (index == 1){
                rv.setVisibility(View.GONE);
                noDataLl.setVisibility(View.VISIBLE);
                if (this.list.size()>0){
                    this.list.clear();
                    adapter.notifyDataSetChanged();
                }
            }
        }
        // Both finish calls are made because the callback does not know whether a refresh or a
        // load-more started the request.
        sl.finishRefresh();
        sl.finishLoadMore();
    }

    /**
     * A failed first page clears the list and shows the empty view. A failed later page keeps the
     * items and leaves index unchanged, so the next load-more asks for the same page again.
     */
    @Override
    public void getFailed(String msg) {
        if (index == 1){
            rv.setVisibility(View.GONE);
            noDataLl.setVisibility(View.VISIBLE);
            if (list.size()>0){
                list.clear();
                adapter.notifyDataSetChanged();
            }
        }
        sl.finishRefresh();
        sl.finishLoadMore();
    }

    @Override
    public void onError(MyError error) {

    }
}
