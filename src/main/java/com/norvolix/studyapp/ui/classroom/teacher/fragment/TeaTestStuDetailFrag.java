/*
 * Shows the student test records for one test, with a finished/total count, sorted by score or by
 * time used and loaded page by page. newInstance stores the test id in the arguments, and onCreate
 * reads it back. initView restores the saved sort choice, wires the search button and the sort
 * popup, then starts an automatic refresh. The refresh and load-more listeners ask the presenter
 * for a page, and the presenter answers through setStuDetail, setNumber or onError. pageIndex,
 * stuTeachingState and the shared list are the state these callbacks read and change, so page 1
 * must be loaded before later pages can be appended.
 */
package com.norvolix.studyapp.ui.classroom.teacher.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpFragment;
import com.norvolix.studyapp.ui.classroom.newContract.TeaTestStuDetailContract;
import com.norvolix.studyapp.ui.classroom.newPresenter.TeaTestStuDetailPresenter;
import com.norvolix.studyapp.ui.classroom.teacher.activity.TeaTestStuSearchActivity;
import com.norvolix.studyapp.ui.classroom.teacher.adapter.StringListAdapter;
import com.norvolix.studyapp.ui.classroom.teacher.adapter.TeaTestStuDetailAdapter;
import com.norvolix.studyapp.ui.classroom.teacher.bean.TeaTestStuDetailInfo;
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

/**
 * 测验详情学生信息
 */
public class TeaTestStuDetailFrag extends BaseMvpFragment<TeaTestStuDetailPresenter> implements TeaTestStuDetailContract.View {

    protected RecyclerView recyclerView;
    /**
     * Bundle key under which newInstance stores the test id and onCreate reads it into
     * teachingActivityID.
     */
    private static final String ARG_PARAM1 = "testId";
    /**
     * Next page to request, starting at 1. setStuDetail advances it only after a non-empty page
     * arrives, so a load-more asks for the page after the last one shown.
     */
    private int pageIndex = 1;
    /**
     * 1-based sort option sent to the presenter: 1 picks selectList[0] (score, high to low) and 2
     * picks selectList[1] (time used, high to low). The popup sets it to the picked position + 1.
     */
    private int stuTeachingState = 1;//按照成绩降序排列
    private int pageSize = 10;
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Backing list shared with TeaTestStuDetailAdapter. It is changed in place and the adapter is
     * then notified, so the fragment and the adapter work on the same instance.
     */
    private List<TeaTestStuDetailInfo.StuTestList> list = new ArrayList<>();
    TeaTestStuDetailAdapter adapter;
    TextView stuFinishText, allText, choose_reslut_type;
    LinearLayout noDataLl;
    private String keyword;
    ImageView searchImg;
    LinearLayout studentFinishLl;
    private Context mContext;
    /**
     * Popup labels; their order fixes which stuTeachingState value each one stands for.
     */
    private String[] selectList = new String[]{"成绩从高到低", "用时从高到低"};
    /**
     * Test id taken from the arguments and passed to every list request, to the adapter and to the
     * search screen; it stays null when there are no arguments.
     */
    private String teachingActivityID;

    public TeaTestStuDetailFrag() {
        // Required empty public constructor
    }

    /**
     * Wraps the given test id in the arguments bundle, so the fragment still has it when the
     * system re-creates it.
     */
    public static TeaTestStuDetailFrag newInstance(String param1) {
        TeaTestStuDetailFrag fragment = new TeaTestStuDetailFrag();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            teachingActivityID = getArguments().getString(ARG_PARAM1);
        }
    }

    private OnFragmentInteractionListener mListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the layout manager, the popup and launching the search screen.
        mContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teacher_new_test_stu_detail;
    }

    @Override
    protected void initView(View view) {
        // Restores the sort choice that setStuDetail saved after the last successful load. Any
        // value outside 1..2 falls back to 1; for example, a stored 0 or 3 would otherwise index
        // selectList out of range.
        stuTeachingState = MySP.getTeaStuDetailType();
        if (stuTeachingState - 1 >= 0 && stuTeachingState - 1 < selectList.length) {
        } else {
            stuTeachingState = 1;
        }
        choose_reslut_type.setText(selectList[stuTeachingState - 1]);

        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Load-more stays off until a non-empty page arrives, so pulling up does nothing while no
        // rows are shown.
        smartRefreshLayout.setEnableLoadMore(false);

        // These calls use the view fields set by TeaTestStuDetailFrag_ViewBinding, so the binding
        // must already have run.
        initEvent();

        MyLinearLayoutManager manager = new MyLinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        initRefresh();
        // autoRefresh fires the refresh listener registered in initRefresh, which makes the first
        // request; initRefresh therefore has to run before this call.
        smartRefreshLayout.autoRefresh();
    }

    private void initRefresh() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh always restarts from page 1, so setStuDetail replaces the rows
                // instead of appending to them.
                pageIndex = 1;
                mPresenter.getTeaTestStuDetailList(keyword, teachingActivityID, stuTeachingState, pageIndex, pageSize);
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageIndex already points past the last page received; for example, after pages 1
                // and 2 have loaded, it is 3.
                mPresenter.getTeaTestStuDetailList(keyword, teachingActivityID, stuTeachingState, pageIndex, pageSize);
            }
        });
    }

    private void initEvent() {
        searchImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current sort option so the search screen can request results in the
                // same order.
                TeaTestStuSearchActivity.start(mContext, teachingActivityID, stuTeachingState);
            }
        });
        studentFinishLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPop(studentFinishLl, selectList);
            }
        });
    }

    @Override
    protected void initPresenter() {
        mPresenter = new TeaTestStuDetailPresenter();
    }

    @Override
    protected void showHide(Boolean isDay) {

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
        // Stops both indicators, whichever one started the failed request.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void setStuDetail(TeaTestStuDetailInfo teaTestStuDetailInfo) {
        List<TeaTestStuDetailInfo.StuTestList> stuTestList = teaTestStuDetailInfo.getStuTestList();
        // The sort option is saved only once a response arrives, so initView restores the last
        // choice that actually loaded.
        MySP.setTeaStuDetailType(stuTeachingState);
        if (stuTestList != null && stuTestList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            noDataLl.setVisibility(View.GONE);
            smartRefreshLayout.setEnableLoadMore(true);
            // For page 1, a fresh adapter is built on the shared list and attached, then the list
            // is cleared and refilled with this page. Later pages are appended to the same list.
            if (pageIndex == 1) {
                adapter = new TeaTestStuDetailAdapter(getActivity(), list, teachingActivityID);
                // When the adapter reports a successful add, the whole list is reloaded from page
                // 1 through the refresh listener.
                adapter.setOnAddSuccessListener(new TeaTestStuDetailAdapter.OnAddSuccessListener() {
                    @Override
                    public void onAddSuccess() {
                        //刷新列表
                        smartRefreshLayout.autoRefresh();
                    }
                });
                recyclerView.setAdapter(adapter);

                if (list.size() > 0) {
                    list.clear();
                    adapter.notifyDataSetChanged();
                }
                list.addAll(stuTestList);
                adapter.notifyDataSetChanged();
            } else {
                list.addAll(stuTestList);
                adapter.notifyDataSetChanged();
            }
            pageIndex++;
        } else {
            // An empty page 1 swaps in the no-data view. An empty later page leaves the shown rows
            // and pageIndex unchanged.
            if (pageIndex == 1) {
                recyclerView.setVisibility(View.GONE);
                noDataLl.setVisibility(View.VISIBLE);
                smartRefreshLayout.setEnableLoadMore(false);
            }
        }

        // Ends whichever indicator is running, whether this response answered a refresh or a
        // load-more.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void setNumber(int stuFinishCount, int totalCount) {
        // For example, 7 finished of 30 shows "7" next to "/30已完成" (completed).
        stuFinishText.setText(String.valueOf(stuFinishCount));
        allText.setText("/" + totalCount + "已完成");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Opens a drop-down under the given view that lists items; picking one switches the sort and
     * reloads from page 1.
     */
    public void showPop(View view, final String[] items) {
        ListView listView = (ListView) LayoutInflater.from(mContext).inflate(R.layout.view_list, null);
        StringListAdapter adapter = new StringListAdapter(mContext, items);
        listView.setAdapter(adapter);
        PopupWindow popupWindow = new PopupWindow(listView, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(listView);//设置popupWindow里的布局
        // The background drawable is set so that, together with setOutsideTouchable, a tap outside
        // the popup closes it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));//设置popwindow弹出窗体的背景
        popupWindow.setOutsideTouchable(true);
        // Measuring with 0 specs (unspecified) gives the list's natural width, which then sizes
        // the popup to its widest item.
        listView.measure(0, 0);
        popupWindow.setWidth(listView.getMeasuredWidth());
        popupWindow.showAsDropDown(view, 0, 0);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Resets paging and clears the rows before asking for page 1 in the new order. The
                // request goes straight to the presenter, not through autoRefresh.
                pageIndex = 1;
                stuTeachingState = position + 1;
                choose_reslut_type.setText(selectList[position]);
                list.clear();
                // TeaTestStuDetailFrag.this.adapter names the fragment's list adapter, which the
                // local StringListAdapter shadows. It is null until the first non-empty page
                // arrives.
                if (TeaTestStuDetailFrag.this.adapter != null) {
                    TeaTestStuDetailFrag.this.adapter.notifyDataSetChanged();
                }
                popupWindow.dismiss();
                mPresenter.getTeaTestStuDetailList(keyword, teachingActivityID, stuTeachingState, pageIndex, pageSize);
            }
        });
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
