/*
 * Shows, for one teaching activity, a paged list of students' homework entries that a teacher can
 * refresh, extend page by page and filter by a completion or result option. The activity id
 * arrives through the arguments bundle from newInstance and is read in onCreate. initView then
 * wires the refresh layout and triggers an automatic refresh, whose listener asks the presenter
 * for page 1. Replies come back through setStuDetail, which replaces or appends rows in the shared
 * list and advances pageIndex, and through setNumber, which writes the count labels. The popup
 * from showPop changes stuTeachingState and selectList together, resets to page 1 and requests
 * again, so both callbacks index the same array.
 */
package com.norvolix.studyapp.ui.classroom.teacher.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpFragment;
import com.norvolix.studyapp.ui.classroom.newContract.NewStuDetailContract;
import com.norvolix.studyapp.ui.classroom.newPresenter.NewStuDetailPresenter;
import com.norvolix.studyapp.ui.classroom.teacher.activity.WorkStuSearchActivity;
import com.norvolix.studyapp.ui.classroom.teacher.adapter.TeaNewStuDetailAdapter;
import com.norvolix.studyapp.ui.classroom.teacher.bean.WorkStuDetailInfo;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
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
 * 老师作业详情布局的学生
 */
public class NewWorkStuDetailFrag extends BaseMvpFragment<NewStuDetailPresenter> implements
        NewStuDetailContract.View {

    @BindView(R.id.stu_detail_recycle)
    RecyclerView recyclerView;

    @BindView(R.id.stu_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.stu_finish_text)
    TextView stuFinishText;

    @BindView(R.id.all_text)
    TextView allText;

    /**
     * Shown in place of the list only when the first page comes back empty.
     */
    @BindView(R.id.no_detail)
    LinearLayout noDataLl;

    @BindView(R.id.search_img)
    ImageView searchImg;

    /**
     * Tapping this row opens the filter popup built by showPop.
     */
    @BindView(R.id.student_finish_ll)
    LinearLayout studentFinishLl;

    @BindView(R.id.choose_reslut_type)
    TextView choose_reslut_type;//完成情况选择

    private Context mContext;

    /**
     * Next page to request; reset to 1 on refresh or filter change, and increased only after a
     * non-empty page arrives.
     */
    private int pageIndex = 1;

    /**
     * Index of the chosen filter option within selectList, sent to the presenter as the filter; 0
     * until a popup item is picked.
     */
    private int stuTeachingState = 0;

    private int pageSize = 10;

    private static final String ARG_PARAM1 = "teachingActivityID";

    private static final String ARG_PARAM2 = "selectList";

    private String teachingActivityID;

    /**
     * The adapter is given this same list object, so rows are cleared and refilled in place rather
     * than the list being replaced.
     */
    private List<WorkStuDetailInfo.StuHomeWorkList> list = new ArrayList<>();

    TeaNewStuDetailAdapter adapter;

    /**
     * Must stay the array that stuTeachingState was picked from, since setNumber indexes it with
     * that value.
     */
    private String[] selectList;                        //下拉框内容

    private String keyword;

    private static final int REQUEST_CODE = 997;

    /**
     * Score system of the last reply: 1 and 2 each pick an option set for the popup, and any other
     * value, including the default 3, picks result_YX.
     */
    private int sorceType = 3;                          // 评分系统

    public NewWorkStuDetailFrag() {
        // Required empty public constructor
    }

    /**
     * @param teachingActivityID teachingActivityID.
     * @return A new instance of fragment NewWorkStuDetailFrag.
     */
    public static NewWorkStuDetailFrag newInstance(String teachingActivityID) {
        // Passes the id through arguments so it is still there when the fragment is re-created
        // through the no-argument constructor.
        NewWorkStuDetailFrag fragment = new NewWorkStuDetailFrag();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, teachingActivityID);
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

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teacher_new_homework_student;
    }

    @Override
    protected void showHide(Boolean aBoolean) {

    }

    private OnFragmentInteractionListener mListener;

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

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @Override
    protected void initView(View view) {

        // Same array the popup offers for score system 2, used until the first reply sets
        // sorceType and a popup choice replaces it.
        selectList = WorkStuDetailInfo.resultA;                         //默认为等级

        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));

        // Load-more stays off until setStuDetail receives a non-empty page.
        smartRefreshLayout.setEnableLoadMore(false);

        initEvent();

        recyclerView.setLayoutManager(new MyLinearLayoutManager(getActivity()));

        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);

        // Listeners are set before autoRefresh, which fires onRefresh and so loads page 1.
        initRefresh();
        smartRefreshLayout.autoRefresh();

    }

    private void initRefresh() {

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull to refresh always restarts at page 1, which makes setStuDetail rebuild
                // the adapter and replace the rows.
                pageIndex = 1;
                mPresenter.getTeaWorkStuDetailList(keyword, teachingActivityID, stuTeachingState, pageIndex, pageSize);
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Requests pageIndex as it stands: after page 1 succeeds it is 2, so this asks for
                // page 2, while a failed or empty reply leaves it unchanged and the next pull asks
                // for the same page again.
                mPresenter.getTeaWorkStuDetailList(keyword, teachingActivityID, stuTeachingState, pageIndex, pageSize);
            }
        });
    }

    private void initEvent() {

        searchImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //进入搜索界面
                WorkStuSearchActivity.start(mContext, teachingActivityID);
            }
        });

        studentFinishLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The options follow the scoring system of the last response. The shown array
                // goes into selectList only when an option is picked, so that setNumber indexes
                // into what was chosen.
                String[] options;
                if(sorceType == 1) {
                    options = WorkStuDetailInfo.result_SCORE;
                } else if(sorceType == 2) {
                    options = WorkStuDetailInfo.resultA;
                } else {
                    options = WorkStuDetailInfo.result_YX;
                }
                showPop(studentFinishLl, options, 0);            //显示带图片的下拉框
            }
        });
    }

    @Override
    protected void initPresenter() {

        mPresenter = new NewStuDetailPresenter();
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
        // Ends both spinners so the layout accepts new pulls; pageIndex is untouched, so a retry
        // asks for the same page.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void setStuDetail(WorkStuDetailInfo workStuDetailInfo) {

        // Stored first so the next popup offers this reply's option set, whether or not the reply
        // holds rows.
        sorceType = workStuDetailInfo.getScoreSystem();
        List<WorkStuDetailInfo.StuHomeWorkList> data = workStuDetailInfo.getStuHomeWorkList();

        if (data != null && data.size() > 0) {

            recyclerView.setVisibility(View.VISIBLE);
            noDataLl.setVisibility(View.GONE);

            smartRefreshLayout.setEnableLoadMore(true);

            // Page 1 builds a new adapter because the teacher, self-review and peer-review rates
            // come with each first page; it still wraps the same list object.
            if(pageIndex == 1) {

                adapter = new TeaNewStuDetailAdapter(mContext, list, workStuDetailInfo.getTeacherRate(),
                        workStuDetailInfo.getReviewSelfRate(), workStuDetailInfo.getReviewPeerRate());
                recyclerView.setAdapter(adapter);

                // Drops rows left from an earlier refresh or filter before the new first page is
                // added.
                if(list.size() > 0) {
                    list.clear();
                    adapter.notifyDataSetChanged();
                }

                list.addAll(data);
                adapter.notifyDataSetChanged();
            } else {

                list.addAll(data);
                adapter.notifyDataSetChanged();
            }

            // Advanced only after a non-empty page, e.g. 1 to 2 after the first load, so the next
            // load-more asks for the following page.
            pageIndex++;
        } else {
            // An empty later page leaves the rows and load-more as they are; only an empty first
            // page swaps in the no-data view.
            if (pageIndex == 1) {
                recyclerView.setVisibility(View.GONE);
                noDataLl.setVisibility(View.VISIBLE);

                smartRefreshLayout.setEnableLoadMore(false);
            }
        }

        // Both are ended whichever request was in flight, since this one callback serves refresh,
        // load-more and filter requests.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void setNumber(int finishNumber, int allNumber) {

        stuFinishText.setText(String.valueOf(finishNumber));

        // The wording depends on the filter: index 0 gives a submitted count, the last option of
        // selectList is appended on its own, and any other option follows a results phrase; e.g.
        // finishNumber 12, allNumber 30 and state 0 show 12 and /30已提交.
        if (stuTeachingState == 0) {
            allText.setText("/" + allNumber + "已提交");
        } else if (stuTeachingState == selectList.length - 1) {
            allText.setText("/" + allNumber + selectList[stuTeachingState]);
        } else {
            allText.setText("/" + allNumber + "获得成绩" + selectList[stuTeachingState]);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
    }

    public void showPop(View view, final String[] items, int selected) {

        // The inflated root is cast to ListView, so view_list must have a ListView as its root.
        final ListView listView = (ListView) LayoutInflater.from(mContext).inflate(R.layout.view_list, null);
        // This local adapter hides the field of the same name, which is why the click handler
        // below reaches the field through NewWorkStuDetailFrag.this.
        final PopAdapter adapter = new PopAdapter(items);
        listView.setAdapter(adapter);

        final PopupWindow popupWindow = new PopupWindow(listView, LinearLayout.LayoutParams
                .WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        popupWindow.setContentView(listView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));    //点击空白处时，隐藏掉pop窗口

        popupWindow.setOutsideTouchable(true);
        // measure(0, 0) passes unspecified size specs, so the list reports its own natural width,
        // which then sets the popup width.
        listView.measure(0, 0);
        popupWindow.setWidth(listView.getMeasuredWidth());

        popupWindow.showAsDropDown(view, 0, 0);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Changing the filter restarts paging, so the reply takes the page-1 rebuild path
                // in setStuDetail.
                pageIndex = 1;
                stuTeachingState = i;

                // Stores the array passed in as items in the field selectList, so the label and
                // setNumber read the array the choice came from.
                selectList = items;
                choose_reslut_type.setText(selectList[i]);
                list.clear();
                // The field stays null until the first non-empty page has been shown.
                if (NewWorkStuDetailFrag.this.adapter != null) {
                    NewWorkStuDetailFrag.this.adapter.notifyDataSetChanged();
                }

                popupWindow.dismiss();

                mPresenter.getTeaWorkStuDetailList(keyword, teachingActivityID, stuTeachingState, pageIndex, pageSize);
            }
        });
    }

    /**
     * Supplies one row per option string to the popup list.
     */
    public class PopAdapter extends BaseAdapter {

        String[] items;

        public PopAdapter(String[] items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.length;
        }

        @Override
        public String getItem(int i) {
            return items[i];
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            // Reuses a recycled row when the list offers one and inflates a new one otherwise.
            if (view == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.view_pop_menu, null);
            }

            view.setLayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.
                    WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            TextView textView = (TextView) view.findViewById(R.id.tx);

            textView.setText(items[i]);

            // The last option hides the icon and every other one sets it visible again, because a
            // recycled row may still have it hidden from when it held the last option.
            if (i == getCount() - 1) {
                view.findViewById(R.id.img).setVisibility(View.GONE);
            } else {
                view.findViewById(R.id.img).setVisibility(View.VISIBLE);
            }

            return view;
        }
    }
}
