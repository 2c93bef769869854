/*
 * Shows a class's schedule to a teacher as a paged, pull-to-refresh list. initView reads the class
 * id, course name and teacher names from the host TeacherClassroomActivity and wires up the header
 * and the refresh layout. lazyLoadOnce, pull-to-refresh and the retry button all request page 0,
 * while load-more requests the page counted by index. On success, getScheduleList marks each
 * item's group (today or past lessons), start, end and title, appends the items to list, and shows
 * a fresh adapter over a copy of list. Failures and an empty first page swap the list for a
 * no-data or no-network panel.
 */
package com.norvolix.studyapp.ui.classroom.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.ui.LazyLoadFragment;
import com.norvolix.studyapp.ui.classroom.TeacherClassroomActivity;
import com.norvolix.studyapp.ui.classroom.activity.CourseInfoActivity;
import com.norvolix.studyapp.ui.classroom.adapter.ClassArrangeAdapter;
import com.norvolix.studyapp.ui.classroom.bean.ClassArrangeInfo;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Expects to be hosted by TeacherClassroomActivity; initView casts mActivity to it, so any other
 * host throws ClassCastException.
 */
public class TeacherClassArrangeFragment extends LazyLoadFragment {


    @BindView(R.id.bar_back)
    LinearLayout barBack;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.bar_sure)
    LinearLayout barSure;
    @BindView(R.id.arrange_name)
    TextView arrangeName;
    @BindView(R.id.arrange_teacher)
    TextView arrangeTeacher;
    @BindView(R.id.arrange_ta)
    TextView arrangeTa;
    @BindView(R.id.arrange_ll)
    LinearLayout arrangeLl;
    @BindView(R.id.arrange_rv)
    RecyclerView arrangeRv;
    @BindView(R.id.arrange_sr)
    SmartRefreshLayout arrangeSr;
    @BindView(R.id.no_data_ll)
    LinearLayout noDataLl;
    @BindView(R.id.refresh)
    Button refresh;
    @BindView(R.id.no_network_ll)
    LinearLayout noNetworkLl;

    /**
     * Set in onCreateView and released in onDestroyView; releasing nulls the bound view fields,
     * which is why the network callbacks check them before use.
     */
    Unbinder unbinder;
    private String Teacher;
    private String Ta;
    /**
     * Rows of every page loaded since the last reset, in server order; only a refresh, a lazy load
     * finding rows, or a page 0 reply clears it.
     */
    private List<ClassArrangeInfo> list = new ArrayList<>();
    private ClassArrangeAdapter adapter;
    /**
     * Group label of the last marked item, one of "", "今天" or "已上课程"; it is kept across pages so a
     * later page continues the current group instead of starting a new one.
     */
    private String infoTitle = "";
    /**
     * Count of non-empty pages loaded since the last reset, and so the PageIndex that load-more
     * sends; a value of 0 also tells an empty reply that nothing has been shown yet.
     */
    private int index;
    private String ClassID;
    private String courseName;
    public boolean isLastDay;
    public boolean isToday;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_classroom_arrange;
    }

    @Override
    public void initView() {
        // The class id, course name and teacher names are read from the host activity once, so
        // every later request uses this ClassID.
        ClassID = ((TeacherClassroomActivity) mActivity).ClassID;
        Teacher = ((TeacherClassroomActivity) mActivity).Teacher;
        Ta = ((TeacherClassroomActivity) mActivity).Ta;
        courseName = ((TeacherClassroomActivity)mActivity).Name;
        barSure.setVisibility(View.INVISIBLE);
        barTitle.setText("课程计划");
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
        arrangeName.setText(courseName);
        arrangeTeacher.setText("主讲：" + Teacher);
        // An empty or null teacher name shows 无; an empty assistant name hides that row
        // altogether.
        if (TextUtils.isEmpty(Teacher)) {
            arrangeTeacher.setText("主讲：无");
        } else {
            arrangeTeacher.setText("主讲：" + Teacher);
        }
        if (TextUtils.isEmpty(Ta)) {
            arrangeTa.setVisibility(View.GONE);
        } else {
            arrangeTa.setText("助教：" + Ta);
        }
        // Tapping the header opens CourseInfoActivity for the same class id.
        arrangeLl.setOnClickListener(view -> {
            Intent intent = new Intent(mActivity, CourseInfoActivity.class);
            intent.putExtra("ClassID", ClassID);
            startActivity(intent);
        });

        adapter = new ClassArrangeAdapter(list, mActivity);
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(mActivity);
        arrangeRv.setLayoutManager(linearLayoutManager);
        arrangeRv.setAdapter(adapter);
        arrangeSr.setRefreshHeader(new ClassicsHeader(mActivity));
        arrangeSr.setRefreshFooter(new ClassicsFooter(mActivity));
        arrangeSr.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Discards every loaded row and the carried group label before asking for page 0
                // again, so the grouping restarts from the first item.
                index = 0;
                infoTitle = "";
                list.clear();
                adapter.notifyDataSetChanged();
                getScheduleList("0", "10", ClassID);
            }
        });
        arrangeSr.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page; for example, after two non-empty pages index is 2. index
                // only moves forward in onSuccess, so a request that brings no rows is retried
                // with the same number.
                getScheduleList("" + index, "10", ClassID);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the annotated fields and the refresh click to the view the base class returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void lazyLoadOnce() {
        super.lazyLoadOnce();
        // A list that already holds rows is emptied first, so the page 0 reply is not appended
        // after old rows.
        if (list.size() > 0) {
            index = 0;
            infoTitle = "";
            list.clear();
            adapter.notifyDataSetChanged();
        }
        // The loading dialog shown here is dismissed in onResetView.
        showProgressLoading(mActivity);
        getScheduleList("0", "10", ClassID);
    }

    /**
     * Posts PageIndex, PageSize and ClassID as a JSON body, with both numbers sent as strings,
     * e.g. "PageIndex":"2","PageSize":"10". The reply's "list" field holds the items, and its
     * "Num" value is handed to the adapter.
     */
    public void getScheduleList(String PageIndex, String pageSize, String classID) {
        JSONObject object = new JSONObject();
        object.put("PageIndex", PageIndex);
        object.put("PageSize", pageSize);
        object.put("ClassID", classID);
        MyOkHttpUtils.post(object.toJSONString(), new API().GETSCHEDULELIST).execute(new MyHttpCallback<String>() {
            @Override
            protected void onSuccess(String response, String message) {
                // The reply can arrive after the screen is closing or its views are gone; views are
                // not touched then.
                if (null == mActivity || mActivity.isFinishing() || arrangeRv == null) return;
                arrangeRv.setVisibility(View.VISIBLE);
                noDataLl.setVisibility(View.GONE);
                noNetworkLl.setVisibility(View.GONE);
                if (response != null && !mActivity.isFinishing()) {
                    JSONObject jsonObject = JSONObject.parseObject(response);
                    String json = jsonObject.getString("list");
                    // A reply without a "list" field changes nothing beyond the visibility reset
                    // above.
                    if (json == null) {
                        return;
                    }
                    List<ClassArrangeInfo> dataList = JSONArray.parseArray(json, ClassArrangeInfo.class);
                    if (dataList.size() > 0) {
                        // A page 0 reply that finds rows already loaded, as after the retry
                        // button, resets paging and grouping so that the page replaces those rows.
                        if (PageIndex.equals("0") && list.size() > 0) {
                            index = 0;
                            infoTitle = "";
                            list.clear();
                            adapter.notifyDataSetChanged();
                        }
                        List<ClassArrangeInfo> result = new ArrayList<>();
                        // Group items under "today" or past dates and mark where each group starts and ends
                        for (int i = 0; i < dataList.size(); i++) {
                            ClassArrangeInfo classArrangeInfo = dataList.get(i);
                            // Each item's date is parsed as yyyy-MM-dd and shown as MM-dd.
                            String str = classArrangeInfo.getStartDateStr();
                            DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                            try {
                                Date date = (Date) df.parseObject(str);
                                SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
                                String s = sdf.format(date);
                                String today = df.format(new Date()).equals(df.format(date)) ? s : "";
                                // Only an item whose full date is today's counts as today; s keeps
                                // the "MM-dd" form for titles.
                                if (today.equals(s) && !infoTitle.equals("今天")) {
                                    infoTitle = "今天";
                                    classArrangeInfo.setItemStart(true);
                                } else if (today.equals(s)) {
                                    infoTitle = "今天";
                                    classArrangeInfo.setItemStart(false);
                                }
                                // Example for dates today, today, yesterday on page 0: the first
                                // today item starts the 今天 group and the second continues it. The
                                // yesterday item then starts 已上课程 because the label was 今天, and
                                // later past items only continue that group.
                                if (!today.equals(s) && (infoTitle.equals("") || infoTitle.equals("今天"))) {
                                    classArrangeInfo.setItemStart(true);
                                    infoTitle = "已上课程";
                                } else if (!today.equals(s)) {
                                    infoTitle = "已上课程";
                                    classArrangeInfo.setItemStart(false);
                                }
                                // An item ends its group when the next item has a different month
                                // and day while the group is 今天, e.g. the second of two today
                                // items followed by yesterday. Items in the past-lesson group are
                                // marked as ending only when they are last on the page.
                                if (i < dataList.size() - 1) {
                                    ClassArrangeInfo temp = dataList.get(i + 1);
                                    String str1 = temp.getStartDateStr();
                                    DateFormat df1 = new SimpleDateFormat("yyyy-MM-dd");
                                    Date date1 = (Date) df1.parseObject(str1);
                                    SimpleDateFormat sdf1 = new SimpleDateFormat("MM-dd");
                                    String s1 = sdf1.format(date1);
                                    if (!s1.equals(s)) {
                                        if (infoTitle.equals("今天")) {
                                            classArrangeInfo.setItemEnd(true);
                                        }
                                    }
                                } else if (i == dataList.size() - 1) {
                                    classArrangeInfo.setItemEnd(true);
                                }
                                // Items in the today group are titled 今天; every other item uses
                                // its own MM-dd date, e.g. 03-14.
                                if (infoTitle.equals("今天")) {
                                    classArrangeInfo.setItemTitle(infoTitle);
                                } else {
                                    classArrangeInfo.setItemTitle(s);
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            result.add(classArrangeInfo);
                        }
                        // index advances only when rows were added, so load-more then asks for the
                        // following page.
                        if (result.size() > 0) {
                            list.addAll(result);
                            index++;
                        }
                        // The display gets a new adapter over a copy of list, plus the reply's Num
                        // value; swapAdapter with false keeps the old views for reuse.
                        List<ClassArrangeInfo> list1 = new ArrayList<>();
                        list1.addAll(list);
                        ClassArrangeAdapter adapter1 = new ClassArrangeAdapter(list1, mActivity);
                        adapter1.num = jsonObject.getString("Num");
                        arrangeRv.swapAdapter(adapter1, false);
                        // Jumps to the first row of the newest page, i.e. the count of rows that
                        // came before it.
                        arrangeRv.scrollToPosition(list1.size() - result.size());
                    } else {
                        // An empty page after earlier pages changes nothing. On the first page,
                        // the list is replaced by a single 没有数据 row and hidden behind the no-data
                        // panel.
                        if (index == 0) {
                            List<ClassArrangeInfo> list1 = new ArrayList<>();
                            ClassArrangeInfo classArrangeInfo = new ClassArrangeInfo();
                            classArrangeInfo.setItemTitle("没有数据");
                            list1.add(classArrangeInfo);
                            ClassArrangeAdapter adapter1 = new ClassArrangeAdapter(list1, mActivity);
                            adapter1.num = jsonObject.getString("Num");
                            arrangeRv.swapAdapter(adapter1, false);
                            // With its single placeholder row, this always scrolls to position 0.
                            arrangeRv.scrollToPosition(list1.size() > 10 ? list1.size() - 10 : 0);
                            arrangeRv.setVisibility(View.GONE);
                            noDataLl.setVisibility(View.VISIBLE);
                            noNetworkLl.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            protected void onResetView(int code, String order, String data, String msg) {
                if (null == mActivity || mActivity.isFinishing()) return;
                dismissProgressLoading();
                if (arrangeSr != null) {
                    arrangeSr.finishRefresh();
                    arrangeSr.finishLoadMore();
                }
                // Panels are not touched once the views have been unbound.
                if (arrangeRv == null) return;
                if (code == 7) {
                    arrangeRv.setVisibility(View.GONE);
                    noDataLl.setVisibility(View.GONE);
                    noNetworkLl.setVisibility(View.VISIBLE);
                } else if (code != 0) {
                    arrangeRv.setVisibility(View.GONE);
                    noDataLl.setVisibility(View.VISIBLE);
                    noNetworkLl.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view, so replies arriving later see arrangeRv as null and return
        // early.
        unbinder.unbind();
    }
    @OnClick(R.id.refresh)
    public void onViewClicked() {
        showProgressLoading(mActivity);
        getScheduleList("0","10",ClassID);
    }
}
