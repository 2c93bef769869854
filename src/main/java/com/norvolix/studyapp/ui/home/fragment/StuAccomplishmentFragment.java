/*
 * Shows the student's exams in a pull-to-refresh list and opens a follow-up screen when an exam is
 * tapped. lazyLoad starts an automatic refresh, and its listener asks the presenter for the exam
 * list. The presenter answers through setList or getFailed, which switch between the list and the
 * no-data view and end the refresh. Tapping an exam of type 1 asks the presenter for a state
 * number, and setMBTIState turns that number into one of three activities. The view fields are
 * filled by the companion binding class, and initView reads them.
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
import com.norvolix.studyapp.ui.home.adapter.SyExamAdapter;
import com.norvolix.studyapp.ui.home.bean.SyExam;
import com.norvolix.studyapp.ui.home.newContract.StuAccomplishmentContract;
import com.norvolix.studyapp.ui.home.newPresenter.StuAccomplishmentPresenter;
import com.norvolix.studyapp.ui.home.student.MBTIExplainActivity;
import com.norvolix.studyapp.ui.home.student.MBTIReportActivity;
import com.norvolix.studyapp.ui.home.student.MBTIReportWaiteActivity;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class StuAccomplishmentFragment extends BaseLazyloadMvpFragment<StuAccomplishmentPresenter> implements StuAccomplishmentContract.View {

    /**
     * Set by the binding class from the inflated layout and set back to null on unbind.
     */
    LinearLayout noDataLl;
    RecyclerView rv;
    SmartRefreshLayout sl;
    /**
     * The adapter holds this same list object, so setList changes it in place and notifies rather
     * than replacing it.
     */
    private List<SyExam> list = new ArrayList<>();
    private SyExamAdapter adapter;
    /**
     * Position of the last tapped exam of type 1, stored before the state request is sent.
     */
    int selectIndex = 0;

    /**
     * The attached Bundle is empty, so getArguments is non-null in onCreate but carries nothing.
     */
    public static StuAccomplishmentFragment newInstance() {
        StuAccomplishmentFragment fragment = new StuAccomplishmentFragment();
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
        mPresenter = new StuAccomplishmentPresenter();
    }

    /**
     * autoRefresh fires the onRefresh listener set in initView, so the first load and a pull-down
     * use the same request path.
     */
    @Override
    protected void lazyLoad() {
        sl.autoRefresh();
    }

    @Override
    protected void initView() {

        adapter = new SyExamAdapter(getActivity(), list);
        adapter.setonItemClickListener((view, position) -> {
            // The bounds check skips a click whose position no longer exists in the list.
            if ( position < list.size()) {
                // Only type 1 leads to a state request; any other type shows a toast saying the
                // type is not supported yet.
                if (list.get(position).getExamType() == 1){
                    this.selectIndex = position;
                    mPresenter.GetMyMBTIState();
                }else{
                    TSUtil.showLong("此类型暂不支持");
                }
            }
        });
        rv.setLayoutManager(new MyLinearLayoutManager(getActivity()));
        rv.setAdapter(adapter);

        sl.setRefreshHeader(new ClassicsHeader(getActivity()));
        sl.setRefreshFooter(new ClassicsFooter(getActivity()));
        sl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.GetSYExamList();
            }
        });
        // Load-more is switched off because each refresh loads the whole list in one request with
        // no page number.
        sl.setEnableLoadMore(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stu_accomplishment;
    }

    @Override
    public void showLoading() {
        MLoadingDialog.show(getActivity(), false);
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }

    /**
     * A non-empty result replaces the shown items. A null or empty result only hides the list, and
     * earlier items stay in the adapter. The refresh is finished in both cases.
     */
    @Override
    public void setList(List<SyExam> list) {
        if (list != null && list.size()>0) {
            noDataLl.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
            if (this.list.size()>0){
                this.list.clear();
                adapter.notifyDataSetChanged();
            }
            this.list.addAll(list);
            adapter.notifyDataSetChanged();
        } else {
            rv.setVisibility(View.GONE);
            noDataLl.setVisibility(View.VISIBLE);
        }
        sl.finishRefresh();
    }

    /**
     * Maps the state number to a screen: 0 opens the explanation activity, 1 the waiting activity
     * with argument 0, and 2 the report activity. Any other value, -1 included, does nothing.
     */
    @Override
    public void setMBTIState(int number) {
        if (number != -1){
            if (number == 0){

                MBTIExplainActivity.start(getActivity());
            }
            else if (number == 1){

                MBTIReportWaiteActivity.start(getActivity(),0);
            }
            else if (number == 2){
               MBTIReportActivity.start(getActivity());
            }
        }
    }

    /**
     * A failed state request only shows its message and leaves the list as it is.
     */
    @Override
    public void getMBTIStateFailed(String msg) {
        TSUtil.showLong(msg);
    }

    /**
     * The message is not shown. The empty view replaces the list, and the refresh header is
     * stopped.
     */
    @Override
    public void getFailed(String msg) {
        rv.setVisibility(View.GONE);
        noDataLl.setVisibility(View.VISIBLE);
        sl.finishRefresh();
    }

    @Override
    public void onError(MyError error) {

    }
}
