/*
 * Shows a teacher a paged list of students for one objective-homework task, sorted either by
 * accuracy or by time used. Pull-to-refresh and load-more both ask the presenter for the page at
 * pageIndex, passing the current keyword, task ID and sort state. Results come back through
 * setStuDetail, setNumber and onError, which fill the shared list behind the adapter and advance
 * pageIndex. Picking a sort option in the drop-down popup resets paging and reloads. The sort
 * choice is read from MySP in initView and written back after each delivered result, so initView
 * must run before any load.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.frag;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpFragment;
import com.norvolix.studyapp.ui.classroom.teacher.adapter.StringListAdapter;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.classroom.utils.MySP;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.act.TeaObjWorkStuSearchActivity;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.adapter.TeaObjWorkStuDetailAdapter;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.TeaObjWorkStuDetailInfo;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.newContract.TeaObjWorkStuDetailContract;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.newPresenter.TeaObjWorkStuDetailPresenter;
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
 * 1.客观题作业学生列表
 */
public class TeaObjWorkStuListFrag extends BaseMvpFragment<TeaObjWorkStuDetailPresenter> implements TeaObjWorkStuDetailContract.View {

    @BindView(R.id.stu_detail_recycle)
    RecyclerView recyclerView;

    @BindView(R.id.stu_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Read from the arguments in onCreate and passed unchanged to every load and to the search
     * screen.
     */
    private String taskID;

    /**
     * Page to request next. It is reset to 1 before a fresh load and raised only after a non-empty
     * page arrives, so pageIndex == 1 inside a callback means the response is for a first page.
     */
    private int pageIndex = 1;

    /**
     * Used 1-based: selectList[stuTeachingState - 1] is its label, and the popup sets it to
     * position + 1.
     */
    private int stuTeachingState = 1;//1：正确率从高到低 2：用时从高到低
    boolean haveKnowledge = false;//是否包含知识点

    private int pageSize = 10;

    /**
     * Set in onAttach; used for the layout manager, the popup inflater and adapter, and the search
     * launch.
     */
    private Context mContext;

    private OnFragmentInteractionListener mListener;

    private static final String ARG_TASK_ID = "taskID";
    private static final String ARG_HAVE_KNOWLEDGE = "haveKnowledge";//判断是否包含知识点反馈

    /**
     * One list instance shared with the adapter; it is cleared and refilled in place rather than
     * replaced, so every adapter built on it sees the same data.
     */
    private List<TeaObjWorkStuDetailInfo.StuTask> list = new ArrayList<>();

    TeaObjWorkStuDetailAdapter adapter;

    @BindView(R.id.stu_finish_text)
    TextView stuFinishText;

    @BindView(R.id.all_text)
    TextView allText;

    @BindView(R.id.no_detail)
    LinearLayout noDataLl;//没有数据布局

    @BindView(R.id.search_img)
    ImageView searchImg;//搜索图标

    @BindView(R.id.student_finish_ll)
    LinearLayout studentFinishLl;//学生完成情况线性布局

    @BindView(R.id.choose_reslut_type)
    TextView choose_reslut_type;//选择的结果类型

    /**
     * Order matters: index 0 is sort state 1 and index 1 is sort state 2.
     */
    private String[] selectList = {"正确率从高到低", "用时从高到低"};

    private String keyword;//搜索关键词

    public TeaObjWorkStuListFrag() {
        // Required empty public constructor
    }

    /**
     * Stores taskID and haveKnowledge in the arguments bundle so they survive fragment
     * re-creation; onCreate reads them back.
     */
    public static TeaObjWorkStuListFrag newInstance(String taskID, boolean haveKnowledge) {
        TeaObjWorkStuListFrag fragment = new TeaObjWorkStuListFrag();
        Bundle args = new Bundle();
        args.putString(ARG_TASK_ID, taskID);
        args.putBoolean(ARG_HAVE_KNOWLEDGE, haveKnowledge);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, taskID stays null and haveKnowledge stays false.
        if (getArguments() != null) {
            taskID = getArguments().getString(ARG_TASK_ID);
            haveKnowledge = getArguments().getBoolean(ARG_HAVE_KNOWLEDGE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    protected void initView(View view) {
        // Restores the last sort choice; for example, a stored 3 gives index 2, which is >=
        // selectList.length (2), so it falls back to 1.
        stuTeachingState = MySP.getObjWorkTeaStuDetailType();
        //保存的排序类型无效时使用默认值
        if (stuTeachingState - 1 < 0 || stuTeachingState - 1 >= selectList.length) {
            stuTeachingState = 1;
        }
        choose_reslut_type.setText(selectList[stuTeachingState - 1]);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity())); //刷新图
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity())); //加载图
        // Load-more stays off until setStuDetail receives a non-empty page.
        smartRefreshLayout.setEnableLoadMore(false);//禁止加载更多
        initEvent();

        MyLinearLayoutManager manager = new MyLinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);

        // Listeners must be set before autoRefresh, which fires onRefresh to load the first page.
        initRefresh();
        smartRefreshLayout.autoRefresh();

    }

    private void initRefresh() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always restarts at page 1, so setStuDetail replaces the rows instead
                // of appending.
                pageIndex = 1;
                mPresenter.getTeaObjWorkStuDetailList(keyword, taskID, stuTeachingState, pageIndex, pageSize);
            }

        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // pageIndex was already advanced by the previous non-empty page, so this asks for
                // the following page.
                mPresenter.getTeaObjWorkStuDetailList(keyword, taskID, stuTeachingState, pageIndex, pageSize);
            }
        });

    }

    private void initEvent() {
        searchImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The search screen gets the current sort state, so its results use the same
                // ordering.
                TeaObjWorkStuSearchActivity.start(mContext, taskID, stuTeachingState, haveKnowledge);
            }
        });

        studentFinishLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPop(studentFinishLl, selectList);
            }
        });


    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stu_list;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new TeaObjWorkStuDetailPresenter();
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
    protected void showHide(Boolean show) {

    }

    @Override
    public void onError(MyError error) {
        // Only a failed first page switches to the empty layout; a failed later page keeps the
        // rows already shown.
        if (pageIndex == 1) {
            recyclerView.setVisibility(View.GONE);
            noDataLl.setVisibility(View.VISIBLE);
            smartRefreshLayout.setEnableLoadMore(false);
        }
        // Both animations are finished whichever one started the request.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void setStuDetail(TeaObjWorkStuDetailInfo obj) {
        List<TeaObjWorkStuDetailInfo.StuTask> lists = obj.getStuTaskList();
        // Saves the sort state on any delivered result, empty or not, so the next initView
        // restores it.
        MySP.setObjWorkTeaStuDetailType(stuTeachingState);
        if (lists != null && lists.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            noDataLl.setVisibility(View.GONE);
            smartRefreshLayout.setEnableLoadMore(true);
            if (pageIndex == 1) {
                // For a first page a new adapter is bound to the same list, then the list is
                // emptied and refilled so rows from an earlier load are dropped.
                adapter = new TeaObjWorkStuDetailAdapter(getActivity(), list, haveKnowledge);
                recyclerView.setAdapter(adapter);
                if (list.size() > 0) {
                    list.clear();
                    adapter.notifyDataSetChanged();
                }
                list.addAll(lists);
                adapter.notifyDataSetChanged();
            } else {
                list.addAll(lists);
                adapter.notifyDataSetChanged();
            }
            // Example: after page 1 arrives, pageIndex becomes 2, so the next load-more requests
            // page 2.
            pageIndex++;
        } else {
            // An empty later page leaves the existing rows and the footer as they are, and
            // pageIndex is not advanced.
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
    public void setNumber(int submitted, int total) {
        // Example: submitted = 3, total = 40 shows "3" and "/40已提交".
        stuFinishText.setText(String.valueOf(submitted));
        allText.setText("/" + total + "已提交");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 显示题目类型结果
     *
     * @param view  弹窗依附的控件
     * @param items 可选的排序类型
     */
    public void showPop(View view, String[] items) {
        ListView listView = (ListView) LayoutInflater.from(mContext).inflate(R.layout.view_list, null);
        StringListAdapter adapter = new StringListAdapter(mContext, items);

        listView.setAdapter(adapter);
        final PopupWindow popupWindow = new PopupWindow(listView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(listView);
        // A transparent background together with setOutsideTouchable lets a touch outside the
        // popup close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);

        //测量ListView的宽高
        listView.measure(0, 0);

        //获取ListView的宽度，即contentView的宽度
        int layoutWidth = listView.getMeasuredWidth();
        // measure(0, 0) passes unspecified specs, so the measured width is the list's natural
        // content width, which becomes the popup width.
        popupWindow.setWidth(layoutWidth);

        popupWindow.showAsDropDown(view, 0, 0);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Selecting an option restarts paging; for example, position 1 sets
                // stuTeachingState to 2 and reloads page 1.
                pageIndex = 1;
                stuTeachingState = position + 1;
                choose_reslut_type.setText(selectList[position]);
                list.clear();
                // The field is named through the outer class because the local adapter above
                // shadows it; it is null until a non-empty page has been loaded.
                if (TeaObjWorkStuListFrag.this.adapter != null) {
                    TeaObjWorkStuListFrag.this.adapter.notifyDataSetChanged();
                }
                popupWindow.dismiss();
                mPresenter.getTeaObjWorkStuDetailList(keyword, taskID, stuTeachingState, pageIndex, pageSize);
            }
        });

    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
