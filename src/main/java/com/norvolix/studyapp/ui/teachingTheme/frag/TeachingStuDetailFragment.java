/*
 * Shows the students of one teaching theme within one class, filtered by completion state. The
 * theme and class IDs arrive through the argument bundle. Each fetch calls
 * TeachingStuListPresenter with those IDs, the keyword and stuTeachingState, either from the
 * refresh listener (a pull, or the autoRefresh in lazyLoad) or straight from the filter popup.
 * Results come back through setStu, setNumber or getFailed, which switch between the list and the
 * empty view and end the refresh header. Every adapter wraps the one shared list field.
 */
package com.norvolix.studyapp.ui.teachingTheme.frag;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseLazyloadMvpFragment;
import com.norvolix.studyapp.ui.classroom.teacher.adapter.StringListAdapter;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.classroom.utils.MySP;
import com.norvolix.studyapp.ui.teachingTheme.act.TeachingThemeStuSearchActivity;
import com.norvolix.studyapp.ui.teachingTheme.adapter.TeachingThemeStuDetailAdapter;
import com.norvolix.studyapp.ui.teachingTheme.bean.TeachingThemeStu;
import com.norvolix.studyapp.ui.teachingTheme.newContract.TeachingStuListContract;
import com.norvolix.studyapp.ui.teachingTheme.newPresenter.TeachingStuListPresenter;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TeachingStuDetailFragment extends BaseLazyloadMvpFragment<TeachingStuListPresenter> implements TeachingStuListContract.View {
    /**
     * Bundle keys written by newInstance and read back in onCreate; both sides must use the same
     * constants.
     */
    private static final String ARG_PARAM1 = "ThemeID";
    private static final String ARG_PARAM2 = "ClassID";

    @BindView(R.id.stu_detail_recycle)
    RecyclerView recyclerView;
    @BindView(R.id.stu_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.stu_finish_text)
    TextView stuFinishText;
    @BindView(R.id.all_text)
    TextView allText;
    @BindView(R.id.no_detail)
    LinearLayout noDataLl;
    @BindView(R.id.search_img)
    ImageView searchImg;
    @BindView(R.id.student_finish_ll)
    LinearLayout studentFinishLl;
    @BindView(R.id.choose_reslut_type)
    TextView choose_reslut_type;

    /**
     * Index matches stuTeachingState: 0 is all, 1 is finished, 2 is unfinished. A popup row's
     * position is stored directly as the state, so the order here fixes the filter value sent to
     * the presenter.
     */
    private  String []  selectList = {"全部", "已完成", "未完成"} ;



    private String ThemeID;
    private String ClassID;
    /**
     * Sent as the realName argument of GetTeachingThemeStuList; nothing in this class changes it
     * from empty.
     */
    private String keyword = "";
    /**
     * Current filter, used as an index into selectList and as the type argument of each request;
     * it also goes to the search screen and into MySP.
     */
    private int stuTeachingState = 0;

    /**
     * The same list instance is handed to each adapter, so clearing or filling it in place and
     * then notifying changes what the RecyclerView shows.
     */
    private List<TeachingThemeStu.Stu> list = new ArrayList<>();
    TeachingThemeStuDetailAdapter adapter;
    private OnFragmentInteractionListener mListener;

    public TeachingStuDetailFragment() {
        // Required empty public constructor
    }

    public static TeachingStuDetailFragment newInstance(String themeID, String classID) {
        TeachingStuDetailFragment fragment = new TeachingStuDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, themeID);
        args.putString(ARG_PARAM2, classID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, ThemeID and ClassID stay null and are passed as null to every
        // request.
        if (getArguments() != null) {
            ThemeID = getArguments().getString(ARG_PARAM1);
            ClassID = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected void lazyLoad() {
        // autoRefresh plays the header and fires the listener set in initRefresh, so the first
        // load takes the same path as a manual pull.
        smartRefreshLayout.autoRefresh();
    }


    @Override
    protected void initView() {
        // stuTeachingState starts at 0, so the label first reads the "all" entry.
        choose_reslut_type.setText(selectList[stuTeachingState]);

        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Only pull-to-refresh is used; each request reloads the whole roster.
        smartRefreshLayout.setEnableLoadMore(false);

        initEvent();

        MyLinearLayoutManager manager = new MyLinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);


        initRefresh();
    }


    private void initRefresh() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.GetTeachingThemeStuList(ThemeID, ClassID, keyword, stuTeachingState);
            }
        });
    }


    private void initEvent() {
        //搜索点击
        searchImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The search screen opens with the filter currently selected here.
                TeachingThemeStuSearchActivity.start(getActivity(), ThemeID, ClassID, stuTeachingState);
            }
        });

        studentFinishLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPop(studentFinishLl, selectList);
            }
        });
    }

    /**
     * Builds the filter dropdown from array and anchors it below v. Choosing row n sets
     * stuTeachingState to n, updates the label, empties the shown list and requests again without
     * the refresh header.
     */
    public void showPop(View v, final String[] array) {
        ListView orderLv = (ListView) LayoutInflater.from(getActivity()).inflate(R.layout.view_list, null);
        final StringListAdapter adapter = new StringListAdapter(getActivity(), array);
        orderLv.setAdapter(adapter);
        final PopupWindow window = new PopupWindow(orderLv , LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        window.setContentView(orderLv);
        // A background plus outside-touchable lets a touch outside the window dismiss it.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setOutsideTouchable(true);
        // Measuring with unspecified specs gives the list's natural width, which then becomes the
        // window width instead of wrap_content.
        orderLv.measure(0, 0);
        int width = orderLv.getMeasuredWidth();
        window.setWidth(width);
        window.showAsDropDown(v, 0, 0);
        orderLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                stuTeachingState = position;
                choose_reslut_type.setText(selectList[position]);
                // Old rows vanish at once, so stale students are not shown under the new filter
                // while the request runs.
                list.clear();
                // The adapter exists only after the first non-empty setStu.
                if (TeachingStuDetailFragment.this.adapter != null) {
                    TeachingStuDetailFragment.this.adapter.notifyDataSetChanged();
                }
                window.dismiss();
               mPresenter.GetTeachingThemeStuList(ThemeID, ClassID, keyword, stuTeachingState);

            }
        });
    }


    @Override
    protected void initPresenter() {
        mPresenter = new TeachingStuListPresenter();
    }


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
        mListener = null;
    }


    /**
     * Non-empty result: a fresh adapter wraps the shared list, old rows are cleared, the new
     * students are copied in and the first one is expanded. Empty result: the no-data view is
     * shown. The refresh header is finished in both cases.
     */
    @Override
    public void setStu(TeachingThemeStu stu) {
        List<TeachingThemeStu.Stu> stuList = stu.getStuList();

        // Stores the filter that produced this result.
        MySP.setObjWorkTeaStuDetailType(stuTeachingState);

        if (stuList!=null && stuList.size()>0){
            recyclerView.setVisibility(View.VISIBLE);
            noDataLl.setVisibility(View.GONE);

            adapter = new TeachingThemeStuDetailAdapter(getActivity(), list);
            recyclerView.setAdapter(adapter);
            if (list.size() > 0) {
                list.clear();
                adapter.notifyDataSetChanged();
            }

            // Example: a reply with 3 students leaves list holding exactly those 3, with item 0
            // opened.
            list.addAll(stuList);

            //设置默认第一项展开
            list.get(0).setOpened(true);
            adapter.notifyDataSetChanged();
        }else {
            recyclerView.setVisibility(View.GONE);
            noDataLl.setVisibility(View.VISIBLE);
            //加载更多禁用
            smartRefreshLayout.setEnableLoadMore(false);
        }

        // Also needed after a popup-triggered request, where no refresh was started.
        smartRefreshLayout.finishRefresh();

    }

    @Override
    public void setNumber(int finishCount, int totalCount) {
        stuFinishText.setText(String.valueOf(finishCount));
        allText.setText("/" + totalCount + "已完成");
    }

    @Override
    public void getFailed(String msg) {
        recyclerView.setVisibility(View.GONE);
        noDataLl.setVisibility(View.VISIBLE);
        //加载更多禁用
        smartRefreshLayout.setEnableLoadMore(false);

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

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teaching_stu_detail;
    }

    @Override
    public void onError(MyError error) {

    }


    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
